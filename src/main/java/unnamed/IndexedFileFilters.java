/*
 * A filter for listFiles that keeps only the session folders.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

/** The listFiles fallback of SessionFiles.listSessions: directories named "Session-...". */
public final class IndexedFileFilters implements FileFilter {
    public final int index;

    public IndexedFileFilters(int index) {
        this.index = index;
    }

    /**
     * Both tests must pass, and the prefix is case-sensitive: a folder "session-2" or a plain file
     * "Session-2.zip" is rejected.
     */
    @Override
    public boolean accept(File file) {
        return file.isDirectory() && file.getName().startsWith("Session-");
    }
}
