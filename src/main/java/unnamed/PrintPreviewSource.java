/*
 * Immutable value pairing a bitmap with a width and a height, with equality, hashing and text form
 * over all three fields, so two instances match only when the bitmaps are equal and both sizes
 * agree.
 */
package unnamed;

import android.graphics.Bitmap;

public final class PrintPreviewSource {
    public final Bitmap bitmap;
    public final int height;
    public final int width;

    public PrintPreviewSource(Bitmap bitmap, int width, int height) {
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrintPreviewSource)) {
            return false;
        }
        PrintPreviewSource printPreviewSource = (PrintPreviewSource) obj;
        // Only this instance's bitmap is dereferenced, so a null bitmap here throws
        // NullPointerException.
        if (this.bitmap.equals(printPreviewSource.bitmap) && this.width == printPreviewSource.width && this.height == printPreviewSource.height) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Chains the bitmap hash, then the width, then the height through combineHash with factor
        // 31, covering the same fields equals compares.
        return Integer.hashCode(this.height) + StringBuilderHelper.combineHash(this.width, this.bitmap.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PrintPreviewSource(bitmap=");
        sb.append(this.bitmap);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        return StringBuilderFactory.appendTail(sb, this.height, ")");
    }
}
