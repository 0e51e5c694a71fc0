/*
 * SeekBar whose constructor applies TintHelper and then lets a SeekBarHelper read the tick-mark
 * settings from the XML attributes, using seekBarStyle as the default style. Later calls for
 * drawable state changes, state jumps and drawing are passed to that helper's tint drawable, so
 * the tick marks follow the bar's pressed and enabled states.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.ourbooth.app.R;

public final class TintedSeekBar extends SeekBar {
    public final SeekBarHelper helper;

    public TintedSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.seekBarStyle);
        TintHelper.apply(this, getContext());
        SeekBarHelper seekBarHelper = new SeekBarHelper(this);
        this.helper = seekBarHelper;
        // Attributes are loaded only after the helper is stored in the field, since the overrides
        // below read it through this.helper.
        seekBarHelper.loadFromAttributes(attrs, R.attr.seekBarStyle);
    }

    @Override // android.widget.ProgressBar, android.view.View
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarHelper seekBarHelper = this.helper;
        View view = seekBarHelper.seekBar;
        Drawable drawable = seekBarHelper.tintDrawable;
        // The view is redrawn only when the drawable is stateful and setState reports that its
        // appearance changed.
        if (drawable != null && drawable.isStateful() && drawable.setState(view.getDrawableState())) {
            view.invalidateDrawable(drawable);
        }
    }

    @Override // android.view.View
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.helper.tintDrawable;
        if (drawable != null) {
            // Skips any running state animation on the tick drawable so it matches the bar right
            // away.
            drawable.jumpToCurrentState();
        }
    }

    @Override // android.widget.ProgressBar, android.view.View
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Tick marks are drawn after the super call, so they paint over the track and thumb.
        this.helper.drawTickMarks(canvas);
    }
}
