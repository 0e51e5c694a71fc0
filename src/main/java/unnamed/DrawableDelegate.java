/*
 * Base type that accepts a Drawable and carries a DrawableCallback.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableDelegate {
    public DrawableCallback callback;

    public abstract void setDrawable(Drawable drawable);
}
