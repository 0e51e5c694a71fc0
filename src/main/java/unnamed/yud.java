/*
 * A caller writes and closes the file that tempFileFor names and only then calls commit; the
 * target changes only through that rename.
 */
package unnamed;

import java.io.File;

/**
 * The app's write-then-commit file steps for upload derivatives: a derivative is written to a
 * temporary file beside its target and renamed over the target once complete, so the target is
 * never seen half written.
 */
public final class yud {
    public static File tempFileFor(File target) {
        // Example: /x/a.jpg gives /x/a.jpg.tmp in the same directory, so the rename stays within
        // one directory.
        return new File(target.getParentFile(), target.getName() + ".tmp");
    }

    public static boolean commit(File tempFile, File target) {
        // False means the rename did not happen, so the caller has to check the result.
        return tempFile.renameTo(target);
    }

    private yud() {
    }
}
