package unnamed;

import android.graphics.Paint;

public final class PaintHelper {

    public static final PaintHelper INSTANCE = new PaintHelper();

    public final long quantizeColor(final Paint paint) {
        final long value = paint.getColorLong();
        // The low six bits hold the color space id; ids from 16 up are shifted by one
        if ((value & 63L) < 16L) {
            return value;
        } else {
            // A value whose low six bits are 20 comes back with 21 there; low bits of 15 are
            // returned unchanged.
            return value & ~63L | (value & 63L) + 1L;
        }
    }

    public final void applyColor(final Paint paint, final long color) {
        paint.setColor(ColorConverter.toArgb(color));
    }

    public final void applyBlendMode(final Paint paint, final int blendModeInt) {
        paint.setBlendMode(ReceiverCompat.toBlendMode(blendModeInt));
    }
}
