/*
 * A FileFilter that passes a File only when it is a directory whose name begins with prefix:
 * "Event-" passes the directory Event-1 but not the file Event-1.txt.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

/** The listFiles fallback of SessionFiles.listEventFolders: directories whose name starts with the prefix. */
public final class EventFolderFileFilter implements FileFilter {
    public final String prefix;
    public final int index;

    public EventFolderFileFilter(String prefix, int index) {
        this.prefix = prefix;
        this.index = index;
    }

    @Override
    public boolean accept(File file) {
        return file.isDirectory() && file.getName().startsWith(prefix);
    }
}
