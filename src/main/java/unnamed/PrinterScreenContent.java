/*
 * Renders one of eight screen fragments from a single three-argument callable: a filter
 * arrangement dialog, a login body, a history header, a selectable option row, a message dialog, a
 * photocard tutorial, a printer list and a list of pricing cards. Each constructor stores its
 * inputs in four untyped slots plus one boolean, and `invoke` switches on `variant` and casts
 * those slots to the types that branch needs. The first argument is a layout scope, the second the
 * composer and the third an integer of change bits. Most branches first check those bits with
 * `shouldExecute` and call `skipToGroupEnd` when nothing needs redrawing; the photocard branch
 * does not.
 */
package unnamed;

import com.ourbooth.app.R;

import java.util.List;

/**
 * Immutable holder whose `invoke` is called by the composer with a scope, the composer and a
 * change-bit integer, and always returns `Unit.INSTANCE`. Reading a slot with the wrong type for
 * the chosen variant fails with a ClassCastException at the cast in `invoke`, so the constructor
 * used and the variant value must agree.
 */
public final class PrinterScreenContent implements ComposableFunction3 {
    /**
     * Selects the branch in `invoke`: 0 to 5 pick the matching case, 6 goes to
     * `renderPrinterList`, and any other value, such as 7 or -1, falls to the default pricing-card
     * branch.
     */
    public final int variant;
    /**
     * Per variant this slot holds: 0 the filter list, 1 the connectivity state, 2 the history
     * source, 3 the icon vector, 4 the title text, 5 the photo list, 6 the printer list, default
     * the product list.
     */
    public final Object content;
    /**
     * Per variant this boolean chooses: 0 wide versus compact layout, 1 whether the accent loading
     * surface is drawn, 2 whether the select action appears, 3 the selected styling, 4 disabling
     * the confirm button, 5 a value passed on to the tutorial, 6 scanning state, default a value
     * passed to every pricing card.
     */
    public final boolean flag;
    /**
     * Per variant: 0 the filter palette, 1 the auth view model, 2 the trailing header callback
     * (nullable), 3 the body text, 4 the message text, 5 the capture progress (nullable), 6 the
     * scan callback, default the selection callback.
     */
    public final Object payload;
    /**
     * Per variant: 0 and 1 a MutableState, 2 the select-action callback, 3 the title text, 4 the
     * confirm callback, 5 the template string, 6 the currently selected request, default the
     * details callback.
     */
    public final Object detail;
    /**
     * Per variant: 0 the filter controller, 1 a second MutableState, 2 the back callback, 3 the
     * nullable badge text, 4 the button label, 5 the photocard repository, 6 the selection
     * callback, default the modifier applied to each card.
     */
    public final Object action;

    /**
     * Generic constructor: arguments fill content, payload, detail and action in that order, with
     * the boolean last and the variant chosen by the caller.
     */
    public PrinterScreenContent(int i, Object obj, Object obj2, Object obj3, Object obj4, boolean z) {
        this.variant = i;
        this.content = obj;
        this.flag = z;
        this.payload = obj2;
        this.detail = obj3;
        this.action = obj4;
    }

    /**
     * Unlike the generic constructor, the callback goes into `detail` and the fourth object into
     * `action`, so callers pass the callback second but it is read from the third slot; a variant
     * reading `detail` as a `Function0`, such as case 4, gets the callback from here.
     */
    public PrinterScreenContent(int i, ComposableCallback callback, Object obj, Object obj2, Object obj3, boolean z) {
        this.variant = i;
        this.content = obj;
        this.payload = obj2;
        this.flag = z;
        this.detail = callback;
        this.action = obj3;
    }

    /**
     * Fixes the variant to 6, so `invoke` always delegates to `renderPrinterList`, which reads the
     * scan callback from `payload`, the printer list from `content`, the selected request from
     * `detail` and the selection callback from `action`.
     */
    public PrinterScreenContent(boolean z, Function0 function0, List list, AssistantRequest assistantRequest, Function1 function1) {
        this.variant = 6;
        this.flag = z;
        this.payload = function0;
        this.content = list;
        this.detail = assistantRequest;
        this.action = function1;
    }

    /**
     * Variant comes from the last argument; the two MutableState arguments land in `detail` and
     * `action`, which is the pair the login branch (case 1) reads as form state.
     */
    public PrinterScreenContent(boolean z, Object obj, Object obj2, MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.flag = z;
        this.content = obj;
        this.payload = obj2;
        this.detail = mutableState;
        this.action = mutableState2;
    }

    /**
     * Fixes the variant to 5 for the photocard tutorial; `captureProgress` may be null, in which
     * case `invoke` emits only an empty group and the tutorial is not shown.
     */
    public PrinterScreenContent(CaptureProgress captureProgress, List list, String str, boolean z, PhotocardRepository photocardRepository) {
        this.variant = 5;
        this.payload = captureProgress;
        this.content = list;
        this.detail = str;
        this.flag = z;
        this.action = photocardRepository;
    }

