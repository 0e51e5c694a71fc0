/*
 * Abstract source that pairs a layout object with a drawable to show.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableProvider {
    public abstract ub5 getLayout();

    public abstract Drawable getDrawable();
}
