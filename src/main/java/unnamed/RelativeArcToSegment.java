/*
 * Holds the parameters of a relative elliptical arc path command as an immutable value, with
 * equals, hashCode and toString built over all seven fields.
 */
package unnamed;

public final class RelativeArcToSegment extends DisplayOptions {
    public final float radiusX;
    public final float radiusY;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartDx;
    public final float arcStartDy;

    public RelativeArcToSegment(float relativeHorizontalEllipseRadius, float relativeVerticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float relativeArcStartDx, float relativeArcStartDy) {
        super(3);
        this.radiusX = relativeHorizontalEllipseRadius;
        this.radiusY = relativeVerticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = relativeArcStartDx;
        this.arcStartDy = relativeArcStartDy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean z = obj instanceof RelativeArcToSegment;
        if (z) {
            RelativeArcToSegment path = (RelativeArcToSegment) obj;
            // Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from
            // -0.0f, unlike with ==.
            if (Float.compare(radiusX, path.radiusX) == 0 && Float.compare(radiusY, path.radiusY) == 0 && Float.compare(theta, path.theta) == 0 && this.isMoreThanHalf == path.isMoreThanHalf && this.isPositiveArc == path.isPositiveArc && Float.compare(arcStartDx, path.arcStartDx) == 0 && Float.compare(arcStartDy, path.arcStartDy) == 0) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash folds in the fields in the same order that equals checks them, starting from
        // radiusX times 31; the two booleans go through combineBoolean.
        int i = HashCombiner.combine(radiusY, Float.hashCode(radiusX) * 31, 31);
        int flags = StringFormatter2.combineBoolean(StringFormatter2.combineBoolean(HashCombiner.combine(theta, i, 31), 31, isMoreThanHalf), 31, isPositiveArc);
        return Float.hashCode(arcStartDy) + HashCombiner.combine(arcStartDx, flags, 31);
    }

    @Override
    public final String toString() {
        // The text is labelled RelativeArcTo and uses the longer parameter names, such as
        // horizontalEllipseRadius, rather than the field names.
        StringBuilder begin = StringBuilderFactory.begin("RelativeArcTo(horizontalEllipseRadius=", radiusX, ", verticalEllipseRadius=", radiusY, ", theta=");
        begin.append(theta);
        begin.append(", isMoreThanHalf=");
        begin.append(isMoreThanHalf);
        begin.append(", isPositiveArc=");
        begin.append(isPositiveArc);
        begin.append(", arcStartDx=");
        begin.append(arcStartDx);
        begin.append(", arcStartDy=");
        return StringBuilderFactory.finish(begin, arcStartDy, ")");
    }
}
