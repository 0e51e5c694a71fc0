/*
 * Immutable value for a path segment given by two points, (x1,y1) and (x2,y2). It has value
 * equality, matching hashing and a readable toString.
 */
package unnamed;

public final class ReflectiveCurveToSegment extends DisplayOptions {
    public final float x1;
    public final float x2;
    public final float y1;
    public final float y2;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReflectiveCurveToSegment)) {
            return false;
        }
        ReflectiveCurveToSegment reflectiveCurveToSegment = (ReflectiveCurveToSegment) obj;
        // Uses Float.compare rather than ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // consistent with Float.hashCode.
        if (Float.compare(this.x1, reflectiveCurveToSegment.x1) != 0 || Float.compare(this.y1, reflectiveCurveToSegment.y1) != 0 || Float.compare(this.x2, reflectiveCurveToSegment.x2) != 0 || Float.compare(this.y2, reflectiveCurveToSegment.y2) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes x1, y1 and x2 through HashCombiner with factor 31 and adds y2's hash last, so
        // equal segments hash alike.
        return Float.hashCode(this.y2) + HashCombiner.combine(this.x2, HashCombiner.combine(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    public final String toString() {
        return StringBuilderFactory.startBuilder("ReflectiveCurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=").append(this.x2).append(", y2=").append(this.y2).append(")").toString();
    }

    /**
     * Arguments arrive as x1, y1, x2, y2, which differs from the order the fields are declared in.
     */
    public ReflectiveCurveToSegment(float f, float f2, float f3, float f4) {
        super(2);
        this.x1 = f;
        this.y1 = f2;
        this.x2 = f3;
        this.y2 = f4;
    }
}
