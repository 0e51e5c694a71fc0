/*
 * Describes a page by its integer width and height, with margins given as a ColorPalette.
 */
package unnamed;

public interface PageGeometry {
    int getWidth();
    ColorPalette getMargins();
    int getHeight();
}
