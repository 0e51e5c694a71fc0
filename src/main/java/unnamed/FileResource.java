/*
 * Pairs a File with a thread-safe closed flag; close only sets the flag and leaves the file itself
 * untouched.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class FileResource implements CloseableResource {
    public final File file;
    public final AtomicBoolean closed;

    public FileResource(File file) {
        this.file = file;
        this.closed = new AtomicBoolean(false);
    }

    @Override
    public final void close() {
        closed.set(true);
    }
}
