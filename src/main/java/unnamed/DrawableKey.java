/*
 * A key pairing a Drawable with a mirrored flag. Two keys match when their drawables compare equal
 * through Objects2.g and their flags agree.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableKey {
    public final Drawable drawable;
    public final boolean mirrored;

    public DrawableKey(Drawable drawable, boolean mirrored) {
        this.drawable = drawable;
        this.mirrored = mirrored;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof DrawableKey) && Objects2.g(this.drawable, ((DrawableKey) obj).drawable) && this.mirrored == ((DrawableKey) obj).mirrored);
    }

    /**
     * Calls drawable.hashCode() directly, so hashing a key built with a null drawable throws
     * NullPointerException.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.mirrored) + (this.drawable.hashCode() * 31);
    }
}
