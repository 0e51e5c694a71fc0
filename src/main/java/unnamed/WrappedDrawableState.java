/*
 * Drawable constant state that wraps another state. Theme and configuration queries go straight to
 * the wrapped base state. Each newDrawable variant builds a fresh WrappedDrawableApi23 around a
 * new drawable from the base state, passing resources and theme through unchanged.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedDrawableState extends Drawable.ConstantState {
    public final Drawable.ConstantState baseState;

    public WrappedDrawableState(Drawable.ConstantState baseState) {
        this.baseState = baseState;
    }

    @Override
    public final boolean canApplyTheme() {
        return baseState.canApplyTheme();
    }

    @Override
    public final int getChangingConfigurations() {
        return baseState.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        WrappedDrawableApi23 drawable = new WrappedDrawableApi23(null);
        drawable.mDrawable = baseState.newDrawable();
        // Points the inner drawable's callback at the wrapper's mCallback, so the inner drawable's
        // callback events reach the wrapper.
        drawable.mDrawable.setCallback(drawable.mCallback);
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        WrappedDrawableApi23 drawable = new WrappedDrawableApi23(null);
        // Same wrapping as the no-argument version, with res forwarded to the base state.
        drawable.mDrawable = baseState.newDrawable(res);
        drawable.mDrawable.setCallback(drawable.mCallback);
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources res, Resources.Theme theme) {
        WrappedDrawableApi23 drawable = new WrappedDrawableApi23(null);
        // Same wrapping again, with both res and theme forwarded to the base state.
        drawable.mDrawable = baseState.newDrawable(res, theme);
        drawable.mDrawable.setCallback(drawable.mCallback);
        return drawable;
    }
}
