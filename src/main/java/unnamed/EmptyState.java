/*
 * A single shared instance of ee6 that adds no state of its own.
 */
package unnamed;

public final class EmptyState extends ee6 {
    public static final EmptyState INSTANCE = new EmptyState();
}
