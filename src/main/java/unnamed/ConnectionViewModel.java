/*
 * Observable state for a connection screen: a selected index that starts at 0, search text that
 * starts empty and a busy flag that starts false. setSelectedIndex writes through the observable
 * field, so bound views update.
 */
package unnamed;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public final class ConnectionViewModel extends BaseObservable {
    public final ObservableField<Integer> selectedIndex = new ObservableField<>(0);
    public final ObservableField<String> searchText = new ObservableField<>("");
    private final int pageSize = 10;
    public final ObservableField<Boolean> isBusy = new ObservableField<>(false);
    private final int pageOffset = 0;

    public ConnectionViewModel() {
    }

    public final void setSelectedIndex(int index) {
        selectedIndex.set(index);
    }
}
