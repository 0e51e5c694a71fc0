/*
 * Packs many small callable bodies into one two-argument function object. A constructor stores a
 * case number and up to four captured values, and invoke switches on that number, casts the four
 * values to the types that case needs and runs it. Most cases treat the two arguments as a
 * composer and an integer flag word. They decide whether to run or skip, then emit layout nodes,
 * remember callbacks across recompositions and call screen-level functions. A few cases take plain
 * data instead, such as two strings for an export start, two numbers for frame sizing, or an Int
 * and a Double for print band processing. The fields are never reassigned, so an instance always
 * runs the same case with the same inputs, and the constructor used must put each value in the
 * slot its case casts from.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.ourbooth.app.R
import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.data.database.FilterEntity
import com.norvilor.photobooth.data.database.FrameEntity
import com.norvilor.photobooth.data.database.PhotographerGroupRow
import com.norvilor.photobooth.data.printer.EpsonEscpRawPlugin
import com.norvilor.photobooth.domain.frameeditor.manual.FrameDecoration
import com.norvilor.photobooth.domain.printer.UnifiedPrintState
import java.io.File

/**
 * Implements Function2 so an instance can be passed wherever a two-argument lambda is expected.
 * Arguments and result are typed Any?, and each case casts them itself, so a wrong argument type
 * shows up only as a cast failure inside invoke.
 */
