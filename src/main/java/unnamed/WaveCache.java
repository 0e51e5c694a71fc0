/*
 * Keeps a circle shape, a star shape and optionally a morph between them. They are rebuilt only
 * when the vertex count, derived from size, stroke width and wavelength, changes.
 */
package unnamed;

import java.util.Objects;

public final class WaveCache {

    public vz9 lastSize;
    public e89 circleShape;
    public e89 starShape;
    public fs6 morph;
    public float lastWavelength = -1.0F;
    /**
     * Starts at -1, and at least 5 vertices are always computed, so the first valid update always
     * builds the shapes.
     */
    public final vh7 vertexCount = new vh7(-1);

    public final void update(long size, float wavelength, float strokeWidth, boolean withMorph) {
        if (wavelength > 0.0F) {
            vz9 last = this.lastSize;
            if (last == null || size != last.a || wavelength != this.lastWavelength) {
                // One vertex per wavelength along the circumference of the stroke's centre line
                int vertices = Math.max(5, (int) Math.round((vz9.c(size) / 2.0F - strokeWidth / 2.0F) * 6.283185307179586 / wavelength));
                vh7 count = this.vertexCount;
                if (vertices != count.g()) {
                    circleShape = tyc.c(vertices, 14).c();
                    starShape = tyc.d(vertices, 0.75F, new ac2(0.35F, 0.4F), new ac2(0.5F, 2), 226).c();
                    if (withMorph) {
                        morph = new fs6(Objects.requireNonNull(circleShape), Objects.requireNonNull(starShape));
                    }
                }
                this.lastSize = new vz9(size);
                this.lastWavelength = wavelength;
                count.h(vertices);
                return;
            }
            // If size and wavelength are unchanged and a morph is now requested, it is built here
            // from the existing shapes.
            if (withMorph && morph == null) {
                morph = new fs6(Objects.requireNonNull(circleShape), Objects.requireNonNull(starShape));
            }
            return;
        }
        // Zero, negative and NaN wavelengths all fail the check above and reach i80.m.
        i80.m("Wavelength should be greater than zero");
    }
}
