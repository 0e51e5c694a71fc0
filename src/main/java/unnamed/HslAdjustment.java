/*
 * The constructor stores the three floats as given, with no range check or clamping, and the final
 * fields never change afterwards.
 */
package unnamed;

/** One hue band's adjustment: hue shift, saturation and lightness (each 0 when unset). */
public final class HslAdjustment {
    public final float hue;
    public final float saturation;
    public final float lightness;

    public HslAdjustment(float hue, float saturation, float lightness) {
        this.hue = hue;
        this.saturation = saturation;
        this.lightness = lightness;
    }
}