class ComposeLambdaWrapper2 : Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke. Values 0 to 28 have their own branch, and any other value falls
     * to the final else branch, which reads the slots as a settings controller, a callback and two
     * mutable states.
     */
    @JvmField
    val caseIndex: Int
    /**
     * state0 to state3 hold the captured inputs in a fixed slot order, and what each slot holds
     * depends only on caseIndex. For example, case 0 expects a list in state0 and a PageState in
     * state2, while case 7 expects a nullable camera session in state0.
     */
    @JvmField
    val state0: Any?
    @JvmField
    val state1: Any?
    @JvmField
    val state2: Any?
    @JvmField
    val state3: Any?

    constructor(i: Int, i2: Int, o: Any?, o2: Any?, o3: Any?, o4: Any?) {
        // caseIndex is taken from the second integer, and the four objects go to the slots in
        // argument order.
        this.caseIndex = i2
        this.state0 = o
        this.state1 = o2
        this.state2 = o3
        this.state3 = o4
    }

    constructor(o: Any?, o2: Any?, o3: Any?, o4: Any?, i2: Int) {
        // Same slot mapping as the constructor above, with the case number passed last instead of
        // first.
        this.caseIndex = i2
        this.state0 = o
        this.state1 = o2
        this.state2 = o3
        this.state3 = o4
    }

    constructor(b: List<*>, d: PageState, e: ResultUiState, c: List<*>) {
        // Always builds case 0. c is stored in state1 and d in state2 because branch 0 casts
        // state1 to the content list and state2 to the pager state; swapping them would fail the
        // casts.
        this.caseIndex = 0
        this.state0 = b
        this.state2 = d
        this.state3 = e
        this.state1 = c
    }

    constructor(c: PhotographerGroupRow, b: List<*>, d: Function0<Unit>, e: Function0<Unit>, i: Int) {
        // Always builds case 18. The group row goes to state1 and the list to state0, matching the
        // order in which showGroupDetails casts them.
        this.caseIndex = 18
        this.state1 = c
        this.state0 = b
        this.state2 = d
        this.state3 = e
    }

    constructor(b: Function0<Unit>, c: Function0<Unit>, e: ResultUiState, d: String) {
        // Always builds case 5. The message string sits in state2 and the result state in state3,
        // which is how branch 5 reads them, even though the parameters arrive in the opposite
        // order.
        this.caseIndex = 5
        this.state0 = b
        this.state1 = c
        this.state3 = e
        this.state2 = d
    }

    // Runs the composable body selected by caseIndex.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Shared values are read once before the switch so each branch can reuse them. Branches
        // that delegate to private helpers ignore these locals and read the fields again
        // themselves.
        val i = this.caseIndex
        val top = Arrangements.top
        val b1 = NodeFactories.layoutNode
        val a1 = BaseModifier.instance
        // a2 is the sentinel that rememberedValue returns when nothing has been stored yet for the
        // current slot. Comparing against it with === is how every remember step below tells a
        // first composition from a later one.
        val a2 = ComposerDefaults.empty
        // Return value for the composable branches. Only case 2 replaces it with null, on the path
        // where no ViewModelStoreOwner is available.
        var a3: Unit? = Unit
        // Constant false used as the fallback operand in the run-or-skip check of case 8 and the
        // default branch, which therefore behave exactly like the branches that compare directly.
        val z = false
        val b = this.state0
        val c = this.state1
        val d = this.state2
        val e = this.state3
        when (i) {
            0 -> {
                val list = b as List<*>
                val vh = d as PageState
                val r = e as ResultUiState
                val list1 = c as List<*>
                val m = p1 as UiComposer
                val intValue = p2 as Int
                // The check is false only when the low two bits of the flag word are exactly 2.
                // For example, 6 (binary 110) gives 2 and so false, while 0, 1, 3 or 5 give true.
                // Bit 0 is passed to shouldExecute separately, together with this result, and that
                // call makes the final run-or-skip decision.
                val z1 = (intValue and 3) != 2
                val es = m as UiComposerImpl
                // When shouldExecute declines, the else branch calls skipToGroupEnd and nothing
                // below is emitted for this pass.
                if (es.shouldExecute(intValue and 1, z1)) {
                    // Both the outer box and the column inside it fill all available space, and
                    // they share the same modifier value.
                    val c2 = SizeModifiers.fillAll
                    val f = Alignments.contentAlignment
                    val zi = BoxLayouts.measurePolicy(f, false)
                    // Every node in this class is emitted with the same steps: capture the key
                    // hash and the current local map, materialize the modifier, start a reusable
                    // node, create it when inserting or reuse the existing one otherwise, then set
                    // measure policy, locals, key hash and modifier. Each such node is later
                    // closed by one end(true).
                    val hashCode = es.compoundKeyHash.hashCode()
                    val nr = es.currentCompositionLocalMap()
                    val pr = ModifierMaterializer.materialize(es, c2)
                    es.startReusableNode()
                    if (es.inserting) {
                        es.createNode(b1)
                    } else {
                        es.useNode()
                    }
                    val g = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(es, g, zi)
                    val f1 = NodeSetters.setLocals
                    NodeUpdater.set(es, f1, nr)
                    val g1 = NodeSetters.setKeyHash
                    NodeUpdater.set(es, g1, hashCode)
                    // updateKeyIfNeeded runs after the key hash setter and before the modifier
                    // setter. The later nodes in this branch pass the hash through
                    // ComposeUtils.setCompoundKey instead.
                    NodeUpdater.updateKeyIfNeeded(es)
                    val e1 = NodeSetters.setModifier
                    NodeUpdater.set(es, e1, pr)
                    // The column stacks the optional tab bar above the tab content box.
                    val l = ColumnLayouts.measurePolicy(top, Alignments.columnStart, es, 0)
                    val hashCode1 = es.compoundKeyHash.hashCode()
                    val nr1 = es.currentCompositionLocalMap()
                    val pr1 = ModifierMaterializer.materialize(es, c2)
                    es.startReusableNode()
                    if (es.inserting) {
                        es.createNode(b1)
                    } else {
                        es.useNode()
                    }
                    NodeUpdater.set(es, g, l)
                    NodeUpdater.set(es, f1, nr1)
                    ComposeUtils.setCompoundKey(hashCode1, es, g1, es)
                    NodeUpdater.set(es, e1, pr1)
                    // The bar is drawn only when the tab list is non-empty. With an empty list the
                    // else branch opens and closes a replace group under a different key, so each
                    // shape leaves its own group.
                    if (!list.isEmpty()) {
                        es.startReplaceGroup(68597869)
                        val pr2 = PaddingModifiers.paddingSides(SizeModifiers.fillWidth(a1, 1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7)
                        val zi1 = BoxLayouts.measurePolicy(f, false)
                        val hashCode2 = es.compoundKeyHash.hashCode()
                        val nr2 = es.currentCompositionLocalMap()
                        val pr3 = ModifierMaterializer.materialize(es, pr2)
                        es.startReusableNode()
                        if (es.inserting) {
                            es.createNode(b1)
                        } else {
                            es.useNode()
                        }
                        NodeUpdater.set(es, g, zi1)
                        NodeUpdater.set(es, f1, nr2)
                        ComposeUtils.setCompoundKey(hashCode2, es, g1, es)
                        NodeUpdater.set(es, e1, pr3)
                        // Pill-shaped surface with 50 percent corner rounding, a black fill at 30
                        // percent alpha and a 1-wide white border at 10 percent alpha. Its content
                        // lambda is remembered under a fixed key and captures the tab list and the
                        // pager state.
                        Surfaces.surface(
                            null,
                            RoundedShapes.percent(50),
                            Colors.withAlpha(0.3f, Colors.black),
                            0L,
                            0.0f,
                            4.0f,
                            Borders.stroke(1.0f, Colors.withAlpha(0.1f, Colors.white)),
                            ComposableLambdas.remember(-429541097, TabBarLambda(list, 9, vh), es),
                            es,
                            14352768,
                            25
                        )
                        // end(true) closes the bar's box node, and end(false) closes the replace
                        // group opened for the non-empty case.
                        es.end(true)
                        es.end(false)
                    } else {
                        es.startReplaceGroup(71398223)
                        es.end(false)
                    }
                    // The content box takes the remaining height through the weight modifier and
                    // fills the full width.
                    val pr2 = SizeModifiers.fillWidth(WeightModifier(1.0f, true), 1.0f)
                    val zi1 = BoxLayouts.measurePolicy(f, false)
                    val hashCode2 = es.compoundKeyHash.hashCode()
                    val nr2 = es.currentCompositionLocalMap()
                    val pr3 = ModifierMaterializer.materialize(es, pr2)
                    es.startReusableNode()
                    if (es.inserting) {
                        es.createNode(b1)
                    } else {
                        es.useNode()
                    }
                    NodeUpdater.set(es, g, zi1)
                    NodeUpdater.set(es, f1, nr2)
                    ComposeUtils.setCompoundKey(hashCode2, es, g1, es)
                    NodeUpdater.set(es, e1, pr3)
                    // getOrNull yields null when the current page lies outside the list, for
                    // example page 3 with only 2 tabs. The key then falls back to the fixed photos
                    // key.
                    val rj = ListUtils.getOrNull(vh.currentPage, list) as TabItem?
                    val a4: String
                    if (rj != null) {
                        a4 = rj.key
                    } else {
                        a4 = "photos"
                    }
                    // The movable group is keyed by the tab key, so each tab's content is composed
                    // under a group key of its own.
                    es.startMovableGroup(1558927142, a4)
                    // Fades new content in with a 250 tween. The content lambda captures the tab
                    // key, the result state and the content list.
                    Transitions.animatedContent(
                        true,
                        null,
                        EnterTransitions.fade(AnimationSpecs.tween(250, 6, null), 2),
                        null,
                        "tab_content",
                        ComposableLambdas.remember(-1024759150, TabContentLambda(a4, r, list1, 0), es),
                        es,
                        221574,
                        10
                    )
                    // Closing order mirrors opening: the movable group first, then the content
                    // box, the column and the outer box.
                    es.end(false)
                    es.end(true)
                    es.end(true)
                    es.end(true)
                } else {
                    es.skipToGroupEnd()
                }
                return a3
            }
            1 -> {
                // Capture screen. state0 is the view model, state1 the navigator, state2 a task
                // scope and state3 the session state.
                val r = b as BoothViewModel
                val b2 = c as Navigator
                val tc = d as TaskScope
                val q9a1 = e as ValueState<*>
                val m = p1 as UiComposer
                val intValue = p2 as Int
                val z1 = (intValue and 3) != 2
                val es = m as UiComposerImpl
                if (es.shouldExecute(intValue and 1, z1)) {
                    ScreenEffects.apply(es, 0)
                    // The selected frame decides the whole branch: with no frame, nothing is drawn
                    // and the else branch navigates away instead.
                    val c2: FrameEntity? = (q9a1.value as SessionState).selectedFrame
                    // currentEvent is collected with a null initial value, so every event field
                    // read below is null-safe and yields null until an event is loaded.
                    val tw = FlowStates.collect(r.currentEvent, null, es, 48, 2)
                    val q9a2 = FlowStates.collectState(r.processing, es)
                    FlowStates.collectState(r.frameState, es)
                    // The launched-effect and disposable callbacks are rebuilt only when the view
                    // model instance changes. Otherwise the remembered objects are reused across
                    // recompositions.
                    val i1 = es.changedInstance(r)
                    var o2 = es.rememberedValue()
                    if (i1 || o2 === a2) {
                        o2 = ViewModelEffect(r, null, 2)
                        es.updateRememberedValue(o2)
                    }
                    Effects.launched(es, o2 as Function2<*, *, *>, a3)
                    val i2 = es.changedInstance(r)
                    var o3 = es.rememberedValue()
                    if (i2 || o3 === a2) {
                        o3 = ViewModelAction(r, 6)
                        es.updateRememberedValue(o3)
                    }
                    Effects.disposable(a3, o3 as Function1<*, *>, es)
                    // Two states are remembered with no keys, so they persist for the life of this
                    // call site. tw2 starts as null and tw3 starts as false, and both are later
                    // handed to the capture result handler.
                    var o4 = es.rememberedValue()
                    if (o4 === a2) {
                        o4 = StateFactory.mutableOf(null)
                        es.updateRememberedValue(o4)
                    }
                    val tw2 = o4 as MutableValueState<*>
                    var o5 = es.rememberedValue()
                    if (o5 === a2) {
                        o5 = StateFactory.mutableOf(java.lang.Boolean.FALSE)
                        es.updateRememberedValue(o5)
                    }
                    val tw3 = o5 as MutableValueState<*>
                    if (c2 != null) {
                        es.startReplaceGroup(-593793674)
                        // Each event field is read separately through the same collected state.
                        // All of them are null while no event is loaded.
                        val value = tw.value as EventEntity?
                        val l = value?.id
                        val value1 = tw.value as EventEntity?
                        val s = value1?.localFolderPath
                        val value2 = tw.value as EventEntity?
                        val integer = value2?.timerDuration
                        val value3 = tw.value as EventEntity?
                        val s1 = value3?.captureMode
                        val value4 = tw.value as EventEntity?
                        val integer1 = value4?.autoDelay
                        val value5 = tw.value as EventEntity?
                        val integer2 = value5?.retakeQuota
                        val value6 = tw.value as EventEntity?
                        val b3 = value6?.outputLivePhotoEnabled
                        // processing is cast to a non-null Boolean, so its collected value must
                        // never be null here.
                        val booleanValue = q9a2.value as Boolean
                        val i3 = es.changedInstance(r)
                        var o6 = es.rememberedValue()
                        if (i3 || o6 === a2) {
                            o6 = ViewModelCallback(r, 0)
                            es.updateRememberedValue(o6)
                        }
                        val yo = o6 as Function0<*>
                        // The navigation callbacks capture both the view model and the navigator,
                        // so a new instance of either one rebuilds them.
                        val z2 = es.changedInstance(r) or es.changedInstance(b2)
                        var o7 = es.rememberedValue()
                        if (z2 || o7 === a2) {
                            o7 = NavigationCallback(r, b2, 3)
                            es.updateRememberedValue(o7)
                        }
                        val yo1 = o7 as Function0<*>
                        val z3 = es.changedInstance(r) or es.changedInstance(b2)
                        var o8 = es.rememberedValue()
                        if (z3 || o8 === a2) {
                            o8 = NavigationAction(r, b2, 0)
                            es.updateRememberedValue(o8)
                        }
                        val ap = o8 as Function1<*, *>
                        val value7 = tw.value as EventEntity?
                        val z4 = !(value7 != null && value7.kioskMode)
                        val z5 = es.changedInstance(r) or es.changedInstance(b2)
                        var o9 = es.rememberedValue()
                        if (z5 || o9 === a2) {
                            o9 = NavigationAction(r, b2, 1)
                            es.updateRememberedValue(o9)
                        }
                        val ap1 = o9 as Function1<*, *>
                        // The result handler is rebuilt when the task scope, view model, event
                        // state or navigator changes. It also receives both remembered states and
                        // the collected event state.
                        val z6 = es.changedInstance(tc) or es.changedInstance(r) or es.changed(tw) or es.changedInstance(b2)
                        var o11 = es.rememberedValue()
                        if (z6 || o11 === a2) {
                            val dx1 = CaptureResultHandler(tc, tw3, tw2, r, b2, tw)
                            es.updateRememberedValue(dx1)
                            o11 = dx1
                        }
                        CaptureScreen.content(
                            c2, null, l, s, integer, s1, integer1, integer2, b3, booleanValue, yo, yo1, ap, z4,
                            ap1, o11 as Function2<*, *, *>, es, 0
                        )
                        // The alert is composed only while tw2 holds a non-null value. Its
                        // remembered content lambda captures tw2 as well.
                        if (tw2.value as Function0<*>? != null) {
                            es.startReplaceGroup(-587892793)
                            var o12 = es.rememberedValue()
                            if (o12 === a2) {
                                o12 = EmptyCallback(0)
                                es.updateRememberedValue(o12)
                            }
                            Dialogs.alert(
                                o12 as Function0<*>,
                                ComposableLambdas.remember(1232337224, StateLambda(tw2, 3), es),
                                null, null, null, DialogContent.title, DialogContent.body,
                                null, 0L, 0L, 0L, 0L, null, es, 1769526, 16284
                            )
                            es.end(false)
                        } else {
                            es.startReplaceGroup(-587215288)
                            es.end(false)
                        }
                        val value8 = tw.value as EventEntity?
                        val z7 = if (value8 != null) value8.kioskMode else false
                        var o12 = es.rememberedValue()
                        if (o12 === a2) {
                            o12 = EmptyCallback(1)
                            es.updateRememberedValue(o12)
                        }
                        BackHandling.handler(z7, o12 as Function0<*>, es, 48, 0)
                        es.end(false)
                    } else {
                        // No frame is selected: the branch navigates to the frame_selection route
                        // with an options lambda that is remembered once, without keys.
                        es.startReplaceGroup(-586873296)
                        var o6 = es.rememberedValue()
                        if (o6 === a2) {
                            o6 = NavOptionsLambda(22)
                            es.updateRememberedValue(o6)
                        }
                        b2.navigate("frame_selection", o6 as Function1<*, *>)
                        es.end(false)
                    }
                } else {
                    es.skipToGroupEnd()
                }
                return a3
            }
            2 -> {
                // Filter screen. state0 is the view model, state1 the navigator, state2 a color
                // palette and state3 the session state.
                val r = b as BoothViewModel
                val b2 = c as Navigator
                val cz1 = d as ColorPalette
                val q9a1 = e as ValueState<*>
                val m = p1 as UiComposer
                val intValue = p2 as Int
                val z1 = (intValue and 3) != 2
                val es = m as UiComposerImpl
                if (es.shouldExecute(intValue and 1, z1)) {
                    ScreenEffects.apply(es, 0)
                    val c2: FrameEntity? = (q9a1.value as SessionState).selectedFrame
                    val e1: List<*> = (q9a1.value as SessionState).photos
                    val n: FilterEntity? = (q9a1.value as SessionState).selectedFilter
                    val q9a2 = FlowStates.collect(r.currentEvent, null, es, 48, 2)
                    val value = q9a2.value as EventEntity?
                    val z2 = if (value != null) value.kioskMode else false
                    // The filter studio view model is resolved from the current owner, using that
                    // owner's default creation extras when it is a ViewModelFactoryOwner and empty
                    // extras otherwise.
                    val qnb1 = ViewModelOwners.current(es)
                    if (qnb1 != null) {
                        val mnb1 = Scopes.current(qnb1, es)
                        val ge = if (qnb1 is ViewModelFactoryOwner) qnb1.defaultViewModelCreationExtras else EmptyExtras.instance
                        val b3 = ViewModels.resolve(
                            ClassRefs.factory.kotlinClassOf(FilterStudioViewModel::class.java), qnb1, null, mnb1, ge, es
                        ) as FilterStudioViewModel
                        // previews and ready are both read through nullable casts below, so either
                        // one may be null before it has a value.
                        val q9a3 = LifecycleFlowStates.collect(b3.previews, es)
                        val q9a4 = LifecycleFlowStates.collect(b3.ready, es)
                        val i1 = es.changedInstance(r)
                        var o2 = es.rememberedValue()
                        if (i1 || o2 === a2) {
                            o2 = ViewModelEffect(r, null, 3)
                            es.updateRememberedValue(o2)
                        }
                        Effects.launched(es, o2 as Function2<*, *, *>, a3)
                        val i2 = es.changedInstance(r)
                        var o3 = es.rememberedValue()
                        if (i2 || o3 === a2) {
                            o3 = ViewModelAction(r, 2)
                            es.updateRememberedValue(o3)
                        }
                        Effects.disposable(a3, o3 as Function1<*, *>, es)
                        // The filter screen needs both a frame and at least one photo. Otherwise
                        // an empty replace group is closed and SessionScreens.leave is called with
                        // the view model and navigator.
                        if (c2 != null && !e1.isEmpty()) {
                            es.startReplaceGroup(-1307617004)
                            // list is the empty item list while ready is null, and the collected
                            // previews otherwise.
                            val list: List<*>? = if (q9a4.value as Boolean? == null) EmptyItems.instance else q9a3.value as List<*>?
                            val string = b3.context.getSharedPreferences("filter_studio_prefs", 0)
                                .getString("global_sample_image_path", null)
                            val value1 = q9a4.value as Boolean?
                            val z3 = if (value1 != null) value1 else false
                            val g: List<*> = (q9a1.value as SessionState).extraItems
                            val h = (q9a1.value as SessionState).editingEnabled
                            val value2 = q9a2.value as EventEntity?
                            val s = HomeStyles.normalize(value2?.homeScreenStyle)
                            // Seven callbacks follow, each rebuilt only when the instance it
                            // captures changes. Five of them capture the view model, each with its
                            // own case number; one captures the navigator; and the last captures
                            // the filter studio view model.
                            val i3 = es.changedInstance(r)
                            var o4 = es.rememberedValue()
                            if (i3 || o4 === a2) {
                                o4 = ViewModelAction(r, 3)
                                es.updateRememberedValue(o4)
                            }
                            val ap = o4 as Function1<*, *>
                            val i4 = es.changedInstance(r)
                            var o5 = es.rememberedValue()
                            if (i4 || o5 === a2) {
                                o5 = ViewModelBiCallback(r, 0)
                                es.updateRememberedValue(o5)
                            }
                            val op = o5 as Function2<*, *, *>
                            val i5 = es.changedInstance(r)
                            var o6 = es.rememberedValue()
                            if (i5 || o6 === a2) {
                                o6 = ViewModelBiCallback(r, 1)
                                es.updateRememberedValue(o6)
                            }
                            val op1 = o6 as Function2<*, *, *>
                            val i6 = es.changedInstance(r)
                            var o7 = es.rememberedValue()
                            if (i6 || o7 === a2) {
                                o7 = ViewModelAction(r, 4)
                                es.updateRememberedValue(o7)
                            }
                            val ap1 = o7 as Function1<*, *>
                            val i7 = es.changedInstance(r)
                            var o8 = es.rememberedValue()
                            if (i7 || o8 === a2) {
                                o8 = ViewModelAction(r, 5)
                                es.updateRememberedValue(o8)
                            }
                            val ap2 = o8 as Function1<*, *>
                            val i8 = es.changedInstance(b2)
                            var o9 = es.rememberedValue()
                            if (i8 || o9 === a2) {
                                o9 = NavigatorCallback(b2, 25)
                                es.updateRememberedValue(o9)
                            }
                            val yo = o9 as Function0<*>
                            val i9 = es.changedInstance(b3)
                            var o11 = es.rememberedValue()
                            if (i9 || o11 === a2) {
                                o11 = FilterStudioAction(b3, 11)
                                es.updateRememberedValue(o11)
                            }
                            // The photo list is passed first and the frame second, the reverse of
                            // the order in which they were read.
                            FilterScreen.content(
                                e1, c2, n, list, ap, op, g, op1, ap1, h, ap2, yo, cz1, s, string, z3,
                                o11 as Function1<*, *>, es, 0
                            )
                            es.end(false)
                        } else {
                            es.startReplaceGroup(-1305750308)
                            es.end(false)
                            SessionScreens.leave(r, b2)
                        }
                        var o4 = es.rememberedValue()
                        if (o4 === a2) {
                            o4 = BackLambda(27)
                            es.updateRememberedValue(o4)
                        }
                        // Registered whether or not the filter screen was drawn, and enabled only
                        // when the loaded event is in kiosk mode.
                        BackHandling.handler(z2, o4 as Function0<*>, es, 48, 0)
                    } else {
                        // With no owner nothing is drawn. If the failure call returns, invoke
                        // returns null for this pass.
                        Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        a3 = null
                    }
                } else {
                    es.skipToGroupEnd()
                }
                return a3
            }
            3 -> {
                // Not a composable case: both arguments are strings, passed first to the exporter,
                // followed by the captured string, the event uuid and the mode.
                val yq = b as SessionExporter
                val s = c as String
                val xp = d as SessionMode
                val q9a1 = e as MutableValueState<*>
                val s1 = p1 as String
                val s2 = p2 as String
                // The event uuid is sent only outside studio mode. In studio mode, or when no
                // event is loaded, null is passed in its place.
                val value = if (!xp.isStudio) q9a1.value as EventEntity? else null
                val eventUuid = value?.eventUuid
                yq.start(s1, s2, s, eventUuid, xp)
                return a3
            }
            4 -> {
                val b2 = b as Navigator
                val r = c as BoothViewModel
                val yo = d as Function0<*>
                val yo1 = e as Function0<*>
                val m = p1 as UiComposer
                // Forwards the navigator, view model and two callbacks. The incoming flag word is
                // not read, and ChangedFlags.update(1) supplies the value passed instead.
                SessionScreens.content(b2, r, yo, yo1, m, ChangedFlags.update(1))
                return a3
            }
            5 -> {
                val yo = b as Function0<*>
                val yo1 = c as Function0<*>
                val r = e as ResultUiState
                val s = d as String
                val m = p1 as UiComposer
                val intValue = p2 as Int
                val z1 = (intValue and 3) != 2
                val es = m as UiComposerImpl
                if (es.shouldExecute(intValue and 1, z1)) {
                    // Row padded symmetrically by 16 and 12, with its children centered
                    // vertically.
                    val pr = PaddingModifiers.paddingSymmetric(a1, 16.0f, 12.0f)
                    val qm = Alignments.rowCenter
                    val m1 = RowLayouts.measurePolicy(Arrangements.start, qm, es, 48)
                    val hashCode = es.compoundKeyHash.hashCode()
                    val nr = es.currentCompositionLocalMap()
                    val pr1 = ModifierMaterializer.materialize(es, pr)
                    es.startReusableNode()
                    if (es.inserting) {
                        es.createNode(b1)
                    } else {
                        es.useNode()
                    }
                    val g = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(es, g, m1)
                    val f = NodeSetters.setLocals
                    NodeUpdater.set(es, f, nr)
                    val g1 = NodeSetters.setKeyHash
                    NodeUpdater.set(es, g1, hashCode)
                    NodeUpdater.updateKeyIfNeeded(es)
                    val e1 = NodeSetters.setModifier
                    NodeUpdater.set(es, e1, pr1)
                    // Warning icon tinted with the theme's error color, placed before the text
                    // column.
                    val bc = WarningIcon.get()
                    val a4 = Theme.localTheme
                    IconViews.icon(bc, null, null, (es.consume(a4) as ThemeValues).colors.errorTint, es, 48, 4)
                    // A 12 spacer, then a column with weight 1 that takes the row's remaining
                    // width, so the two buttons keep their natural size at the end.
                    val py = LayoutShortcuts.spacerThenWeight(a1, 12.0f, es, 1.0f, true)
                    val l = ColumnLayouts.measurePolicy(top, Alignments.columnStart, es, 0)
                    val hashCode1 = es.compoundKeyHash.hashCode()
                    val nr1 = es.currentCompositionLocalMap()
                    val pr2 = ModifierMaterializer.materialize(es, py)
                    es.startReusableNode()
                    if (es.inserting) {
                        es.createNode(b1)
                    } else {
                        es.useNode()
                    }
                    NodeUpdater.set(es, g, l)
                    NodeUpdater.set(es, f, nr1)
                    ComposeUtils.setCompoundKey(hashCode1, es, g1, es)
                    NodeUpdater.set(es, e1, pr2)
                    val s1: String
                    // The title comes from a string resource when individualFailure is set, and
                    // from a fixed literal otherwise. The literal branch opens and closes an empty
                    // replace group of its own key.
                    if (r.individualFailure != null) {
                        s1 = ComposeShortcuts.groupedStringResource(es, -1801802411, R.string.result_individual_failed_title, es, false)
                    } else {
                        es.startReplaceGroup(-1801679031)
                        es.end(false)
                        s1 = "File motion belum berhasil dibuat"
                    }
                    val style = (es.consume(a4) as ThemeValues).typography.title
                    Texts.text(s1, null, 0L, 0L, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, style, es, 1572864, 0,
                        131006)
                    // The captured message string appears below the title in caption style.
                    Texts.text(s, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, (es.consume(a4) as ThemeValues).typography.caption, es,
                        0, 0, 131070)
                    // Closes the text column, so the buttons that follow are placed directly in
                    // the row.
                    es.end(true)
                    // The text button runs state0 and the filled button runs state1, each with its
                    // own fixed label.
                    Buttons.text(yo, null, false, null, null, null, FailureActions.retry, es, 805306368, 510)
                    Buttons.filled(yo1, null, false, null, null, null, null, null, null, FailureActions.dismiss, es, 805306368, 510)
                    // Closes the row opened at the start of this branch.
                    es.end(true)
                } else {
                    es.skipToGroupEnd()
                }
                return a3
            }
            6 -> {
                // Overlay host. state0 is the base modifier, state1 a mutable state, state2 the
                // inner content block and state3 the overlay host.
                val pr = b as UiModifier
                val tw = c as MutableValueState<*>
                val b2 = d as ComposableBlock
                val zj = e as OverlayHost
                val m = p1 as UiComposer
                val intValue = p2 as Int
                val z1 = (intValue and 3) != 2
                val es = m as UiComposerImpl
                if (es.shouldExecute(intValue and 1, z1)) {
                    // The setter and the reader over tw are remembered without keys, so both keep
                    // the state instance seen in the first composition.
                    var o2 = es.rememberedValue()
                    if (o2 === a2) {
                        o2 = StateSetter(tw, 21)
                        es.updateRememberedValue(o2)
                    }
                    // The setter lambda becomes the on-positioned callback of the box's modifier.
                    val pr1 = LayoutCallbacks.onPositioned(pr, o2 as Function1<*, *>)
                    val zi = BoxLayouts.measurePolicy(Alignments.overlayAlignment, true)
                    val hashCode = es.compoundKeyHash.hashCode()
                    val nr = es.currentCompositionLocalMap()
                    val pr2 = ModifierMaterializer.materialize(es, pr1)
                    es.startReusableNode()
                    if (es.inserting) {
                        es.createNode(b1)
                    } else {
                        es.useNode()
                    }
                    NodeUpdater.set(es, NodeSetters.setMeasurePolicy, zi)
                    NodeUpdater.set(es, NodeSetters.setLocals, nr)
                    NodeUpdater.set(es, NodeSetters.setKeyHash, hashCode)
                    NodeUpdater.updateKeyIfNeeded(es)
                    NodeUpdater.set(es, NodeSetters.setModifier, pr2)
                    // The inner content is emitted first, and the overlay host renders after it,
                    // inside the same box node.
                    b2.invoke(es, 0)
                    var o4 = es.rememberedValue()
                    if (o4 === a2) {
                        o4 = StateReader(tw, 25)
                        es.updateRememberedValue(o4)
                    }
                    // The overlay host gets the remembered reader lambda over tw.
                    zj.render(o4 as Function0<*>, es, 6)
                    es.end(true)
                } else {
                    es.skipToGroupEnd()
                }
                return a3
            }
            7 -> {
                // Camera test result. state0 is the camera session and may be null, state1 an
                // Android context, state2 the saved file path and state3 the capture config state.
                val mc = b as CameraSession?
                val context = c as Context
                val s = d as String
                val q9a1 = e as ValueState<*>
                val m = p1 as UiComposer
                val intValue = p2 as Int
                val z1 = (intValue and 3) != 2
                val i1 = intValue and 1
                val es = m as UiComposerImpl
                if (es.shouldExecute(i1, z1)) {
                    val l = ColumnLayouts.measurePolicy(top, Alignments.columnCenter, es, 48)
                    val hashCode = es.compoundKeyHash.hashCode()
                    val nr = es.currentCompositionLocalMap()
                    val pr = ModifierMaterializer.materialize(es, a1)
                    es.startReusableNode()
                    if (es.inserting) {
                        es.createNode(b1)
                    } else {
                        es.useNode()
                    }
                    NodeUpdater.set(es, NodeSetters.setMeasurePolicy, l)
                    NodeUpdater.set(es, NodeSetters.setLocals, nr)
                    NodeUpdater.set(es, NodeSetters.setKeyHash, hashCode)
                    NodeUpdater.updateKeyIfNeeded(es)
                    NodeUpdater.set(es, NodeSetters.setModifier, pr)
                    // The config description is shown only when a camera session exists and
                    // describe returns non-null text. Each outcome gets its own replace group key.
                    if (mc != null) {
                        es.startReplaceGroup(-412047747)
                        val s1 = CaptureLabels.describe(context, q9a1.value as CaptureConfig?)
                        if (s1 == null) {
                            es.startReplaceGroup(111421732)
                            es.end(false)
                        } else {
                            es.startReplaceGroup(111421733)
                            Texts.text(s1, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, es, 0, 0,
                                262142)
                            es.end(false)
                        }
                    } else {
                        es.startReplaceGroup(111437109)
                    }
                    es.end(false)
                    // The decoded image is cached per path and decoded again only when the path
                    // changes. A null result is cached too, so a failed path is not retried until
                    // the path itself changes.
                    val g = es.changed(s)
                    var o2 = es.rememberedValue()
                    if (g || o2 === a2) {
                        var ik1: BitmapImage?
                        try {
                            val bitmap = BitmapDecoder.decodeScaled(800, 800, s)
                            if (bitmap != null) {
                                ik1 = BitmapImage(bitmap)
                            } else {
                                ik1 = null
                            }
                        } catch (e1: Exception) {
                            // Any exception is logged under the CameraStudio tag and handled like
                            // a decode that returned null.
                            ComposeShortcuts.logError("Failed to decode test capture: ", e1.message, "CameraStudio")
                            ik1 = null
                        }
                        es.updateRememberedValue(ik1)
                        o2 = ik1
                    }
                    val ik1 = o2 as BitmapImage?
                    if (ik1 != null) {
                        es.startReplaceGroup(112434255)
                        Images.image(ik1, "Test capture result", ShapeModifiers.rounded(SizeModifiers.heightIn(SizeModifiers.fillWidth(a1, 1.0f), 0.0f, 400.0f, 1)), ScaleModes.fit, es,
                            25008, 232)
                        es.end(false)
                    } else {
                        es.startReplaceGroup(112941415)
                        Texts.text(Strings.formatted(R.string.cam_studio_photo_saved_at, arrayOf<Any?>(s), es), null, 0L, 0L, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, es, 0, 0, 262142)
                        es.end(false)
                    }
                    // The size label starts empty and stays empty only if reading the length
                    // throws.
                    var s1 = ""
                    try {
                        // File.length returns 0 for a path that does not exist, so such a file
                        // shows 0 KB rather than no label.
                        val length = File(s).length()
                        // Decimal units with integer division. 2,500,000 bytes gives 2 MB, 999,999
                        // gives 999 KB, and exactly 1,000,000 is not greater than the limit, so it
                        // shows as 1000 KB.
                        if (length > 1000000L) {
                            s1 = (length / 1000000L).toString() + " MB"
                        } else {
                            s1 = (length / 1000L).toString() + " KB"
                        }
                    } catch (e1: Exception) {
                        // The size label stays empty when the file can't be read.
                    }
                    // A non-empty label is drawn after an 8 spacer, with a fixed prefix, caption
                    // style and the theme's muted text color.
                    if (s1.length > 0) {
                        ComposeShortcuts.groupedSpacer(8.0f, 113381832, es, es, a1)
                        val s2 = "Ukuran: " + s1
                        val a4 = Theme.localTheme
                        val l1 = (es.consume(a4) as ThemeValues).typography.caption
                        Texts.text(s2, null, (es.consume(a4) as ThemeValues).colors.mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            l1, es, 0, 0, 131066)
                        es.end(false)
                    } else {
                        es.startReplaceGroup(113701845)
                        es.end(false)
                    }
                    // Closes the centered column that wraps the whole result view.
                    es.end(true)
                } else {
                    es.skipToGroupEnd()
                }
                return a3
            }
            8 -> {
                // Gallery side panel. state0 is the gallery state, state1 a one-argument callback,
                // and state2 and state3 are callbacks.
                val zj = b as GalleryState
                val ap = c as Function1<*, *>
                val yo = d as Function0<*>
                val yo1 = e as Function0<*>
                val m = p1 as UiComposer
                val intValue = p2 as Int
                val z1 = if ((intValue and 3) != 2) true else z
                val i1 = intValue and 1
                val es = m as UiComposerImpl
                if (es.shouldExecute(i1, z1)) {
                    val b2: List<*> = zj.entries
                    val c2: EventEntity? = zj.event
                    val f = zj.pageIndex
                    // The first zero-argument callback is wrapped, and the wrapper is rebuilt only
                    // when that callback instance changes.
                    val g = es.changed(yo)
                    var o2 = es.rememberedValue()
                    if (g || o2 === a2) {
                        o2 = WrappedCallback(3, yo)
                        es.updateRememberedValue(o2)
                    }
                    // The entries, event and page index are read from the gallery state, and the
                    // panel is fixed at width 280.
                    GalleryPanel.content(b2, c2, f, ap, o2 as Function1<*, *>, yo1, SizeModifiers.width(a1, 280.0f), es, 1572864)
                } else {
                    es.skipToGroupEnd()
                }
                return a3
            }
            9 -> {
                // Band processing for the printer plugin. Unlike the UI cases, the arguments are a
                // nullable Int and a nullable Double, and the plugin's result is returned as is
                // instead of Unit.
                return EpsonEscpRawPlugin.processBand(
                    b as Bitmap,
                    c as EpsonEscpRawPlugin,
                    d as RawPrintSession,
                    e as CaptureOutcome,
                    p1 as Int?,
                    p2 as Double?
                )
            }
            10 -> {
                val s = b as String
                val s1 = c as String
                val uq = d as RowStyle
                val pr = e as UiModifier
                val m = p1 as UiComposer
                // Forwards the label, value, row style and modifier. The flag word is not read,
                // and ChangedFlags.update(24577) supplies the value passed instead.
                InfoRows.row(s, s1, uq, pr, m, ChangedFlags.update(24577))
                return a3
            }
            11 -> {
                val yo = b as Function0<*>
                val yo1 = c as Function0<*>
                val yo2 = d as Function0<*>
                val pr = e as UiModifier
                val m = p1 as UiComposer
                // Forwards three callbacks and a modifier to the action bar, with
                // ChangedFlags.update(1) in place of the incoming flag word.
                ActionBars.bar(yo, yo1, yo2, pr, m, ChangedFlags.update(1))
                return a3
            }
            12 -> {
                val yo = b as Function0<*>
                val tw = c as MutableValueState<*>
                val editor = d as EditorController
                val tw1 = e as MutableValueState<*>
                val m = p1 as UiComposer
                val intValue = p2 as Int
                val z1 = (intValue and 3) != 2
                val i1 = intValue and 1
                val es = m as UiComposerImpl
                if (es.shouldExecute(i1, z1)) {
                    // The navigation and actions lambdas are remembered under fixed keys. The
                    // actions lambda captures the editor and both mutable states.
                    val b2 = ComposableLambdas.remember(-713252662, BackNavigationLambda(yo, tw, 1), es)
                    val b3 = ComposableLambdas.remember(-1679509567, ActionsLambda(0, editor, tw, tw1), es)
                    val a4 = TopBarDefaults.windowInsets
                    // Top bar colors are derived from the theme's topBar color; the title comes
                    // from a fixed constant.
                    val barColors = TopBarDefaults.colors((es.consume(Theme.localTheme) as ThemeValues).colors.topBar, es)
                    TopBars.bar(TopBarTitles.main, null, b2, b3, 0.0f, null, barColors, null, es, 3462, 434)
                } else {
                    es.skipToGroupEnd()
                }
                return a3
            }
            13 -> {
                val set = b as Set<*>
                val ap = c as Function1<*, *>
                val yo = d as Function0<*>
                val yo1 = e as Function0<*>
                val m = p1 as UiComposer
                // Forwards the selection set and its three callbacks to the sheet, with
                // ChangedFlags.update(3073) in place of the incoming flag word.
                SelectionSheets.sheet(set, ap, yo, yo1, m, ChangedFlags.update(3073))
                return a3
            }
            14 -> {
                // Cases 14 to 28 pass both arguments to private helpers that cast the captured
                // slots themselves.
                return adjustFrameSize(p1, p2)
            }
            15 -> {
                return showStudioDialog(p1, p2)
            }
            16 -> {
                return bindPagerContent(p1, p2)
            }
            17 -> {
                return composeExportOptions(p1, p2)
            }
            18 -> {
                return showGroupDetails(p1, p2)
            }
            19 -> {
                return showImportFile(p1, p2)
            }
            20 -> {
                return showTimerDialog(p1, p2)
            }
            21 -> {
                return showToolbar(p1, p2)
            }
            22 -> {
                return showTextField(p1, p2)
            }
            23 -> {
                return showImagePreview(p1, p2)
            }
            24 -> {
                return showImagePreviewAlt(p1, p2)
            }
            25 -> {
                return showPrintOption(p1, p2)
            }
            26 -> {
                return showPrintStatus(p1, p2)
            }
            27 -> {
                return showFilterOption(p1, p2)
            }
            28 -> {
                return showSettingsGroup(p1, p2)
            }
            else -> {
                // Reached for any caseIndex outside 0 to 28. Its slots hold a settings controller,
                // a callback and two mutable states.
                val z1 = b as SettingsController
                val yo = c as Function0<*>
                val tw = d as MutableValueState<*>
                val tw1 = e as MutableValueState<*>
                val m = p1 as UiComposer
                val intValue = p2 as Int
                val z2 = if ((intValue and 3) != 2) true else z
                val i1 = intValue and 1
                val es = m as UiComposerImpl
                if (es.shouldExecute(i1, z2)) {
                    // The confirm callback is rebuilt when the controller instance or the callback
                    // changes, but not when tw or tw1 change; those two are captured at build
                    // time.
                    val z3 = es.changedInstance(z1) or es.changed(yo)
                    var o2 = es.rememberedValue()
                    if (z3 || o2 === a2) {
                        o2 = MultiCallback(z1, yo, tw, tw1, 25)
                        es.updateRememberedValue(o2)
                    }
                    Buttons.filled(o2 as Function0<*>, null, false, null, null, null, null, null, null, DialogButtonLabels.confirm, es, 805306368, 510)
                } else {
                    es.skipToGroupEnd()
                }
                return a3
            }
        }
    }

    /**
     * Refits the frame decoration to a requested size. The two arguments are whole numbers passed,
     * with the current decoration width and height, to FrameSizing.fit, bounded by four times the
     * canvas size; for example, a 1000 by 1500 canvas gives bounds of 4000 and 6000. onChange
     * fires only when the fitted size differs from the current one, and both pagers are scrolled
     * back to page 0 on every call.
     */
    private fun adjustFrameSize(i: Any?, i2: Any?): Any {
        val stateA = this.state0 as MutableValueState<FrameDecoration>
        val state2 = this.state1 as MutableValueState<ImageState>
        val pagerState = this.state2 as PageState
        val pagerState2 = this.state3 as PageState
        val intValue = i as Int
        val intValue2 = i2 as Int
        val w = stateA.value.w
        val h = stateA.value.h
        val v = intValue
        val h2 = intValue2
        val fh = FrameSizing.fit(w, h, v, h2, 1, state2.value.canvasWidth * 4, state2.value.canvasHeight * 4, true)

        // fit returns a pair, read here as width in first and height in second, each converted to
        // Int through Number.
        val h3 = (fh.second as Number).toInt()
        val w2 = (fh.first as Number).toInt()

        // Comparing first avoids passing onChange a copy equal to the current decoration.
        if (w2 != stateA.value.w || h3 != stateA.value.h) {
            val updatedFrame = stateA.value.copy(w = w2, h = h3)
            state2.value.onChange(updatedFrame)
        }
        // Both pagers are reset even when the size did not change.
        pagerState.scrollToPage(0)
        pagerState2.scrollToPage(0)
        return Unit
    }

    /**
     * Builds a pager over the model's items inside a white screen container. It remembers a
     * coroutine scope, a pager state, a scroll signal and a list state, launches two effects keyed
     * on the settled page and the current page, and hands all of these, with the three callbacks,
     * to the container's content lambda.
     */
    private fun bindPagerContent(i: Any?, i2: Any?): Any {
        val b = this.state0 as ModelState
        val c = this.state1 as Function0<*>
        val d = this.state2 as Function0<*>
        val e = this.state3 as Function0<*>
        val m = i as UiComposer
        val intValue = i2 as Int
        val z = (intValue and 3) != 2
        val i1 = intValue and 1
        val es = m as UiComposerImpl
        if (es.shouldExecute(i1, z)) {
            var o2 = es.rememberedValue()
            val a = ComposerDefaults.empty
            if (o2 === a) {
                // The coroutine scope is created on first composition and reused for the whole
                // life of this call site.
                o2 = Effects.coroutineScope(es)
                es.updateRememberedValue(o2)
            }
            val tc = o2 as TaskScope
            val pw = es.consume(Locals.density) as DensityInfo
            // The initial page is 0, clamped to the range 0 to the last item index; for example, 5
            // items give the range 0 to 4.
            val g = Ranges.clamp(0, 0, b.items.size - 1)
            val changedModel = es.changedInstance(b)
            var o3 = es.rememberedValue()
            if (changedModel || o3 === a) {
                // The page count lambda is rebuilt when the model instance changes, so a new model
                // gives the pager a new count source.
                o3 = PageCountLambda(b, 17)
                es.updateRememberedValue(o3)
            }
            val xs = Pagers.rememberState(g, o3 as Function0<*>, es, 0, 2)
            var o4 = es.rememberedValue()
            if (o4 === a) {
                // The scroll signal is created once, with no keys.
                o4 = ScrollSignal()
                es.updateRememberedValue(o4)
            }
            val bz = o4 as ScrollSignal
            val r = ListStates.remember(0, 3, es)
            val integer = xs.settledPage()
            val g1 = es.changed(bz)
            var o5 = es.rememberedValue()
            if (g1 || o5 === a) {
                o5 = SignalEffect(bz, null, 19)
                es.updateRememberedValue(o5)
            }
            // The effect key is the settled page, so the effect is relaunched each time the pager
            // settles on another page.
            Effects.launched(es, o5 as Function2<*, *, *>, integer)
            val integer1 = (xs.currentPageState.value as Number).toInt()
            val z1 = es.changed(r) or es.changed(pw) or es.changed(xs)
            var o6 = es.rememberedValue()
            if (z1 || o6 === a) {
                o6 = ScrollSyncEffect(r, pw, xs, null, 20)
                es.updateRememberedValue(o6)
            }
            // Keyed on the current page, and rebuilt when the list state, density or pager state
            // changes.
            Effects.launched(es, o6 as Function2<*, *, *>, integer1)
            val a1 = BackgroundDefaults.shape
            // White background using the default background shape.
            ScreenContainers.container(
                Backgrounds.color(Colors.white, a1),
                ComposableLambdas.remember(1800429424, PagerContentLambda(b, xs, c, bz, r, tc, d, e), es),
                es,
                56
            )
        } else {
            es.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Forwards three strings and a callback to StudioDialogs.show, with ChangedFlags.update(1) in
     * place of the incoming flag word.
     */
    private fun showStudioDialog(i: Any?, i2: Any?): Any {
        val b = this.state0 as String
        val c = this.state1 as String
        val d = this.state2 as String
        val e = this.state3 as Function0<Unit>
        val m = i as UiComposer
        StudioDialogs.show(b, c, d, e, m, ChangedFlags.update(1))
        return Unit
    }

    /**
     * Draws an event's export panel: a column spaced by 12 holding the event name, a row with the
     * booth type badge and session count, a divider, a label, and three checkbox rows for layout
     * images, raw photos and videos. Each checkbox reads its flag from the export options and gets
     * an ExportOptionToggle with its own index 0, 1 or 2, rebuilt when the callback or the options
     * object changes.
     */
    private fun composeExportOptions(i: Any?, i2: Any?): Any {
        val b = this.state0 as EventEntity
        val c = this.state1 as MutableValueState<Int?>
        val d = this.state2 as ExportOptions
        val e = this.state3 as Function1<Boolean, Unit>
        val m = i as UiComposer
        val intValue = i2 as Int
        val z = (intValue and 3) != 2
        val i1 = intValue and 1
        val es = m as UiComposerImpl
        if (es.shouldExecute(i1, z)) {
            val l = ColumnLayouts.measurePolicy(SpacedArrangement(12.0f, true, AlignmentLambda(26)), Alignments.columnStart, es, 6)
            val hashCode = es.compoundKeyHash.hashCode()
            val nr = es.currentCompositionLocalMap()
            val a = BaseModifier.instance
            val pr = ModifierMaterializer.materialize(es, a)
            es.startReusableNode()
            val z1 = es.inserting
            val b1 = NodeFactories.layoutNode
            if (z1) {
                es.createNode(b1)
            } else {
                es.useNode()
            }
            val g = NodeSetters.setMeasurePolicy
            NodeUpdater.set(es, g, l)
            val f = NodeSetters.setLocals
            NodeUpdater.set(es, f, nr)
            val g1 = NodeSetters.setKeyHash
            NodeUpdater.set(es, g1, hashCode)
            NodeUpdater.updateKeyIfNeeded(es)
            val e1 = NodeSetters.setModifier
            NodeUpdater.set(es, e1, pr)
            val eventName = b.eventName
            val a1 = Theme.localTheme
            val h = (es.consume(a1) as ThemeValues).typography.headline
            Texts.text(eventName, null, 0L, 0L, FontWeights.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, h, es, 1572864, 0, 131006)
            val qm = Alignments.rowCenter
            val a2 = Arrangements.start
            val m1 = RowLayouts.measurePolicy(a2, qm, es, 48)
            val hashCode1 = es.compoundKeyHash.hashCode()
            val nr1 = es.currentCompositionLocalMap()
            val pr1 = ModifierMaterializer.materialize(es, a)
            es.startReusableNode()
            if (es.inserting) {
                es.createNode(b1)
            } else {
                es.useNode()
            }
            NodeUpdater.set(es, g, m1)
            NodeUpdater.set(es, f, nr1)
            ComposeUtils.setCompoundKey(hashCode1, es, g1, es)
            NodeUpdater.set(es, e1, pr1)
            EventComposables.boothTypeBadge(0, es, null, b.boothType)
            Spacers.spacer(es, SizeModifiers.width(a, 8.0f))
            val value = c.value
            // While the count is null a scanning placeholder is shown; for example, a count of 12
            // becomes 12 followed by the sessions suffix.
            val s = if (value != null) ComposeUtils.withSuffix(value, " sessions") else "Scanning sessions..."
            val l1 = (es.consume(a1) as ThemeValues).typography.caption
            Texts.text(s, null, (es.consume(a1) as ThemeValues).colors.mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, l1, es, 0, 0,
                131066)
            // Closes the row holding the badge and the count.
            es.end(true)
            // Divider between the header and the export options.
            Dividers.horizontal(PaddingModifiers.paddingAxes(a, 0.0f, 8.0f, 1), 0.0f, 0L, es, 6, 6)
            Texts.text(Strings.resource(es, R.string.export_include_in_zip), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                0, (es.consume(a1) as ThemeValues).typography.label, es, 0, 0, 131070)
            val pr2 = SizeModifiers.fillWidth(a, 1.0f)
            val m2 = RowLayouts.measurePolicy(a2, qm, es, 48)
            val hashCode2 = es.compoundKeyHash.hashCode()
            val nr2 = es.currentCompositionLocalMap()
            val pr3 = ModifierMaterializer.materialize(es, pr2)
            es.startReusableNode()
            if (es.inserting) {
                es.createNode(b1)
            } else {
                es.useNode()
            }
            NodeUpdater.set(es, g, m2)
            NodeUpdater.set(es, f, nr2)
            ComposeUtils.setCompoundKey(hashCode2, es, g1, es)
            NodeUpdater.set(es, e1, pr3)
            // The first checkbox reads includeLayout, and its toggle carries index 0.
            val a3 = d.includeLayout
            val z2 = es.changed(e) or es.changed(d)
            var o2 = es.rememberedValue()
            val a4 = ComposerDefaults.empty
            if (z2 || o2 === a4) {
                o2 = ExportOptionToggle(e, d, 0)
                es.updateRememberedValue(o2)
            }
            Checkboxes.checkbox(a3, o2 as Function1<*, *>, null, false, null, es, 0, 60)
            Texts.text(Strings.resource(es, R.string.export_layout_images), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, es, 0, 0, 262142)
            es.end(true)
            val pr4 = SizeModifiers.fillWidth(a, 1.0f)
            val m3 = RowLayouts.measurePolicy(a2, qm, es, 48)
            val hashCode3 = es.compoundKeyHash.hashCode()
            val nr3 = es.currentCompositionLocalMap()
            val pr5 = ModifierMaterializer.materialize(es, pr4)
            es.startReusableNode()
            if (es.inserting) {
                es.createNode(b1)
            } else {
                es.useNode()
            }
            NodeUpdater.set(es, g, m3)
            NodeUpdater.set(es, f, nr3)
            ComposeUtils.setCompoundKey(hashCode3, es, g1, es)
            NodeUpdater.set(es, e1, pr5)
            // The second checkbox reads includeRaw, and its toggle carries index 1.
            val b2 = d.includeRaw
            val z3 = es.changed(e) or es.changed(d)
            var o3 = es.rememberedValue()
            if (z3 || o3 === a4) {
                o3 = ExportOptionToggle(e, d, 1)
                es.updateRememberedValue(o3)
            }
            Checkboxes.checkbox(b2, o3 as Function1<*, *>, null, false, null, es, 0, 60)
            Texts.text(Strings.resource(es, R.string.export_raw_photos), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, es, 0, 0, 262142)
            es.end(true)
            val pr7 = SizeModifiers.fillWidth(a, 1.0f)
            val m4 = RowLayouts.measurePolicy(a2, qm, es, 48)
            val hashCode4 = es.compoundKeyHash.hashCode()
            val nr4 = es.currentCompositionLocalMap()
            val pr9 = ModifierMaterializer.materialize(es, pr7)
            es.startReusableNode()
            if (es.inserting) {
                es.createNode(b1)
            } else {
                es.useNode()
            }
            NodeUpdater.set(es, g, m4)
            NodeUpdater.set(es, f, nr4)
            ComposeUtils.setCompoundKey(hashCode4, es, g1, es)
            NodeUpdater.set(es, e1, pr9)
            // The third checkbox reads includeVideos, and its toggle carries index 2.
            val c2 = d.includeVideos
            val z4 = es.changed(e) or es.changed(d)
            var o4 = es.rememberedValue()
            if (z4 || o4 === a4) {
                o4 = ExportOptionToggle(e, d, 2)
                es.updateRememberedValue(o4)
            }
            Checkboxes.checkbox(c2, o4 as Function1<*, *>, null, false, null, es, 0, 60)
            Texts.text(Strings.resource(es, R.string.export_videos_live), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, es, 0, 0, 262142)
            es.end(true)
            // Closes the outer column; each row above was already closed by its own end(true).
            es.end(true)
        } else {
            es.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Forwards the group row, the list and two callbacks to the photographer group view, with the
     * row passed before the list and ChangedFlags.update(1) in place of the flag word.
     */
    private fun showGroupDetails(i: Any?, i2: Any?): Any {
        val b = this.state0 as List<*>
        val c = this.state1 as PhotographerGroupRow
        val d = this.state2 as Function0<Unit?>
        val e = this.state3 as Function0<Unit>
        val m = i as UiComposer
        EventComposables.photographerGroup(c, b, d, e, m, ChangedFlags.update(1))
        return Unit
    }

    /**
     * Forwards the file info, a string, a File and a callback to the import view, with
     * ChangedFlags.update(1) in place of the flag word.
     */
    private fun showImportFile(i: Any?, i2: Any?): Any {
        val b = this.state0 as FileInfo
        val c = this.state1 as String
        val d = this.state2 as File
        val e = this.state3 as Function0<Unit?>
        val m = i as UiComposer
        EventComposables.importFile(b, c, d, e, m, ChangedFlags.update(1))
        return Unit
    }

    /**
     * Forwards a callback, a modifier, the dialog state and its style to the timer dialog, with
     * ChangedFlags.update(1) in place of the flag word.
     */
    private fun showTimerDialog(i: Any?, i2: Any?): Any {
        val b = this.state0 as Function0<Unit>
        val c = this.state1 as UiModifier
        val d = this.state2 as DialogState
        val e = this.state3 as DialogStyle
        val m = i as UiComposer
        TimerDialogs.show(b, c, d, e, m, ChangedFlags.update(1))
        return Unit
    }

    /**
     * Forwards the button state, shapes, colors and a content block to Theme.provide, with
     * ChangedFlags.update(3073) in place of the flag word.
     */
    private fun showToolbar(i: Any?, i2: Any?): Any {
        val b = this.state0 as ButtonState
        val c = this.state1 as ShapeSet
        val d = this.state2 as ColorSet
        val e = this.state3 as ComposableBlock
        val m = i as UiComposer
        Theme.provide(b, c, d, e, m, ChangedFlags.update(3073))
        return Unit
    }

    /**
     * Forwards two strings and two string callbacks to the text field, with ChangedFlags.update(1)
     * in place of the flag word.
     */
    private fun showTextField(i: Any?, i2: Any?): Any {
        val b = this.state0 as String
        val c = this.state1 as String
        val d = this.state2 as Function1<String, Unit>
        val e = this.state3 as Function1<String?, Unit>
        val m = i as UiComposer
        TextFields.field(b, c, d, e, m, ChangedFlags.update(1))
        return Unit
    }

    /**
     * Forwards the controller, bitmap, a callback and a modifier to the preview, with
     * ChangedFlags.update(3081) in place of the flag word.
     */
    private fun showImagePreview(i: Any?, i2: Any?): Any {
        val b = this.state0 as PreviewController
        val c = this.state1 as Bitmap
        val d = this.state2 as Function0<Unit?>
        val e = this.state3 as UiModifier
        val m = i as UiComposer
        ImagePreviews.preview(b, c, d, e, m, ChangedFlags.update(3081))
        return Unit
    }

    /**
     * Same inputs as showImagePreview, except that the fourth slot holds a callback instead of a
     * modifier, and the call goes to previewWithActions.
     */
    private fun showImagePreviewAlt(i: Any?, i2: Any?): Any {
        val b = this.state0 as PreviewController
        val c = this.state1 as Bitmap
        val d = this.state2 as Function0<Unit?>
        val e = this.state3 as Function0<Unit>
        val m = i as UiComposer
        ImagePreviews.previewWithActions(b, c, d, e, m, ChangedFlags.update(3081))
        return Unit
    }

    /**
     * Forwards a print option, a nullable Int and two callbacks to the option item, with
     * ChangedFlags.update(1) in place of the flag word.
     */
    private fun showPrintOption(i: Any?, i2: Any?): Any {
        val b = this.state0 as PrintOption
        val c = this.state1 as Int?
        val d = this.state2 as Function1<*, *>
        val e = this.state3 as Function1<*, *>
        val m = i as UiComposer
        PrintOptions.item(b, c, d, e, m, ChangedFlags.update(1))
        return Unit
    }

    /**
     * Forwards a list, the print state and two callbacks to the status panel, with
     * ChangedFlags.update(1) in place of the flag word.
     */
    private fun showPrintStatus(i: Any?, i2: Any?): Any {
        val b = this.state0 as List<*>
        val c = this.state1 as UnifiedPrintState
        val d = this.state2 as Function0<Unit>
        val e = this.state3 as Function0<Unit?>
        val m = i as UiComposer
        PrintStatusViews.panel(b, c, d, e, m, ChangedFlags.update(1))
        return Unit
    }

    /**
     * Draws a filter tile from three strings and a palette, always passing the fixed ORIGINAL
     * label. It runs only when shouldExecute allows and skips to the group end otherwise.
     */
    private fun showFilterOption(i: Any?, i2: Any?): Any {
        val b = this.state0 as String
        val c = this.state1 as String
        val d = this.state2 as String
        val e = this.state3 as ColorPalette
        val m = i as UiComposer
        val intValue = i2 as Int
        val z = (intValue and 3) != 2
        val i1 = intValue and 1
        val es = m as UiComposerImpl
        if (es.shouldExecute(i1, z)) {
            FilterOptions.tile(b, c, d, e, "ORIGINAL", null, es, 0, 32)
        } else {
            es.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Text button whose save action captures all four values. It is rebuilt when the callback b or
     * the string state c changes, while the two Boolean states d and e are taken from the instance
     * that existed when the action was built.
     */
    private fun showSettingsGroup(i: Any?, i2: Any?): Any {
        val b = this.state0 as Function1<String, Unit>
        val c = this.state1 as MutableValueState<String>
        val d = this.state2 as MutableValueState<Boolean?>
        val e = this.state3 as MutableValueState<Boolean?>
        val m = i as UiComposer
        val intValue = i2 as Int
        val z = (intValue and 3) != 2
        val i1 = intValue and 1
        val es = m as UiComposerImpl
        if (es.shouldExecute(i1, z)) {
            val z1 = es.changed(b) or es.changed(c)
            var o2 = es.rememberedValue()
            if (z1 || o2 === ComposerDefaults.empty) {
                o2 = SaveSettingsAction(d, b, e, c)
                es.updateRememberedValue(o2)
            }
            Buttons.text(o2 as Function0<*>, null, false, null, null, null, SettingsButtonLabels.confirm, es, 805306368, 510)
        } else {
            es.skipToGroupEnd()
        }
        return Unit
    }
}
