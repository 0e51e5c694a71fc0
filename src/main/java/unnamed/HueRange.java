/*
 * The constructor accepts any centre and width without normalising or checking them, and the
 * fields are final.
 */
package unnamed;

/** A named band of hues for the HSL pass: its centre and its half-width, in degrees. */
public final class HueRange {
    public final String name;
    public final float center;
    public final float width;

    public HueRange(String name, float center, float width) {
        this.name = name;
        this.center = center;
        this.width = width;
    }
}
