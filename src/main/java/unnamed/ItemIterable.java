/*
 * Marker interface that adds no members to IterableMarker.
 */
package unnamed;

public interface ItemIterable extends IterableMarker {}
