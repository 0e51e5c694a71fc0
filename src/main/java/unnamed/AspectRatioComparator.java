/*
 * Orders candidate aspect ratios by how well each one, fitted into a box shaped by the target
 * ratio, covers the box of the reference ratio given at construction. ratioToRect turns a ratio
 * into a rect anchored at the origin. compare puts rects that cover the reference box ahead of the
 * rest, and overlapArea scores the ones that fall short.
 */
package unnamed;

import android.graphics.RectF;
import android.util.Rational;

import java.util.Comparator;

public final class AspectRatioComparator implements Comparator<Rational> {

    public AspectRatioComparator(Rational ratio1, Rational ratio2) {
        // Falls back to a 4:3 target when none is given.
        if (ratio2 == null) {
            ratio2 = new Rational(4, 3);
        }
        // targetRatio has to be assigned before ratioToRect runs, because ratioToRect reads it.
        targetRatio = ratio2;
        targetRect = ratioToRect(ratio1);
    }

    /**
     * Keeps the side of the target box that the ratio fills and scales the other side. Against
     * 4:3, 16:9 gives 4 x 2.25 and 1:1 gives 3 x 3.
     */
    public final RectF ratioToRect(Rational ratio) {
        if (ratio.floatValue() == targetRatio.floatValue()) {
            return new RectF(0f, 0f, targetRatio.getNumerator(), targetRatio.getDenominator());
        } else if (ratio.floatValue() > targetRatio.floatValue()) {
            float targetW = targetRatio.getNumerator();
            float targetH = ((float) ratio.getDenominator() * (float) targetRatio.getNumerator())
                    / (float) ratio.getNumerator();
            return new RectF(0f, 0f, targetW, targetH);
        } else {
            float targetW = ((float) ratio.getNumerator() * (float) targetRatio.getDenominator())
                    / (float) ratio.getDenominator();
            float targetH = targetRatio.getDenominator();
            return new RectF(0f, 0f, targetW, targetH);
        }
    }

    @Override
    public final int compare(Rational left, Rational right) {
        if (left.equals(right)) return 0;
        RectF leftRect  = ratioToRect(left);
        RectF rightRect = ratioToRect(right);
        // Rects covering the whole target rect come first, the smaller of them ahead.
        boolean isLeftOk  = leftRect.width()  >= targetRect.width()
                         && leftRect.height() >= targetRect.height();
        boolean isRightOk = rightRect.width()  >= targetRect.width()
                         && rightRect.height() >= targetRect.height();
        if (isLeftOk && isRightOk) {
            float leftArea  = leftRect.width()  * leftRect.height();
            float rightArea = rightRect.width() * rightRect.height();
            return (int) Math.signum(leftArea - rightArea);
        } else if (isLeftOk) {
            return -1;
        } else if (isRightOk) {
            return +1;
        } else {
            // Neither covers, so the larger overlap with targetRect sorts first. With a 4 x 3
            // targetRect, 3:2 (4 x 2.67, overlap 10.7) goes ahead of 1:1 (3 x 3, overlap 9).
            return -(int) Math.signum(overlapArea(leftRect, targetRect) - overlapArea(rightRect, targetRect));
        }
    }

    // Area shared by two rects anchored at the origin.
    public static float overlapArea(RectF r1, RectF r2) {
        // The smaller width times the smaller height equals the overlap only because both rects
        // start at the origin.
        float x = r1.width();
        if (x >= r2.width()) x = r2.width();
        float y = r1.height();
        if (y >= r2.height()) y = r2.height();
        return x * y;
    }

    public final RectF targetRect;
    public final Rational targetRatio;
}
