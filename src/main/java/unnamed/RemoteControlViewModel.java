package unnamed;

import android.content.Context;

public final class RemoteControlViewModel extends ObservableModel {
    public final Context context;
    /**
     * Starts at 4 and is overwritten by each key event.
     */
    public final ObservableValue<Integer> selectedIndex = new ObservableValue<>(Integer.valueOf(4));

    public RemoteControlViewModel(final Context context) {
        this.context = context;
    }
}
