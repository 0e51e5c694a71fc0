/*
 * Static Java entry points to Kotlin's file extension functions. UTF-8 is passed explicitly, so
 * Java callers never supply a charset.
 */
package unnamed;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** kotlin.io file helpers as the callers call them (UTF-8, as the library's defaults), handed on to FilesKt. */
public final class FileHelpers {
    private FileHelpers() {
    }

    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static boolean deleteRecursively(File file) {
        // Returns false if some part could not be deleted; the parts already removed stay removed.
        return FilesKt.deleteRecursively(file);
    }
}
