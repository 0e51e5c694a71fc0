/*
 * Resolves the shared Pictures directory, makes sure the OurBooth folder and its .nomedia marker
 * exist, and returns the folder. Every call repeats these checks, so after the first success later
 * calls only test for existence.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

/**
 * The booth root folder, moved out of {@link SessionFiles} so that the device identity
 * ({@link IdentitySupplier}) can find it while SessionFiles waits on its library helpers.
 */
public final class BoothFolder {
    private BoothFolder() {
    }

    /**
     * The device booth root, Pictures/OurBooth. Created if missing, with a hidden ".nomedia" marker
     * so its contents stay out of the media scanner.
     */
    public static File getBoothFolder() {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File folder = new File(pictures, "OurBooth");
        if (!folder.exists()) {
            // The mkdirs result is not checked, so callers may still get a missing folder.
            folder.mkdirs();
        }
        // The marker is checked apart from the folder, so a marker deleted later is recreated on
        // the next call.
        File noMedia = new File(folder, ".nomedia");
        if (!noMedia.exists()) {
            try {
                // A failed marker creation is ignored, and the folder is returned anyway.
                noMedia.createNewFile();
            } catch (Exception e) {
            }
        }
        return folder;
    }
}
