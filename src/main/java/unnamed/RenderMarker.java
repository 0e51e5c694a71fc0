/*
 * Adds no members of its own to in5.
 */
package unnamed;

public interface RenderMarker extends in5 {
}
