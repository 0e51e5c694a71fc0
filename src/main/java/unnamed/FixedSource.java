/*
 * Gives back the presenter passed in at construction and always reports itself as not ready.
 */
package unnamed;

public final class FixedSource implements StateHolder7 {
    public final SelfReferencingMarker source;

    public FixedSource(SelfReferencingMarker source) {
        this.source = source;
    }

    @Override
    public final SelfReferencingMarker getPresenter() {
        return source;
    }

    @Override
    public final boolean isReady() {
        return false;
    }
}
