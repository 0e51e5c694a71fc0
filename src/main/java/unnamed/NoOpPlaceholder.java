/*
 * Empty final class implementing PlaceholderMarker, with no fields or methods.
 */
package unnamed;

public final class NoOpPlaceholder implements PlaceholderMarker {
}
