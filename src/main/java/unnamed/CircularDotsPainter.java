/*
 * Draws a ring of dotCount arc segments on the drawing scope passed to invoke. Each segment gets a
 * faint track arc, and then a filled arc whose sweep follows the animated progress value. A wider
 * trailing arc may be drawn on top at an animated, possibly fractional, dot position. The
 * constructor only stores its arguments, and invoke reads the q9a holders with getValue on each
 * call, so every draw uses their current values.
 */
package unnamed;

import java.util.Set;

public final class CircularDotsPainter implements ap4 {
    public CircularDotsPainter(
        int n_dots,
        boolean small_size,
        long dots_color,
        Set highlight_active_indexes,
        b02 highlight_color,
        q9a animation_progress,
        q9a dotsColor,
        q9a dotsColorTransition_alpha,
        q9a dotsColorTransition_position
    ) {
        super();
        this.dotCount = n_dots;
        this.smallDots = small_size;
        this.color = dots_color;
        this.highlightedIndices = highlight_active_indexes;
        this.highlightColor = highlight_color;
        this.progress = animation_progress;
        this.dotColor = dotsColor;
        this.trailingProgress = dotsColorTransition_alpha;
        this.trailingOffset = dotsColorTransition_position;
    }

    @Override
    public final Object invoke(Object args_) {
        t93 scope = (t93) args_;
        int count = dotCount;
        // This is float division. For example, 8 dots give 45 degrees per segment, a 5-degree gap
        // and a 40-degree sweep, and 4 dots give 90, 9 and 81. A count of 0 yields infinity rather
        // than throwing.
        float segmentAngle = 360.0F / count;
        float gapAngle = count <= 6 ? 9.0F : 5.0F;
        float sweepAngle = segmentAngle - gapAngle;
        // With many dots the sweep could go negative. For example, 100 dots give 3.6 - 5 = -1.4,
        // which is raised to 2 degrees.
        if (sweepAngle < 2.0F) {
            sweepAngle = 2.0F;
        }

        // The inset of half the stroke and the size reduced by a full stroke keep the stroked arcs
        // inside the scope's bounds.
        float strokeWidth = scope.q0(smallDots ? 3.0F : 3.5F);
        float inset = strokeWidth / 2.0F;
        // scope.g() packs the width as float bits in the high 32 bits and the height in the low 32
        // bits. Both are unpacked, reduced by the stroke, and repacked in the same layout.
        float arcWidth = Float.intBitsToFloat((int) (scope.g() >> 32)) - strokeWidth;
        float arcHeight = Float.intBitsToFloat((int) (scope.g() & 0xFFFFFFFFL)) - strokeWidth;
        long arcSize = (long) Float.floatToRawIntBits(arcWidth) << 32 | Float.floatToRawIntBits(arcHeight) & 0xFFFFFFFFL;

        int i = 0;
        long baseColor;
        while (true) {
            // baseColor is assigned before the exit check, so after the loop it still holds color
            // for the trailing arc.
            baseColor = color;
            if (i >= count) {
                break;
            }
            float index = i;
            long trackColor = ColorAlpha.of(baseColor);
            long topLeft = (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xFFFFFFFFL;
            mca trackStroke = new mca(strokeWidth, 0.0F, 1, 0, null, 26);
            // The -90 offset puts dot 0 at the top of the ring, and half a gap centres the sweep
            // inside its segment.
            float startAngle = gapAngle / 2.0F + (index * segmentAngle + -90.0F);
            // The track arc is drawn for every dot, whatever the progress.
            t93.O(scope, trackColor, startAngle, sweepAngle, topLeft, arcSize, 0.0F, trackStroke, 832);

            // how much of this dot the progress has filled, from 0 to 1
            float fill = t7c.f(((Number) progress.getValue()).floatValue() - index, 0.0F, 1.0F);
            // For example, with progress 2.4, dots 0 and 1 fill completely, dot 2 fills 0.4 of its
            // sweep, and dot 3 clamps to 0. Fills of 0.01 or less are not drawn.
            if (fill > 0.01F) {
                // Indices in highlightedIndices take highlightColor.j. All other dots take the
                // animated dotColor's a.
                t93.O(scope,
                        highlightedIndices.contains(i) ? highlightColor.j : ((sz1) dotColor.getValue()).a,
                        startAngle,
                        sweepAngle * fill,
                        (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xFFFFFFFFL,
                        arcSize,
                        0.0F,
                        new mca(strokeWidth, 0.0F, 1, 0, null, 26),
                        832);
            }
            i++;
        }

        // The trailing arc needs both a trailingProgress above 0.01 and an offset of at least
        // -0.5. It uses the same sz1.b call as the track color, with trailingProgress in place of
        // 0.16, and a stroke 1.25 times wider.
        if (((Number) trailingProgress.getValue()).floatValue() > 0.01F) {
            if (((Number) trailingOffset.getValue()).floatValue() >= -0.5F) {
                t93.O(scope,
                        sz1.b(((Number) trailingProgress.getValue()).floatValue(), baseColor),
                        gapAngle / 2.0F + (((Number) trailingOffset.getValue()).floatValue() * segmentAngle + -90.0F),
                        sweepAngle,
                        (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xFFFFFFFFL,
                        arcSize,
                        0.0F,
                        new mca(strokeWidth * 1.25F, 0.0F, 1, 0, null, 26),
                        832);
            }
        }

        return iab.a;
    }

    public final int dotCount;
    public final boolean smallDots;
    public final Set highlightedIndices;
    public final b02 highlightColor;
    public final long color;

    public final q9a progress;
    public final q9a dotColor;
    public final q9a trailingProgress;
    public final q9a trailingOffset;

    // track color: the base color at 0.16 alpha
    private static final class ColorAlpha {
        static long of(long baseColor) {
            return sz1.b(0.16F, baseColor);
        }
    }
}
