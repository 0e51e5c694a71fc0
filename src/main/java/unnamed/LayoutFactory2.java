/*
 * Builds a TextLayout from a LayoutRequest through a single create method.
 */
package unnamed;

public interface LayoutFactory2 {
   TextLayout create(LayoutRequest request);
}
