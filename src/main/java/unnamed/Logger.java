package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's log facade. Messages go to the root tree, which hands them to every planted tree;
 * with no tree planted nothing is written.
 */
public final class Logger {
    private static final String TAG = "STB";

    /** Planted trees; treeArray is the copy the root reads, replaced whenever a tree is planted. */
    public static final List<Tree> trees = new ArrayList<>();
    /**
     * Volatile because root iterates it without a lock while trees are planted; the array is
     * replaced, never changed in place.
     */
    public static volatile Tree[] treeArray = new Tree[0];

    public static final Tree root = new Tree() {
        @Override
        public void log(int priority, String tag, String message) {
            // An empty array writes nothing.
            for (Tree tree : treeArray) {
                tree.log(priority, tag, message);
            }
        }
    };

    private Logger() {
    }

    /** A log destination. */
    public abstract static class Tree {
        public abstract void log(int priority, String tag, String message);

        public final void error(Throwable t) {
            log(Log.ERROR, TAG, Log.getStackTraceString(t));
        }

        final void log(int priority, String format, Object... args) {
            // With no args, the format is logged as is, so a plain "100%" message does not throw.
            log(priority, TAG, args.length == 0 ? format : String.format(format, args));
        }
    }

    public static void log(Throwable t) {
        // Stack traces go out at WARN here; error() logs them at ERROR.
        root.log(Log.WARN, TAG, Log.getStackTraceString(t));
    }

    public static void log(String format, Object... args) {
        root.log(Log.INFO, format, args);
    }

    public static void error(Throwable t) {
        root.error(t);
    }

    public static void warn(String format, Object... args) {
        root.log(Log.WARN, format, args);
    }

    public static void info(String format, Object... args) {
        root.log(Log.INFO, format, args);
    }

    public static void debug(String format, Object... args) {
        root.log(Log.DEBUG, format, args);
    }
}
