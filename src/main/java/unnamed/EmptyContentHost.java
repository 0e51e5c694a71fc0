/*
 * Subclass of WifiIcons that adds no members of its own.
 */
package unnamed;

public final class EmptyContentHost extends WifiIcons {
}
