/*
 * Reads the crop and fit content scales once, at class load, so the app's image code shares them
 * as constants.
 */
package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** Compose UI content scales (androidx.compose.ui.layout.ContentScale.Companion: Crop, Fit) under the name the app's images read. */
public final class x92 {
    public static final ContentScale a = ContentScale.Companion.getCrop();
    public static final ContentScale b = ContentScale.Companion.getFit();

    private x92() {
    }
}
