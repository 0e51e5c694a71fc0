package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * R8's holder of the cache of Material icons (androidx.compose.material.icons:
 * Icons.Filled.EmojiEmotions): the app builds each icon's vector on first use and keeps it here.
 */
public final class bsc {
    /** Icons.Filled.EmojiEmotions. */
    public static ImageVector c;

    private bsc() {
    }
}
