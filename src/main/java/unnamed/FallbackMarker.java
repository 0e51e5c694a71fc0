/*
 * Implements Marker without adding any members or behavior.
 */
package unnamed;

public final class FallbackMarker implements Marker {
}
