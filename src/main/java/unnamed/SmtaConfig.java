/*
 * Immutable pair of a capture frame rate and an SVC temporal layer count. It has a readable
 * toString and value equality that requires exactly the same class, so subclasses never compare
 * equal.
 */
package unnamed;

public final class SmtaConfig implements oo6 {

    public final float captureFrameRate;
    public final int svcTemporalLayerCount;

    public SmtaConfig(float f, int i) {
        this.captureFrameRate = f;
        this.svcTemporalLayerCount = i;
    }

    @Override
    public final String toString() {
        return "smta: captureFrameRate=" + captureFrameRate + ", svcTemporalLayerCount=" + svcTemporalLayerCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                Class type = o.getClass();
                if (SmtaConfig.class == type) {
                    SmtaConfig smtaConfig = (SmtaConfig) o;
                    // The float is compared with ==, so a NaN rate makes two distinct instances
                    // unequal; the same instance still matches through the this == o check above.
                    return captureFrameRate == smtaConfig.captureFrameRate && svcTemporalLayerCount == smtaConfig.svcTemporalLayerCount;
                }
            }
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return (Float.valueOf(captureFrameRate).hashCode() + 527) * 31 + svcTemporalLayerCount;
    }
}
