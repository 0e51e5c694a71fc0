/*
 * Returns the outlined Print icon and checks a byte range against a buffer size.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.PrintKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Material icon (androidx.compose.material.icons.outlined.PrintKt) and Okio's range check
 * (okio's checkOffsetAndCount, an ArrayIndexOutOfBoundsException) under the name the app's screens
 * and byte-string code call.
 */
public final class o20 {
    /** Icons.Outlined.Print: printer section and printer checks. */
    public static ImageVector e() {
        return PrintKt.getPrint(Icons.Outlined.INSTANCE);
    }

    public static void c(long size, long offset, long byteCount) {
        // The OR of offset and byteCount is negative when either one is, and comparing against
        // size - offset avoids overflowing offset + byteCount. Example: size 10, offset 4,
        // byteCount 7 throws, since 6 < 7.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    private o20() {
    }
}