    // Printer list: scan button, empty hint and one selectable card per printer
    private final Object renderPrinterList(Object obj, Object obj2, Object obj3) {
        // Reads the four slots for variant 6 and emits a padded column holding a scan button, an
        // optional empty-list hint and one clickable card per request, returning `Unit.INSTANCE`
        // in every case.
        Function0 onScan = (Function0) this.payload;
        List list = (List) this.content;
        AssistantRequest selected = (AssistantRequest) this.detail;
        Function1 onSelect = (Function1) this.action;
        ColumnContentScope columnScope = (ColumnContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The `getClass` call only dereferences the scope, so a null scope fails here with a
        // NullPointerException before anything is emitted.
        columnScope.getClass();
        // Change bits: redraw is needed unless the masked value is exactly 16. For example 16
        // gives 16 & 0x11 = 16, so nothing changed and the body is skipped unless the composer
        // says otherwise; 17 gives 17, so the force bit makes it run.
        boolean changed = (intValue & 0x11) != 16;
        int force = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When `shouldExecute` is false the else branch calls `skipToGroupEnd`, leaving the
        // previously emitted nodes untouched instead of rebuilding them.
        if (composerImpl.shouldExecute(force, changed)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier padded = Paddings.paddingSymmetric(modifier, 14.0F, 8.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            // The node setup that follows is repeated for every layout node in this file: take the
            // composite key hash and current locals, materialize the modifier, then start a
            // reusable node.
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composerImpl, padded);
            UiNode.Companion.getClass();
            composerImpl.startReusableNode();
            // A new layout node is created only while the composer is inserting; on recomposition
            // the existing node is reused, and the setters below update its policy, locals, key
            // hash and modifier in that order.
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, NodeSetters.setMeasurePolicy, columnPolicy);
            Updater.set(composerImpl, NodeSetters.setCompositionLocals, localMap);
            // The hash is boxed because the node setter takes an object value.
            Integer integer = hashCode;
            Updater.set(composerImpl, NodeSetters.setCompositeKeyHash, integer);
            // Runs right after the key hash is stored and before the modifier is set, matching the
            // order used for every node in this file.
            Updater.syncKeyHash(composerImpl);
            Updater.set(composerImpl, NodeSetters.setModifier, materialized);
            boolean scanning = this.flag;
            // The scan button fills the width and is enabled only while not scanning; its label
            // lambda receives the same `scanning` flag, so the content can differ while a scan is
            // running.
            Buttons.secondaryButton(onScan, Sizes.fillMaxWidth(modifier, 1.0F), !scanning, null, null, null, ComposableLambdas.composableLambda(961923388, new FlagContentLambda(scanning, 2), composerImpl), composerImpl, 805306416, 504);
            // The hint appears only when idle with an empty list: scanning with zero printers
            // shows no hint, and idle with two printers shows the cards instead.
            if (!scanning && list.isEmpty()) {
                composerImpl.startReplaceableGroup(715775722);
                String text = StringResolver.getStringRes(composerImpl, R.string.printer_ast_none_found);
                ProvidableLocal theme = LocalAppTheme.current;
                TextStyle style = ((AppThemeValues) composerImpl.consume(theme)).typography.labelSmall;
                long color = ((AppThemeValues) composerImpl.consume(theme)).colors.textMuted;
                Texts.text(text, Paddings.paddingSymmetric(modifier, 4.0F, 6.0F), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composerImpl, 48, 0,
                        131064);
                composerImpl.end(false);
            } else {
                // An empty group is still opened and closed in this branch, so both sides of the
                // condition leave the same group structure for the next recomposition.
                composerImpl.startReplaceableGroup(716090403);
                composerImpl.end(false);
            }
            composerImpl.startReplaceableGroup(715838620);
            // Iterates the list as requests; an element of another type fails with a
            // ClassCastException at this loop, and an empty list emits no cards.
            for (AssistantRequest assistantRequest : (List<AssistantRequest>) list) {
                RoundedShape shape = Shapes.rounded(10.0F);
                long containerColor;
                // A card is highlighted when its id equals the selected request's id; with no
                // selection the left side is null, so only a request whose id is also null would
                // match.
                if (Intrinsics.areEqual(selected != null ? selected.id : null, assistantRequest.id)) {
                    composerImpl.startReplaceableGroup(-1334421331);
                    containerColor = ((AppThemeValues) composerImpl.consume(LocalAppTheme.current)).colors.selected;
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceableGroup(-1705610001);
                    containerColor = ((AppThemeValues) composerImpl.consume(LocalAppTheme.current)).colors.surface;
                    composerImpl.end(false);
                }
                // Each card fills the width and gets 3 units of vertical padding, spacing
                // consecutive cards apart.
                Modifier itemModifier = Paddings.paddingDefaults(Sizes.fillMaxWidth(modifier, 1.0F), 0.0F, 3.0F, 1);
                // The click lambda is rebuilt only when the selection callback or this request
                // changed, or the remembered slot is still empty on first composition; otherwise
                // the cached lambda is reused.
                boolean changedAny = composerImpl.changed(onSelect) | composerImpl.changed(assistantRequest);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changedAny || rememberedValue == ComposerEmpty.INSTANCE) {
                    // The lambda captures `onSelect` and the current request, so clicking a card
                    // passes that request to the selection callback.
                    rememberedValue = new ItemClickLambda(onSelect, 8, assistantRequest);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // Card content is built by `ItemContentLambda` from this request, shown inside a
                // shape with 10-unit rounded corners in the colour chosen above.
                SurfaceCard.showClickable((Function0) rememberedValue, itemModifier, false, shape, containerColor, 0L, 0.0F, 0.0F, null, null, ComposableLambdas.composableLambda(133676294, new ItemContentLambda(assistantRequest, 16), composerImpl),
                        composerImpl, 48, 996);
            }
            // The first `end` closes the loop group opened before iterating; the second, with
            // `true`, closes the column node created at the top.
            composerImpl.end(false);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on `variant` to one of eight branches; each casts the slots and arguments it
     * needs and emits UI into the composer passed as the second argument, always returning
     * `Unit.INSTANCE`.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Shared values are read once up front so every branch can use the same locals; the slot
        // contents mean different things per branch.
        int variant = this.variant;
        VerticalArrangement top = Arrangements.top;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        Object action = this.action;
        Object detail = this.detail;
        Object payload = this.payload;
        Object content = this.content;
        switch (variant) {
            case 0:
                {
                    // Filter arrangement dialog, wide and compact layouts
                    NodeSetter setModifier = NodeSetters.setModifier;
                    NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                    NodeSetter setLocals = NodeSetters.setCompositionLocals;
                    NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
                    // Casts for variant 0: the filter list feeds the grid or row items, the
                    // palette supplies colours, the MutableState holds the toggle value and the
                    // controller receives toggle and item events.
                    List list = (List) content;
                    FilterPalette palette = (FilterPalette) payload;
                    MutableState mutableState = (MutableState) detail;
                    FilterController controller = (FilterController) action;
                    ColumnDialogScope dialogScope = (ColumnDialogScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    HorizontalAlignment start = Alignments.start;
                    dialogScope.getClass();
                    // Same change test as the printer list: the branch is skipped only when the
                    // masked bits are exactly 16 and the force bit is clear.
                    boolean changed = (intValue & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(intValue & 1, changed)) {
                        EmptyMarker empty = ComposerEmpty.INSTANCE;
                        CenteredArrangement center = Arrangements.center;
                        // Wide layout when the flag is true: a full-size column padded by 18
                        // holding a title row, toggle, two-column grid and an end-aligned finish
                        // button. Otherwise the compact layout stacks a toggle row, a horizontal
                        // list and a centred finish button.
                        if (flag) {
                            composerImpl.startReplaceableGroup(1821270046);
                            // The outer column fills the whole space, so the weighted grid below
                            // can take the height left after the title, toggle and button.
                            Modifier padded = Paddings.padding(Sizes.fillMaxSize, 18.0F);
                            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composerImpl, 0);
                            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                            Modifier materialized = ComposedModifiers.materialize(composerImpl, padded);
                            UiNode.Companion.getClass();
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }
                            Updater.set(composerImpl, setPolicy, columnPolicy);
                            Updater.set(composerImpl, setLocals, localMap);
                            ComposeHelpers.setKeyHash(hashCode, composerImpl, setKeyHash, composerImpl);
                            Updater.set(composerImpl, setModifier, materialized);
                            Modifier rowModifier = Sizes.fillMaxWidth(modifier, 1.0F);
                            // The title row centres its children both horizontally and vertically
                            // across the full width.
                            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(center, centerVertically, composerImpl, 54);
                            int rowHash = Long.hashCode(composerImpl.compositeKeyHash);
                            CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifiers.materialize(composerImpl, rowModifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }
                            Updater.set(composerImpl, setPolicy, rowPolicy);
                            Updater.set(composerImpl, setLocals, rowLocals);
                            ComposeHelpers.setKeyHash(rowHash, composerImpl, setKeyHash, composerImpl);
                            Updater.set(composerImpl, setModifier, rowMaterialized);
                            String title = StringResolver.getStringRes(composerImpl, R.string.filter_arrange_title);
                            TextStyle titleStyle = ((AppThemeValues) composerImpl.consume(LocalAppTheme.current)).typography.titleMedium;
                            TextWeight semiBold = TextWeight.semiBold;
                            long titleColor = palette.titleColor;
                            // Weight 1 makes the title take all width left after the 8-unit spacer
                            // and the circular badge, so a long title wraps or is cut off instead
                            // of pushing the badge out.
                            Texts.text(title, new Weight(1.0F, true), titleColor, 0L, semiBold, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composerImpl,
                                    1572864, 24960, 110520);
                            Spacers.spacer(composerImpl, Sizes.width(modifier, 8.0F));
                            // The circular badge uses the palette's badge colour and draws its
                            // content through `ColorContentLambda` built from the same palette.
                            SurfaceCard.show(null, Shapes.circle, palette.badgeColor, 0L, 0.0F, 0.0F, null, ComposableLambdas.composableLambda(1721546407, new ColorContentLambda(palette, 2), composerImpl), composerImpl,
                                    12582912, 121);
                            ComposeHelpers.endNodeWithSpacer(composerImpl, true, modifier, 10.0F, composerImpl);
                            // Reads the current toggle value each composition so the switch
                            // reflects the state holder's latest value.
                            boolean checked = (Boolean) mutableState.getValue();
                            Object toggle = composerImpl.rememberedValue();
                            // The toggle lambda is created only when the slot is empty, so it
                            // keeps the state holder and controller from the first composition at
                            // this position.
                            if (toggle == empty) {
                                toggle = new StateToggleLambda(mutableState, controller, 0);
                                composerImpl.updateRememberedValue(toggle);
                            }
                            FilterControls.toggle(checked, (Function1) toggle, null, composerImpl, 48, 4);
                            Spacers.spacer(composerImpl, Sizes.height(modifier, 12.0F));
                            // Two columns, with 12 units between columns and between rows.
                            GridColumns columns = new GridColumns(2);
                            SpacedArrangement columnSpacing = new SpacedArrangement(12.0F, true, new AlignmentLambda(26));
                            SpacedArrangement rowSpacing = new SpacedArrangement(12.0F, true, new AlignmentLambda(26));
                            // Weight 1 inside the column lets the grid use the remaining height,
                            // leaving room for the finish button beneath it.
                            Modifier gridModifier = Sizes.fillMaxWidth(ColumnContentScope.weight(modifier, 1.0F), 1.0F);
                            // The items lambda is rebuilt when a different list instance arrives,
                            // compared by identity; changing the contents of the same list object
                            // does not rebuild it.
                            boolean listChanged = composerImpl.changedInstance(list);
                            Object items = composerImpl.rememberedValue();
                            if (listChanged || items == empty) {
                                items = new ListItemsLambda(list, controller, 0);
                                composerImpl.updateRememberedValue(items);
                            }
                            // The item lambda receives the list and controller, so each grid cell
                            // is built from a list element and can report to the controller.
                            LazyGrids.grid(columns, gridModifier, null, null, rowSpacing, columnSpacing, null, false, null, (Function1) items, composerImpl, 1769472, 924);
                            String finish = BoothAuthScreenKt.spacedStringRes(12.0F, R.string.home_preview_finish_photo, composerImpl, composerImpl, modifier);
                            HorizontalAlignment end = Alignments.end;
                            HorizontalAlignModifier alignModifier = new HorizontalAlignModifier(end);
                            // The finish button uses the primary style and is aligned to the end
                            // edge of the column by `HorizontalAlignModifier`.
                            FilterControls.actionButton(finish, ButtonStyles.primary, alignModifier, true, composerImpl, 3120, 0);
                            // Closes the column node with `true`, then the wide-layout replaceable
                            // group with `false`.
                            composerImpl.end(true);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceableGroup(1824866480);
                            // The compact layout pads 18 horizontally and 14 vertically and
                            // centres its column vertically, unlike the top-aligned wide layout.
                            Modifier padded = Paddings.paddingSymmetric(Sizes.fillMaxSize, 18.0F, 14.0F);
                            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(center, start, composerImpl, 6);
                            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                            Modifier materialized = ComposedModifiers.materialize(composerImpl, padded);
                            UiNode.Companion.getClass();
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }
                            Updater.set(composerImpl, setPolicy, columnPolicy);
                            Updater.set(composerImpl, setLocals, localMap);
                            ComposeHelpers.setKeyHash(hashCode, composerImpl, setKeyHash, composerImpl);
                            Updater.set(composerImpl, setModifier, materialized);
                            Modifier rowModifier = Sizes.fillMaxWidth(modifier, 1.0F);
                            // Children of this row are spaced 10 units apart and centred
                            // vertically.
                            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new AlignmentLambda(26)), centerVertically, composerImpl, 54);
                            int rowHash = Long.hashCode(composerImpl.compositeKeyHash);
                            CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifiers.materialize(composerImpl, rowModifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }
                            Updater.set(composerImpl, setPolicy, rowPolicy);
                            Updater.set(composerImpl, setLocals, rowLocals);
                            ComposeHelpers.setKeyHash(rowHash, composerImpl, setKeyHash, composerImpl);
                            Updater.set(composerImpl, setModifier, rowMaterialized);
                            boolean checked = (Boolean) mutableState.getValue();
                            Object toggle = composerImpl.rememberedValue();
                            if (toggle == empty) {
                                // Same first-composition-only caching as the wide toggle, but
                                // built with 1 as its last argument instead of 0.
                                toggle = new StateToggleLambda(mutableState, controller, 1);
                                composerImpl.updateRememberedValue(toggle);
                            }
                            // Giving the toggle weight 1 pushes the circular badge to the row's
                            // end.
                            FilterControls.toggle(checked, (Function1) toggle, new Weight(1.0F, true), composerImpl, 48, 0);
                            SurfaceCard.show(null, Shapes.circle, palette.badgeColor, 0L, 0.0F, 0.0F, null, ComposableLambdas.composableLambda(-679452112, new ColorContentLambda(palette, 3), composerImpl), composerImpl,
                                    12582912, 121);
                            // Closes the toggle row node before the list, so the list and button
                            // become further children of the column.
                            composerImpl.end(true);
                            SpacedArrangement spacing = new SpacedArrangement(12.0F, true, new AlignmentLambda(26));
                            Modifier listModifier = Sizes.fillMaxWidth(modifier, 1.0F);
                            boolean listChanged = composerImpl.changedInstance(list);
                            Object items = composerImpl.rememberedValue();
                            if (listChanged || items == empty) {
                                // The horizontal list uses its own items lambda, built with 1 as
                                // its last argument, and is rebuilt on the same identity rule as
                                // the grid.
                                items = new ListItemsLambda(list, controller, 1);
                                composerImpl.updateRememberedValue(items);
                            }
                            // The horizontal list fills the width with 12 units between items.
                            LazyRows.row(listModifier, null, null, spacing, null, null, false, null, (Function1) items, composerImpl, 24582, 494);
                            Modifier boxModifier = Sizes.fillMaxWidth(modifier, 1.0F);
                            // A full-width box centres the compact finish button horizontally.
                            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
                            int boxHash = Long.hashCode(composerImpl.compositeKeyHash);
                            CompositionLocalMap boxLocals = composerImpl.currentCompositionLocalMap();
                            Modifier boxMaterialized = ComposedModifiers.materialize(composerImpl, boxModifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }
                            Updater.set(composerImpl, setPolicy, boxPolicy);
                            Updater.set(composerImpl, setLocals, boxLocals);
                            ComposeHelpers.setKeyHash(boxHash, composerImpl, setKeyHash, composerImpl);
                            Updater.set(composerImpl, setModifier, boxMaterialized);
                            // The finish label is resolved directly here; the compact style is
                            // used instead of the primary style of the wide layout.
                            FilterControls.actionButton(StringResolver.getStringRes(composerImpl, R.string.home_preview_finish_photo), ButtonStyles.compact, null, true, composerImpl, 3120, 4);
                            GroupEnds.endNested(composerImpl, true, true, false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Login screen body with offline banner and loading overlay
                    ConnectivityState connectivity = (ConnectivityState) content;
                    // Casts for variant 1: the connectivity state drives the banner, and the view
                    // model and the two MutableState slots are handed to the form lambda.
                    AuthViewModel authViewModel = (AuthViewModel) payload;
                    MutableState mutableState = (MutableState) detail;
                    MutableState mutableState2 = (MutableState) action;
                    ScaffoldPadding padding = (ScaffoldPadding) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // Dereferences the scaffold padding, so a null value fails here with a
                    // NullPointerException.
                    padding.getClass();
                    // When the caller did not record whether the padding changed, the composer is
                    // asked: bit 4 means changed, bit 2 means unchanged.
                    if ((intValue & 6) == 0) {
                        intValue |= ((ComposerImpl) composer).changed(padding) ? 4 : 2;
                    }
                    // For example 16 with unchanged padding becomes 18, and 18 & 0x13 = 18, so the
                    // body is skipped; with changed padding it becomes 20, 20 & 0x13 = 16, and the
                    // body runs.
                    boolean changed = (intValue & 0x13) != 18;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(intValue & 1, changed)) {
                        FillModifier fillMaxSize = Sizes.fillMaxSize;
                        // The screen modifier fills the size, then the scaffold padding is
                        // applied, and the same padding is passed to `consumeInsets` as the
                        // outermost step.
                        Modifier screenModifier = InsetModifiers.consumeInsets(Paddings.paddingFrom(ScreenHelpers.screenModifier(54, 2, ImageSource.LOGIN_FORM, composerImpl, fillMaxSize, false), padding), padding);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, Alignments.start, composerImpl, 0);
                        int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(composerImpl, screenModifier);
                        UiNode.Companion.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, NodeSetters.setMeasurePolicy, columnPolicy);
                        Updater.set(composerImpl, NodeSetters.setCompositionLocals, localMap);
                        Integer integer = hashCode;
                        Updater.set(composerImpl, NodeSetters.setCompositeKeyHash, integer);
                        Updater.syncKeyHash(composerImpl);
                        Updater.set(composerImpl, NodeSetters.setModifier, materialized);
                        // Banner visibility comes from the connectivity state's current boolean
                        // value, and the message literal is passed through unchanged as the banner
                        // text.
                        TextResources.NoInternetBanner((Boolean) connectivity.getValue(), null,
                                "Tidak ada koneksi internet \u2014 login membutuhkan jaringan", composerImpl, 384, 2);
                        // While the flag is true an accent-coloured surface holding the loading
                        // indicator is placed in the column ahead of the form box; when false an
                        // empty group keeps the structure stable.
                        if (flag) {
                            composerImpl.startReplaceableGroup(-205197794);
                            SurfaceCard.show(null, null, ((AppThemeValues) composerImpl.consume(LocalAppTheme.current)).colors.accent, 0L, 0.0F, 0.0F, null, StaticContents.loadingIndicator, composerImpl, 12582912, 123);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceableGroup(-204725943);
                            composerImpl.end(false);
                        }
                        // The form box fills the size, and its content lambda receives the view
                        // model and both MutableState slots.
                        Boxes.box(fillMaxSize, null, ComposableLambdas.composableLambda(44148207, new FormContentLambda(authViewModel, mutableState, mutableState2, 20), composerImpl), composerImpl, 3078, 6);
                        // Closes the column node opened for the login body.
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // History header: title and subtitle depend on the selected source
                    NodeSetter setModifier = NodeSetters.setModifier;
                    NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                    NodeSetter setLocals = NodeSetters.setCompositionLocals;
                    NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
                    // Casts for variant 2: the history source picks the texts, `payload` is an
                    // optional trailing callback, `detail` the select action and `action` the back
                    // callback.
                    HistorySource source = (HistorySource) content;
                    Function0 onTrailingAction = (Function0) payload;
                    Function0 onFlagAction = (Function0) detail;
                    Function0 onBack = (Function0) action;
                    ConstraintsScope constraintsScope = (ConstraintsScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    HorizontalAlignment start = Alignments.start;
                    constraintsScope.getClass();
                    if ((intValue & 6) == 0) {
                        // Same change test as the login branch, here keyed on whether the
                        // constraints scope changed.
                        intValue |= ((ComposerImpl) composer).changed(constraintsScope) ? 4 : 2;
                    }
                    boolean changed = (intValue & 0x13) != 18;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(intValue & 1, changed)) {
                        // Compact when the available width is under 520; a maximum width of 480
                        // gives a negative comparison and so the compact path.
                        boolean compact = DpMath.compare(constraintsScope.maxWidth(), 520.0F) < 0;
                        AllSessionsSource allSessions = AllSessionsSource.INSTANCE;
                        // The title depends on the source: both the all-sessions and instant-list
                        // sources use the session-history string, by-event uses the event name,
                        // and studio-instant uses its group name.
                        boolean isAll = Intrinsics.areEqual(source, allSessions);
                        StudioInstantListSource instantList = StudioInstantListSource.INSTANCE;
                        String str;
                        if (isAll) {
                            str = BoothAuthScreenKt.stringResWithKey(composerImpl, -630942394, R.string.history_session_history, composerImpl, false);
                        } else if (!Intrinsics.areEqual(source, instantList)) {
                            if (source instanceof ByEventSource) {
                                composerImpl.startReplaceableGroup(-630936321);
                                composerImpl.end(false);
                                // The by-event title opens an empty group first, then takes the
                                // event name straight from the source.
                                str = ((ByEventSource) source).event.getEventName();
                            } else {
                                // Any source outside the four known kinds throws the exception
                                // returned by `stateMismatch`, so the header cannot be drawn
                                // without a recognised source.
                                if (!(source instanceof StudioInstantSource)) {
                                    throw BoothAuthScreenKt.stateMismatch(composerImpl, -630943637, false);
                                }
                                composerImpl.startReplaceableGroup(1915900555);
                                String groupName = ((StudioInstantSource) source).groupName;
                                // A blank group name, such as "" or "   ", falls back to the
                                // default group string; any other name is shown as given.
                                str = StringsKt.isBlank(groupName) ? StringResolver.getStringRes(composerImpl, R.string.studio_instant_group_default) : groupName;
                                composerImpl.end(false);
                            }
                        } else {
                            str = BoothAuthScreenKt.stringResWithKey(composerImpl, -630939514, R.string.history_session_history, composerImpl, false);
                        }
                        // The subtitle and its group key are picked on the same source kinds: all
                        // sessions get the browse-by-event text, the instant list gets its source
                        // text, and both by-event and studio-instant get select-session.
                        int groupKey;
                        int subtitleRes;
                        if (Intrinsics.areEqual(source, allSessions)) {
                            groupKey = -630928538;
                            subtitleRes = R.string.history_browse_by_event;
                        } else if (Intrinsics.areEqual(source, instantList)) {
                            groupKey = -630925652;
                            subtitleRes = R.string.history_studio_instant_source;
                        } else {
                            boolean byEvent = source instanceof ByEventSource;
                            subtitleRes = R.string.history_select_session;
                            if (byEvent) {
                                groupKey = -630922619;
                            } else {
                                // As with the title, an unrecognised source throws here.
                                if (!(source instanceof StudioInstantSource)) {
                                    throw BoothAuthScreenKt.stateMismatch(composerImpl, -630929800, false);
                                }
                                groupKey = -630919611;
                            }
                        }
                        String stringResWithKey = BoothAuthScreenKt.stringResWithKey(composerImpl, groupKey, subtitleRes, composerImpl, false);
                        boolean isAllSessions = source instanceof AllSessionsSource;
                        // Actions appear only for the all-sessions source, and then when the flag
                        // is set or a trailing callback exists; for example all sessions with the
                        // flag false and no callback gives false and uses the single-row layout.
                        boolean showActions = isAllSessions && (flag || onTrailingAction != null);
                        HorizontalArrangement startArrangement = Arrangements.start;
                        // Only narrow headers with actions switch to the stacked layout: a row
                        // with texts and an optional icon button, then a full-width select button
                        // underneath.
                        if (compact && showActions) {
                            composerImpl.startReplaceableGroup(1916612656);
                            Modifier columnModifier = Sizes.fillMaxWidth(modifier, 1.0F);
                            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composerImpl, 0);
                            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                            Modifier materialized = ComposedModifiers.materialize(composerImpl, columnModifier);
                            UiNode.Companion.getClass();
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }
                            Updater.set(composerImpl, setPolicy, columnPolicy);
                            Updater.set(composerImpl, setLocals, localMap);
                            ComposeHelpers.setKeyHash(hashCode, composerImpl, setKeyHash, composerImpl);
                            Updater.set(composerImpl, setModifier, materialized);
                            Modifier rowModifier = Sizes.fillMaxWidth(modifier, 1.0F);
                            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composerImpl, 48);
                            int rowHash = Long.hashCode(composerImpl.compositeKeyHash);
                            CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifiers.materialize(composerImpl, rowModifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }
                            Updater.set(composerImpl, setPolicy, rowPolicy);
                            Updater.set(composerImpl, setLocals, rowLocals);
                            ComposeHelpers.setKeyHash(rowHash, composerImpl, setKeyHash, composerImpl);
                            // The helper sets the row's modifier and returns a weight of 1 that
                            // fills the row, used as the modifier for the text column next.
                            Weight weight = BoothAuthScreenKt.setModifierAndWeight(composerImpl, rowMaterialized, setModifier, 1.0F, true);
                            ColumnMeasurePolicy textPolicy = ColumnLayout.measurePolicy(top, start, composerImpl, 0);
                            int textHash = Long.hashCode(composerImpl.compositeKeyHash);
                            CompositionLocalMap textLocals = composerImpl.currentCompositionLocalMap();
                            Modifier textMaterialized = ComposedModifiers.materialize(composerImpl, weight);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }
                            Updater.set(composerImpl, setPolicy, textPolicy);
                            Updater.set(composerImpl, setLocals, textLocals);
                            ComposeHelpers.setKeyHash(textHash, composerImpl, setKeyHash, composerImpl);
                            Updater.set(composerImpl, setModifier, textMaterialized);
                            ProvidableLocal theme = LocalAppTheme.current;
                            TextStyle titleStyle = ((AppThemeValues) composerImpl.consume(theme)).typography.titleLarge;
                            // The title is semi-bold and limited to 2 lines; the subtitle below
                            // uses the muted text colour with the same line limit.
                            Texts.text(str, null, 0L, 0L, TextWeight.semiBold, null, 0L, null, null, 0L, 2, false, 2, 0, titleStyle, composerImpl, 1572864,
                                    24960, 110526);
                            TextStyle subtitleStyle = ((AppThemeValues) composerImpl.consume(theme)).typography.bodySmall;
                            Texts.text(stringResWithKey, null, ((AppThemeValues) composerImpl.consume(theme)).colors.textMuted, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, subtitleStyle,
                                    composerImpl, 0, 24960, 110586);
                            composerImpl.end(true);
                            // The trailing icon button is 42 units square with 14-unit rounded
                            // corners and surface colours, preceded by an 8-unit gap, and appears
                            // only when a trailing callback is given.
                            if (onTrailingAction != null) {
                                composerImpl.startReplaceableGroup(-714329294);
                                Spacers.spacer(composerImpl, Sizes.width(modifier, 8.0F));
                                Modifier buttonModifier = Sizes.size(modifier, 42.0F);
                                RoundedShape shape = Shapes.rounded(14.0F);
                                ButtonColorSet colors = ButtonColorDefaults.colors(((AppThemeValues) composerImpl.consume(theme)).colors.surface, ((AppThemeValues) composerImpl.consume(theme)).colors.onSurface, composerImpl, 0, 12);
                                IconButtons.showButton(1572912, 36, composerImpl, onTrailingAction, IconContents.headerAction, colors, buttonModifier, shape, false);
                                composerImpl.end(false);
                            } else {
                                composerImpl.startReplaceableGroup(-713463433);
                                composerImpl.end(false);
                            }
                            // Closes the row node; the select button below then sits under the row
                            // inside the outer column.
                            composerImpl.end(true);
                            // The full-width select button is added only when the flag is set;
                            // with showActions true and the flag false, only the row is shown.
                            if (flag) {
                                BoothAuthScreenKt.startGroupWithSpacer(10.0F, 1380174708, composerImpl, composerImpl, modifier);
                                HistoryActions.selectButton(432, 0, composerImpl, onFlagAction, Sizes.fillMaxWidth(modifier, 1.0F), true);
                                composerImpl.end(false);
                            } else {
                                composerImpl.startReplaceableGroup(1380458203);
                                composerImpl.end(false);
                            }
                            // Closes the outer column node with `true`, then the stacked-layout
                            // group with `false`.
                            composerImpl.end(true);
                            composerImpl.end(false);
                        } else {
                            // Wide headers, and narrow ones without actions, use a single row with
                            // an optional back button, the texts, and optional action buttons.
                            composerImpl.startReplaceableGroup(1918966920);
                            Modifier rowModifier = Sizes.fillMaxWidth(modifier, 1.0F);
                            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composerImpl, 48);
                            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                            Modifier materialized = ComposedModifiers.materialize(composerImpl, rowModifier);
                            UiNode.Companion.getClass();
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }
                            Updater.set(composerImpl, setPolicy, rowPolicy);
                            Updater.set(composerImpl, setLocals, localMap);
                            ComposeHelpers.setKeyHash(hashCode, composerImpl, setKeyHash, composerImpl);
                            Updater.set(composerImpl, setModifier, materialized);
                            // The back button shows only for by-event and studio-instant sources;
                            // the all-sessions and instant-list sources are the top level and get
                            // none.
                            if (!isAllSessions && !(source instanceof StudioInstantListSource)) {
                                composerImpl.startReplaceableGroup(1842253815);
                                Modifier backModifier = Sizes.size(modifier, 42.0F);
                                RoundedShape shape = Shapes.rounded(14.0F);
                                ProvidableLocal theme = LocalAppTheme.current;
                                ButtonColorSet colors = ButtonColorDefaults.colors(((AppThemeValues) composerImpl.consume(theme)).colors.accent, ((AppThemeValues) composerImpl.consume(theme)).colors.onAccent, composerImpl, 0, 12);
                                IconButtons.showButton(1572912, 36, composerImpl, onBack, IconContents.leadingAction, colors, backModifier, shape, false);
                                Spacers.spacer(composerImpl, Sizes.width(modifier, 12.0F));
                                composerImpl.end(false);
                            } else {
                                composerImpl.startReplaceableGroup(1843065860);
                                composerImpl.end(false);
                            }
                            Weight weight = new Weight(1.0F, true);
                            ColumnMeasurePolicy textPolicy = ColumnLayout.measurePolicy(top, start, composerImpl, 0);
                            int textHash = Long.hashCode(composerImpl.compositeKeyHash);
                            CompositionLocalMap textLocals = composerImpl.currentCompositionLocalMap();
                            Modifier textMaterialized = ComposedModifiers.materialize(composerImpl, weight);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }
                            Updater.set(composerImpl, setPolicy, textPolicy);
                            Updater.set(composerImpl, setLocals, textLocals);
                            ComposeHelpers.setKeyHash(textHash, composerImpl, setKeyHash, composerImpl);
                            Updater.set(composerImpl, setModifier, textMaterialized);
                            TextStyle titleStyle;
                            // Narrow headers use the large title style and wide ones the headline
                            // style; each branch opens a group that the single `end` below closes.
                            if (compact) {
                                composerImpl.startReplaceableGroup(1741221793);
                                titleStyle = AppThemeAccessors.typography(composerImpl).titleLarge;
                            } else {
                                composerImpl.startReplaceableGroup(1741223202);
                                titleStyle = AppThemeAccessors.typography(composerImpl).headlineSmall;
                            }
                            composerImpl.end(false);
                            Texts.text(str, null, 0L, 0L, TextWeight.semiBold, null, 0L, null, null, 0L, 2, false, 2, 0, titleStyle, composerImpl, 1572864,
                                    24960, 110526);
                            TextStyle subtitleStyle = AppThemeAccessors.typography(composerImpl).bodySmall;
                            Texts.text(stringResWithKey, null, AppThemeAccessors.colors(composerImpl).textMuted, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, subtitleStyle, composerImpl, 0,
                                    24960, 110586);
                            composerImpl.end(true);
                            // Inline select button only when the flag is set and the source is all
                            // sessions, so a by-event header never shows it even with the flag.
                            if (flag && isAllSessions) {
                                composerImpl.startReplaceableGroup(1844081203);
                                Spacers.spacer(composerImpl, Sizes.width(modifier, 8.0F));
                                HistoryActions.selectButton(0, 6, composerImpl, onFlagAction, null, false);
                                composerImpl.end(false);
                            } else {
                                composerImpl.startReplaceableGroup(1844220548);
                                composerImpl.end(false);
                            }
                            // Same trailing button as the stacked layout but with the trailing
                            // icon content instead of the header icon content.
                            if (onTrailingAction != null) {
                                composerImpl.startReplaceableGroup(1844597539);
                                Spacers.spacer(composerImpl, Sizes.width(modifier, 8.0F));
                                Modifier buttonModifier = Sizes.size(modifier, 42.0F);
                                RoundedShape shape = Shapes.rounded(14.0F);
                                ButtonColorSet colors = ButtonColorDefaults.colors(AppThemeAccessors.colors(composerImpl).surface, AppThemeAccessors.colors(composerImpl).onSurface, composerImpl, 0, 12);
                                IconButtons.showButton(1572912, 36, composerImpl, onTrailingAction, IconContents.trailingAction, colors, buttonModifier, shape, false);
                                composerImpl.end(false);
                            } else {
                                composerImpl.startReplaceableGroup(1845398052);
                                composerImpl.end(false);
                            }
                            // Closes the header row node, then the single-row layout group.
                            composerImpl.end(true);
                            composerImpl.end(false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Selectable option row with icon, title, optional badge and check mark
                    ImageVector imageVector = (ImageVector) content;
                    // Casts for variant 3: `payload` is the text under the title, `detail` the
                    // title and `action` an optional badge text.
                    String str = (String) payload;
                    String str2 = (String) detail;
                    String str3 = (String) action;
                    ColumnContentScope columnScope = (ColumnContentScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    columnScope.getClass();
                    // Same change test as the printer list, based on the 16 bit and the force bit.
                    boolean changed = (intValue & 0x11) != 16;
                    int force = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(force, changed)) {
                        // The option row fills the width with 20 units of padding on every side
                        // and centres its children vertically.
                        Modifier rowModifier = Paddings.padding(Sizes.fillMaxWidth(modifier, 1.0F), 20.0F);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        HorizontalArrangement startArrangement = Arrangements.start;
                        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composerImpl, 48);
                        int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(composerImpl, rowModifier);
                        UiNode.Companion.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
                        Updater.set(composerImpl, setPolicy, rowPolicy);
                        NodeSetter setLocals = NodeSetters.setCompositionLocals;
                        Updater.set(composerImpl, setLocals, localMap);
                        Integer integer = hashCode;
                        NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                        Updater.set(composerImpl, setKeyHash, integer);
                        Updater.syncKeyHash(composerImpl);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        Updater.set(composerImpl, setModifier, materialized);
                        Modifier iconModifier = Sizes.size(modifier, 32.0F);
                        long iconTint;
                        // The icon is tinted with the primary colour when selected and muted
                        // otherwise.
                        if (flag) {
                            composerImpl.startReplaceableGroup(349065539);
                            iconTint = AppThemeAccessors.colors(composerImpl).primary;
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceableGroup(349067532);
                            iconTint = AppThemeAccessors.colors(composerImpl).textMuted;
                            composerImpl.end(false);
                        }
                        IconViews.icon(imageVector, null, iconModifier, iconTint, composerImpl, 432, 0);
                        Spacers.spacer(composerImpl, Sizes.width(modifier, 16.0F));
                        // The weight here is the constant 1, so the check passes and the clamp to
                        // Float.MAX_VALUE leaves it at 1.
                        if (!(1.0F > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // The text column takes all width between the icon and the trailing check
                        // mark.
                        Weight weight = new Weight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, Alignments.start, composerImpl, 0);
                        int columnHash = Long.hashCode(composerImpl.compositeKeyHash);
                        CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifiers.materialize(composerImpl, weight);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, setPolicy, columnPolicy);
                        Updater.set(composerImpl, setLocals, columnLocals);
                        ComposeHelpers.setKeyHash(columnHash, composerImpl, setKeyHash, composerImpl);
                        Updater.set(composerImpl, setModifier, columnMaterialized);
                        RowMeasurePolicy titleRowPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composerImpl, 48);
                        int titleRowHash = Long.hashCode(composerImpl.compositeKeyHash);
                        CompositionLocalMap titleRowLocals = composerImpl.currentCompositionLocalMap();
                        Modifier titleRowMaterialized = ComposedModifiers.materialize(composerImpl, modifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, setPolicy, titleRowPolicy);
                        Updater.set(composerImpl, setLocals, titleRowLocals);
                        ComposeHelpers.setKeyHash(titleRowHash, composerImpl, setKeyHash, composerImpl);
                        Updater.set(composerImpl, setModifier, titleRowMaterialized);
                        TextStyle titleStyle = AppThemeAccessors.typography(composerImpl).bodyLarge;
                        TextWeight medium = TextWeight.medium;
                        long titleColor;
                        if (flag) {
                            composerImpl.startReplaceableGroup(-2062823128);
                            titleColor = AppThemeAccessors.colors(composerImpl).onSelected;
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceableGroup(-2062820545);
                            titleColor = AppThemeAccessors.colors(composerImpl).onSurface;
                            composerImpl.end(false);
                        }
                        if (!(1.0F > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // The title takes weight 1 without forcing fill, so the badge sits right
                        // after the title instead of being pushed to the edge.
                        Texts.text(str2, new Weight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false), titleColor, 0L, medium, null, 0L,
                                null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131000);
                        // The badge shows only for non-null text: an 8-unit gap and a 6-unit
                        // rounded surface in the tertiary colour at 15% alpha.
                        if (str3 != null) {
                            composerImpl.startReplaceableGroup(477276000);
                            Spacers.spacer(composerImpl, Sizes.width(modifier, 8.0F));
                            RoundedShape badgeShape = Shapes.rounded(6.0F);
                            composerImpl.startReplaceableGroup(-2062802423);
                            long badgeColor = ColorUtils.withAlpha(0.15F, AppThemeAccessors.colors(composerImpl).tertiary);
                            composerImpl.end(false);
                            SurfaceCard.show(null, badgeShape, badgeColor, 0L, 0.0F, 0.0F, null, ComposableLambdas.composableLambda(-597133524, new TextContentLambda(str3, 10), composerImpl), composerImpl,
                                    12582912, 121);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceableGroup(478333100);
                            composerImpl.end(false);
                        }
                        // Closes the title row so the body text lands below it in the text column.
                        composerImpl.end(true);
                        TextStyle bodyStyle = AppThemeAccessors.typography(composerImpl).labelSmall;
                        long bodyColor;
                        // Selected rows draw the body text in the on-selected colour at 70% alpha;
                        // others use the muted colour.
                        if (flag) {
                            composerImpl.startReplaceableGroup(883470756);
                            bodyColor = ColorUtils.withAlpha(0.7F, AppThemeAccessors.colors(composerImpl).onSelected);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceableGroup(883473218);
                            bodyColor = AppThemeAccessors.colors(composerImpl).textMuted;
                            composerImpl.end(false);
                        }
                        Texts.text(str, null, bodyColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131066);
                        // Closes the text column node before the trailing check mark is added to
                        // the row.
                        composerImpl.end(true);
                        // A 24-unit check mark in the primary colour is added only for the
                        // selected row.
                        if (flag) {
                            composerImpl.startReplaceableGroup(-2060942537);
                            ImageVector check = IconSet.check();
                            long checkTint = AppThemeAccessors.colors(composerImpl).primary;
                            IconViews.icon(check, null, Sizes.size(modifier, 24.0F), checkTint, composerImpl, 432, 0);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceableGroup(-2060698970);
                            composerImpl.end(false);
                        }
                        // Closes the option row node.
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Dialog body: title, message and confirm button
                    String title = (String) content;
                    // Casts for variant 4: `detail` holds the confirm callback and `action` the
                    // button label.
                    String message = (String) payload;
                    Function0 onConfirm = (Function0) detail;
                    String label = (String) action;
                    ConstraintsScope constraintsScope = (ConstraintsScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    constraintsScope.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= ((ComposerImpl) composer).changed(constraintsScope) ? 4 : 2;
                    }
                    // Same change test as the login branch, keyed on the constraints scope.
                    boolean changed = (intValue & 0x13) != 18;
                    int force = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(force, changed)) {
                        // The dialog column is capped at 560 wide, fills up to that width, is
                        // padded by 24, and is fitted to the maximum height taken from the current
                        // constraints.
                        Modifier dialogModifier = ScrollModifiers.fitToHeight(Paddings.padding(Sizes.fillMaxWidth(Sizes.widthInDefaults(modifier, 0.0F, 560.0F, 1), 1.0F), 24.0F), ConstraintUtils.maxHeightDp(constraintsScope.constraints), composerImpl);
                        HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                        // Children are spaced 18 units apart and centred horizontally.
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(18.0F, true, new AlignmentLambda(26)), centerHorizontally, composerImpl, 54);
                        int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(composerImpl, dialogModifier);
                        UiNode.Companion.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, NodeSetters.setMeasurePolicy, columnPolicy);
                        Updater.set(composerImpl, NodeSetters.setCompositionLocals, localMap);
                        Integer integer = hashCode;
                        Updater.set(composerImpl, NodeSetters.setCompositeKeyHash, integer);
                        Updater.syncKeyHash(composerImpl);
                        Updater.set(composerImpl, NodeSetters.setModifier, materialized);
                        ProvidableLocal theme = LocalAppTheme.current;
                        TextStyle titleStyle = ((AppThemeValues) composerImpl.consume(theme)).typography.titleLarge;
                        Texts.text(title, null, 0L, 0L, TextWeight.bold, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864,
                                0, 129982);
                        TextStyle messageStyle = ((AppThemeValues) composerImpl.consume(theme)).typography.bodyMedium;
                        Texts.text(message, null, 0L, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, messageStyle, composerImpl, 0, 0,
                                130046);
                        // The confirm button is at least 56 tall and disabled while the flag is
                        // set; its label lambda gets both the flag and the label.
                        Buttons.primaryButton(onConfirm, Sizes.heightInDefaults(modifier, 56.0F, 0.0F, 2), !flag, null, null, null, null, null, null,
                                ComposableLambdas.composableLambda(1727296517, new ButtonLabelLambda(flag, label, 3), composerImpl), composerImpl, 805306416, 504);
                        // Closes the dialog column node.
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Photocard tutorial, shown once capture progress is available
                    CaptureProgress captureProgress = (CaptureProgress) payload;
                    // Casts for variant 5; this branch does no change check and always emits its
                    // group, though the unboxing below still fails on a null third argument.
                    List list = (List) content;
                    String str = (String) detail;
                    PhotocardRepository repository = (PhotocardRepository) action;
                    ScaffoldScope scaffoldScope = (ScaffoldScope) obj;
                    Composer composer = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    scaffoldScope.getClass();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Null progress emits an empty group; the two branches use different keys so
                    // the composer can tell which one ran last time.
                    if (captureProgress == null) {
                        composerImpl.startReplaceableGroup(-1626488867);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceableGroup(-1626488866);
                        // Each callback is a function reference bound to the repository, rebuilt
                        // only when the repository instance changes or the slot is empty, so the
                        // same references are reused otherwise.
                        boolean changedInstance = composerImpl.changedInstance(repository);
                        Object rememberedValue = composerImpl.rememberedValue();
                        EmptyMarker empty = ComposerEmpty.INSTANCE;
                        if (changedInstance || rememberedValue == empty) {
                            // Binds the two-argument method that takes a card slot and an int,
                            // given by name and JVM descriptor.
                            BinaryFunctionReference assignCard = new BinaryFunctionReference(2, repository, PhotocardRepository.class, "assignCard",
                                    "assignCard(Lcom/samplevendor/photobooth/domain/photocard/PhotocardStateMachine$CardSlot;I)V",
                                    0, 8);
                            composerImpl.updateRememberedValue(assignCard);
                            rememberedValue = assignCard;
                        }
                        Function2 function2 = (Function2) (ReflectedFunction) rememberedValue;
                        boolean changedInstance2 = composerImpl.changedInstance(repository);
                        Object rememberedValue2 = composerImpl.rememberedValue();
                        if (changedInstance2 || rememberedValue2 == empty) {
                            // Binds the method that takes a card slot.
                            UnaryFunctionReference clearCard = new UnaryFunctionReference(1, repository, PhotocardRepository.class, "clearCard",
                                    "clearCard(Lcom/samplevendor/photobooth/domain/photocard/PhotocardStateMachine$CardSlot;)V",
                                    0, 12);
                            composerImpl.updateRememberedValue(clearCard);
                            rememberedValue2 = clearCard;
                        }
                        Function1 function1 = (Function1) (ReflectedFunction) rememberedValue2;
                        boolean changedInstance3 = composerImpl.changedInstance(repository);
                        Object rememberedValue3 = composerImpl.rememberedValue();
                        if (changedInstance3 || rememberedValue3 == empty) {
                            // Binds the method that takes one int.
                            UnaryFunctionReference retakePhoto = new UnaryFunctionReference(1, repository, PhotocardRepository.class, "retakePhoto", "retakePhoto(I)V", 0, 13);
                            composerImpl.updateRememberedValue(retakePhoto);
                            rememberedValue3 = retakePhoto;
                        }
                        Function1 function12 = (Function1) (ReflectedFunction) rememberedValue3;
                        boolean changedInstance4 = composerImpl.changedInstance(repository);
                        Object rememberedValue4 = composerImpl.rememberedValue();
                        if (changedInstance4 || rememberedValue4 == empty) {
                            // Binds the method that takes no arguments.
                            NullaryFunctionReference startGeneration = new NullaryFunctionReference(0, repository, PhotocardRepository.class, "startGeneration", "startGeneration()V", 0, 9);
                            composerImpl.updateRememberedValue(startGeneration);
                            rememberedValue4 = startGeneration;
                        }
                        Function0 function0 = (Function0) (ReflectedFunction) rememberedValue4;
                        // The four remembered slots are read in a fixed order, so adding or
                        // reordering them shifts which cached reference each read returns.
                        PhotoCardComposables.PhotoCardTutorial(captureProgress, list, str, this.flag, function2, function1, function12, function0, null, composerImpl, 0);
                        composerImpl.end(false);
                    }
                    return unit;
                }
            case 6:
                // Variant 6 delegates, passing the scope, composer and change bits on unchanged.
                return renderPrinterList(obj, obj2, obj3);
            default:
                {
                    // Pricing cards in sorted order
                    List list = (List) content;
                    // Casts for the default variant: two callbacks and a modifier shared by every
                    // card.
                    Function1 onSelect = (Function1) payload;
                    Function1 onDetails = (Function1) detail;
                    Modifier itemModifier = (Modifier) action;
                    LazyItemScope items = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    items.getClass();
                    // Same change test as the printer list, based on the 16 bit and the force bit.
                    boolean changed = (intValue & 0x11) != 16;
                    int force = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(force, changed)) {
                        // Sorted each time this body runs with `ItemComparator(1)`; `sortedWith`
                        // returns a new list, so the stored list keeps its order, and an empty
                        // list draws nothing.
                        for (ProductDetailsEntry entry : (List<ProductDetailsEntry>) CollectionsKt.sortedWith((Iterable) list, new ItemComparator(1))) {
                            // Every card receives the same callbacks, flag and modifier; only the
                            // entry differs.
                            PricingCard.Pricingcard(entry, onSelect, this.flag, onDetails, itemModifier, composerImpl, 0);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
