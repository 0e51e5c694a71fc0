/*
 * Holds two float scale factors computed once from the same base value but divided by different
 * constants.
 */
package unnamed;

public abstract class PhysicsConstants {
    public static final float SPEED_SCALE = (160.02F / (float) Math.sqrt(5.978476524353027)) / 72.0F;
    public static final float ACCEL_SCALE = (160.02F / (float) Math.sqrt(5.978476524353027)) / 0.44817927F / 152.8F;
}
