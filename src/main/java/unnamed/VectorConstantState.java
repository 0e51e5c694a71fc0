/*
 * Wraps another Drawable.ConstantState so each drawable it creates is a VectorWrapperImpl around a
 * fresh VectorDrawable from the delegate. The three newDrawable overloads follow the same steps
 * and pass resources and theme through. Theme and configuration queries go straight to the
 * delegate.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorConstantState extends Drawable.ConstantState {
    /**
     * Must produce VectorDrawable instances; any other type makes newDrawable throw
     * ClassCastException.
     */
    public final Drawable.ConstantState delegate;

    public VectorConstantState(Drawable.ConstantState constantState) {
        this.delegate = constantState;
    }

    @Override
    public final Drawable newDrawable() {
        VectorDrawableBase drawable = new VectorWrapperImpl();
        drawable.vectorDrawable = (VectorDrawable) this.delegate.newDrawable();
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        VectorDrawableBase drawable = new VectorWrapperImpl();
        drawable.vectorDrawable = (VectorDrawable) this.delegate.newDrawable(resources);
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        VectorDrawableBase drawable = new VectorWrapperImpl();
        drawable.vectorDrawable = (VectorDrawable) this.delegate.newDrawable(resources, theme);
        return drawable;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.delegate.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }
}
