/*
 * Holds a context and an observable selectedIndex that starts at 4; BaseRemoteFragment writes
 * incoming key codes into it.
 */
package unnamed;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import android.content.Context;

public final class RemoteControlViewModel extends BaseObservable {
    public final Context context;
    public final ObservableField<Integer> selectedIndex = new ObservableField<>(4);

    public RemoteControlViewModel(final Context context) {
        this.context = context;
    }
}
