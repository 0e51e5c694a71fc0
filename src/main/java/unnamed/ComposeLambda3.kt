/*
 * Runs one of many screen fragments or callbacks, chosen by caseIndex, against three captured
 * values that each branch casts to its own types. Most branches treat the first argument as the
 * composer and the second as an Int of changed bits. Some of these hand off to a screen function
 * with a fixed ChangedFlags.update value. Others build layout nodes inline, using the same start,
 * create-or-reuse, set and end sequence each time. The remaining branches are plain callbacks
 * whose two arguments are their own data: a pair of Ints, an index with a SlotTransform, a Float
 * progress, or a result and throwable pair. Remembered values come back from the composer in call
 * order, so each branch must ask for them in the same order on every recomposition.
 */
package unnamed

import com.jiangdg.ausbc.CameraClient
import com.jiangdg.ausbc.render.RenderManager
import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.data.database.FilterEntity
import com.norvilor.photobooth.data.database.SlotTransform
import com.norvilor.photobooth.data.model.AppLog
import com.norvilor.photobooth.data.model.FrameCatalogItem
import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameTokenStatus
import java.util.concurrent.CompletableFuture

/**
 * Composable bodies and callbacks of several screens; [caseIndex] picks the one that [invoke] runs.
 */
class ComposeLambda3 private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val captureB: Any?,
    @JvmField val captureC: Any?,
    @JvmField val captureD: Any?,
) : Invokable2 {

    /**
     * Fixes caseIndex to 27, so instances built here run renderPanel. The dismiss callback becomes
     * captureB, the select callback captureD, and the panel state captureC.
     */
    constructor(captureB: Invokable0, captureD: Invokable1, captureC: MutableValueState) :
        this(27, captureB, captureC, captureD)

    /**
     * The flags value goes no further than this constructor: only caseIndex and the three captures
     * reach the primary constructor.
     */
    constructor(captureB: Invokable0, captureC: Any?, captureD: Any?, flags: Int, caseIndex: Int) :
        this(caseIndex, captureB, captureC, captureD)

    /**
     * Fixes caseIndex to 3, the submit-button branch: the token-provider callback is captureD, the
     * submit action captureB, and the state captureC.
     */
    constructor(captureD: Invokable1, captureB: Invokable0, captureC: ValueState) :
        this(3, captureB, captureC, captureD)

    /**
     * The parameter order differs from the primary constructor: the first argument is captureC and
     * the third is captureB, so callers must pass them in this order.
     */
    constructor(captureC: Any?, captureD: Any?, captureB: Any?, caseIndex: Int) :
        this(caseIndex, captureB, captureC, captureD)

    /**
     * Maps the captures the same way as the four-argument form; the extra flags value is not kept.
     */
    constructor(captureC: Any?, captureD: Any?, captureB: Any?, flags: Int, caseIndex: Int) :
        this(caseIndex, captureB, captureC, captureD)

    /**
     * Neither flag nor flags is kept; only the three captures and caseIndex define the instance.
     */
    constructor(captureC: Any?, captureB: Any?, flag: Boolean, captureD: Any?, flags: Int, caseIndex: Int) :
        this(caseIndex, captureB, captureC, captureD)

    /**
     * Fixes caseIndex to 25, the adjustment-controls branch; flags is not kept.
     */
    constructor(captureB: Invokable0, captureD: Invokable1, captureC: FloatCallback, flags: Int) :
        this(25, captureB, captureC, captureD)

    /**
     * Body for case 27. It draws a card 300 to 400 wide and at most 500 tall, with corner radius
     * 24, elevation 8 and the theme's surface colour. The card's content is a remembered
     * PanelContent that holds the same three captures.
     */
    private fun renderPanel(o: Any?, o1: Any?): Any? {
        val panelState = captureC as MutableValueState
        val onDismiss = captureB as Invokable0
        val onSelect = captureD as Invokable1
        // The second argument carries the changed bits the caller supplies; only its low two bits
        // are read here.
        val changed = o1 as Int
        val es = o as UiComposerImpl
        // Every inline branch uses this gate. Bit 0 and the test "low two bits are not 2" go to
        // shouldExecute. For example, changed = 2 gives 2 and 3 = 2, so the second argument is
        // false; changed = 1 gives true.
        if (es.shouldExecute(changed and 1, (changed and 3) != 2)) {
            CardComponents.card(
                SizeModifiers.heightIn(SizeModifiers.widthIn(ModifierCompanion.INSTANCE, 300.0f, 400.0f), 0.0f, 500.0f, 1),
                CornerShapes.rounded(24.0f),
                CardStyleDefaults.colors((es.consume(LocalAppTheme.key) as AppThemeValues).colors.surface, 0L, es, 0, 14),
                CardStyleDefaults.elevation(8.0f, 62),
                null,
                ComposableLambdas.remember(809122820, PanelContent(panelState, onDismiss, onSelect, 17), es),
                es,
                196614,
                16
            )
        } else {
            // When the body is not run, skipping to the group end keeps the composer's slot
            // position in line with a run that did execute.
            es.skipToGroupEnd()
        }
        // All composable branches return the shared unit value rather than a result.
        return UnitValue.INSTANCE
    }

    /**
     * Casts the arguments per branch, so passing the wrong argument kinds for the configured
     * caseIndex fails with a ClassCastException at the first cast.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        // The node factory, the empty modifier and the unit value are taken once here and shared
        // by the branches below.
        val nodeFactory = LayoutNodeSupport.CONSTRUCTOR
        val baseModifier = ModifierCompanion.INSTANCE
        // This is the sentinel that rememberedValue returns when a slot has never been filled.
        // Comparing against it with === decides whether to build and store a new value.
        val emptyValue = ComposerSupport.EMPTY
        val unit = UnitValue.INSTANCE
        when (caseIndex) {
            0 -> {
                // Delegating branches ignore o1 and pass a fixed ChangedFlags.update value
                // instead. Here that value is 1.
                DateTimeFormatterHelper.render(
                    captureC as ScreenLifecycle,
                    captureD as Invokable1,
                    captureB as Invokable0,
                    o as UiComposer,
                    ChangedFlags.update(1)
                )
                return unit
            }
            1 -> {
                // The status can be null. A null status never counts as "no quota", so it gets the
                // out-of-tokens wording.
                val status = captureC as AiFrameTokenStatus?
                val language = captureD as String?
                val onAction = captureB as Invokable0
                val changed = o1 as Int
                val es = o as UiComposerImpl
                if (es.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The outer column has 14 of padding, and its children are spaced 8 apart.
                    val paddedModifier = PaddingModifiers.padding(baseModifier, 14.0f)
                    val alignmentLambda = AlignmentLambda(26)
                    val columnPolicy = ColumnLayout.measurePolicy(
                        SpacedArrangement(8.0f, true, alignmentLambda), Alignments.START, es, 6
                    )
                    // The key hash, the current locals and the materialized modifier are gathered
                    // before the node starts, because they are written into the node just after it
                    // is created or reused.
                    val keyHash = es.compoundKeyHash.hashCode()
                    val localMap = es.currentLocalMap()
                    val columnModifier = ModifierMaterializer.materialize(es, paddedModifier)
                    // While inserting, for example on first composition, a fresh node is created
                    // from the factory. Otherwise the existing node is reused. Each such start is
                    // closed later by end(true).
                    es.startReusableNode()
                    if (es.inserting) {
                        es.createNode(nodeFactory)
                    } else {
                        es.useNode()
                    }
                    // Measure policy, locals, key hash and modifier are set on the node in this
                    // order. syncKeyHash runs right after the key hash is written.
                    val setPolicy = NodeSetters.SET_MEASURE_POLICY
                    NodeUpdater.set(es, setPolicy, columnPolicy)
                    val setLocalMap = NodeSetters.SET_LOCAL_MAP
                    NodeUpdater.set(es, setLocalMap, localMap)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    NodeUpdater.set(es, setKeyHash, keyHash)
                    NodeUpdater.syncKeyHash(es)
                    val setModifier = NodeSetters.SET_MODIFIER
                    NodeUpdater.set(es, setModifier, columnModifier)
                    val centerVertically = Alignments.CENTER_VERTICALLY
                    // A row holds the warning icon and the title, centred vertically.
                    val rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, es, 48)
                    val rowKeyHash = es.compoundKeyHash.hashCode()
                    val rowLocalMap = es.currentLocalMap()
                    val rowModifier = ModifierMaterializer.materialize(es, baseModifier)
                    es.startReusableNode()
                    if (es.inserting) {
                        es.createNode(nodeFactory)
                    } else {
                        es.useNode()
                    }
                    NodeUpdater.set(es, setPolicy, rowPolicy)
                    NodeUpdater.set(es, setLocalMap, rowLocalMap)
                    // Nested nodes use this helper where the outer node used a separate key-hash
                    // set and syncKeyHash call.
                    ComposeSupport.setKeyHash(rowKeyHash, es, setKeyHash, es)
                    NodeUpdater.set(es, setModifier, rowModifier)
                    val warningIcon = AlertIcon.get()
                    val themeKey = LocalAppTheme.key
                    val iconTint = (es.consume(themeKey) as AppThemeValues).colors.onSurface
                    // The icon is 18 square and uses the theme's onSurface tint.
                    IconComponent.icon(warningIcon, null, SizeModifiers.size(baseModifier, 18.0f), iconTint, es, 432, 0)
                    SpacerComponent.spacer(es, SizeModifiers.width(baseModifier, 8.0f))
                    // The "no quota" title applies only when a status exists and its monthlyQuota
                    // is exactly 0. With quota 0 and language "id" the Indonesian plan text is
                    // shown. With quota 5, or a null status, the out-of-tokens text is shown. Any
                    // language other than "id", including null, gives English.
                    val titleNoQuota = status != null && status.monthlyQuota == 0
                    val title = if (titleNoQuota && language == "id") "Paket kamu belum termasuk token AI"
                        else if (titleNoQuota) "Your plan does not include AI tokens"
                        else if (language == "id") "Token AI habis" else "Out of AI tokens"
                    val titleStyle = (es.consume(themeKey) as AppThemeValues).typography.titleSmall
                    val bold = FontWeights.BOLD
                    TextComponent.text(
                        title, null, (es.consume(themeKey) as AppThemeValues).colors.onSurface, 0L, bold, null, 0L,
                        null, null, 0L, 0, false, 0, 0, titleStyle, es, 1572864, 0, 131002
                    )
                    // Closes the title row; the outer column stays open for the body text and the
                    // button.
                    es.end(true)
                    // The body text uses the same quota and language test as the title, so the two
                    // always describe the same case.
                    val bodyNoQuota = status != null && status.monthlyQuota == 0
                    val body = if (bodyNoQuota && language == "id")
                        "Upgrade ke Starter (5 token/bulan), Basic (10), atau Pro (20) untuk mulai membuat frame AI."
                    else if (bodyNoQuota)
                        "Upgrade to Starter (5 tokens/month), Basic (10), or Pro (20) to start creating AI frames."
                    else if (language == "id")
                        "Jatah bulan ini sudah terpakai. Beli token tambahan atau upgrade paket untuk kuota bulanan lebih besar."
                    else
                        "This month's allowance is used up. Buy extra tokens or upgrade your plan for a bigger monthly quota."
                    val bodyStyle = (es.consume(themeKey) as AppThemeValues).typography.bodySmall
                    TextComponent.text(
                        body, null, (es.consume(themeKey) as AppThemeValues).colors.onSurface, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, bodyStyle, es, 0, 0, 131066
                    )
                    // A full-width text button calls onAction. Its label is a remembered
                    // LabelLambda built from the language.
                    ButtonComponents.textButton(
                        onAction, SizeModifiers.fillMaxWidth(baseModifier, 1.0f), false, null, null, null, null, null,
                        ComposableLambdas.remember(-815995848, LabelLambda(language, 3), es), es, 805306416, 508
                    )
                    // Closes the outer column opened at the start of this branch.
                    es.end(true)
                } else {
                    es.skipToGroupEnd()
                }
                return unit
            }
            2 -> {
                // Wraps content in a box whose size changes are reported to sizeState.
                val contentModifier = captureC as UiModifier
                val sizeState = captureD as MutableValueState
                val content = captureB as ComposableContent
                val changed = o1 as Int
                val es = o as UiComposerImpl
                if (es.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The size updater is built only when its slot is still empty, so the instance
                    // made on first composition is kept on later passes.
                    var sizeUpdater = es.rememberedValue()
                    if (sizeUpdater === emptyValue) {
                        sizeUpdater = MutableStateUpdater(sizeState, 20)
                        es.updateRememberedValue(sizeUpdater)
                    }
                    // onSizeChanged is added to the caller's modifier, so the caller's own
                    // modifiers still apply to the box.
                    val boxModifier = LayoutModifiers.onSizeChanged(contentModifier, sizeUpdater as Invokable1)
                    val boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, true)
                    val keyHash = es.compoundKeyHash.hashCode()
                    val localMap = es.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(es, boxModifier)
                    es.startReusableNode()
                    if (es.inserting) {
                        es.createNode(nodeFactory)
                    } else {
                        es.useNode()
                    }
                    NodeUpdater.set(es, NodeSetters.SET_MEASURE_POLICY, boxPolicy)
                    NodeUpdater.set(es, NodeSetters.SET_LOCAL_MAP, localMap)
                    NodeUpdater.set(es, NodeSetters.SET_KEY_HASH, keyHash)
                    NodeUpdater.syncKeyHash(es)
                    NodeUpdater.set(es, NodeSetters.SET_MODIFIER, materialized)
                    // The content runs inside the box node, with changed bits 0, before the node
                    // is closed.
                    content.invoke(es, 0)
                    es.end(true)
                } else {
                    es.skipToGroupEnd()
                }
                return unit
            }
            3 -> {
                val onTokenProviderReady = captureD as Invokable1
                val onSubmit = captureB as Invokable0
                val tokenProviderState = captureC as ValueState
                val changed = o1 as Int
                val es = o as UiComposerImpl
                if (es.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The remembered submit action is rebuilt when either callback changes. The
                    // state object is not part of the key; the action holds the state object
                    // itself.
                    val invalid = es.changed(onTokenProviderReady) or es.changed(onSubmit)
                    var submitAction = es.rememberedValue()
                    if (invalid || submitAction === emptyValue) {
                        submitAction = ActionLambda(onSubmit, tokenProviderState, onTokenProviderReady, 0)
                        es.updateRememberedValue(submitAction)
                    }
                    // The third argument is true only when the state currently holds a non-null
                    // Long. An empty state gives false.
                    ButtonComponents.HeaderLogoBadge(
                        submitAction as Invokable0, null, (tokenProviderState.value as Long?) != null, null, null,
                        null, SubmitButtonContent.INSTANCE, es, 805306368, 506
                    )
                } else {
                    es.skipToGroupEnd()
                }
                return unit
            }
            4 -> {
                val authClient = captureC as GoogleAuthUiClient
                val screenState = captureD as ScreenState
                val viewModel = captureB as DashboardViewModel
                val changed = o1 as Int
                val es = o as UiComposerImpl
                // Sixteen remembered actions are read in a fixed order. Each comes from the next
                // slot, so adding, removing or reordering a block shifts every later slot.
                if (es.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The first action is keyed on both the auth client and the screen state, so
                    // it is rebuilt when either instance changes.
                    val sourceChanged4 = es.changedInstance(authClient) or es.changedInstance(screenState)
                    var sourceAction4 = es.rememberedValue()
                    if (sourceChanged4 || sourceAction4 === emptyValue) {
                        sourceAction4 = SourceStateAction(authClient, screenState, 4)
                        es.updateRememberedValue(sourceAction4)
                    }
                    // Most actions below are keyed on screenState alone. The integer passed to
                    // each constructor tells apart actions of the same class.
                    val stateChanged1 = es.changedInstance(screenState)
                    var stateAction1 = es.rememberedValue()
                    if (stateChanged1 || stateAction1 === emptyValue) {
                        stateAction1 = StateAction(screenState, 1)
                        es.updateRememberedValue(stateAction1)
                    }
                    val stateChanged2 = es.changedInstance(screenState)
                    var stateAction2 = es.rememberedValue()
                    if (stateChanged2 || stateAction2 === emptyValue) {
                        stateAction2 = StateAction(screenState, 2)
                        es.updateRememberedValue(stateAction2)
                    }
                    val valueChanged3 = es.changedInstance(screenState)
                    var valueAction3 = es.rememberedValue()
                    if (valueChanged3 || valueAction3 === emptyValue) {
                        valueAction3 = StateValueAction(screenState, 3)
                        es.updateRememberedValue(valueAction3)
                    }
                    val valueChanged4 = es.changedInstance(screenState)
                    var valueAction4 = es.rememberedValue()
                    if (valueChanged4 || valueAction4 === emptyValue) {
                        valueAction4 = StateValueAction(screenState, 4)
                        es.updateRememberedValue(valueAction4)
                    }
                    val stateChanged3 = es.changedInstance(screenState)
                    var stateAction3 = es.rememberedValue()
                    if (stateChanged3 || stateAction3 === emptyValue) {
                        stateAction3 = StateAction(screenState, 3)
                        es.updateRememberedValue(stateAction3)
                    }
                    val stateChanged4 = es.changedInstance(screenState)
                    var stateAction4 = es.rememberedValue()
                    if (stateChanged4 || stateAction4 === emptyValue) {
                        stateAction4 = StateAction(screenState, 4)
                        es.updateRememberedValue(stateAction4)
                    }
                    val valueChanged5 = es.changedInstance(screenState)
                    var valueAction5 = es.rememberedValue()
                    if (valueChanged5 || valueAction5 === emptyValue) {
                        valueAction5 = StateValueAction(screenState, 5)
                        es.updateRememberedValue(valueAction5)
                    }
                    val stateChanged5 = es.changedInstance(screenState)
                    var stateAction5 = es.rememberedValue()
                    if (stateChanged5 || stateAction5 === emptyValue) {
                        stateAction5 = StateAction(screenState, 5)
                        es.updateRememberedValue(stateAction5)
                    }
                    val stateChanged6 = es.changedInstance(screenState)
                    var stateAction6 = es.rememberedValue()
                    if (stateChanged6 || stateAction6 === emptyValue) {
                        stateAction6 = StateAction(screenState, 6)
                        es.updateRememberedValue(stateAction6)
                    }
                    // This is the only action keyed on the view model, together with the screen
                    // state.
                    val scopedChanged11 = es.changedInstance(viewModel) or es.changedInstance(screenState)
                    var scopedAction11 = es.rememberedValue()
                    if (scopedChanged11 || scopedAction11 === emptyValue) {
                        scopedAction11 = ScopedStateAction(viewModel, 11, screenState)
                        es.updateRememberedValue(scopedAction11)
                    }
                    val sourceChanged5 = es.changedInstance(authClient) or es.changedInstance(screenState)
                    var sourceAction5 = es.rememberedValue()
                    if (sourceChanged5 || sourceAction5 === emptyValue) {
                        sourceAction5 = SourceStateAction(authClient, screenState, 5)
                        es.updateRememberedValue(sourceAction5)
                    }
                    val commandChanged28 = es.changedInstance(screenState)
                    var command28 = es.rememberedValue()
                    if (commandChanged28 || command28 === emptyValue) {
                        command28 = StateCommand(screenState, 28)
                        es.updateRememberedValue(command28)
                    }
                    val commandChanged29 = es.changedInstance(screenState)
                    var command29 = es.rememberedValue()
                    if (commandChanged29 || command29 === emptyValue) {
                        command29 = StateCommand(screenState, 29)
                        es.updateRememberedValue(command29)
                    }
                    val stateChanged0 = es.changedInstance(screenState)
                    var stateAction0 = es.rememberedValue()
                    if (stateChanged0 || stateAction0 === emptyValue) {
                        stateAction0 = StateAction(screenState, 0)
                        es.updateRememberedValue(stateAction0)
                    }
                    val valueChanged2 = es.changedInstance(screenState)
                    var valueAction2 = es.rememberedValue()
                    if (valueChanged2 || valueAction2 === emptyValue) {
                        valueAction2 = StateValueAction(screenState, 2)
                        es.updateRememberedValue(valueAction2)
                    }
                    // Arguments are matched to DashboardScreen.content by position. Two actions of
                    // the same Invokable type can swap places without a compile error, which would
                    // rewire the callbacks.
                    DashboardScreen.content(
                        sourceAction4 as Invokable0,
                        stateAction1 as Invokable0,
                        stateAction2 as Invokable0,
                        valueAction3 as Invokable1,
                        valueAction4 as Invokable1,
                        stateAction3 as Invokable0,
                        stateAction4 as Invokable0,
                        valueAction5 as Invokable1,
                        stateAction5 as Invokable0,
                        stateAction6 as Invokable0,
                        scopedAction11 as Invokable0,
                        sourceAction5 as Invokable0,
                        command28 as Invokable0,
                        command29 as Invokable0,
                        stateAction0 as Invokable0,
                        valueAction2 as Invokable1,
                        viewModel,
                        null,
                        es,
                        0
                    )
                } else {
                    es.skipToGroupEnd()
                }
                return unit
            }
            5 -> {
                val frame = captureC as FrameCatalogItem
                val carouselFrames = captureD as List<*>
                val callback = captureB as CarouselCallback
                val changed = o1 as Int
                val es = o as UiComposerImpl
                if (es.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Shows the carousel for the given frame and list, filling all available
                    // space, with the callback attached.
                    FrameCarousel.carousel(
                        frame, carouselFrames, SizeModifiers.fillMaxSize(baseModifier, 1.0f), callback, es, 384, 0
                    )
                } else {
                    es.skipToGroupEnd()
                }
                return unit
            }
            // A completion callback: o is the result and o1 the throwable, and either may be null.
            // Unlike the other branches, this one returns whatever the CameraClient call returns
            // instead of unit.
            6 -> return CameraClient.k(
                captureC as CompletableFuture<*>,
                captureD as CameraClient,
                captureB as RenderManager,
                o as UnitValue?,
                o1 as Throwable?
            )
            7 -> {
                // Shows the camera preview with the captured source, modifier and callback, using
                // changed flags 49.
                CameraPreview.preview(
                    captureC as BuiltInCameraSource,
                    captureD as UiModifier,
                    captureB as Invokable0,
                    o as UiComposer,
                    ChangedFlags.update(49)
                )
                return unit
            }
            8 -> {
                // Provides the captured local value around the content, using changed flags 1.
                CompositionLocalSupport.provide(
                    captureC as ProvidedLocal,
                    captureD as ProvidedLocals,
                    captureB as ComposableContent,
                    o as UiComposer,
                    ChangedFlags.update(1)
                )
                return unit
            }
            9 -> {
                // Passes the modifier, frame source and content to CommonHelpers.frameContainer
                // with changed flags 385.
                CommonHelpers.frameContainer(
                    captureC as UiModifier,
                    captureD as CameraFrameSource,
                    captureB as ComposableContent,
                    o as UiComposer,
                    ChangedFlags.update(385)
                )
                return unit
            }
            10 -> {
                val viewModel = captureC as DashboardViewModel
                val event = captureD as EventEntity
                val dialogState = captureB as MutableValueState
                val changed = o1 as Int
                val es = o as UiComposerImpl
                if (es.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The click action is rebuilt when the view-model instance or the event
                    // changes. The dialog state is held by the action but not compared.
                    val invalid = es.changedInstance(viewModel) or es.changed(event)
                    var onClick = es.rememberedValue()
                    if (invalid || onClick === emptyValue) {
                        onClick = ActionLambda(viewModel, event, dialogState, 16)
                        es.updateRememberedValue(onClick)
                    }
                    // A filled button in the theme's primary colour runs the remembered action;
                    // its content is the shared EventButtonContent.
                    ButtonComponents.button(
                        onClick as Invokable0, null, false, null,
                        ButtonStyleDefaults.colors(
                            (es.consume(LocalAppTheme.key) as AppThemeValues).colors.primary, 0L, 0L, 0L, es, 14
                        ),
                        null, null, null, null, EventButtonContent.INSTANCE, es, 805306368, 494
                    )
                } else {
                    es.skipToGroupEnd()
                }
                return unit
            }
            11 -> {
                val mainContent = captureC as ComposableContent
                val onSelect = captureD as Invokable2
                val overlayContent = captureB as ComposableContent
                val changed = o1 as Int
                val es = o as UiComposerImpl
                if (es.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The outer column centres its children vertically. It holds a weighted box
                    // for the main content and a box for the overlay control below it.
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.CENTER, Alignments.START, es, 6)
                    val keyHash = es.compoundKeyHash.hashCode()
                    val localMap = es.currentLocalMap()
                    val columnModifier = ModifierMaterializer.materialize(es, baseModifier)
                    es.startReusableNode()
                    if (es.inserting) {
                        es.createNode(nodeFactory)
                    } else {
                        es.useNode()
                    }
                    val setPolicy = NodeSetters.SET_MEASURE_POLICY
                    NodeUpdater.set(es, setPolicy, columnPolicy)
                    val setLocalMap = NodeSetters.SET_LOCAL_MAP
                    NodeUpdater.set(es, setLocalMap, localMap)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    NodeUpdater.set(es, setKeyHash, keyHash)
                    NodeUpdater.syncKeyHash(es)
                    val setModifier = NodeSetters.SET_MODIFIER
                    NodeUpdater.set(es, setModifier, columnModifier)
                    // Density and layout direction are read once here. They go into OverlayContent
                    // along with onSelect and the overlay content.
                    val density = es.consume(CompositionLocalSupport.LOCAL_DENSITY) as DensityValues
                    val isRtl = es.consume(CompositionLocalSupport.LOCAL_LAYOUT_DIRECTION) == LayoutDirectionKind.Rtl
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero")
                    }
                    val weight = if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE
                    val weightModifier = WeightModifier(weight, false)
                    baseModifier.then(weightModifier)
                    val topStart = Alignments.TOP_START
                    val mainPolicy = BoxLayout.measurePolicy(topStart, false)
                    val mainKeyHash = es.compoundKeyHash.hashCode()
                    val mainLocalMap = es.currentLocalMap()
                    // The weight modifier on its own is materialized as the main box's modifier.
                    val mainModifier = ModifierMaterializer.materialize(es, weightModifier)
                    es.startReusableNode()
                    if (es.inserting) {
                        es.createNode(nodeFactory)
                    } else {
                        es.useNode()
                    }
                    NodeUpdater.set(es, setPolicy, mainPolicy)
                    NodeUpdater.set(es, setLocalMap, mainLocalMap)
                    ComposeSupport.setKeyHash(mainKeyHash, es, setKeyHash, es)
                    NodeUpdater.set(es, setModifier, mainModifier)
                    val columnScope = ColumnScopeObject.INSTANCE
                    // The main content receives the column scope, so it can use column-only
                    // modifiers, along with changed bits 6.
                    mainContent.invoke(columnScope, es, 6)
                    // Closes the main box; the column is still open for the overlay box.
                    es.end(true)
                    // The overlay box is centred horizontally within the column and padded by
                    // OverlayLayout.PADDING.
                    val overlayModifier = PaddingModifiers.paddingBy(
                        columnScope.align(baseModifier, Alignments.CENTER_HORIZONTALLY), OverlayLayout.PADDING
                    )
                    val overlayPolicy = BoxLayout.measurePolicy(topStart, false)
                    val overlayKeyHash = es.compoundKeyHash.hashCode()
                    val overlayLocalMap = es.currentLocalMap()
                    val overlayMaterialized = ModifierMaterializer.materialize(es, overlayModifier)
                    es.startReusableNode()
                    if (es.inserting) {
                        es.createNode(nodeFactory)
                    } else {
                        es.useNode()
                    }
                    NodeUpdater.set(es, setPolicy, overlayPolicy)
                    NodeUpdater.set(es, setLocalMap, overlayLocalMap)
                    ComposeSupport.setKeyHash(overlayKeyHash, es, setKeyHash, es)
                    NodeUpdater.set(es, setModifier, overlayMaterialized)
                    // The control overlay gets a position provider and a remembered overlay state.
                    // Its content is a remembered OverlayContent.
                    ControlOverlay.show(
                        OverlayDefaults.positionProvider(es, 25),
                        OverlayStateFactory.remember(es, 9),
                        ComposableLambdas.remember(
                            -1103927529, OverlayContent(density, onSelect, isRtl, overlayContent, 0), es
                        ),
                        es,
                        384
                    )
                    // The first end closes the overlay box and the second closes the outer column.
                    // Together they match the three node starts in this branch.
                    es.end(true)
                    es.end(true)
                } else {
                    es.skipToGroupEnd()
                }
                return unit
            }
            12 -> {
                val page = captureC as PageContent
                val options = captureD as RenderOptions
                val callback = captureB as ContentCallback
                val changed = o1 as Int
                val es = o as UiComposerImpl
                if (es.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Renders the page's leading and trailing parts with the options, padded by
                    // ContentLayout.PADDING. The callback's handler is passed as the event sink.
                    ContentRenderer.INSTANCE.render(
                        page.leadingPart(), page.trailingPart(), options,
                        PaddingModifiers.paddingBy(baseModifier, ContentLayout.PADDING), callback.handler, es, 199680
                    )
                } else {
                    es.skipToGroupEnd()
                }
                return unit
            }
            13 -> {
                // Draws a log header from a title string, an icon and a list.
                LogComponents.header(
                    captureC as String,
                    captureD as IconVector,
                    captureB as ArrayList<*>,
                    o as UiComposer,
                    ChangedFlags.update(1)
                )
                return unit
            }
            14 -> {
                // Draws a single log row with its two callbacks.
                LogComponents.logRow(
                    captureC as AppLog,
                    captureB as Invokable0,
                    captureD as Invokable0,
                    o as UiComposer,
                    ChangedFlags.update(1)
                )
                return unit
            }
            15 -> {
                // Draws the log footer from a callback, a client holder and the current filter.
                LogComponents.footer(
                    captureB as Invokable0,
                    captureC as ClientHolder,
                    captureD as LogFilter,
                    o as UiComposer,
                    ChangedFlags.update(1)
                )
                return unit
            }
            16 -> {
                // A callback, not a composable. The callback is read from callbackState at call
                // time, so the latest stored callback receives the two Ints.
                val callbackState = captureC as MutableValueState
                val offsetX = captureD as AnimatedOffset
                val offsetY = captureB as AnimatedOffset
                val first = o as Int
                val second = o1 as Int
                (callbackState.value as Invokable2).invoke(first, second)
                // Both animated offsets are set back to 0 after the callback runs. For example, a
                // call with (3, 5) forwards 3 and 5, then clears the X and Y offsets.
                offsetX.update(0.0f)
                offsetY.update(0.0f)
                return unit
            }
            17 -> {
                // Renders the input list with the engine and change callback, using changed flags
                // 65.
                InputList.render(
                    captureC as List<*>,
                    captureB as GoldMathsEngine,
                    captureD as Invokable1,
                    o as UiComposer,
                    ChangedFlags.update(65)
                )
                return unit
            }
            18 -> {
                // Draws the share row for the given string, with a callback and the sharing view
                // model.
                GallerySharing.shareRow(
                    captureC as String,
                    captureB as Invokable0,
                    captureD as GallerySharingViewModel,
                    o as UiComposer,
                    ChangedFlags.update(1)
                )
                return unit
            }
            19 -> {
                // Shows the check result with its two callbacks, using changed flags 49.
                CheckResultView.show(
                    captureC as CheckResult,
                    captureB as Invokable0,
                    captureD as Invokable0,
                    o as UiComposer,
                    ChangedFlags.update(49)
                )
                return unit
            }
            20 -> {
                val icon = captureC as IconVector
                val title = captureD as String
                val subtitle = captureB as String
                val changed = o1 as Int
                val es = o as UiComposerImpl
                // Builds a row with 16 padding and 14 spacing: a 44-square icon tile, then a
                // weighted text column.
                if (es.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val paddedModifier = PaddingModifiers.padding(baseModifier, 16.0f)
                    val centerVertically = Alignments.CENTER_VERTICALLY
                    val alignmentLambda = AlignmentLambda(26)
                    val rowPolicy = RowLayout.measurePolicy(
                        SpacedArrangement(14.0f, true, alignmentLambda), centerVertically, es, 54
                    )
                    val keyHash = es.compoundKeyHash.hashCode()
                    val localMap = es.currentLocalMap()
                    val rowModifier = ModifierMaterializer.materialize(es, paddedModifier)
                    es.startReusableNode()
                    if (es.inserting) {
                        es.createNode(nodeFactory)
                    } else {
                        es.useNode()
                    }
                    val setPolicy = NodeSetters.SET_MEASURE_POLICY
                    NodeUpdater.set(es, setPolicy, rowPolicy)
                    val setLocalMap = NodeSetters.SET_LOCAL_MAP
                    NodeUpdater.set(es, setLocalMap, localMap)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    NodeUpdater.set(es, setKeyHash, keyHash)
                    NodeUpdater.syncKeyHash(es)
                    val setModifier = NodeSetters.SET_MODIFIER
                    NodeUpdater.set(es, setModifier, rowModifier)
                    val shape = CornerShapes.rounded(14.0f)
                    val themeKey = LocalAppTheme.key
                    val iconBackground = (es.consume(themeKey) as AppThemeValues).colors.primaryContainer
                    // The icon sits on a surface with corner radius 14 in the theme's
                    // primaryContainer colour. The icon content is a remembered IconContent.
                    SurfaceComponent.surface(
                        SizeModifiers.size(baseModifier, 44.0f), shape, iconBackground, 0L, 0.0f, 0.0f, null,
                        ComposableLambdas.remember(1577207087, IconContent(icon, 0), es), es, 12582918, 120
                    )
                    // Weight 1 with the second argument true lets the text column take the width
                    // left over after the icon tile.
                    val weightModifier = WeightModifier(1.0f, true)
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, es, 0)
                    val columnKeyHash = es.compoundKeyHash.hashCode()
                    val columnLocalMap = es.currentLocalMap()
                    val columnModifier = ModifierMaterializer.materialize(es, weightModifier)
                    es.startReusableNode()
                    if (es.inserting) {
                        es.createNode(nodeFactory)
                    } else {
                        es.useNode()
                    }
                    NodeUpdater.set(es, setPolicy, columnPolicy)
                    NodeUpdater.set(es, setLocalMap, columnLocalMap)
                    ComposeSupport.setKeyHash(columnKeyHash, es, setKeyHash, es)
                    NodeUpdater.set(es, setModifier, columnModifier)
                    // The title is drawn semi-bold in titleMedium. The subtitle below uses
                    // bodySmall and the onSurfaceVariant colour.
                    val titleStyle = (es.consume(themeKey) as AppThemeValues).typography.titleMedium
                    TextComponent.text(
                        title, null, 0L, 0L, FontWeights.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0,
                        titleStyle, es, 1572864, 0, 131006
                    )
                    val subtitleStyle = (es.consume(themeKey) as AppThemeValues).typography.bodySmall
                    TextComponent.text(
                        subtitle, null, (es.consume(themeKey) as AppThemeValues).colors.onSurfaceVariant, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, es, 0, 0, 131066
                    )
                    // The first end closes the text column and the second closes the row.
                    es.end(true)
                    es.end(true)
                } else {
                    es.skipToGroupEnd()
                }
                return unit
            }
            21 -> {
                // A callback taking a slot index and a proposed transform.
                val renderedSlots = captureC as List<*>
                val onTransformUpdate = captureD as Invokable2
                val editingState = captureB as MutableValueState
                val index = o as Int
                val transform = o1 as SlotTransform
                // An index past the end of the list gives null, and the identity transform is used
                // instead. For example, index 4 in a list of 3 is compared against the sanitized
                // identity.
                val storedTransform = renderedSlots.getOrNull(index) as SlotTransform?
                val originalTransform = (storedTransform ?: SlotTransform.IDENTITY).sanitized()
                // Both sides are sanitized before comparing. A proposal equal to the current
                // transform only clears the editing state and sends no update.
                if (transform.sanitized() == originalTransform) {
                    editingState.value = null
                } else {
                    // An update receives the transform as given, not its sanitized form.
                    onTransformUpdate.invoke(index, transform)
                }
                return unit
            }
            22 -> {
                // An animation callback that blends two transforms by the given progress.
                val start = captureC as SlotTransform
                val end = captureD as SlotTransform
                val transformState = captureB as MutableValueState
                val progress = o as Float
                val startScale = start.scale
                // Each component is computed as start + (end - start) * progress. For example,
                // scales 1 and 2 at progress 0.25 give 1.25. A progress outside 0 to 1
                // extrapolates beyond the endpoints.
                val scale = (end.scale - start.scale) * progress + startScale
                val startOffsetX = start.offsetX
                val offsetX = (end.offsetX - start.offsetX) * progress + startOffsetX
                val startOffsetY = start.offsetY
                val offsetY = (end.offsetY - start.offsetY) * progress + startOffsetY
                // A new SlotTransform is written on every frame, so observers of the state see
                // each step.
                transformState.value = SlotTransform(scale, offsetX, offsetY)
                return unit
            }
            23 -> {
                val filterModel = captureC as FilterEditorModel
                val preset = captureD as FilterEntity
                val previewState = captureB as MutableValueState
                val changed = o1 as Int
                val es = o as UiComposerImpl
                if (es.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The click action is rebuilt when the model instance or the preset changes.
                    // The preview state is held but not compared.
                    val invalid = es.changedInstance(filterModel) or es.changed(preset)
                    var onClick = es.rememberedValue()
                    if (invalid || onClick === emptyValue) {
                        onClick = FilterAction(filterModel, preset, previewState, 0)
                        es.updateRememberedValue(onClick)
                    }
                    // A filled button in the theme's primary colour applies the preset through the
                    // remembered FilterAction.
                    ButtonComponents.button(
                        onClick as Invokable0, null, false, null,
                        ButtonStyleDefaults.colors(
                            (es.consume(LocalAppTheme.key) as AppThemeValues).colors.primary, 0L, 0L, 0L, es, 14
                        ),
                        null, null, null, null, FilterButtonContent.INSTANCE, es, 805306368, 494
                    )
                } else {
                    es.skipToGroupEnd()
                }
                return unit
            }
            24 -> {
                // percent only chooses between the two branches below. The text itself comes from
                // progressState.
                val percent = captureC as Int?
                val painter = captureD as AbstractIdentity
                val progressState = captureB as ValueState
                val changed = o1 as Int
                val es = o as UiComposerImpl
                if (es.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // A single box centres either the progress label or the icon.
                    val boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false)
                    val keyHash = es.compoundKeyHash.hashCode()
                    val localMap = es.currentLocalMap()
                    val boxModifier = ModifierMaterializer.materialize(es, baseModifier)
                    es.startReusableNode()
                    if (es.inserting) {
                        es.createNode(nodeFactory)
                    } else {
                        es.useNode()
                    }
                    NodeUpdater.set(es, NodeSetters.SET_MEASURE_POLICY, boxPolicy)
                    NodeUpdater.set(es, NodeSetters.SET_LOCAL_MAP, localMap)
                    NodeUpdater.set(es, NodeSetters.SET_KEY_HASH, keyHash)
                    NodeUpdater.syncKeyHash(es)
                    NodeUpdater.set(es, NodeSetters.SET_MODIFIER, boxModifier)
                    if (percent != null) {
                        // Each branch opens a replace group with its own key, so switching between
                        // label and icon replaces the old group's content.
                        es.startReplaceGroup(-1838604105)
                        // The state's Number is truncated by toInt. For example, 42.7 becomes
                        // "42%".
                        val label = "${(progressState.value as Number).toInt()}%"
                        val labelStyle = (es.consume(LocalAppTheme.key) as AppThemeValues).typography.labelLarge
                        TextComponent.text(
                            label, null, 0L, 0L, FontWeights.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0,
                            labelStyle, es, 1572864, 0, 131006
                        )
                        // end(false) closes the replace group rather than a node. The box node is
                        // closed by the end(true) below.
                        es.end(false)
                    } else {
                        es.startReplaceGroup(-1838338745)
                        // With no percent, the painter is turned into a 24-square icon.
                        IconComponent.icon(
                            IconResources.vectorOf(painter), null, SizeModifiers.size(baseModifier, 24.0f), 0L, es,
                            432, 8
                        )
                        es.end(false)
                    }
                    es.end(true)
                } else {
                    es.skipToGroupEnd()
                }
                return unit
            }
            25 -> {
                // Draws the adjustment controls; this is the branch that the caseIndex-25
                // constructor selects.
                AdjustmentControls.controls(
                    captureB as Invokable0,
                    captureD as Invokable1,
                    captureC as FloatCallback,
                    o as UiComposer,
                    ChangedFlags.update(1)
                )
                return unit
            }
            26 -> {
                // Draws the frame action bar from two callbacks and a modifier.
                FrameSelectors.actionBar(
                    captureB as Invokable0,
                    captureC as Invokable0,
                    captureD as UiModifier,
                    o as UiComposer,
                    ChangedFlags.update(1)
                )
                return unit
            }
            // renderPanel reads o and o1 the same way as the other inline branches.
            27 -> return renderPanel(o, o1)
            28 -> {
                // Draws the frame list with its two callbacks, using changed flags 49.
                FrameSelectors.frameList(
                    captureC as List<*>,
                    captureB as Invokable0,
                    captureD as Invokable1,
                    o as UiComposer,
                    ChangedFlags.update(49)
                )
                return unit
            }
            else -> {
                // Any caseIndex not listed above, including 29, ends up here. It draws one tab for
                // each category.
                val categories = captureC as List<*>
                val categoryState = captureD as FrameCategoryState
                val pager = captureB as CategoryPager
                val changed = o1 as Int
                val es = o as UiComposerImpl
                if (es.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Tabs are emitted in list order, and each tab reads its own remembered slot.
                    // An empty list emits no tabs and reads no slots.
                    categories.forEachIndexed { index, item ->
                        val label = item as String
                        // A tab is selected when its position equals the state's selectedIndex.
                        // For example, selectedIndex 1 marks only the second category.
                        val selected = categoryState.selectedIndex == index
                        // Each tab's click action is rebuilt when the pager changes or the index
                        // in that slot differs. Each action holds its own index.
                        val invalid = es.changed(pager) or es.changedInt(index)
                        var onClick = es.rememberedValue()
                        if (invalid || onClick === emptyValue) {
                            onClick = SelectCategoryAction(index, pager, 2)
                            es.updateRememberedValue(onClick)
                        }
                        // The tab's label is a remembered TabLabel built from the category string.
                        TabComponents.tab(
                            selected, onClick as Invokable0, null, false,
                            ComposableLambdas.remember(1106998420, TabLabel(label, 3), es), 0L, 0L, es, 24576
                        )
                    }
                } else {
                    es.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
