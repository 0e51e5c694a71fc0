/*
 * Ties a node's lifecycle to a shared AttachmentRef and reports layout bounds through a provider
 * function. onAttached and onDetached set the ref's state and its back-reference to this node.
 * boundsIn asks visibilityProvider only while attached and keeps the last non-null answer in
 * cachedValue. offsetIn takes its origin from boundsIn, so it refreshes the same cache.
 */
package unnamed;

public final class AttachableModifierNode extends FragmentBase implements LayoutAware, CaptureRequestParams {
    public final LazyValue lazyRoot;
    public AttachmentRef attachment;
    public JobHandle stateHolder;
    /**
     * Starts as FloatBounds.EMPTY, so boundsIn returns that until a successful provider call
     * replaces it.
     */
    public FloatBounds cachedValue;
    public Function1 contentBuilder;
    public Function1 onEvent;
    public Function1 visibilityProvider;

    public AttachableModifierNode(AttachmentRef attachment, Function1 contentBuilder, Function1 onEvent, Function1 visibilityProvider) {
        this.attachment = attachment;
        this.contentBuilder = contentBuilder;
        this.onEvent = onEvent;
        this.visibilityProvider = visibilityProvider;
        this.lazyRoot = LazyFactory.of(new RootFactory(this, 9));
        this.cachedValue = FloatBounds.EMPTY;
    }

    @Override
    public final void onAttached() {
        AttachmentRef attachmentRef = this.attachment;
        attachmentRef.state = AttachState.Attached;
        attachmentRef.node = this;
    }

    @Override
    public final void onDetached() {
        AttachmentRef attachmentRef = this.attachment;
        attachmentRef.state = AttachState.Detached;
        // Clearing node along with the state drops the ref's pointer to this node once it is
        // detached.
        attachmentRef.node = null;
    }

    @Override
    public final RootLayer getRootLayer() {
        return (RootLayer) this.lazyRoot.getValue();
    }

    @Override
    public final long offsetIn(LayoutCoordinates layoutCoordinates) {
        return boundsIn(layoutCoordinates).origin();
    }

    @Override
    public final FloatBounds boundsIn(LayoutCoordinates layoutCoordinates) {
        if (!this.isAttached) {
            return this.cachedValue;
        }
        // Called only while attached; a null result leaves the cache untouched and returns the
        // previous bounds.
        FloatBounds bounds = (FloatBounds) this.visibilityProvider.invoke(layoutCoordinates);
        if (bounds == null) {
            return this.cachedValue;
        }
        this.cachedValue = bounds;
        return bounds;
    }
}
