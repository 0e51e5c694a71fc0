/*
 * Stands in for two stream lambdas in one Function1, chosen by index: 0 tests a Path with
 * Files.isDirectory, and any other index converts the Path to a File.
 */
package unnamed;

import java.nio.file.Files;
import java.nio.file.Path;

import kotlin.jvm.functions.Function1;

/** The lambdas of SessionFiles.listEventFolders' stream: 0 keeps directories, 1 turns a path into a file. */
public final class EventFolderFunctions implements Function1 {
    public final int index;

    public EventFolderFunctions(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object value) {
        if (index == 0) {
            return Files.isDirectory((Path) value);
        }
        return ((Path) value).toFile();
    }
}
