/*
 * A TextureView that sizes itself to a width-to-height ratio and hands out a Surface over its
 * SurfaceTexture. The ratio comes from one of two places. setAspectRatioThousandths fixes it, and
 * later stream reports then only notify the callback. Otherwise setAspectRatio(width, height) sets
 * it while no fixed ratio is set. Any change of ratio or resize mode requests a layout. onMeasure
 * then shrinks or grows one side of the padded content area so the measured size matches the
 * ratio.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.jiangdg.ausbc.widget.IAspectRatio;

public final class AspectRatioTextureView2 extends TextureView implements IAspectRatio {
    /**
     * Ratio applied by onMeasure. While it is zero or below, measurement keeps the sizes the
     * parent offers.
     */
    public double aspectRatio;
    public op4 onStreamAspectReported;
    /**
     * When 1, onMeasure grows the short side to reach the ratio. Any other value shrinks the long
     * side instead.
     */
    public int resizeMode;
    /**
     * Set only by setAspectRatioThousandths. Once it is positive, stream-reported sizes no longer
     * change aspectRatio.
     */
    public double streamAspectRatio;

    /**
     * Non-positive and unchanged ratios are ignored, so a layout is requested only on a real
     * change.
     */
    private final void setAspectRatio(double ratio) {
        if (ratio <= 0.0d) {
            return;
        }
        if (this.aspectRatio == ratio) {
            return;
        }
        this.aspectRatio = ratio;
        requestLayout();
    }

    public final op4 getOnStreamAspectReported() {
        return this.onStreamAspectReported;
    }

    @Override // com.jiangdg.ausbc.widget.IAspectRatio
    public Surface getSurface() {
        // Any exception while wrapping the SurfaceTexture gives null instead of propagating.
        try {
            return new Surface(getSurfaceTexture());
        } catch (Exception unused) {
            return null;
        }
    }

    @Override // com.jiangdg.ausbc.widget.IAspectRatio
    public int getSurfaceHeight() {
        return getHeight();
    }

    @Override // com.jiangdg.ausbc.widget.IAspectRatio
    public int getSurfaceWidth() {
        return getWidth();
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int i = View.MeasureSpec.getSize(widthMeasureSpec);
        int i2 = View.MeasureSpec.getSize(heightMeasureSpec);
        int horizontal = getPaddingLeft() + getPaddingRight();
        int vertical = getPaddingTop() + getPaddingBottom();
        // The ratio is applied to the area inside the padding, and the padding is added back
        // afterwards.
        int i3 = i - horizontal;
        int i4 = i2 - vertical;
        double d = this.aspectRatio;
        if (d > 0.0d && i3 > 0 && i4 > 0) {
            // d2 is the target ratio divided by the content ratio. Example: a target of 16:9 ≈
            // 1.778 in a 1000 x 1000 area gives d3 ≈ 0.778, so the area is too tall for the
            // target.
            double d2 = d / ((double) i3 / i4);
            double d3 = d2 - 1.0d;
            // A mismatch within 1% keeps the offered size unchanged.
            if (Math.abs(d3) > 0.01d) {
                // In that example, mode 1 grows the width to 1000 * 1.778 = 1777 and keeps the
                // height at 1000. Other modes keep the width and shrink the height to 1000 / 1.778
                // = 562.
                if (this.resizeMode == 1) {
                    if (d3 > 0.0d) {
                        i3 = (int) (i4 * this.aspectRatio);
                    } else {
                        i4 = (int) (i3 / this.aspectRatio);
                    }
                } else if (d3 > 0.0d) {
                    i4 = (int) (i3 / this.aspectRatio);
                } else {
                    i3 = (int) (i4 * this.aspectRatio);
                }
                i = i3 + horizontal;
                i2 = i4 + vertical;
            }
        }
        // 1073741824 is MeasureSpec.EXACTLY, so the computed size is imposed whatever mode the
        // parent passed.
        super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(i, 1073741824),
                View.MeasureSpec.makeMeasureSpec(i2, 1073741824));
    }

    @Override // com.jiangdg.ausbc.widget.IAspectRatio
    public final void postUITask(yo4 task) {
        task.getClass();
        post(new PostAction(8, task));
    }

    @Override // com.jiangdg.ausbc.widget.IAspectRatio
    public final void setAspectRatio(int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }
        op4 callback = this.onStreamAspectReported;
        if (callback != null) {
            // The callback sees every positive report, even when a fixed ratio then keeps the
            // reported one from being used.
            callback.invoke(width, height);
        }
        if (this.streamAspectRatio > 0.0d) {
            return;
        }
        setAspectRatio((double) width / height);
    }

    public final void setAspectRatioThousandths(int thousandths) {
        if (thousandths > 0) {
            // Example: 1778 gives a ratio of 1.778. Non-positive input changes nothing.
            double d = thousandths / 1000.0d;
            this.streamAspectRatio = d;
            setAspectRatio(d);
        }
    }

    public final void setOnStreamAspectReported(op4 callback) {
        this.onStreamAspectReported = callback;
    }

    public final void setResizeMode(int resizeMode) {
        if (this.resizeMode == resizeMode) {
            return;
        }
        this.resizeMode = resizeMode;
        requestLayout();
    }

    public AspectRatioTextureView2(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }
}
