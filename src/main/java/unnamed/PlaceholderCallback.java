/*
 * Empty PlaceholderContract implementation with no state or behavior of its own.
 */
package unnamed;

public final class PlaceholderCallback implements PlaceholderContract {
}
