/*
 * A pager scroll node that sends drags and programmatic scrolls through the dispatcher's drag and
 * keeps a fling provider tied to screen density. onAttach installs defaultProvider or, when that
 * is null, builds a FrameInterpolator from the current density. onDensityChange rebuilds the
 * provider only when the density differs from the one last recorded. dispatcher is lateinit, so it
 * must be set before any drag or scroll call.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class PagerLayoutNode(
    state: Function1<*, *>,
    contentPadding: Boolean,
    pageSpacing: ActionCallback,
    orientation: Orientation,
) : ChannelHolder(state, contentPadding, pageSpacing, orientation) {
    lateinit var dispatcher: ExportViewModel
    var defaultProvider: ProviderHolder? = null
    var currentProvider: ProviderHolder? = null
    private var lastDensity: CoroutineDispatcher2? = null

    /**
     * delta goes into a FloatRef that the scroll step can change, and the value left there after
     * the drag is returned.
     */
    suspend fun animateScrollOffset(delta: Float): Float {
        val valueRef = Ref.FloatRef()
        valueRef.element = delta
        ExportViewModel.drag(
            dispatcher,
            FlingScrollStep(
                this,
                valueRef,
                delta,
                null
            )
        )
        return valueRef.element
    }

    /**
     * This is true only when the layout direction is right-to-left and dragging is horizontal.
     */
    fun isRtlHorizontal(): Boolean {
        return LayoutNodeLookup.requireLayoutNode(this).layoutDirection == IntSink.Rtl && dragOrientation == Orientation.Horizontal
    }

    /**
     * A non-null provider is used as given, and lastDensity is recorded only when the default
     * interpolator is built.
     */
    fun setProvider(provider: ProviderHolder?) {
        currentProvider = provider ?: run {
            val spec = RememberHelper.defaultSpec
            val cache = RememberHelper.defaultCache
            val density = LayoutNodeLookup.requireLayoutNode(this).density
            lastDensity =  density
            val config = EngineConfig(dispatcher, cache, FloatDimensionSupplier(density, 0), false, 5)
            FrameInterpolator(config, SuspendRunner.store, spec)
        }
    }

    override fun onAttach() {
        setProvider(defaultProvider)
    }

    override fun onDensityChange() {
        refreshPointerInput()
        if (isAttached) {
            val density = LayoutNodeLookup.requireLayoutNode(this).density
            val prevDensity = lastDensity
            // When the density is unchanged the provider is left alone, which avoids rebuilding it
            // on every call.
            if (prevDensity == null || prevDensity != density) {
                lastDensity = density
                setProvider(defaultProvider)
            }
        }
    }

    override suspend fun performDrag(forEachDelta: ChannelForwarder) {
        ExportViewModel.drag(dispatcher, DragDeltaBlock(forEachDelta, this, null))
    }

    override fun onDragStarted(startedPosition: Long) {}

    /**
     * The settle step after a drag is launched only while the node is attached.
     */
    override fun onDragStopped(state: WindowInfo) {
        if (isAttached) {
            coroutineScope.launch(block = SuspendTaskContinuation(this, state, null, 7))
        }
    }

    /**
     * A drag starts immediately when the dispatcher's drag target holds a non-null value, and the
     * cast throws if dragTarget is not a MutableStateHolder.
     */
    override fun startDragImmediately(): Boolean {
        val holder = dispatcher.dragTarget as MutableStateHolder
        return holder.getValue() != null
    }
}
