package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * File helpers.
 */
public final class FileTools {
    private FileTools() {
    }

    /** Deletes the file, or the folder with all it holds. */
    public static void delete(File file) throws IOException {
        // listFiles is null for a plain file, so only folders recurse; children go first because a
        // folder must be empty to delete.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        if (!file.delete()) {
            throw new IOException("Cannot delete " + file);
        }
    }
}
