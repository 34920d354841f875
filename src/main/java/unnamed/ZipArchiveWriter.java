package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * A zip archive being written to path; the caller opens zipStream on the file.
 */
public final class ZipArchiveWriter {
    public final String path;
    public ZipOutputStream zipStream;

    public ZipArchiveWriter(String path) {
        this.path = path;
    }

    /** Adds an entry holding all that the stream gives. */
    public void addEntry(String name, InputStream in) throws IOException {
        // zipStream must be opened first, or this throws NullPointerException; a name already
        // added throws ZipException.
        zipStream.putNextEntry(new ZipEntry(name));
        byte[] buffer = new byte[8192];
        // The input is read to its end but not closed.
        for (int n; (n = in.read(buffer)) > 0; ) {
            zipStream.write(buffer, 0, n);
        }
        zipStream.closeEntry();
    }

    /** Closes the archive; nothing happens when it was never opened. */
    public void close() throws IOException {
        if (zipStream != null) {
            zipStream.close();
        }
    }
}
