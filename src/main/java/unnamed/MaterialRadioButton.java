/*
 * A radio button that takes its defaults from a theme overlay and radioButtonStyle, then applies
 * optional button tint, ripple color and a flag read from styled attributes. When the flag is set
 * and no button tint exists, it swaps in a four-state tint list built from theme colors. That list
 * is created on first use and cached in tintList. onAttachedToWindow applies it, and
 * setUseMaterialThemeColors applies or clears it.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

import com.ourbooth.app.R;

public final class MaterialRadioButton extends vu {
    /**
     * Row order must match the colors array built below: enabled and checked, enabled and
     * unchecked, disabled and checked, disabled and unchecked. A negated attribute means that
     * state must be absent.
     */
    public static final int[][] STATE_COLORS = {{android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        // The overlay-wrapped context goes to super, so getContext() on the next line returns the
        // themed context that every later attribute lookup uses.
        super(ThemeOverlayUtils.wrapWithOverlay(context, attributeSet, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton, new int[0]), attributeSet);
        Context themedContext = getContext();
        jld.a(themedContext, attributeSet, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        int[] attrs = gq8.i;
        jld.b(themedContext, attributeSet, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton, new int[0]);
        TypedArray attributes = themedContext.obtainStyledAttributes(attributeSet, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // hasValue guards each setter, so an attribute left unset does not replace a tint or
        // ripple already supplied by the style.
        if (attributes.hasValue(0)) {
            setButtonTintList(wxd.b(themedContext, attributes, 0));
        }
        if (attributes.hasValue(1)) {
            setRippleColor(wxd.b(themedContext, attributes, 1));
        }
        this.useMaterialThemeColors = attributes.getBoolean(2, false);
        // Recycled only after all three reads, because the TypedArray cannot be used once it is
        // recycled.
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        ColorStateList colorStateList;
        ColorStateList cached = this.tintList;
        // Built once and then reused. A later change to the theme attributes is not reflected
        // until tintList is cleared.
        if (cached == null) {
            int[][] states = STATE_COLORS;
            int[] colors = new int[states.length];
            int activated = vxd.c(this, R.attr.colorControlActivated);
            int onSurface = vxd.c(this, R.attr.colorOnSurface);
            int surface = vxd.c(this, R.attr.colorSurface);
            // Each entry passes an alpha with surface and one theme color: 1.0 with
            // colorControlActivated for enabled checked, 0.54 with colorOnSurface for enabled
            // unchecked, and 0.38 with colorOnSurface for both disabled rows.
            colors[0] = vxd.e(1.0f, surface, activated);
            colors[1] = vxd.e(0.54f, surface, onSurface);
            colors[2] = vxd.e(0.38f, surface, onSurface);
            colors[3] = vxd.e(0.38f, surface, onSurface);
            this.tintList = new ColorStateList(states, colors);
            colorStateList = this.tintList;
        } else {
            colorStateList = cached;
        }
        return colorStateList;
    }

    private void setRippleColor(ColorStateList colorStateList) {
        // A null color leaves the background untouched.
        if (colorStateList != null) {
            Drawable background = getBackground();
            // Unwraps only one level, so a RippleDrawable nested under two wrappers is not
            // recolored.
            if (background instanceof DrawableWrapper) {
                background = ((DrawableWrapper) background).getDrawable();
            }
            if (background instanceof RippleDrawable) {
                ((RippleDrawable) background).setColor(colorStateList);
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The theme tint is applied only when no button tint is set yet, so an explicit tint from
        // attribute 0 or code takes precedence.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            setButtonTintList((ColorStateList) null);
        }
    }
}
