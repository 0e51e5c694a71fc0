/*
 * Marker interface that adds no members of its own to rr5.
 */
package unnamed;

public interface ScreenCallbacks extends rr5 {}
