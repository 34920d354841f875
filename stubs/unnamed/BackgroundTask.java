// Stand-in for the ad library's background task: work on the worker thread, its result handed to the UI thread.
package unnamed;

public abstract class BackgroundTask {
    protected abstract Object runInBackground();

    protected abstract void onDone(Object result);

    final void execute(Void... unused) {
        ThreadPoster.post(() -> {
            Object result = runInBackground();
            UiThread.post(() -> onDone(result));
        });
    }
}
