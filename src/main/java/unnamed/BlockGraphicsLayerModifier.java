/*
 * A layout-and-draw node. Measure keeps the child's measured width and height and hands layout a
 * lambda built from the placeable and this node. Draw decides whether to clip to a shape, taking
 * the shape and clip flag from the coordinator when it holds stored values. Otherwise it runs
 * block against a shared scope loaded with the coordinator's density and size. Only a true clip
 * flag reaches setShape.
 */
package unnamed;

public final class BlockGraphicsLayerModifier extends ModifierNode2 implements IntrinsicMeasurePolicy, ClipModifier
{
    /**
     * Called with the shared scope during draw, and only when the coordinator has no stored layer;
     * whatever shape and clip it leaves in that scope decide the clip.
     */
    public Function1 block;
    
    public BlockGraphicsLayerModifier(final Function1 block) {
        this.block = block;
    }
    
    @Override
    public final LayoutResult measure(final LazyScope lazyScope, final Density2 measurable, final long constraints) {
        // The layout reuses the child's width and height unchanged, so this node never changes the
        // size it reports.
        final IntRange placeable = measurable.measure(constraints);
        final int width = placeable.width;
        final int height = placeable.height;
        final IndexedLambda indexedLambda = new IndexedLambda(placeable, 14, this);
        return lazyScope.layout(width, height, DefaultFrameAsset.EMPTY, indexedLambda);
    }
    
    @Override
    public final boolean isSizeDependent() {
        return false;
    }
    
    @Override
    public final boolean usesLayer() {
        return false;
    }
    
    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ")";
    }
    
    @Override
    public final void draw(final ElementWriter writer) {
        // With hasStoredLayer set, the coordinator's stored shape and clip win and block is not
        // run at all.
        final NodeCoordinator coordinator = NodeLookup.requireCoordinator(this, 2);
        CardShape cardShape;
        boolean clip;
        if (!coordinator.hasStoredLayer) {
            // Run the block against a shared, reset scope to find the layer's shape and clip.
            DrawScope sharedFlacCache = FlacAudioUtils.sharedFlacCache;
            // The scope is created once and reset before every later reuse, so each block run
            // starts from the same baseline rather than from the previous node's values.
            if (sharedFlacCache == null) {
                FlacAudioUtils.sharedFlacCache = new DrawScope();
            }
            else {
                sharedFlacCache.reset();
            }
            sharedFlacCache = FlacAudioUtils.sharedFlacCache;
            sharedFlacCache.getClass();
            sharedFlacCache.density = coordinator.layoutNode.density;
            // Density and size come from the coordinator just before the block runs, so the block
            // sees the current layout size.
            sharedFlacCache.size = UndoIcons.toRawBits(coordinator.size);
            // The current snapshot's read observer is captured and the snapshot made current for
            // the block call; the finally restores the previous snapshot even if block throws.
            final SnapshotHandle snapshot = CallbackScheduler.currentSnapshot();
            Function1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.readObserver();
            }
            else {
                readObserver = null;
            }
            final SnapshotHandle previous = CallbackScheduler.makeCurrent(snapshot);
            try {
                this.block.invoke(sharedFlacCache);
            }
            finally {
                CallbackScheduler.restoreCurrent(snapshot, previous, readObserver);
            }
            cardShape = sharedFlacCache.shape;
            clip = sharedFlacCache.clip;
        }
        else {
            cardShape = coordinator.storedShape;
            clip = coordinator.storedClip;
        }
        // With clip false nothing is written and the shape, even if set, is ignored.
        if (!clip) {
            return;
        }
        StatementBinder.setShape(writer, cardShape);
    }
}
