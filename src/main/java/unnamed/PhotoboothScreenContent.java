/*
 * Renders one of nine photobooth screen bodies through a composer, chosen by the kind set in the
 * constructor. Each constructor stores its arguments in six untyped slots; invoke switches on
 * kind, casts the slots back to the types that branch expects, and then either emits layout nodes
 * or skips the whole group when the change bitmask and the composer allow it. The bodies are a
 * frame market grid, a history card, photocard generation and picking, a session edit screen,
 * layered content, a pair of tiles, a paged gallery and a paged wedding frame picker. Callbacks
 * are wrapped in lambdas kept in remembered slots and rebuilt only when their inputs change. Every
 * branch returns the unit result.
 */
package unnamed;

import android.content.Context;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.model.FrameCatalogItem;
import com.norvilor.photobooth.domain.home.ScreenBackgrounds$ScreenBackground;
import com.norvilor.photobooth.domain.printer.UnifiedPrintState;
import com.norvilor.photobooth.domain.wedding.WeddingFrame;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Works as a three-argument render function: invoke takes a layout receiver (only some kinds read
 * it), the composer, and the change bitmask boxed as an Integer. Every field is final and set once
 * in a constructor, so one instance can be invoked again on each recomposition without carrying
 * state between passes.
 */
public final class PhotoboothScreenContent implements ThreeArgFunction {
    /**
     * Selects the branch in invoke: 0 frame market, 1 history card, 2 photocard generation, 3
     * session edit, 4 layered content, 5 photocard picker, 6 tile pair and 7 gallery page. Any
     * other value, including the 8 set by the last constructor, runs the wedding frame picker in
     * the default branch.
     */
    public final int kind;
    /**
     * First slot, read as each branch's main object: a grid state, a thumbnail file, a job state,
     * an edit stage, a key set, a photocard state, the primary tile text or a stepper state.
     */
    public final Object payload;
    /**
     * The remaining five slots have no fixed meaning. Each constructor writes its arguments into
     * them in its own order, and the matching branch reads them back with the same mapping. For
     * example, the gallery constructor puts onDownload in extra while the session-edit constructor
     * puts onFrameSelected in options. Changing one constructor's assignments therefore means
     * changing the branch that reads them as well.
     */
    public final Object content;
    /**
     * Holds, depending on kind, a frame-click callback, a controller, a page-change callback, the
     * effect key of the layered body or the secondary tile text.
     */
    public final Object options;
    /**
     * Holds, depending on kind, the frames list, a Context, a status holder, the active key set, a
     * page counter or the secondary tile icon.
     */
    public final Object handler;
    /**
     * Holds, depending on kind, a market actions object, a date label, a print callback, the
     * selected frame, a dialog holder, the layer list or a frame-edit callback.
     */
    public final Object callbacks;
    /**
     * Holds, depending on kind, the back or download action, a detail line, the resume action,
     * overlays, the root nested content or the editing holder.
     */
    public final Object extra;

    /**
     * Builds kind 3. Case 3 of invoke draws the background and then the stage-specific view from
     * the frames list, the selected frame and the overlays.
     */
    public PhotoboothScreenContent(EditStage stage, ScreenBackgrounds$ScreenBackground background, List frames,
            FrameCatalogItem selectedFrame, List overlays, OneArgFunction onFrameSelected) {
        kind = 3;
        this.payload = stage;
        this.content = background;
        this.handler = frames;
        this.callbacks = selectedFrame;
        extra = overlays;
        this.options = onFrameSelected;
    }

    /**
     * Builds kind 7, read by renderGalleryPage. The Context is passed on to the item lambda that
     * draws each gallery tile.
     */
    public PhotoboothScreenContent(StepperState state, NoArgFunction onDownload, NoArgFunction onDownloadNext,
            Context context, TwoArgFunction onOpenItem, OneArgFunction onPageChange) {
        kind = 7;
        this.payload = state;
        extra = onDownload;
        this.content = onDownloadNext;
        this.handler = context;
        this.callbacks = onOpenItem;
        this.options = onPageChange;
    }

    /**
     * Builds kind 5, read by renderPhotocardPicker. The three holders are read when the body
     * renders, not here, so the picker shows their contents at that moment.
     */
    public PhotoboothScreenContent(PhotocardState state, PhotocardController controller, NoArgFunction onClose,
            MutableValueHolder cardsState, ValueHolder statusState, MutableValueHolder dialogState) {
        kind = 5;
        this.payload = state;
        this.options = controller;
        extra = onClose;
        this.content = cardsState;
        this.handler = statusState;
        this.callbacks = dialogState;
    }

    /**
     * Takes its kind from the caller. The slot order (two values, an action, two values, an
     * action) matches what renderTilePair reads for kind 6: the first action lands in extra and
     * the second in callbacks.
     */
    public PhotoboothScreenContent(Object first, Object second, NoArgFunction firstAction, Object third, Object fourth,
            NoArgFunction secondAction, int kind) {
        this.kind = kind;
        this.payload = first;
        this.content = second;
        this.extra = firstAction;
        this.options = third;
        this.handler = fourth;
        this.callbacks = secondAction;
    }

    /**
     * Generic form that copies six values in order into payload, content, options, handler,
     * callbacks and extra. This is the order read by cases 0, 1 and 2 of invoke; for example, the
     * frame market's back action lands in extra and the photocard resume action lands in extra
     * too.
     */
    public PhotoboothScreenContent(Object first, Object second, Object third, Object fourth, Object fifth,
            Object sixth, int kind) {
        this.kind = kind;
        this.payload = first;
        this.content = second;
        this.options = third;
        this.handler = fourth;
        this.callbacks = fifth;
        this.extra = sixth;
    }

    /**
     * Builds kind 4, read by renderLayeredContent. effectKey goes into options and serves both as
     * the key of the disposable effect and as an input of the remembered effect lambda.
     */
    public PhotoboothScreenContent(Set keys, Object effectKey, Set activeKeys, MutableValueHolder layersState,
            List layers, NestedContent root) {
        kind = 4;
        this.payload = keys;
        this.options = effectKey;
        this.handler = activeKeys;
        this.content = layersState;
        this.callbacks = layers;
        extra = root;
    }

    /**
     * Builds kind 8, which only the default branch of invoke handles. The page counter holds a
     * 0-based page index that the branch clamps at render time.
     */
    public PhotoboothScreenContent(StepperState state, MutableValueHolder query, PageCounter page,
            OneArgFunction onFrameToggle, TwoArgFunction onFrameEdit, MutableValueHolder editing) {
        kind = 8;
        this.payload = state;
        this.content = query;
        this.handler = page;
        this.options = onFrameToggle;
        this.callbacks = onFrameEdit;
        extra = editing;
    }

