/*
 * An empty concrete subclass of BaseFailure.
 */
package unnamed;

public final class DefaultFailure extends BaseFailure {
}
