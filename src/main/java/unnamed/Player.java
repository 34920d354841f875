package unnamed;

/**
 * A player whose progress and items are exposed as event streams.
 */
public interface Player {
    void setStatus(int status);

    int getCount();

    long getStartTime();

    long getEndTime();

    void stop();

    int getState();

    EventStream<Integer> getProgressObservable();

    EventStream<PlayerItem> getItemsObservable();
}
