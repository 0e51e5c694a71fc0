/*
 * Value type pairing a session folder with its list of files; equality and hashing use both
 * fields.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class HistorySessionFolder {
    public final File folder;
    public final List<File> files;

    public HistorySessionFolder(final File folder, final List<File> files) {
        this.folder = folder;
        this.files = files;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof HistorySessionFolder) {
                final HistorySessionFolder historySessionFolder = (HistorySessionFolder) other;
                // Lists compare in order, so the same files in a different order make two holders
                // unequal.
                if (this.folder.equals(historySessionFolder.folder) && this.files.equals(historySessionFolder.files)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folder hash times 31 plus the list hash, so equal holders always hash the same.
        return this.files.hashCode() + this.folder.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "HistorySessionFolder(folder=" + this.folder + ", files=" + this.files + ")";
    }
}
