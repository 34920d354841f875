// Stand-in for the ad library's worker thread: runs posted work in order, off the UI thread.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class ThreadPoster {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ads-worker");
        thread.setDaemon(true);
        return thread;
    });

    private ThreadPoster() {
    }

    static void post(Runnable runnable) {
        WORKER.execute(runnable);
    }
}
