/*
 * Immutable pair of float coefficients with value equality. equals compares both fields through
 * Float.compare, so two NaN values count as equal while 0.0f and -0.0f do not. hashCode adds the
 * velocity hash to 31 times the distance hash, so it uses the same two fields as equals and stays
 * consistent with it.
 */
package unnamed;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlingResult)) {
            return false;
        }
        FlingResult flingResult = (FlingResult) other;
        return Float.compare(this.distanceCoefficient, flingResult.distanceCoefficient) == 0 && Float.compare(this.velocityCoefficient, flingResult.velocityCoefficient) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.velocityCoefficient) + (Float.hashCode(this.distanceCoefficient) * 31);
    }

    @Override
    public final String toString() {
        return Interpolator2.concat("FlingResult(distanceCoefficient=", this.distanceCoefficient, ", velocityCoefficient=", this.velocityCoefficient, ")");
    }
}