    // Stacks the distinct layers (last one innermost) around the root content.
    private final Object renderLayeredContent(Object receiver, Object composerArg, Object changedArg) {
        // Reads the kind-4 slots in the layout set by the key-set constructor. The receiver is not
        // used because this body does not depend on layout constraints.
        Set keys = (Set) this.payload;
        Set activeKeys = (Set) this.handler;
        MutableValueHolder layersState = (MutableValueHolder) this.content;
        List layers = (List) this.callbacks;
        NestedContent nested = (NestedContent) extra;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed forces composition. changedParams is false only when the bits masked by
        // 0x11 equal exactly 16. For example, changed = 16 gives 16 & 17 = 16 and so false, while
        // changed = 17 gives 17 and so true.
        boolean changedParams = (changed & 0x11) != 16;
        int force = changed & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldCompose(force, changedParams)) {
            // The effect lambda is rebuilt when any of its four inputs changed, or when the
            // remembered slot still holds the empty marker on the first pass. The checks are
            // joined with | rather than ||, so every changed call is made on each pass whatever
            // the earlier results were.
            boolean keysChanged = impl.changedInstance(keys);
            Object effectKey = this.options;
            boolean anyChanged = impl.changedInstance(effectKey) | keysChanged | impl.changedInstance(activeKeys)
                    | impl.changed(layersState);
            Object effect = impl.rememberedValue();
            if (anyChanged || effect == ComposerCompanion.empty) {
                SelectionEffectLambda lambda = new SelectionEffectLambda(keys, effectKey, activeKeys, layersState, 8);
                impl.updateRememberedValue(lambda);
                effect = lambda;
            }
            // Hands the remembered lambda to a disposable effect keyed by effectKey. The lambda
            // captures the key sets, effectKey and the layers holder.
            Effects.disposableEffect(effectKey, (OneArgFunction) effect, impl);
            impl.startReplaceGroup(358947325);
            List distinctLayers;
            // Removes repeated layers but keeps the order of first occurrence. Indexed lists are
            // walked by position with a presized set. Other lists go through the generic distinct.
            // Example: [A, B, A, C] becomes [A, B, C].
            if (layers instanceof RandomAccess) {
                ObjectSet seen = new ObjectSet(layers.size());
                ArrayList unique = new ArrayList<>(layers.size());
                distinctLayers = unique;
                int size = ((Collection) layers).size();
                for (int index = 0; index < size; index++) {
                    Object layer = layers.get(index);
                    if (seen.add(layer)) {
                        unique.add(layer);
                    }
                }
            } else {
                distinctLayers = CollectionOps.distinct((Iterable) layers);
            }
            // Wraps from the back. With distinct [A, B, C], the first pass puts C around the root,
            // then B around that, then A, giving A(B(C(root))). Each LayerWrapperLambda captures
            // the nested content built so far, so the loop direction fixes the nesting. An empty
            // list leaves the root as it is.
            if (!distinctLayers.isEmpty()) {
                ListIterator iterator = distinctLayers.listIterator(distinctLayers.size());
                while (iterator.hasPrevious()) {
                    ContentLayer layer = (ContentLayer) iterator.previous();
                    nested = new NestedContent(nested,
                            ComposableLambdas.remember(-330823412, new LayerWrapperLambda(layer, 10, nested), impl));
                }
            }
            impl.endGroup(false);
            // Renders the outermost content, which holds every wrapper inside it. It runs after
            // endGroup, outside the replace group that holds the layer lambdas.
            nested.render(impl, 0);
        } else {
            // Nothing forced a pass, so the effect, the layers and the root all keep their earlier
            // output.
            impl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private final Object renderPhotocardPicker(Object receiver, Object composerArg, Object changedArg) {
        PhotocardState state = (PhotocardState) this.payload;
        PhotocardController controller = (PhotocardController) this.options;
        NoArgFunction onClose = (NoArgFunction) extra;
        ValueHolder cardsState = (MutableValueHolder) this.content;
        ValueHolder statusState = (ValueHolder) this.handler;
        MutableValueHolder dialogState = (MutableValueHolder) this.callbacks;
        // Unlike the layered body, this body reads the receiver as a constraints scope, because
        // its layout depends on the available width and height.
        ConstraintsScope scope = (ConstraintsScope) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // When the caller left both scope change bits (2 and 4) unset, the composer is asked about
        // the scope. It ORs in 4 when the scope changed and 2 when it did not.
        if ((changed & 6) == 0) {
            changed |= ((UiComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        // Only a masked value of 18 gives false: scope unchanged (2) plus bit 16, with no force
        // bit. Example: changed = 16 with an unchanged scope becomes 18, so changedParams is
        // false. A changed scope gives 20 instead and so true.
        boolean changedParams = (changed & 0x13) != 18;
        int force = changed & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldCompose(force, changedParams)) {
            // Compact portrait needs both a box taller than it is wide and a width under 600dp. A
            // 500 by 800 box qualifies. A 700 by 900 box does not, and neither does a 500 by 400
            // box.
            boolean compactPortrait = DpMath.compare(scope.getMaxHeight(), scope.getMaxWidth()) > 0
                    && DpMath.compare(scope.getMaxWidth(), 600.0F) < 0;
            // Reads the card list and status from their holders during this pass. A null status
            // gives a null message rather than an exception.
            List cards = (List) cardsState.getValue();
            PhotocardStatus status = (PhotocardStatus) statusState.getValue();
            String statusMessage = status != null ? status.message : null;
            boolean controllerChanged = impl.changedInstance(controller);
            // Each controller callback is a method reference bound to the controller and kept in
            // its own remembered slot. It is replaced only when the controller instance differs or
            // the slot is empty, so the picker gets the same function object across passes. Here
            // assignCard takes a slot and an int.
            Object assignRef = impl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (controllerChanged || assignRef == empty) {
                TwoArgMethodRef ref = new TwoArgMethodRef(2, controller, PhotocardController.class, "assignCard",
                        "assignCard(Lcom/acmebooth/photobooth/domain/photocard/PhotocardStateMachine$CardSlot;I)V", 0,
                        9);
                impl.updateRememberedValue(ref);
                assignRef = ref;
            }
            TwoArgFunction onAssign = (TwoArgFunction) assignRef;
            boolean controllerChanged2 = impl.changedInstance(controller);
            Object clearRef = impl.rememberedValue();
            if (controllerChanged2 || clearRef == empty) {
                // Same pattern for clearCard, which takes only a card slot.
                OneArgMethodRef ref = new OneArgMethodRef(1, controller, PhotocardController.class, "clearCard",
                        "clearCard(Lcom/acmebooth/photobooth/domain/photocard/PhotocardStateMachine$CardSlot;)V", 0,
                        14);
                impl.updateRememberedValue(ref);
                clearRef = ref;
            }
            OneArgFunction onClear = (OneArgFunction) clearRef;
            // The dismiss lambda captures both onClose and dialogState, but only a change in
            // onClose rebuilds it.
            boolean closeChanged = impl.changed(onClose);
            Object closeAction = impl.rememberedValue();
            if (closeChanged || closeAction == empty) {
                closeAction = new PhotocardCloseLambda(onClose, dialogState, 0);
                impl.updateRememberedValue(closeAction);
            }
            OneArgFunction onDismiss = (OneArgFunction) closeAction;
            boolean controllerChanged3 = impl.changedInstance(controller);
            Object startRef = impl.rememberedValue();
            // startGeneration takes no arguments and is wrapped as a no-argument function for the
            // picker's start action.
            if (controllerChanged3 || startRef == empty) {
                startRef = new NoArgMethodRef(0, controller, PhotocardController.class, "startGeneration",
                        "startGeneration()V", 0, 15);
                impl.updateRememberedValue(startRef);
            }
            // The picker receives the current cards, the status message, the compact flag and the
            // four callbacks. The trailing null leaves its modifier at the default.
            PhotocardPicker.content(state, cards, statusMessage, compactPortrait, onAssign, onClear, onDismiss,
                    (NoArgFunction) startRef, null, impl, 0);
            // Counts the chosen slots by dropping nulls from the two-slot array: both null gives
            // 0, one set gives 1, and both set gives 2.
            int filledSlots = ArrayOps.filterNotNull(new Integer[]{state.firstSlot, state.secondSlot}).size();
            int groupKey;
            int statusRes;
            // Maps the count to a status message. 0 asks for two picks, 1 asks for one more, and 2
            // says generation can start. Each message has its own group key, so the string lookup
            // is grouped per message.
            if (filledSlots != 0) {
                if (filledSlots != 1) {
                    groupKey = -378104426;
                    statusRes = R.string.photocard_status_ready_generate;
                } else {
                    groupKey = -378107088;
                    statusRes = R.string.photocard_status_one_more;
                }
            } else {
                groupKey = -378109648;
                statusRes = R.string.photocard_status_pick_two;
            }
            String statusText = OutlinedCalls.groupedString(impl, groupKey, statusRes, impl, false);
            UiModifier aligned = scope.align(BaseModifier.INSTANCE, Alignments.bottomCenter);
            WeakHashMap insetsCache = InsetsHolder.cache;
            WindowInsetsValue safeDrawing = InsetsProvider.current(impl).safeDrawing;
            // The status line gets the filled count against a target of 2, plus the compact flag.
            // It is aligned bottom-centre in the scope and padded by a selection of the
            // safe-drawing insets, then by a fixed 14.
            StatusLine.content(statusText, filledSlots, 2, null, null, null, false, null, null, null, compactPortrait,
                    Paddings.paddingDefaults(InsetsModifiers.insetsPadding(aligned, new SelectedInsets(safeDrawing, 16)),
                            0.0F, 14.0F, 0.0F, 0.0F, 13),
                    impl, 113246592, 0, 632);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    // Side by side on wide screens, stacked below 420dp.
    private final Object renderTilePair(Object receiver, Object composerArg, Object changedArg) {
        // Fetches the four node setters once so both layout branches can use them.
        NodeSetter setModifier = NodeSetters.setModifier;
        NodeSetter setKeyHash = NodeSetters.setKeyHash;
        NodeSetter setLocals = NodeSetters.setLocals;
        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
        String primaryText = (String) this.payload;
        IconImage primaryIcon = (IconImage) this.content;
        NoArgFunction onPrimary = (NoArgFunction) extra;
        String secondaryText = (String) this.options;
        IconImage secondaryIcon = (IconImage) this.handler;
        NoArgFunction onSecondary = (NoArgFunction) this.callbacks;
        ConstraintsScope scope = (ConstraintsScope) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Uses the same scope-change handling as the photocard picker: only a masked value of 18
        // lets composition be skipped.
        if ((changed & 6) == 0) {
            changed |= ((UiComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        boolean changedParams = (changed & 0x13) != 18;
        int force = changed & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldCompose(force, changedParams)) {
            // A width of exactly 420dp counts as wide, because the row branch accepts compare
            // results of 0 or more.
            int widthCompare = DpMath.compare(scope.getMaxWidth(), 420.0F);
            BaseModifier modifier = BaseModifier.INSTANCE;
            NodeConstructor nodeConstructor = NodeFactories.constructor;
            if (widthCompare >= 0) {
                // Each branch has its own replace-group key, which keeps the row subtree and the
                // column subtree apart when the width crosses 420dp.
                impl.startReplaceGroup(1313714393);
                UiModifier rowModifier = Sizes.fillWidth(modifier, 1.0F);
                RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0F, true, new SpacingAlignment(26)),
                        Alignments.top, impl, 6);
                int hashCode = Long.hashCode(impl.compoundKeyHash);
                LocalMap locals = impl.currentLocalMap();
                UiModifier materialized = ModifierMaterializer.materialize(impl, rowModifier);
                // Emits the layout node. A new node is created while the composer is inserting;
                // otherwise the current one is reused. Then its measure policy, locals, key hash
                // and modifier are set. The same sequence appears for every layout node in this
                // class, and each is closed by endGroup(true).
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(nodeConstructor);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(impl, setMeasurePolicy, rowPolicy);
                NodeUpdater.set(impl, setLocals, locals);
                NodeUpdater.set(impl, setKeyHash, hashCode);
                NodeUpdater.syncKeyHash(impl);
                NodeUpdater.set(impl, setModifier, materialized);
                if (!(1.0F > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero");
                }
                // Both tiles get weight 1, so on wide screens they split the row width equally
                // with 12dp between them, primary first.
                InfoTiles.primaryTile(primaryText, primaryIcon, onPrimary,
                        new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), impl, 0, 0);
                if (!(1.0F > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero");
                }
                InfoTiles.secondaryTile(secondaryText, secondaryIcon, onSecondary,
                        new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), impl, 0, 0);
                // endGroup(true) closes the row node. endGroup(false) closes the replace group
                // opened for this branch.
                impl.endGroup(true);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(1314084533);
                ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(
                        new SpacedArrangement(10.0F, true, new SpacingAlignment(26)), Alignments.start, impl, 6);
                int hashCode = Long.hashCode(impl.compoundKeyHash);
                LocalMap locals = impl.currentLocalMap();
                UiModifier materialized = ModifierMaterializer.materialize(impl, modifier);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(nodeConstructor);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(impl, setMeasurePolicy, columnPolicy);
                NodeUpdater.set(impl, setLocals, locals);
                NodeUpdater.set(impl, setKeyHash, hashCode);
                NodeUpdater.syncKeyHash(impl);
                NodeUpdater.set(impl, setModifier, materialized);
                // The stacked order is reversed: the secondary tile comes first, above the
                // primary. Neither tile gets a modifier here, and the column puts 10dp between
                // them.
                InfoTiles.secondaryTile(secondaryText, secondaryIcon, onSecondary, null, impl, 0, 8);
                InfoTiles.primaryTile(primaryText, primaryIcon, onPrimary, null, impl, 0, 8);
                impl.endGroup(true);
                impl.endGroup(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private final Object renderGalleryPage(Object receiver, Object composerArg, Object changedArg) {
        // Reads the gallery slots. onDownload lives in extra, onDownloadNext in content and
        // onPageChange in options, matching the stepper constructor.
        StepperState state = (StepperState) this.payload;
        NoArgFunction onDownload = (NoArgFunction) extra;
        NoArgFunction onDownloadNext = (NoArgFunction) this.content;
        Context context = (Context) this.handler;
        TwoArgFunction onOpenItem = (TwoArgFunction) this.callbacks;
        OneArgFunction onPageChange = (OneArgFunction) this.options;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        boolean changedParams = (changed & 0x11) != 16;
        int force = changed & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldCompose(force, changedParams)) {
            boolean preview = state.isPreview();
            int partCount = state.partCount;
            GalleryPage gallery = state.gallery;
            boolean busy = state.busy;
            // The main download button is enabled only when all of these hold: not previewing, not
            // busy, an active event exists, and either the download is not split (partCount 0) or
            // a current part is set. Example: partCount 3 with no current part keeps it disabled.
            Buttons.primaryButton(onDownload, null,
                    !preview && !busy && state.activeEvent != null && (partCount == 0 || state.currentPart != null), null,
                    null, null, null, null,
                    ComposableLambdas.remember(1274962745, new GalleryButtonLambda(state, 0), impl), impl, 805306368,
                    506);
            // The next-part button appears only when the download is split into parts. The else
            // branch opens an empty group under another key, so both paths leave one group for the
            // endGroup below.
            if (partCount > 0) {
                impl.startReplaceGroup(1718022205);
                Buttons.secondaryButton(onDownloadNext, null, false, null, null, null,
                        ComposableLambdas.remember(-421470049, new GalleryButtonLambda(state, 1), impl), impl, 805306368,
                        510);
            } else {
                impl.startReplaceGroup(1719163451);
            }
            impl.endGroup(false);
            ThemeLocal themeLocal = ThemeLocals.current;
            // Fixed explanatory text, drawn in body typography on every pass.
            TextBlocks.text("Diunduh per bagian agar tablet tetap ringan. Simpan setiap bagian sebelum melanjutkan.",
                    null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((ThemeValues) impl.consume(themeLocal)).typography.body, impl, 6, 0, 131070);
            // Preview mode adds a notice banner. Live mode opens an empty group under a different
            // key.
            if (state.isPreview()) {
                impl.startReplaceGroup(1718030553);
                NoticeBanner.show("Ini area pengelolaan foto. Preview tidak menerima foto sungguhan.", false, null, null,
                        impl, 6, 14);
            } else {
                impl.startReplaceGroup(1719418395);
            }
            impl.endGroup(false);
            List items = gallery.items;
            int page = gallery.page;
            boolean empty = items.isEmpty();
            BaseModifier modifier = BaseModifier.INSTANCE;
            // An empty item list shows a 42dp accent icon and a message that differs between
            // preview and live mode. The flow row below is emitted in both cases.
            if (empty) {
                impl.startReplaceGroup(1719469173);
                IconView.icon(EmptyGalleryIcon.get(), null, Sizes.square(modifier, 42.0F),
                        ((ThemeValues) impl.consume(themeLocal)).colors.accent, impl, 432, 0);
                TextBlocks.text(state.isPreview() ? "Setelah acara aktif, foto tamu dan ucapan tampil di sini."
                        : "Belum ada foto di halaman ini.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, impl, 0, 0, 262142);
            } else {
                impl.startReplaceGroup(1719690203);
            }
            impl.endGroup(false);
            // Items are laid out by a flow row with 14dp spacing in both directions. The item
            // lambda receives the state, the Context and onOpenItem, and is remembered under a
            // fixed key.
            FlowLayout.row(null, new SpacedArrangement(14.0F, true, new SpacingAlignment(26)),
                    new SpacedArrangement(14.0F, true, new SpacingAlignment(26)), null, 0, 0,
                    ComposableLambdas.remember(-681298580, new GalleryItemsLambda(state, context, onOpenItem, 27), impl),
                    impl, 1573296, 57);
            // Paging row: the previous and next buttons are pushed to opposite ends by
            // space-between.
            UiModifier rowModifier = Sizes.fillWidth(modifier, 1.0F);
            VerticalAlignment top = Alignments.top;
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spaceBetween, top, impl, 6);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            LocalMap locals = impl.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(impl, rowModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(NodeFactories.constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, NodeSetters.setMeasurePolicy, rowPolicy);
            NodeUpdater.set(impl, NodeSetters.setLocals, locals);
            NodeUpdater.set(impl, NodeSetters.setKeyHash, hashCode);
            NodeUpdater.syncKeyHash(impl);
            NodeUpdater.set(impl, NodeSetters.setModifier, materialized);
            // Gallery pages count from 1 here: page 1 disables previous and page 2 enables it.
            // Both paging buttons are disabled while busy.
            boolean hasPrevious = !busy && page > 1;
            // Each page lambda captures onPageChange and the state, and is rebuilt when either
            // changes. The previous button's lambda is built with 0 and the next button's with 1.
            boolean previousChanged = impl.changed(onPageChange) | impl.changedInstance(state);
            Object onPrevious = impl.rememberedValue();
            EmptyMarker emptyMarker = ComposerCompanion.empty;
            if (previousChanged || onPrevious == emptyMarker) {
                onPrevious = new GalleryPageLambda(0, onPageChange, state);
                impl.updateRememberedValue(onPrevious);
            }
            Buttons.primaryButton((NoArgFunction) onPrevious, null, hasPrevious, null, null, null, null, null,
                    WeddingLambdas.previousPageLabel, impl, 805306368, 506);
            // 24 items per gallery page
            boolean hasNext = !busy && page * 24 < gallery.total;
            // Example for the check above: page 2 with a total of 50 covers up to item 48, and 48
            // < 50 enables next; with a total of 48 the button stays disabled.
            boolean nextChanged = impl.changed(onPageChange) | impl.changedInstance(state);
            Object onNext = impl.rememberedValue();
            if (nextChanged || onNext == emptyMarker) {
                onNext = new GalleryPageLambda(1, onPageChange, state);
                impl.updateRememberedValue(onNext);
            }
            Buttons.primaryButton((NoArgFunction) onNext, null, hasNext, null, null, null, null, null,
                    WeddingLambdas.nextPageLabel, impl, 805306368, 506);
            // Closes the paging row node. The gallery body opens no enclosing node of its own.
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Copies the fields and shared layout constants into locals once, then dispatches on kind.
        // Each branch casts the slots to what its constructor stored, so a mismatched slot fails
        // with a ClassCastException in the branch.
        int kind = this.kind;
        VerticalArrangement topArrangement = Arrangements.top;
        NodeConstructor nodeConstructor = NodeFactories.constructor;
        BaseModifier modifier = BaseModifier.INSTANCE;
        UnitResult unit = UnitResult.INSTANCE;
        Object extra = this.extra;
        Object callbacks = this.callbacks;
        Object options = this.options;
        Object handler = this.handler;
        Object content = this.content;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    // changedBit is the value ORed in when the composer reports the scope as
                    // changed, the same 4 the other scope-reading bodies use.
                    int changedBit = 4;
                    FrameGridState gridState = (FrameGridState) payload;
                    MutableValueHolder marketState = (MutableValueHolder) content;
                    OneArgFunction onFrameClick = (OneArgFunction) options;
                    OneArgFunction onFramePreview = (OneArgFunction) handler;
                    FrameMarketActions actions = (FrameMarketActions) callbacks;
                    NoArgFunction onBack = (NoArgFunction) extra;
                    // Frame market screen: a header with back and refresh buttons, a horizontally
                    // scrolling row of category chips, and a grid of frames below.
                    ConstraintsScope scope = (ConstraintsScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        changed |= !((UiComposerImpl) composer).changed(scope) ? 2 : changedBit;
                    }
                    boolean changedParams = (changed & 0x13) != 18;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldCompose(changed & 1, changedParams)) {
                        boolean compact;
                        // Widths under 600dp switch to the compact layout: 12 instead of 24 header
                        // padding, 16 instead of 28 chip and grid padding, two fixed grid columns,
                        // and 12dp instead of 20dp item gaps.
                        if (DpMath.compare(scope.getMaxWidth(), 600.0F) < 0) {
                            compact = true;
                        } else {
                            compact = false;
                        }
                        FillModifier fillMaxSize = Sizes.fillMaxSize;
                        HorizontalAlignment start = Alignments.start;
                        // The outer column fills the available size. The header row, the chip row
                        // and the grid are emitted into it in that order.
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(topArrangement, start, impl, 0);
                        int hashCode = Long.hashCode(impl.compoundKeyHash);
                        LocalMap locals = impl.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(impl, fillMaxSize);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        NodeUpdater.set(impl, setMeasurePolicy, columnPolicy);
                        NodeSetter setLocals = NodeSetters.setLocals;
                        NodeUpdater.set(impl, setLocals, locals);
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        NodeUpdater.set(impl, setKeyHash, hashCode);
                        NodeUpdater.syncKeyHash(impl);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        NodeUpdater.set(impl, setModifier, materialized);
                        UiModifier headerModifier = Paddings.symmetric(Sizes.fillWidth(modifier, 1.0F),
                                compact ? 12.0F : 24.0F, 10.0F);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        RowPolicy headerPolicy = RowLayout.measurePolicy(
                                new SpacedArrangement(14.0F, true, new SpacingAlignment(26)), centerVertically, impl, 54);
                        int headerHash = Long.hashCode(impl.compoundKeyHash);
                        LocalMap headerLocals = impl.currentLocalMap();
                        UiModifier headerMaterialized = ModifierMaterializer.materialize(impl, headerModifier);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(impl, setMeasurePolicy, headerPolicy);
                        NodeUpdater.set(impl, setLocals, headerLocals);
                        SharedCalls.setKeyHash(headerHash, impl, setKeyHash, impl);
                        NodeUpdater.set(impl, setModifier, headerMaterialized);
                        // The back button sits first in the header row, before the weighted title
                        // column.
                        IconButtons.iconButton(1572864, 62, impl, onBack, FrameMarketLambdas.backIcon, null, null, null,
                                false);
                        // Weight 1 lets the title block take the row width left over by the two
                        // icon buttons. It holds a bold headline and a muted hint line.
                        WeightModifier titleWeight = new WeightModifier(1.0F, true);
                        ColumnPolicy titlePolicy = ColumnLayout.measurePolicy(topArrangement, start, impl, 0);
                        int titleHash = Long.hashCode(impl.compoundKeyHash);
                        LocalMap titleLocals = impl.currentLocalMap();
                        UiModifier titleMaterialized = ModifierMaterializer.materialize(impl, titleWeight);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(impl, setMeasurePolicy, titlePolicy);
                        NodeUpdater.set(impl, setLocals, titleLocals);
                        SharedCalls.setKeyHash(titleHash, impl, setKeyHash, impl);
                        NodeUpdater.set(impl, setModifier, titleMaterialized);
                        String title = StringResources.get(impl, R.string.frame_market_title);
                        ThemeLocal themeLocal = ThemeLocals.current;
                        TextLook titleStyle = ((ThemeValues) impl.consume(themeLocal)).typography.headline;
                        TextBlocks.text(title, null, 0L, 0L, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                                titleStyle, impl, 1572864, 0, 131006);
                        String hint = StringResources.get(impl, R.string.frame_market_collection_hint);
                        TextLook hintStyle = ((ThemeValues) impl.consume(themeLocal)).typography.body;
                        TextBlocks.text(hint, null, ((ThemeValues) impl.consume(themeLocal)).colors.muted, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, hintStyle, impl, 0, 0, 131066);
                        impl.endGroup(true);
                        // The refresh lambda is bound to the actions object and rebuilt only when
                        // that instance changes.
                        boolean actionsChanged = impl.changedInstance(actions);
                        Object refreshAction = impl.rememberedValue();
                        EmptyMarker empty = ComposerCompanion.empty;
                        if (actionsChanged || refreshAction == empty) {
                            refreshAction = new MarketActionLambda(actions, 0);
                            impl.updateRememberedValue(refreshAction);
                        }
                        NoArgFunction onRefresh = (NoArgFunction) refreshAction;
                        // Refresh is disabled while either a load or a refresh is running. The
                        // state is read from the holder on this pass, so the button follows the
                        // latest market state.
                        boolean refreshEnabled = !((FrameMarketState) marketState.getValue()).loading
                                && !((FrameMarketState) marketState.getValue()).refreshing;
                        IconButtons.iconButton(1572864, 58, impl, onRefresh,
                                ComposableLambdas.remember(-814001632, new RefreshIconLambda(marketState, 27), impl), null,
                                null, null, refreshEnabled);
                        impl.endGroup(true);
                        // The chip row scrolls horizontally with a remembered scroll position, so
                        // a long category list extends beyond the screen width.
                        UiModifier chipScroll = Scrolling.horizontalScroll(Sizes.fillWidth(modifier, 1.0F),
                                Scrolling.rememberScroll(impl), false);
                        float horizontalPadding = 28.0F;
                        UiModifier chipRowModifier = Paddings.symmetric(chipScroll, compact ? 16.0F : 28.0F, 4.0F);
                        RowPolicy chipPolicy = RowLayout.measurePolicy(
                                new SpacedArrangement(8.0F, true, new SpacingAlignment(26)), Alignments.top, impl, 6);
                        int chipHash = Long.hashCode(impl.compoundKeyHash);
                        LocalMap chipLocals = impl.currentLocalMap();
                        UiModifier chipMaterialized = ModifierMaterializer.materialize(impl, chipRowModifier);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(impl, setMeasurePolicy, chipPolicy);
                        NodeUpdater.set(impl, setLocals, chipLocals);
                        SharedCalls.setKeyHash(chipHash, impl, setKeyHash, impl);
                        NodeUpdater.set(impl, setModifier, chipMaterialized);
                        // The all chip is selected when no category is chosen. Its click runs the
                        // actions lambda built with 2.
                        boolean noCategory = ((FrameMarketState) marketState.getValue()).selectedCategory == null;
                        boolean actionsChanged2 = impl.changedInstance(actions);
                        Object clearCategory = impl.rememberedValue();
                        if (actionsChanged2 || clearCategory == empty) {
                            clearCategory = new MarketActionLambda(actions, 2);
                            impl.updateRememberedValue(clearCategory);
                        }
                        NoArgFunction onAllClick = (NoArgFunction) clearCategory;
                        RoundedShape chipShape = Shapes.rounded(18.0F);
                        Chips.filterChip(noCategory, onAllClick, FrameMarketLambdas.allChipLabel, null, false,
                                FrameMarketLambdas.allChipIcon, chipShape, null, null, null, null, null, impl, 196992,
                                16216);
                        // One chip per category, inside a single replace group. Each click lambda
                        // captures its category and is rebuilt when the actions instance or that
                        // category changes. A chip is selected when Equality.same matches it with
                        // the selected category.
                        impl.startReplaceGroup(-885048912);
                        for (String category : (List<String>) ((FrameMarketState) marketState.getValue()).categories) {
                            boolean selected = Equality.same(((FrameMarketState) marketState.getValue()).selectedCategory,
                                    category);
                            boolean categoryChanged = impl.changedInstance(actions) | impl.changed(category);
                            Object onCategory = impl.rememberedValue();
                            if (categoryChanged || onCategory == empty) {
                                onCategory = new CategoryClickLambda(actions, 24, category);
                                impl.updateRememberedValue(onCategory);
                            }
                            Chips.filterChip(selected, (NoArgFunction) onCategory,
                                    ComposableLambdas.remember(-11249241, new ChipTextLambda(category, 2), impl), null,
                                    false, null, Shapes.rounded(18.0F), null, null, null, null, null, impl, 384, 16248);
                        }
                        impl.endGroup(false);
                        impl.endGroup(true);
                        // Compact screens get exactly two columns. Wider screens use adaptive
                        // columns based on 235dp.
                        GridColumns columns = compact ? new FixedColumns(2) : new AdaptiveColumns(235.0F);
                        // horizontalPadding starts at 28 and drops to 16 when compact, matching
                        // the side padding given to the chip row.
                        if (compact) {
                            horizontalPadding = 16.0F;
                        }
                        ContentPadding gridPadding = new ContentPadding(horizontalPadding, 16.0F, horizontalPadding,
                                16.0F);
                        float itemGap = compact ? 12.0F : 20.0F;
                        SpacedArrangement itemSpacing = new SpacedArrangement(itemGap, true, new SpacingAlignment(26));
                        SpacedArrangement lineSpacing = new SpacedArrangement(20.0F, true, new SpacingAlignment(26));
                        // The grid fills the full width and takes the column height left after the
                        // header and chips, through weight 1.
                        UiModifier gridModifier = Sizes.fillWidth(new WeightModifier(1.0F, true), 1.0F);
                        // The grid item lambda is rebuilt when the compact flag, the market
                        // holder, either frame callback or the actions instance changes. All five
                        // checks run, because | does not short-circuit.
                        boolean gridChanged = impl.changedBoolean(compact) | impl.changed(marketState)
                                | impl.changed(onFrameClick) | impl.changed(onFramePreview) | impl.changedInstance(actions);
                        Object gridContent = impl.rememberedValue();
                        if (gridChanged || gridContent == empty) {
                            gridContent = new GridContentLambda(0, onFrameClick, marketState, onFramePreview, actions,
                                    compact);
                            impl.updateRememberedValue(gridContent);
                        }
                        Grids.verticalGrid(columns, gridModifier, gridState, gridPadding, lineSpacing, itemSpacing, null,
                                false, null, (OneArgFunction) gridContent, impl, 196608, 912);
                        // Closes the outer column node that holds the header, the chips and the
                        // grid.
                        impl.endGroup(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // History card: a square image area above a date line and an optional detail
                    // line, all in one padded column.
                    File thumbnail = (File) payload;
                    Context context = (Context) content;
                    File previewFile = (File) options;
                    File original = (File) handler;
                    String dateLabel = (String) callbacks;
                    String detail = (String) extra;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean changedParams = (changed & 0x11) != 16;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldCompose(changed & 1, changedParams)) {
                        UiModifier cardModifier = Paddings.withValues(Sizes.fillWidth(modifier, 1.0F),
                                HistoryCardStyle.padding);
                        HorizontalAlignment start = Alignments.start;
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(topArrangement, start, impl, 0);
                        int hashCode = Long.hashCode(impl.compoundKeyHash);
                        LocalMap locals = impl.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(impl, cardModifier);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        NodeUpdater.set(impl, setMeasurePolicy, columnPolicy);
                        NodeSetter setLocals = NodeSetters.setLocals;
                        NodeUpdater.set(impl, setLocals, locals);
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        NodeUpdater.set(impl, setKeyHash, hashCode);
                        NodeUpdater.syncKeyHash(impl);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        NodeUpdater.set(impl, setModifier, materialized);
                        // Square image area: full width, aspect ratio 1, clipped to the card's
                        // image shape, with a surface-variant background behind the image or the
                        // placeholder.
                        UiModifier imageArea = Clipping.clip(
                                AspectRatios.apply(Sizes.fillWidth(modifier, 1.0F), 1.0F, false),
                                HistoryCardStyle.imageShape);
                        ThemeLocal themeLocal = ThemeLocals.current;
                        UiModifier imageBackground = Backgrounds.background(imageArea,
                                ((ThemeValues) impl.consume(themeLocal)).colors.surfaceVariant, DefaultShapes.rectangle);
                        BoxPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
                        int boxHash = Long.hashCode(impl.compoundKeyHash);
                        LocalMap boxLocals = impl.currentLocalMap();
                        UiModifier boxMaterialized = ModifierMaterializer.materialize(impl, imageBackground);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(impl, setMeasurePolicy, boxPolicy);
                        NodeUpdater.set(impl, setLocals, boxLocals);
                        SharedCalls.setKeyHash(boxHash, impl, setKeyHash, impl);
                        NodeUpdater.set(impl, setModifier, boxMaterialized);
                        // With a thumbnail, previewFile is loaded when present, otherwise the
                        // thumbnail itself, requested at 640 by 640 with crossfade and cropped to
                        // fill. original supplies the content description through getName, so it
                        // must be non-null whenever thumbnail is.
                        if (thumbnail != null) {
                            impl.startReplaceGroup(861116123);
                            ImageRequestBuilder request = new ImageRequestBuilder(context);
                            request.data = previewFile == null ? thumbnail : previewFile;
                            request.size(640, 640);
                            request.crossfade(true);
                            RemoteImage.show(request.build(), original.getName(), Sizes.fillMaxSize, null,
                                    ContentScales.crop, null, 0, impl, 1573248, 4024);
                            impl.endGroup(false);
                        } else {
                            // Without a thumbnail, a 40dp muted placeholder icon is centred in the
                            // box.
                            impl.startReplaceGroup(861917070);
                            IconImage placeholder = HistoryPlaceholderIcon.get();
                            long tint = ((ThemeValues) impl.consume(themeLocal)).colors.muted;
                            IconView.icon(placeholder, null, Sizes.square(modifier, 40.0F), tint, impl, 432, 0);
                            impl.endGroup(false);
                        }
                        // Closes the image box. The text column is a sibling below it inside the
                        // card column.
                        impl.endGroup(true);
                        // The text column has 4dp at the sides and bottom and 10dp on its second
                        // side.
                        UiModifier textArea = Paddings.sides(Sizes.fillWidth(modifier, 1.0F), 4.0F, 10.0F, 4.0F, 4.0F);
                        ColumnPolicy textPolicy = ColumnLayout.measurePolicy(topArrangement, start, impl, 0);
                        int textHash = Long.hashCode(impl.compoundKeyHash);
                        LocalMap textLocals = impl.currentLocalMap();
                        UiModifier textMaterialized = ModifierMaterializer.materialize(impl, textArea);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(impl, setMeasurePolicy, textPolicy);
                        NodeUpdater.set(impl, setLocals, textLocals);
                        SharedCalls.setKeyHash(textHash, impl, setKeyHash, impl);
                        NodeUpdater.set(impl, setModifier, textMaterialized);
                        // A null date falls back to the unknown-date string resource. The else
                        // branch opens and closes an empty group under a different key, so either
                        // path leaves a group under its own key.
                        if (dateLabel == null) {
                            dateLabel = OutlinedCalls.groupedString(impl, -1349501364,
                                    R.string.history_card_date_unknown, impl, false);
                        } else {
                            impl.startReplaceGroup(-1349501767);
                            impl.endGroup(false);
                        }
                        TextBlocks.text(dateLabel, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                ((ThemeValues) impl.consume(themeLocal)).typography.label, impl, 0, 24960, 110590);
                        // The detail line appears only when it is non-null, drawn in muted caption
                        // style.
                        if (detail != null) {
                            impl.startReplaceGroup(1115428619);
                            TextLook detailStyle = ((ThemeValues) impl.consume(themeLocal)).typography.caption;
                            TextBlocks.text(detail, null, ((ThemeValues) impl.consume(themeLocal)).colors.muted, 0L, null,
                                    null, 0L, null, null, 0L, 0, false, 1, 0, detailStyle, impl, 0, 24576, 114682);
                            impl.endGroup(false);
                        } else {
                            impl.startReplaceGroup(1115689608);
                            impl.endGroup(false);
                        }
                        // Closes the text column and then the card column.
                        impl.endGroup(true);
                        impl.endGroup(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    NodeSetter setModifier = NodeSetters.setModifier;
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    NodeSetter setLocals = NodeSetters.setLocals;
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    // Photocard generation: a title, a subtitle and the card preview, then actions
                    // that depend on which sides are saved or failed and on the print state.
                    PhotocardJobState jobState = (PhotocardJobState) payload;
                    CardStatus backStatus = jobState.backStatus;
                    CardStatus frontStatus = jobState.frontStatus;
                    UnifiedPrintState state = (UnifiedPrintState) content;
                    NoArgFunction onResume = (NoArgFunction) extra;
                    NoArgFunction onNewCard = (NoArgFunction) options;
                    NoArgFunction onReview = (NoArgFunction) handler;
                    NoArgFunction onPrint = (NoArgFunction) callbacks;
                    ConstraintsScope scope = (ConstraintsScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        changed |= ((UiComposerImpl) composer).changed(scope) ? 4 : 2;
                    }
                    boolean changedParams = (changed & 0x13) != 18;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldCompose(changed & 1, changedParams)) {
                        // compact is kept as an int flag. Under 600dp the column uses 20dp side
                        // padding instead of 32, on top of the safe-drawing insets.
                        int compact = DpMath.compare(scope.getMaxWidth(), 600.0F) < 0 ? 1 : 0;
                        FillModifier fillMaxSize = Sizes.fillMaxSize;
                        WeakHashMap insetsCache = InsetsHolder.cache;
                        UiModifier columnModifier = Paddings.symmetric(
                                InsetsModifiers.insetsPadding(fillMaxSize, InsetsProvider.current(impl).safeDrawing),
                                compact != 0 ? 20.0F : 32.0F, 20.0F);
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(topArrangement,
                                Alignments.centerHorizontally, impl, 48);
                        int hashCode = Long.hashCode(impl.compoundKeyHash);
                        LocalMap locals = impl.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(impl, columnModifier);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(impl, setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(impl, setLocals, locals);
                        SharedCalls.setKeyHash(hashCode, impl, setKeyHash, impl);
                        NodeUpdater.set(impl, setModifier, materialized);
                        ThemeLocal themeLocal = ThemeLocals.current;
                        TextLook titleStyle = ((ThemeValues) impl.consume(themeLocal)).typography.title;
                        TextBlocks.text("Membuat kartu AI kamu\u2026", null, 0L, 0L, null, null, 0L, null,
                                new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, impl, 6, 0, 130046);
                        Spacers.spacer(impl, Sizes.height(modifier, 8.0F));
                        TextLook subtitleStyle = ((ThemeValues) impl.consume(themeLocal)).typography.bodyLarge;
                        TextBlocks.text("Kartu tampil persis seperti hasil cetaknya nanti.", null,
                                ((ThemeValues) impl.consume(themeLocal)).colors.muted, 0L, null, null, 0L, null,
                                new TextAlignment(3), 0L, 0, false, 0, 0, subtitleStyle, impl, 6, 0, 130042);
                        Spacers.spacer(impl, Sizes.height(modifier, 20.0F));
                        // The preview takes the remaining column height through weight 1. Its
                        // content lambda renders from jobState.
                        PreviewFrame.show(new WeightModifier(1.0F, true), null,
                                ComposableLambdas.remember(-1603953005, new CardPreviewLambda(jobState, 4), impl), impl,
                                384, 2);
                        Spacers.spacer(impl, Sizes.height(modifier, 16.0F));
                        // Checks front, then back, for a CardSaved status. Finding one shows the
                        // saved note and the review and print buttons, then breaks out of
                        // savedCheck. Running out of statuses breaks out of noneSaved instead and
                        // opens an empty group. The labelled blocks let both outcomes reach the
                        // recovery logic below.
                        Iterable statuses = (Iterable) Lists.of(new CardStatus[]{frontStatus, backStatus});
                        RecoveryAction noRecovery;
                        savedCheck: {
                            noneSaved: {
                                if (!(statuses instanceof Collection) || !((Collection) statuses).isEmpty()) {
                                    Iterator iterator = statuses.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break noneSaved;
                                        }
                                    } while (!(iterator.next() instanceof CardSaved));
                                    impl.startReplaceGroup(1152609458);
                                    TextLook noteStyle = ((ThemeValues) impl.consume(ThemeLocals.current)).typography.body;
                                    TextBlocks.text(
                                            "Kartu yang selesai sudah tersimpan. Kartu lainnya dapat diperiksa kembali.",
                                            null, 0L, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0,
                                            noteStyle, impl, 6, 0, 130046);
                                    RowPolicy rowPolicy = RowLayout.measurePolicy(
                                            new SpacedArrangement(8.0F, true, new SpacingAlignment(26)), Alignments.top,
                                            impl, 6);
                                    int rowHash = Long.hashCode(impl.compoundKeyHash);
                                    LocalMap rowLocals = impl.currentLocalMap();
                                    UiModifier rowMaterialized = ModifierMaterializer.materialize(impl, modifier);
                                    impl.startReusableNode();
                                    if (impl.inserting) {
                                        impl.createNode(nodeConstructor);
                                    } else {
                                        impl.useNode();
                                    }
                                    NodeUpdater.set(impl, setMeasurePolicy, rowPolicy);
                                    NodeUpdater.set(impl, setLocals, rowLocals);
                                    SharedCalls.setKeyHash(rowHash, impl, setKeyHash, impl);
                                    NodeUpdater.set(impl, setModifier, rowMaterialized);
                                    Buttons.secondaryButton(onReview, null, false, null, null, null,
                                            PhotocardLambdas.reviewLabel, impl, 805306368, 510);
                                    // Print is disabled while the print state is Preparing,
                                    // Printing or SystemPrintRequired. Every other state,
                                    // including Idle, enables it.
                                    Buttons.secondaryButton(onPrint, null,
                                            !(state instanceof UnifiedPrintState.Preparing)
                                            && !(state instanceof UnifiedPrintState.Printing)
                                            && !(state instanceof UnifiedPrintState.SystemPrintRequired), null, null,
                                            null, PhotocardLambdas.printLabel, impl, 805306368, 506);
                                    impl.endGroup(true);
                                    // A print status view is shown for every print state except
                                    // Idle.
                                    if (!(state instanceof UnifiedPrintState.Idle)) {
                                        impl.startReplaceGroup(1976866619);
                                        noRecovery = null;
                                        PrintStatusView.show(state, null, impl, 48);
                                    } else {
                                        noRecovery = null;
                                        impl.startReplaceGroup(1153356682);
                                    }
                                    impl.endGroup(false);
                                    impl.endGroup(false);
                                    break savedCheck;
                                }
                            }
                            // noRecovery is null on every path. It serves only as the fallback
                            // recovery for a back status that is not a failure.
                            noRecovery = null;
                            impl.startReplaceGroup(1153370570);
                            impl.endGroup(false);
                        }
                        // Resume takes priority: it is shown when the front or back status is a
                        // failure whose recovery is RESUME. Otherwise, a finished job offers a new
                        // card and an unfinished one gets a 20dp spacer. Example: a front failure
                        // with another recovery plus a back failure with RESUME still shows
                        // resume.
                        CardFailed frontFailed;
                        if (frontStatus instanceof CardFailed) {
                            frontFailed = (CardFailed) frontStatus;
                        } else {
                            frontFailed = null;
                        }
                        RecoveryAction frontRecovery = frontFailed != null ? frontFailed.recovery : null;
                        RecoveryAction resume = RecoveryAction.RESUME;
                        if (frontRecovery != resume) {
                            CardFailed backFailed;
                            if (backStatus instanceof CardFailed) {
                                backFailed = (CardFailed) backStatus;
                            } else {
                                backFailed = null;
                            }
                            // A back status that is not a failure falls back to noRecovery, which
                            // is null and so never equals RESUME.
                            if ((backFailed != null ? backFailed.recovery : noRecovery) != resume) {
                                if (jobState.isFinished()) {
                                    impl.startReplaceGroup(1976893921);
                                    Buttons.accentButton(onNewCard, null, false, null, null, null, null, null, null,
                                            PhotocardLambdas.newCardLabel, impl, 805306368, 510);
                                    impl.endGroup(false);
                                } else {
                                    OutlinedCalls.groupedSpacer(20.0F, 1976900001, impl, impl, modifier);
                                    impl.endGroup(false);
                                }
                            } else {
                                impl.startReplaceGroup(1976888104);
                                Buttons.accentButton(onResume, null, false, null, null, null, null, null, null,
                                        PhotocardLambdas.resumeLabel, impl, 805306368, 510);
                                impl.endGroup(false);
                            }
                        } else {
                            impl.startReplaceGroup(1976888104);
                            Buttons.accentButton(onResume, null, false, null, null, null, null, null, null,
                                    PhotocardLambdas.resumeLabel, impl, 805306368, 510);
                            impl.endGroup(false);
                        }
                        impl.endGroup(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Session edit screen: the slots come from the stage constructor, with
                    // onFrameSelected read from options.
                    EditStage stage = (EditStage) payload;
                    ScreenBackgrounds$ScreenBackground background = (ScreenBackgrounds$ScreenBackground) content;
                    List frames = (List) handler;
                    FrameCatalogItem item = (FrameCatalogItem) callbacks;
                    List overlays = (List) extra;
                    OneArgFunction onFrameSelected = (OneArgFunction) options;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean changedParams = (changed & 0x11) != 16;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldCompose(changed & 1, changedParams)) {
                        // The background is drawn first for every stage, so each stage view
                        // renders over it.
                        SessionScreens.background(stage, background, impl, 0);
                        String mediaPath = background.getMediaPath();
                        // The background counts as playable only for a non-null, non-blank media
                        // path that MediaPaths accepts. A null or blank path gives false without
                        // calling isPlayable.
                        boolean playableBackground;
                        if (mediaPath != null && !Strings.isBlank(mediaPath)
                                && MediaPaths.isPlayable(background.getMediaPath())) {
                            playableBackground = true;
                        } else {
                            playableBackground = false;
                        }
                        // A null stage makes this switch throw a NullPointerException.
                        // FRAME_SELECTION passes the index of the selected item in frames, which
                        // is -1 when the item is not in the list. FILTER shows the filter preview,
                        // and every other stage shows the final preview.
                        switch (stage) {
                            case FRAME_SELECTION:
                                impl.startReplaceGroup(472174526);
                                SessionScreens.frameSelection(frames, frames.indexOf(item), overlays, playableBackground,
                                        onFrameSelected, impl, 0);
                                impl.endGroup(false);
                                break;
                            case FILTER:
                                impl.startReplaceGroup(472183702);
                                SessionScreens.filterPreview(item, overlays, playableBackground, impl, 0);
                                impl.endGroup(false);
                                break;
                            default:
                                impl.startReplaceGroup(472188630);
                                SessionScreens.finalPreview(item, overlays, playableBackground, impl, 0);
                                impl.endGroup(false);
                                break;
                        }
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                // Kinds 4 to 7 are handled by the private render methods, which read the same
                // slots and return the same unit result.
                return renderLayeredContent(receiver, composerArg, changedArg);
            case 5:
                return renderPhotocardPicker(receiver, composerArg, changedArg);
            case 6:
                return renderTilePair(receiver, composerArg, changedArg);
            case 7:
                return renderGalleryPage(receiver, composerArg, changedArg);
            default:
                {
                    // Wedding frame picker, run for kind 8 and for any unmatched kind: a search
                    // field, frame cards 12 per page, paging controls and a selected-count line.
                    StepperState stepperState = (StepperState) payload;
                    MutableValueHolder query = (MutableValueHolder) content;
                    PageCounter pageCounter = (PageCounter) handler;
                    OneArgFunction onFrameToggle = (OneArgFunction) options;
                    TwoArgFunction onFrameEdit = (TwoArgFunction) callbacks;
                    MutableValueHolder editing = (MutableValueHolder) extra;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean changedParams = (changed & 0x11) != 16;
                    int force = changed & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldCompose(force, changedParams)) {
                        boolean preview = stepperState.isPreview();
                        List selectedIds = stepperState.selectedFrameIds;
                        List frames;
                        // Preview mode builds one placeholder frame per wedding type. Each gets
                        // the id "preview-" plus the type's wire value, along with the type's
                        // title and description.
                        if (preview) {
                            Iterable types = WeddingType.getEntries();
                            ArrayList previewFrames = new ArrayList<>(Lists.sizeOr(types, 10));
                            frames = previewFrames;
                            for (WeddingType type : (Iterable<WeddingType>) types) {
                                previewFrames.add(new WeddingFrame(Texts.concat("preview-", type.getWire()),
                                        type.getTitle(), type.getDescription(), null, false, 24, null));
                            }
                        } else {
                            // Live mode uses the workspace's frames. A missing workspace or a null
                            // list becomes the empty NoItems list, so the code below never sees
                            // null.
                            WorkspaceDraft workspaceDraft = stepperState.workspace;
                            frames = workspaceDraft != null ? workspaceDraft.frames : null;
                            if (frames == null) {
                                frames = NoItems.INSTANCE;
                            }
                        }
                        // With no frames at all, a hint about creating or syncing frames is shown.
                        // The search field and paging still render.
                        if (frames.isEmpty()) {
                            impl.startReplaceGroup(1170785183);
                            TextBlocks.text(
                                    "Belum ada frame. Buat salah satu frame wedding di atas atau sinkronkan koleksi frame akunmu.",
                                    null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0,
                                    262142);
                        } else {
                            impl.startReplaceGroup(1934698407);
                        }
                        impl.endGroup(false);
                        String queryText = (String) query.getValue();
                        UiModifier fieldModifier = Sizes.fillWidth(modifier, 1.0F);
                        RoundedShape fieldShape = Shapes.rounded(18.0F);
                        // The query-change lambda captures both the query holder and the page
                        // counter, and is rebuilt when either changes.
                        boolean queryChanged = impl.changed(query) | impl.changed(pageCounter);
                        Object onQueryChange = impl.rememberedValue();
                        EmptyMarker empty = ComposerCompanion.empty;
                        if (queryChanged || onQueryChange == empty) {
                            onQueryChange = new SearchChangeLambda(query, pageCounter, 2);
                            impl.updateRememberedValue(onQueryChange);
                        }
                        TextFields.outlined(queryText, (OneArgFunction) onQueryChange, fieldModifier, false, null,
                                WeddingLambdas.searchLabel, null, null, null, null, null, false, null, null, null, true,
                                0, 0, fieldShape, null, impl, 1573248, 12582912, 6160312);
                        Iterable allFrames = frames;
                        ArrayList matches = new ArrayList<>();
                        // Keeps frames whose name contains the trimmed query. The query is read
                        // and trimmed again for each frame, so its value is taken from the holder
                        // at this moment.
                        for (Object frame : allFrames) {
                            if (Strings.containsText(((WeddingFrame) frame).getName(),
                                    Strings.trim((String) query.getValue()).toString(), true)) {
                                matches.add(frame);
                            }
                        }
                        // 12 frames per page
                        int pageCount = (matches.size() + 11) / 12;
                        // Ceiling division with a floor of one page: 25 matches give (25 + 11) /
                        // 12 = 3 pages, while 0 matches give 0, raised to 1 so the label reads 1/1
                        // and the clamp below has a valid range.
                        if (pageCount < 1) {
                            pageCount = 1;
                        }
                        // Pages count from 0 here. The stored page is clamped into range, so a
                        // counter left at 5 after the matches shrink to 3 pages renders page 2.
                        // The counter itself is not rewritten.
                        int currentPage = Ranges.clamp(pageCounter.getPage(), 0, pageCount - 1);
                        // The not-found text appears only when frames exist but none match, so it
                        // never appears together with the no-frames hint.
                        if (matches.isEmpty() && !((Collection) frames).isEmpty()) {
                            impl.startReplaceGroup(1170804729);
                            TextBlocks.text("Frame belum ditemukan.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, impl, 6, 0, 262142);
                        } else {
                            impl.startReplaceGroup(1935237063);
                        }
                        impl.endGroup(false);
                        // Shows matches from currentPage * 12 for up to 12 items. Page index 1
                        // covers match indexes 12 to 23, and the last page may hold fewer.
                        impl.startReplaceGroup(1170808462);
                        for (WeddingFrame frame : (List<WeddingFrame>) CollectionOps.take(
                                (Iterable) CollectionOps.drop(matches, currentPage * 12), 12)) {
                            // Each card's click lambda captures onFrameToggle and its frame, and
                            // is rebuilt when either changes.
                            boolean frameChanged = impl.changed(onFrameToggle) | impl.changed(frame);
                            Object onClick = impl.rememberedValue();
                            if (frameChanged || onClick == empty) {
                                onClick = new FrameClickLambda(onFrameToggle, 12, frame);
                                impl.updateRememberedValue(onClick);
                            }
                            NoArgFunction onFrameClick = (NoArgFunction) onClick;
                            // Cards are clickable only while the stepper is interactive. A frame
                            // whose id is in selectedIds gets the selected colour and any other
                            // frame the surface colour, each read under its own group key.
                            boolean interactive = stepperState.isInteractive();
                            RoundedShape cardShape = Shapes.rounded(20.0F);
                            long cardColor;
                            if (selectedIds.contains(frame.getId())) {
                                impl.startReplaceGroup(-1093089005);
                                cardColor = ((ThemeValues) impl.consume(ThemeLocals.current)).colors.selected;
                            } else {
                                impl.startReplaceGroup(-1093087466);
                                cardColor = ((ThemeValues) impl.consume(ThemeLocals.current)).colors.surface;
                            }
                            impl.endGroup(false);
                            Cards.card(onFrameClick, null, interactive, cardShape, cardColor, 0L, 0.0F, 0.0F, null, null,
                                    ComposableLambdas.remember(1221477614,
                                            new FrameCardLambda(stepperState, frame, onFrameEdit, editing, 6), impl),
                                    impl, 0, 994);
                        }
                        impl.endGroup(false);
                        UiModifier rowModifier = Sizes.fillWidth(modifier, 1.0F);
                        RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spaceBetween,
                                Alignments.centerVertically, impl, 54);
                        int hashCode = Long.hashCode(impl.compoundKeyHash);
                        LocalMap locals = impl.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(impl, rowModifier);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(impl, NodeSetters.setMeasurePolicy, rowPolicy);
                        NodeUpdater.set(impl, NodeSetters.setLocals, locals);
                        NodeUpdater.set(impl, NodeSetters.setKeyHash, hashCode);
                        NodeUpdater.syncKeyHash(impl);
                        NodeUpdater.set(impl, NodeSetters.setModifier, materialized);
                        // Previous is enabled from page index 1 upward. Both page lambdas capture
                        // currentPage and the counter and are rebuilt when either changes; they
                        // are built with 5 for previous and 6 for next.
                        boolean hasPrevious = currentPage > 0;
                        boolean previousChanged = impl.changed(pageCounter) | impl.changedInt(currentPage);
                        Object onPrevious = impl.rememberedValue();
                        if (previousChanged || onPrevious == empty) {
                            onPrevious = new PageChangeLambda(currentPage, pageCounter, 5);
                            impl.updateRememberedValue(onPrevious);
                        }
                        Buttons.primaryButton((NoArgFunction) onPrevious, null, hasPrevious, null, null, null, null, null,
                                WeddingLambdas.previousFramesLabel, impl, 805306368, 506);
                        // The label is 1-based: index 2 of 3 pages reads 3/3, which also disables
                        // next because 3 < 3 is false.
                        int displayPage = currentPage + 1;
                        String pageLabel = OutlinedCalls.joinWithSeparator(displayPage, pageCount, "/");
                        ThemeLocal themeLocal = ThemeLocals.current;
                        TextBlocks.text(pageLabel, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((ThemeValues) impl.consume(themeLocal)).typography.caption, impl, 0, 0, 131070);
                        boolean hasNext = displayPage < pageCount;
                        boolean nextChanged = impl.changed(pageCounter) | impl.changedInt(currentPage);
                        Object onNext = impl.rememberedValue();
                        if (nextChanged || onNext == empty) {
                            onNext = new PageChangeLambda(currentPage, pageCounter, 6);
                            impl.updateRememberedValue(onNext);
                        }
                        Buttons.primaryButton((NoArgFunction) onNext, null, hasNext, null, null, null, null, null,
                                WeddingLambdas.nextFramesLabel, impl, 805306368, 506);
                        impl.endGroup(true);
                        // Shows the number of selected ids followed by a fixed "/3" suffix text,
                        // in large label style below the paging row.
                        TextBlocks.text(SharedCalls.countWithSuffix(selectedIds.size(), "/3 frame dipilih"), null, 0L, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((ThemeValues) impl.consume(themeLocal)).typography.labelLarge, impl, 0, 0, 131070);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
