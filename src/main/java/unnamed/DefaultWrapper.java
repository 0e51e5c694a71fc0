/*
 * A ViewProvider subclass that declares no members of its own.
 */
package unnamed;

public final class DefaultWrapper extends ViewProvider {
}
