/*
 * One Function1 class whose index picks which step invoke performs, so each step of the
 * session-listing stream is an instance with its own index.
 */
package unnamed;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import kotlin.jvm.functions.Function1;

/**
 * The lambdas of SessionFiles.listSessions' stream: 26 keeps directories, 28 turns a path into a
 * file, 29 keeps the "Session-" folders.
 */
public final class IndexedFunctions implements Function1 {
    public final int index;

    public IndexedFunctions(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object value) {
        // Any index other than 26 or 28 runs the name test; each case casts its argument, so a
        // Path given to the name test throws ClassCastException.
        switch (index) {
            case 26:
                return Files.isDirectory((Path) value);
            case 28:
                return ((Path) value).toFile();
            default:
                return ((File) value).getName().startsWith("Session-");
        }
    }
}
