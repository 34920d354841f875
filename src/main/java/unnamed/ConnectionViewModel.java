package unnamed;

/**
 * Holds the selection, search text and busy flag; selection starts at 0 and search text empty.
 */
public final class ConnectionViewModel extends ObservableModel {
    public final ObservableValue<Integer> selectedIndex = new ObservableValue<>(Integer.valueOf(0));
    public final ObservableValue<String> searchText = new ObservableValue<>("");
    private final int pageSize = 10;
    public final ObservableValue<Boolean> isBusy = new ObservableValue<>(false);
    private final int pageOffset = 0;

    public ConnectionViewModel() {
    }
}
