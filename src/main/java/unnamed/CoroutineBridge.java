/*
 * Adds no behaviour of its own: it passes the build target to BaseBuilder and implements
 * BuilderContract.
 */
package unnamed;

public final class CoroutineBridge extends BaseBuilder implements BuilderContract {
    public CoroutineBridge(BuildTarget buildTarget) {
        super(buildTarget);
    }
}
