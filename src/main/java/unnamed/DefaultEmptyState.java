/*
 * A stateless PurchaseResult exposed as one shared INSTANCE.
 */
package unnamed;

public final class DefaultEmptyState extends PurchaseResult {

    public static final DefaultEmptyState INSTANCE = new DefaultEmptyState();
}
