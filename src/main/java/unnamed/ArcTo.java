/*
 * Immutable path node for an elliptical arc, holding two ellipse radii, a theta, the
 * isMoreThanHalf and isPositiveArc flags and an arc start point. It provides value equality, a
 * hash that matches it, and a readable toString.
 */
package unnamed;

public final class ArcTo extends PathNode {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartX;
    public final float arcStartY;

    public ArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArcTo)) {
            return false;
        }
        ArcTo other = (ArcTo) obj;
        // Floats are compared with Float.compare rather than ==, so NaN matches NaN and 0.0f
        // differs from -0.0f. This keeps equals consistent with the Float.hashCode values used in
        // hashCode.
        return Float.compare(this.horizontalEllipseRadius, other.horizontalEllipseRadius) == 0 && Float.compare(this.verticalEllipseRadius, other.verticalEllipseRadius) == 0 && Float.compare(this.theta, other.theta) == 0 && this.isMoreThanHalf == other.isMoreThanHalf && this.isPositiveArc == other.isPositiveArc && Float.compare(this.arcStartX, other.arcStartX) == 0 && Float.compare(this.arcStartY, other.arcStartY) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting with horizontalEllipseRadius, and passes
        // 31 as the multiplier at each step; the two booleans go through combineBoolean. arcStartY
        // is added last without being multiplied, and any field added to equals must be folded in
        // here too.
        return Float.hashCode(this.arcStartY) + HashCombiner.combine(this.arcStartX, FormatHelpers.combineBoolean(FormatHelpers.combineBoolean(HashCombiner.combine(this.theta, HashCombiner.combine(this.verticalEllipseRadius, Float.hashCode(this.horizontalEllipseRadius) * 31, 31), 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), 31);
    }

    @Override
    public final String toString() {
        // The output reads ArcTo(horizontalEllipseRadius=…, …, arcStartY=…); finish appends the
        // last value and the closing parenthesis.
        StringBuilder sb = StringBuilderFactory.begin("ArcTo(horizontalEllipseRadius=", this.horizontalEllipseRadius, ", verticalEllipseRadius=", this.verticalEllipseRadius, ", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append(", arcStartX=");
        sb.append(this.arcStartX);
        sb.append(", arcStartY=");
        return StringBuilderFactory.finish(sb, this.arcStartY, ")");
    }
}
