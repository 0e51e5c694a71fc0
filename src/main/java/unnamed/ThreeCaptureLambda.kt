/*
 * Implements one Function1 whose behaviour is chosen by the integer kind, with up to three
 * captured values held in first, second and third and the call argument arriving as o. Each invoke
 * casts those captures back to the types its branch expects, so a kind must be paired with
 * captures of matching types; a mismatch surfaces as a ClassCastException at call time, not at
 * construction. The branches cover lazy grid and list content, dashboard and print actions,
 * draw-scope clipping and slot rendering, slider snapping, and lifecycle or registry hooks that
 * return dispose handles. Other branches forward their captures to other code. Two constructors
 * fix kind to 10 or 14 and place their arguments in the fields that branch reads.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast

import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.domain.home.ScreenBackgrounds.ScreenBackground
import com.norvilor.photobooth.domain.printer.EpsonPrintAdjustments
import com.norvilor.photobooth.domain.printer.PrintUseCase

import io.ktor.client.plugins.cache.HttpCacheKt
import io.ktor.http.content.OutgoingContent
import io.ktor.network.tls.TLSClientHandshake
import io.ktor.network.tls.extensions.HashAndSign

import java.security.Signature

// Shared lambda body: [kind] selects which closure runs over the captured values.
class ThreeCaptureLambda : Function1<Any?, Any?> {
    /**
     * Branch selector read by invoke: values 0 to 28 each have their own branch, and every other
     * value falls to the final else, which treats the captures as an edit processor, a session
     * reference and a change callback.
     */
    @JvmField val kind: Int
    /**
     * The capture fields are untyped, and the constructors fill them in different orders, so which
     * field holds what depends on the constructor used.
     */
    @JvmField val third: Any?
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(function: Function1<*, *>, first: Any?, second: Any?, kind: Int) {
        // The function is stored in third, not in parameter order; branches that read a callback
        // from third depend on this placement.
        this.kind = kind
        this.first = first
        this.third = function
        this.second = second
    }

    /**
     * Generic form: the arguments map straight onto first, second and third.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fixed to kind 10: the scope map goes to first, the set to second and the result holder to
     * third, matching the casts in branch 10.
     */
    constructor(set: Set<*>, scopeMap: ScopeMap, result: ObjectRef<*>) {
        this.kind = 10
        this.second = set
        this.first = scopeMap
        this.third = result
    }

    /**
     * Fixed to kind 14: block goes to third, kickBack to first and dialogVisible to second, which
     * is where branch 14 reads them.
     */
    constructor(block: Function1<*, *>, kickBack: Function1<*, *>, dialogVisible: MutableState<*>) {
        this.kind = 14
        this.third = block
        this.first = kickBack
        this.second = dialogVisible
    }

    /**
     * Side-effect branches return Unit; the others return what they build, such as a handle, an
     * adjusted copy, a Boolean or an annotation range.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            // Grid content over a list: the item count is items.size, keys and content types come
            // from helper lambdas over the same list, and each cell receives the selected set and
            // the click callback.
            0 -> {
                val items = first as List<*>
                val selected = second as Set<*>
                val onClick = third as Function1<Any?, Any?>
                val scope = o as LazyGridScope
                val keyFactory = NoCaptureLambda(0)
                val count = items.size
                val key = ListKeyLambda(keyFactory, 25, items)
                val contentType = OneCaptureLambda(13, items)
                val content = ItemContentLambda(items, selected, onClick, 1)
                // The null argument leaves that items slot unset; kinds 0 and 1 wrap their content
                // with the same ComposableLambda key.
                scope.items(count, key, null, contentType, ComposableLambda(-1117249557, true, content))
                Unit
            }
            // Same grid pattern as kind 0, but the content type also comes from a keyed factory,
            // and each cell gets the select callback and a shared mutable state instead of a
            // selected set.
            1 -> {
                val items = first as List<*>
                val onSelect = third as Function1<Any?, Any?>
                val state = second as MutableState<Any?>
                val scope = o as LazyGridScope
                val keyFactory = NoCaptureLambda(9)
                val typeFactory = NoCaptureLambda(10)
                val count = items.size
                val key = ListKeyLambda(keyFactory, 26, items)
                val contentType = ListKeyLambda(typeFactory, 27, items)
                val content = ItemStateLambda(items, onSelect, state, 0)
                scope.items(count, key, null, contentType, ComposableLambda(-1117249557, true, content))
                Unit
            }
            // Page selection hides the keyboard synchronously, then launches a coroutine in the
            // captured scope that scrolls the pager to page o, so the keyboard is hidden even if
            // the scroll is later cancelled.
            2 -> {
                val keyboard = first as KeyboardController
                val scope = second as CoroutineScope
                val pager = third as PagerState
                val page = o as Int
                keyboard.hide()
                CoroutineLauncher.launch(scope, null, null, ScrollToPageBlock(pager, page, null, 1), 3)
                Unit
            }
            3 -> {
                val gl = first as DashboardViewModel
                val tw = second as MutableState<Any?>
                val q9a1 = third as MutableState<Any?>
                // o is the picked Uri; it is null when nothing was chosen.
                val uri = o as Uri?
                if (uri != null && tw.value as EventEntity? != null) {
                    // Export starts only when the Uri and the pending event in tw are both
                    // present; the event and the options in q9a1 are read before launch, so later
                    // changes to those states do not reach the started job.
                    val event = tw.value as EventEntity
                    val editorOptions = q9a1.value as ExportOptions
                    CoroutineLauncher.launch(
                        LifecycleOwnerHolder.scopeOf(gl),
                        null,
                        null,
                        BoothCoroutine(gl, event, uri, editorOptions, null, 10),
                        3
                    )
                }
                // tw is cleared on every path, including a null Uri, so a cancelled pick also
                // drops the pending event.
                tw.value = null
                Unit
            }
            // The check result is written into granted before being read back, so the state shows
            // the latest check even when it is false.
            4 -> {
                val context = first as Context
                val viewModel = second as DashboardViewModel
                val granted = third as MutableState<Any?>
                granted.value = PermissionChecker.hasAllPermissions(context)
                if (granted.value as Boolean) {
                    val scope = LifecycleOwnerHolder.scopeOf(viewModel)
                    // The refresh is launched on IoScheduler.INSTANCE within the view model's
                    // scope, and only when every permission passed.
                    CoroutineLauncher.launch(scope, IoScheduler.INSTANCE, null, RefreshDashboardBlock(viewModel, null, 3), 2)
                }
                Unit
            }
            // Returns the event with a new background for the captured target, built from the
            // captured name and path with null as the third ScreenBackground argument.
            5 -> {
                val target = first as BackgroundTarget
                val backgroundName = second as String
                val backgroundPath = third as String
                val event = o as EventEntity
                EventBackgrounds.withBackground(event, target, ScreenBackground(backgroundName, backgroundPath, null))
            }
            // Arguments go to HttpCacheKt.a with third placed before second, so swapping the
            // captures changes which function lands in which position.
            6 -> HttpCacheKt.a(
                first as OutgoingContent,
                third as Function1<Any?, Any?>,
                second as Function1<Any?, Any?>,
                o as String
            )
            // Runs block with this scope temporarily pointed at another target's density, layout
            // direction, canvas, size and graphics layer.
            7 -> {
                val scope = first as DrawScope
                val canvasScope = scope.canvasDrawScope
                val node = second as DrawNode
                val block = third as Function1<Any?, Any?>
                val target = o as BaseDrawScope
                // The previous draw node is restored in the outer finally, so a throwing block
                // still leaves the scope on its original node.
                val previousNode = scope.drawNode
                scope.drawNode = node
                try {
                    val density = target.drawContext().density()
                    val layoutDirection = target.drawContext().layoutDirection()
                    val canvas = target.drawContext().canvas()
                    val size = target.drawContext().size()
                    val layer = target.drawContext().graphicsLayer as GraphicsLayer?
                    val previousDensity = canvasScope.drawContext.density()
                    val previousLayoutDirection = canvasScope.drawContext.layoutDirection()
                    val previousCanvas = canvasScope.drawContext.canvas()
                    val previousSize = canvasScope.drawContext.size()
                    val context = canvasScope.drawContext
                    val previousLayer = context.graphicsLayer as GraphicsLayer?
                    context.setDensity(density)
                    context.setLayoutDirection(layoutDirection)
                    context.setCanvas(canvas)
                    context.setSize(size)
                    context.graphicsLayer = layer
                    // This save is paired with the restore in the finally below, which also puts
                    // the five saved context values back in the order they were replaced.
                    canvas.save()
                    try {
                        block.invoke(scope)
                    } finally {
                        canvas.restore()
                        val restored = canvasScope.drawContext
                        restored.setDensity(previousDensity)
                        restored.setLayoutDirection(previousLayoutDirection)
                        restored.setCanvas(previousCanvas)
                        restored.setSize(previousSize)
                        restored.graphicsLayer = previousLayer
                    }
                } finally {
                    scope.drawNode = previousNode
                }
                Unit
            }
            // Dispatches the request with the resolved context and returns o unchanged; because o
            // is cast as Void?, that result can only be null.
            8 -> {
                val dispatcher = first as RequestDispatcher
                val request = second as DispatchRequest
                val context = third as Context
                val result = o as Void?
                dispatcher.dispatch(request, ContextResolver.resolve(context))
                result
            }
            // Registers a lifecycle observer and returns a DisposeHandle; the empty ObjectRef is
            // given to both the observer lambda and the handle, so they share one mutable slot.
            9 -> {
                val owner = first as LifecycleOwner
                val event = second as LifecycleEvent
                val block = third as Function1<Any?, Any?>
                val observerRef = ObjectRef<Any?>()
                val observer = EventObserverLambda(event, observerRef, block, 0)
                owner.lifecycle.addObserver(observer)
                DisposeHandle(owner, observer, observerRef, 4)
            }
            // Collects the scope entries for key o into content.element, creating the list on the
            // first hit; if o is not in the set or has no map entry, content stays untouched and
            // may remain null.
            10 -> {
                val contentProvider = second as Set<*>
                val actionSurface = first as ScopeMap
                val content = third as ObjectRef<Any?>
                if (contentProvider.contains(o)) {
                    val item = actionSurface.map.get(o)
                    if (item != null) {
                        // A map value is either a single ScopeEntry or an ItemFilter that holds
                        // many; the filter case scans its packed metadata.
                        if (item is ItemFilter) {
                            val elements = item.elements
                            val metadata = item.metadata
                            // lastGroup is the last group index visited; with fewer than two
                            // metadata words it is negative and nothing is collected.
                            val lastGroup = metadata.size - 2
                            if (lastGroup >= 0) {
                                var groupIndex = 0
                                // Walk the metadata groups and collect every occupied slot.
                                while (true) {
                                    // Each metadata word packs eight one-byte slot markers, read
                                    // from the lowest byte upward by the shift at the end of the
                                    // slot loop.
                                    var group = metadata[groupIndex]
                                    // A group for which this masked expression equals the constant
                                    // is skipped without reading its slots.
                                    if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                                        // Eight slots are read for every group before lastGroup
                                        // and seven for lastGroup. At groupIndex 2 with lastGroup
                                        // 3 the difference is -1, its inverse is 0 and ushr 31
                                        // gives 0, so 8. At groupIndex 3 the difference is 0, its
                                        // inverse is -1 and ushr 31 gives 1, so 7.
                                        val slotCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                                        for (slot in 0 until slotCount) {
                                            // A marker below 128 counts as occupied; elements is
                                            // indexed by groupIndex times eight plus slot, so slot
                                            // 3 of group 2 reads element 19.
                                            if ((0xffL and group) < 128L) {
                                                val element = elements[(groupIndex shl 3) + slot] as ScopeEntry
                                                var list = content.element
                                                if (list == null) {
                                                    list = ArrayList<Any?>()
                                                    content.element = list
                                                }
                                                (list as MutableList<Any?>).add(element)
                                            }
                                            group = group shr 8
                                        }
                                        // A short scan happens only on lastGroup, so this ends the
                                        // walk after the final group.
                                        if (slotCount != 8) {
                                            return Unit
                                        }
                                    }
                                    // This ends the walk when lastGroup was skipped by the mask
                                    // test; a scanned lastGroup has already returned above.
                                    if (groupIndex == lastGroup) {
                                        return Unit
                                    }
                                    groupIndex++
                                }
                            }
                        } else {
                            // The single-entry case appends the value itself, creating the list in
                            // the same way when it is missing.
                            val element2 = item as ScopeEntry
                            var list2 = content.element
                            if (list2 == null) {
                                list2 = ArrayList<Any?>()
                                content.element = list2
                            }
                            (list2 as MutableList<Any?>).add(element2)
                        }
                    }
                }
                Unit
            }
            // Attaches handler to state once and returns a DisposableResult; if state.handler is
            // already set, the call goes to Preconditions.throwIllegalState with a message naming
            // both objects, and result stays null.
            11 -> {
                val state = first as NavigationEventState
                val handler = second as NavigationEventHandler
                val dispatcher = third as NavigationEventDispatcher
                var result: Any? = null
                // handler is stored on state before it is registered with the dispatcher, so the
                // state counts as taken while registration runs.
                if (state.handler == null) {
                    state.handler = handler
                    NavigationEventDispatcher.register(dispatcher, handler)
                    result = DisposableResult(handler, 16, state)
                } else {
                    Preconditions.throwIllegalState(
                        "NavigationEventState '", state,
                        "' is already registered with a NavigationEventHandler '", handler, "'."
                    )
                }
                result
            }
            // Clips content horizontally to the current packed width plus a toPx(4) margin on each
            // side; when that width is zero or less, the content is drawn unclipped.
            12 -> {
                val valueAsState = first as Lazy<*>
                val padding = second as PaddingValues
                val alignment = third as IndexedSizer
                val scope = o as DrawScope
                // packedValue holds the width in its high 32 bits and the height in its low 32
                // bits, both as Float bit patterns.
                val packedValue = (valueAsState.get() as PackedVector2).packedValue
                val width = Float.fromBits((packedValue shr 32).toInt())
                if (width > 0.0f) {
                    val margin = scope.toPx(4.0f)
                    val canvasScope = scope.canvasDrawScope
                    val startPadding = scope.toPx(padding.calculateLeftPadding(scope.layoutDirection))
                    val endPadding = scope.toPx(padding.calculateRightPadding(scope.layoutDirection))
                    // The start comes from aligning the rounded width inside the canvas width
                    // minus both paddings, then shifting by startPadding; with width 100, canvas
                    // 400 and paddings of 20, the sizer places 100 within 360 and the result moves
                    // 20 to the right.
                    val start = alignment.align(
                        Rounding.roundToInt(width),
                        Rounding.roundToInt(Float.fromBits((canvasScope.size() shr 32).toInt()) - startPadding - endPadding),
                        scope.layoutDirection
                    ) + startPadding
                    // center minus halfWidth is just start, so the clip spans from start minus the
                    // margin to start plus width plus the margin, clamped to 0 and to the canvas
                    // width.
                    val halfWidth = width / 2.0f
                    val center = start + halfWidth
                    val rawLeft = center - halfWidth - margin
                    val clipLeft = if (rawLeft < 0.0f) 0.0f else rawLeft
                    val rawRight = center + halfWidth + margin
                    val canvasWidth = Float.fromBits((canvasScope.size() shr 32).toInt())
                    val clipRight = if (rawRight > canvasWidth) canvasWidth else rawRight
                    val height = Float.fromBits((packedValue and 0xffffffffL).toInt())
                    // The vertical clip is centred on y = 0 and runs from minus half the height to
                    // plus half; it is not clamped to the canvas.
                    val clipTop = -height / 2.0f
                    val clipBottom = height / 2.0f
                    val context = canvasScope.drawContext
                    val previousSize = context.size()
                    // Saved before clipping; restoreCanvas in the finally receives the saved size,
                    // so a throwing drawContent still undoes the clip.
                    context.canvas().save()
                    try {
                        (context.transform as DrawTransform).clipRect(clipLeft, clipTop, clipRight, clipBottom, 0)
                        scope.drawContent()
                    } finally {
                        DrawHelpers.restoreCanvas(context, previousSize)
                    }
                } else {
                    scope.drawContent()
                }
                Unit
            }
            // Print confirmation closes the dialog, starts printing the chosen number of copies
            // and shows a short toast; 2 copies gives "Sending 2 copy(ies) to printer...".
            13 -> {
                val viewModel = first as PrintViewModel
                val context = second as Context
                val dialogVisible = third as MutableState<Any?>
                val copies = o as Int
                dialogVisible.value = false
                viewModel.printCopies(copies)
                Toast.makeText(context, "Sending " + copies + " copy(ies) to printer...", 0).show()
                Unit
            }
            // Text-entry confirmation closes the dialog, sanitizes the input and always passes the
            // result to block; kickBack runs too only when the sanitized text has at least four
            // characters, so "abc" reaches block alone.
            14 -> {
                val block = third as Function1<Any?, Any?>
                val kickBack = first as Function1<Any?, Any?>
                val dialogVisible = second as MutableState<Any?>
                val input = o as String
                dialogVisible.value = false
                val it = TextSanitizer.sanitize(input)
                block.invoke(it)
                if (it.length >= 4) {
                    kickBack.invoke(it)
                }
                Unit
            }
            // Like kind 9, but the observer is built from the state and the context, and the
            // returned DisposableResult holds the owner and the observer.
            15 -> {
                val owner = first as LifecycleOwner
                val state = second as MutableState<Any?>
                val context = third as Context
                val observer = ContextObserverLambda(state, 3, context)
                owner.lifecycle.addObserver(observer)
                DisposableResult(owner, 19, observer)
            }
            // Failure path: the captured strings and the thrown error go to
            // PrintUseCase.handleFailure, whose result is returned.
            16 -> PrintUseCase.handleFailure(first as PrintUseCase, second as String, third as String, o as Throwable)
            17 -> {
                // The grant result is stored before acting on it, and the permission set is
                // requested only when granted is true.
                val requester = first as PermissionRequester
                val permissions = second as Set<*>
                val tw = third as MutableState<Any?>
                val granted = o as Boolean
                tw.value = granted
                if (granted) {
                    requester.request(permissions)
                }
                Unit
            }
            18 -> {
                val brightness = first as Int?
                val contrast = second as Int?
                val saturation = third as Int?
                val adjustments = o as EpsonPrintAdjustments
                // Copy in which each non-null capture replaces its field and a null capture keeps
                // the current value, so (5, null, null) changes brightness alone.
                adjustments.copy(
                    brightness ?: adjustments.brightness,
                    contrast ?: adjustments.contrast,
                    saturation ?: adjustments.saturation
                )
            }
            // Adds registry under key second; any saved state stored for that key is removed
            // first. A key already present in registries goes to
            // Preconditions.throwIllegalArgument instead, and result stays null.
            19 -> {
                val holder = first as SaveableStateHolder
                val registry = third as RegistryHolder
                var result: Any? = null
                val registries = holder.registries
                if (!registries.containsKey(second)) {
                    holder.savedStates.remove(second)
                    registries.set(second, registry)
                    result = DisposeHandle(holder, second, registry, 6)
                } else {
                    Preconditions.throwIllegalArgument("Key ", second, " was used multiple times ")
                }
                result
            }
            // The change is consumed and consumed is set only when the tester reports a hit within
            // region; a miss leaves both untouched.
            20 -> {
                val tester = first as HitTester
                val region = second as HitRegion
                val consumed = third as BooleanRef
                val change = o as PointerInputChange
                if (tester.hitTest(change.position, region)) {
                    change.consume()
                    consumed.element = true
                }
                Unit
            }
            // Cancellation cleanup runs handler first, then closes the channel with the cause and
            // passes every buffered element, together with the cause, to onUndelivered.
            21 -> {
                val handler = first as CancellationHandler
                val holder = second as ChannelHolder
                val onUndelivered = third as Function2<Any?, Any?, Any?>
                val cause = o as Throwable
                handler.invoke(cause)
                val channel = holder.channel as BufferedChannel
                channel.closeOrCancel(cause, false)
                while (true) {
                    // A null from getOrNull ends the drain.
                    val element = channel.tryReceive().getOrNull() ?: break
                    onUndelivered.invoke(element, cause)
                }
                Unit
            }
            // Coerces o into the slider range, snaps it to the nearest step and returns whether
            // the value changed.
            22 -> {
                val slider = first as SliderState
                val onValueChange = third as Function1<Any?, Any?>
                val onFinished = second as Function0<*>?
                val newValue = o as Float
                var changed = false
                val range = slider.valueRange as ClosedFloatRange
                var value = newValue.coerceIn(range.start, range.endInclusive)
                var steps = slider.steps
                // Snap to the closest step position.
                if (steps > 0 && ++steps >= 0) {
                    // The increment turns slider.steps 3 into 4 intervals, which gives positions
                    // at i / 4 for i from 0 to 4. For the range 0..10 those are 0, 2.5, 5, 7.5 and
                    // 10, so 6.0 snaps to 5.0. Because the test uses <=, a tie goes to the later
                    // position, so 3.75 snaps to 5.0. The >= 0 test fails only if the increment
                    // overflowed.
                    var closestDistance = Float.MAX_VALUE
                    var closest = value
                    var i = 0
                    while (true) {
                        val candidate = Interpolation.lerp(range.start, range.endInclusive, i.toFloat() / steps)
                        val distance = candidate - value
                        if (Math.abs(distance) <= closestDistance) {
                            closestDistance = Math.abs(distance)
                            closest = candidate
                        }
                        if (i == steps) {
                            value = closest
                            break
                        }
                        i++
                    }
                }
                // Callbacks fire only when the snapped value differs from valueState, and
                // onFinished runs right after onValueChange; the returned Boolean tells the caller
                // whether anything was applied.
                if (value != slider.valueState.floatValue()) {
                    onValueChange.invoke(value)
                    onFinished?.invoke()
                    changed = true
                }
                changed
            }
            // Takes the x part of the position change, flips its sign when the handler is
            // reversed, forwards it with the callback currently in onDelta and then consumes the
            // change.
            23 -> {
                val dragHandler = first as DragHandler
                val started = second as BooleanRef
                val onDelta = third as MutableState<*>
                val change = o as PointerInputChange
                val delta = Float.fromBits((PointerChanges.positionChange(change, false) shr 32).toInt())
                dragHandler.dispatchDrag(
                    started.element,
                    if (dragHandler.isReversed()) -delta else delta,
                    onDelta.value as Function1<Any?, Any?>
                )
                change.consume()
                Unit
            }
            // Drag-end step: dispatches a zero delta with the latest onValueChange, then calls
            // onFinished only if the slider is no longer dragging.
            24 -> {
                val slider = first as SliderState
                val onValueChange = second as MutableState<*>
                val onFinished = third as MutableState<*>
                slider.dispatchDelta(0.0f, onValueChange.value as Function1<Any?, Any?>)
                if (!(slider.dragging.value as Boolean)) {
                    val finished = onFinished.value as Function0<*>?
                    finished?.invoke()
                }
                Unit
            }
            // Draws each slot as a rotated rounded rectangle in its colour, then either a centred
            // label for small slots or its photo, scaled to fit and clipped to the slot, with a
            // label on top.
            25 -> {
                val slots = first as List<*>
                val images = second as List<*>
                val textMeasurer = third as TextMeasurer
                val scope = o as BaseDrawScope
                val density = scope.density()
                for (slot in slots as List<SlotLayout>) {
                    val x = slot.x
                    val height = slot.height
                    val width = slot.width
                    // Slot values are multiplied by density, so a slot 50 wide at density 2 is 100
                    // px; slots with a pixel width or height of zero or less are skipped.
                    val left = x * density
                    val top = slot.y * density
                    val widthPx = width * density
                    val heightPx = height * density
                    if (!(widthPx <= 0.0f) && !(heightPx <= 0.0f)) {
                        // The pivot is the slot centre packed as two Float bit patterns, x high
                        // and y low, the same layout used for the offsets and sizes below.
                        val pivot = ((widthPx / 2.0f + left).toRawBits().toLong() shl 32) or
                            ((heightPx / 2.0f + top).toRawBits().toLong() and 0xffffffffL)
                        val rotation = slot.rotation
                        val context = scope.drawContext()
                        val previousSize = context.size()
                        context.canvas().save()
                        try {
                            (context.transform as DrawTransform).rotate(rotation, pivot)
                            val color = slot.color
                            val fillColor = ColorUtils.withAlpha(slot.alpha, color)
                            val topLeft = (left.toRawBits().toLong() shl 32) or
                                (top.toRawBits().toLong() and 0xffffffffL)
                            val rectSize = (widthPx.toRawBits().toLong() shl 32) or
                                (heightPx.toRawBits().toLong() and 0xffffffffL)
                            val radius = scope.toPx(2.0f)
                            BaseDrawScope.drawRoundRect(
                                scope, fillColor, topLeft, rectSize,
                                (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
                                null, 240
                            )
                            val minSide = Math.min(width, height)
                            // minSide is taken before density scaling, so the choice between label
                            // and photo does not depend on density. The label size is 0.52 times
                            // minSide held between 6 and 14: minSide 10 gives 5.2, raised to 6,
                            // and minSide 19 gives 9.88.
                            if (!(minSide >= 20.0f)) {
                                // Slot too small for a photo: draw only its centred label.
                                val layout = TextMeasurer.measure(
                                    textMeasurer, slot.label,
                                    TextStyle(
                                        ColorUtils.withAlpha(0.78f, ColorPalette.labelColor),
                                        TextUnits.pack((0.52f * minSide).coerceIn(6.0f, 14.0f), 4294967296L),
                                        FontWeights.labelWeight
                                    )
                                )
                                val textSize = layout.size
                                // The label is centred by subtracting the measured width and
                                // height, packed high and low in textSize, from the slot size.
                                TextDrawing.drawText(
                                    scope, layout,
                                    (((widthPx - (textSize shr 32).toInt()) / 2.0f + left).toRawBits().toLong() shl 32) or
                                        (((heightPx - (textSize and 0xffffffffL).toInt()) / 2.0f + top).toRawBits().toLong() and 0xffffffffL)
                                )
                            } else {
                                // Precondition: slot.imageIndex must be a valid index into images.
                                val image = images[slot.imageIndex] as AndroidImageBitmap
                                // The inset is 6% of the shorter side on each edge: a 200 by 100
                                // px slot loses 12 px, leaving 188 by 88 for the image.
                                val inset = Math.min(widthPx, heightPx) * 0.06f * 2.0f
                                var availableWidth = widthPx - inset
                                if (availableWidth < 1.0f) {
                                    availableWidth = 1.0f
                                }
                                var availableHeight = heightPx - inset
                                if (availableHeight < 1.0f) {
                                    availableHeight = 1.0f
                                }
                                // The smaller ratio keeps the whole bitmap inside the area: a 400
                                // by 200 bitmap in 188 by 88 gets scale 0.44 and is drawn at 176
                                // by 88. The 1 px floors keep the sizes above zero.
                                val scale = Math.min(availableWidth / image.bitmap.width, availableHeight / image.bitmap.height)
                                var imageWidth = image.bitmap.width * scale
                                if (imageWidth < 1.0f) {
                                    imageWidth = 1.0f
                                }
                                var imageHeight = image.bitmap.height * scale
                                if (imageHeight < 1.0f) {
                                    imageHeight = 1.0f
                                }
                                // The image is centred in the full slot, not in the inset area;
                                // the inset only limits its size.
                                val imageLeft = (widthPx - imageWidth) / 2.0f + left
                                val imageTop = (heightPx - imageHeight) / 2.0f + top
                                val imageCenterY = imageHeight / 2.0f + imageTop
                                val imageCenterXBits = (imageWidth / 2.0f + imageLeft).toRawBits()
                                val imageCenter = (imageCenterY.toRawBits().toLong() and 0xffffffffL) or
                                    (imageCenterXBits.toLong() shl 32)
                                val right = left + widthPx
                                val bottom = top + heightPx
                                val clipContext = scope.drawContext()
                                val clipSize = clipContext.size()
                                clipContext.canvas().save()
                                try {
                                    (clipContext.transform as DrawTransform).clipRect(left, top, right, bottom, 1)
                                    val imageContext = scope.drawContext()
                                    val imageContextSize = imageContext.size()
                                    imageContext.canvas().save()
                                    try {
                                        val transform = imageContext.transform as DrawTransform
                                        // Mirroring and image rotation both pivot on the image
                                        // centre and apply inside the clip, on top of the slot
                                        // rotation already in place.
                                        if (slot.mirrored) {
                                            transform.scale(-1.0f, 1.0f, imageCenter)
                                        }
                                        val imageRotation = slot.imageRotation
                                        if (imageRotation != 0.0f) {
                                            transform.rotate(imageRotation, imageCenter)
                                        }
                                        // The source covers the whole bitmap from offset 0; the
                                        // destination offset and size are rounded, and the size is
                                        // kept at least 1 px.
                                        val srcSize = (image.bitmap.width.toLong() shl 32) or
                                            (image.bitmap.height.toLong() and 0xffffffffL)
                                        val dstOffset = (Rounding.roundToInt(imageLeft).toLong() shl 32) or
                                            (Rounding.roundToInt(imageTop).toLong() and 0xffffffffL)
                                        var dstWidth = Rounding.roundToInt(imageWidth)
                                        if (dstWidth < 1) {
                                            dstWidth = 1
                                        }
                                        var dstHeight = Rounding.roundToInt(imageHeight)
                                        if (dstHeight < 1) {
                                            dstHeight = 1
                                        }
                                        BaseDrawScope.drawImage(
                                            scope, image, 0L, srcSize, dstOffset,
                                            (dstWidth.toLong() shl 32) or (dstHeight.toLong() and 0xffffffffL),
                                            slot.alpha, null, 2, 448
                                        )
                                    } finally {
                                        // Each nested save is undone in its own finally, innermost
                                        // first, and puts back the size saved before it.
                                        imageContext.canvas().restore()
                                        imageContext.setSize(imageContextSize)
                                    }
                                } finally {
                                    clipContext.canvas().restore()
                                    clipContext.setSize(clipSize)
                                }
                                // Drawn after both clips are restored, so the label is not clipped
                                // to the slot but still follows the slot rotation.
                                SlotLabels.drawLabel(scope, slot.label, left, top, widthPx, heightPx, minSide, textMeasurer)
                            }
                        } finally {
                            // Undoes the slot rotation even if drawing failed, so the next slot
                            // starts from an unrotated canvas.
                            DrawHelpers.restoreCanvas(context, previousSize)
                        }
                    }
                }
                Unit
            }
            // Menu list: one header item followed by one item per MenuEntries.all entry, both
            // built from the same scope, menu state and selection.
            26 -> {
                val scope = first as CoroutineScope
                val menuState = second as MenuState
                val selection = third as State<*>
                val list = o as LazyListScope
                val header = ScopedLambda(scope, menuState, selection, 23)
                LazyListScope.item(list, null, ComposableLambda(-1529081624, true, header), 3)
                val count = MenuEntries.all.size
                val key = IndexKeyLambda(3)
                val entry = ScopedItemLambda(scope, menuState, selection, 4)
                LazyListScope.items(list, count, key, ComposableLambda(-1320333007, true, entry), 4)
                Unit
            }
            // Forwards the captures and the packet sink to TLSClientHandshake.d and returns its
            // result.
            27 -> TLSClientHandshake.d(first as HashAndSign, second as TLSClientHandshake, third as Signature, o as PacketSink)
            // merging carries state between calls: when the previous call saw a range equal to
            // previous, a SpanStyle range with the same bounds as previous is replaced by
            // replacementStyle, or by an empty SpanStyle when that is null.
            28 -> {
                val merging = first as BooleanRef
                val previous = second as AnnotationRange
                val replacementStyle = third as SpanStyle?
                val range = o as AnnotationRange
                val result: AnnotationRange
                if (merging.element) {
                    val item = range.item
                    val end = range.end
                    val start = range.start
                    result = if (item is SpanStyle && start == previous.start && end == previous.end) {
                        AnnotationRange(replacementStyle ?: SpanStyle(), start, end)
                    } else {
                        range
                    }
                } else {
                    result = range
                }
                // Set after the result is chosen, so it affects only the next range.
                merging.element = previous == range
                result
            }
            else -> {
                // Applies the edit commands, pushes the new value to the input session if there is
                // one, then reports it through onValueChange.
                val processor = first as EditProcessor
                val onValueChange = third as Function1<Any?, Any?>
                val sessionRef = second as ObjectRef<Any?>
                val commands = o as List<*>
                val session = sessionRef.element as TextInputSession?
                val newValue = processor.apply(commands)
                // The session update comes before the callback; a null session skips only this
                // step.
                session?.updateState(null, newValue)
                onValueChange.invoke(newValue)
                Unit
            }
        }
    }
}
