/*
 * Unpacks a tar archive into a folder and reports each entry's name as an Observable. The work is
 * deferred and runs again for each subscriber. The file is read through a buffer and, unless it is
 * plain tar, through a gzip decoder; then every tar entry is written or created under the target
 * folder.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream;
import org.apache.commons.compress.utils.IOUtils;

/**
 * Unpacks .tar, .tar.gz and .tgz archives.
 */
public final class ArchiveUnpacker {
    private ArchiveUnpacker() {
    }

    /** Unpacks the archive into the folder, emitting the name of each entry as it is written. */
    public static Observable<String> unpack(File archive, File dir) {
        // RxJava catches an exception thrown inside this block, such as an unreadable file or bad
        // gzip data, and delivers it through onError, so no onComplete follows.
        return Observable.create(emitter -> {
            InputStream in = new BufferedInputStream(new FileInputStream(archive));
            // Only a name ending in ".tar" is read raw. "backup.tgz", "backup.tar.gz" and any
            // other name are decoded as gzip.
            if (!archive.getName().endsWith(".tar")) {
                in = new GzipCompressorInputStream(in);
            }
            try (TarArchiveInputStream tar = new TarArchiveInputStream(in)) {
                for (TarArchiveEntry entry; (entry = tar.getNextTarEntry()) != null; ) {
                    File file = new File(dir, entry.getName());
                    if (entry.isDirectory()) {
                        file.mkdirs();
                    } else {
                        // Files can come before their folder entry in the stream, so the parent
                        // chain is made here as well.
                        file.getParentFile().mkdirs();
                        try (OutputStream out = new FileOutputStream(file)) {
                            IOUtils.copy(tar, out);
                        }
                    }
                    // The name is emitted only after the entry's folder or file contents exist on
                    // disk.
                    emitter.onNext(entry.getName());
                }
            }
            emitter.onComplete();
        });
    }
}
