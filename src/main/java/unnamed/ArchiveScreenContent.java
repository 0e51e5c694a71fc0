/*
 * Draws the photocard archive screen from a single lambda class whose lambdaId picks one of three
 * bodies. Body 1 is the screen root. It installs a back handler and a full-size surface in the
 * theme background color, and builds a lambdaId 0 instance from the same captured state as the
 * surface content. Body 0 draws a column: a header row with the title, an optional refresh icon
 * and a back icon, then either a detail pane chosen by the detail state or the archive
 * description, list and pager row. Body 2 only forwards its ten stored values to
 * ReprintComposables.PrintAuthorizationGate.
 */
package unnamed;

import com.ourbooth.app.R;

import java.util.List;
import java.util.WeakHashMap;

public final class ArchiveScreenContent implements BinaryLambda {
    /**
     * Fixed by the constructor that was used: 0, 1 or 2. invoke switches on it, and every value
     * other than 0 and 1 falls into the print-gate branch.
     */
    public final int lambdaId;
    /**
     * What each field holds depends on the body. Here body 0 keeps the archive item list, body 1
     * keeps the detail-open flag, and body 2 keeps the gate's first string.
     */
    public final Object itemsFlow;
    /**
     * Body 0 reads this as the detail-open flag, body 1 as the item list, and body 2 as the gate's
     * second string. It is the counterpart of itemsFlow.
     */
    public final Object loadingFlow;
    public final Object pageList;
    public final Object viewModel;
    public final Object onBack;
    public final Object loadingFlag;
    public final Object stateFlow;
    public final Object unavailableFlow;
    public final Function0 onSelect;
    /**
     * Bodies 0 and 1 use this as the total page count for the pager label and the Next bound. Body
     * 2 ORs it with 1 and passes it on as the gate's flags argument.
     */
    public final int pageCount;

    /**
     * Builds body 0. Its first MutableState is the item list and its fourth is the detail-open
     * flag. Body 1 calls this constructor with its own two MutableStates in crossed order, so each
     * body reads them under the right role.
     */
    public ArchiveScreenContent(MutableState itemsFlow, CounterState2 pageList, PhotocardViewModel viewModel, MutableState loadingFlow, Function0 onSelect, Function0 onBack, State loadingFlag, State stateFlow, State unavailableFlow, int pageCount) {
        this.lambdaId = 0;
        this.itemsFlow = itemsFlow;
        this.pageList = pageList;
        this.viewModel = viewModel;
        this.loadingFlow = loadingFlow;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.loadingFlag = loadingFlag;
        this.stateFlow = stateFlow;
        this.unavailableFlow = unavailableFlow;
        this.pageCount = pageCount;
    }

    /**
     * Builds body 2, which only stores the gate's arguments. The StatusAction goes into pageList,
     * the PrintGrantManager into viewModel, the client into onBack and the trailing BinaryLambda
     * into unavailableFlow.
     */
    public ArchiveScreenContent(String itemsFlow, String loadingFlow, StatusAction pageList, PrintGrantManager viewModel, DokuQrisClient onBack, String loadingFlag, String stateFlow, BinaryLambda unavailableFlow, Function0 onSelect, int pageCount) {
        this.lambdaId = 2;
        this.itemsFlow = itemsFlow;
        this.loadingFlow = loadingFlow;
        this.pageList = pageList;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.loadingFlag = loadingFlag;
        this.stateFlow = stateFlow;
        this.unavailableFlow = unavailableFlow;
        this.onSelect = onSelect;
        this.pageCount = pageCount;
    }

    /**
     * Builds body 1. Its first MutableState is the detail-open flag and its fourth is the item
     * list, the reverse of the body 0 constructor's slots.
     */
    public ArchiveScreenContent(MutableState itemsFlow, Function0 onSelect, Function0 onBack, MutableState loadingFlow, CounterState2 pageList, PhotocardViewModel viewModel, MutableState loadingFlag, MutableState stateFlow, MutableState unavailableFlow, int pageCount) {
        this.lambdaId = 1;
        this.itemsFlow = itemsFlow;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.loadingFlow = loadingFlow;
        this.pageList = pageList;
        this.viewModel = viewModel;
        this.loadingFlag = loadingFlag;
        this.stateFlow = stateFlow;
        this.unavailableFlow = unavailableFlow;
        this.pageCount = pageCount;
    }

    /**
     * Runs the body chosen by lambdaId with the given composer and changed flags. Every branch
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = this.lambdaId;
        // A value fetched from the composer that equals this marker means nothing has been stored
        // in that slot yet, so the code below builds and stores a new callback.
        EmptyMarker composerEmpty = ComposerEmpty.VALUE;
        int count = this.pageCount;
        Unit unit = Unit.INSTANCE;
        Object unavailableRef = this.unavailableFlow;
        Object stateRef = this.stateFlow;
        Object flagRef = this.loadingFlag;
        Object backRef = this.onBack;
        Object modelRef = this.viewModel;
        Object pageRef = this.pageList;
        Object loadingRef = this.loadingFlow;
        Object itemsRef = this.itemsFlow;
        // lambdaId selects which composable body this instance runs
        switch (i) {
            case 0: {
                State items = (MutableState) itemsRef;
                CounterState2 pager = (CounterState2) pageRef;
                PhotocardViewModel photocardViewModel = (PhotocardViewModel) modelRef;
                MutableState detailOpen = (MutableState) loadingRef;
                Function0 back = (Function0) backRef;
                State loading = (State) flagRef;
                State detailState = (State) stateRef;
                State unavailable = (State) unavailableRef;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                BiasAlignment center = ComposeDefaults.ALIGN_CENTER;
                // shouldRun is false only when the low two bits of changed are binary 10. For
                // example, changed 2 or 6 gives false, while 0, 1 or 3 give true. Bit 0 is handed
                // over separately as forceFlag.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                // When this check fails, nothing in the body is emitted and only the impl.Z call
                // in the else branch runs.
                if (impl.W(forceFlag, shouldRun)) {
                    FillModifier fill = BorderColors.FILL_MAX_SIZE;
                    WeakHashMap viewInsets = InsetsCache.viewInsets;
                    // The outer column fills the maximum size and is padded by the systemBars
                    // insets of the current provider. The returned modifier is materialized
                    // against the composer below.
                    Modifier3 modifier = InsetsModifiers.insetsPadding(fill, InsetsProvider.current(impl).systemBars);
                    ColumnMeasurePolicy columnPolicy = RowLayouts.measurePolicy(Arrangements.TOP, ComposeDefaults.VERTICAL_BIAS_START, impl, 0);
                    // Long.hashCode folds the 64-bit impl.T into an int. That int is the value
                    // later stored through the key-hash setter.
                    int keyHash = Long.hashCode(impl.T);
                    LocalsMap locals = impl.m();
                    Modifier3 materialized = ModifierMaterializer.materialize(impl, modifier);
                    impl.j0();
                    boolean inserting = impl.S;
                    NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
                    // When impl.S is true, the shared layout-node constructor is handed to impl.l;
                    // otherwise impl.s0 runs. The four setters that follow apply on both paths.
                    if (inserting) {
                        impl.l(constructor);
                    } else {
                        impl.s0();
                    }
                    // Every node here receives the same four setters in the same order: measure
                    // policy, locals, key hash, modifier. The nested nodes below repeat this
                    // sequence and use KeyHashHelper.setKeyHash for the key-hash step.
                    NodeSetter setPolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
                    ComposeNodeSetters2.set(impl, setPolicy, columnPolicy);
                    NodeSetter setLocals = ComposeNodeSetters.SET_LOCALS;
                    ComposeNodeSetters2.set(impl, setLocals, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
                    ComposeNodeSetters2.set(impl, setKeyHash, keyHashValue);
                    ComposeNodeSetters2.applyKeyHash(impl);
                    NodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
                    ComposeNodeSetters2.set(impl, setModifier, materialized);
                    ModifierCompanion base = ModifierCompanion.INSTANCE;
                    // The header row spans the full width with padding 16 around it. Its children
                    // follow in order: title, optional refresh icon, back icon.
                    Modifier3 headerModifier = PaddingKt.h(BorderColors.fillMaxWidth(base, 1.0F), 16.0F);
                    VerticalBias rowAlignment = ComposeDefaults.HORIZONTAL_BIAS_CENTER;
                    RowMeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangements.START, rowAlignment, impl, 48);
                    int headerKeyHash = Long.hashCode(impl.T);
                    LocalsMap headerLocals = impl.m();
                    Modifier3 headerMaterialized = ModifierMaterializer.materialize(impl, headerModifier);
                    impl.j0();
                    if (impl.S) {
                        impl.l(constructor);
                    } else {
                        impl.s0();
                    }
                    ComposeNodeSetters2.set(impl, setPolicy, headerPolicy);
                    ComposeNodeSetters2.set(impl, setLocals, headerLocals);
                    KeyHashHelper.setKeyHash(headerKeyHash, impl, setKeyHash, impl);
                    ComposeNodeSetters2.set(impl, setModifier, headerMaterialized);
                    String stringRes = LogUtil.getStringRes(impl, R.string.studio_photocard_archive);
                    CompositionLocal compositionLocal = LocalAppTheme.LOCAL;
                    TextStyle2 textStyle2 = ((AppThemeValues) impl.k(compositionLocal)).typography.titleStyle;
                    // The title gets weight 1 with fill true, so it takes the width that the icons
                    // after it do not need.
                    TextComposables.Text(stringRes, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, impl, 0,
                            0, 131068);
                    // The refresh icon appears only while the detail pane is closed. The else
                    // branch calls the same pair of composer methods with a different key and
                    // emits no content.
                    if (!(Boolean) detailOpen.getValue()) {
                        impl.f0(1376930509);
                        // The method reference to refreshRecoveryHistory is rebuilt only when the
                        // view model differs or the slot is still empty. Otherwise the stored
                        // Function0 is reused on every run.
                        boolean changedModel = impl.i(photocardViewModel);
                        Object refresh = impl.R();
                        if (changedModel || refresh == composerEmpty) {
                            refresh = new MethodReference(0, photocardViewModel, PhotocardViewModel.class, "refreshRecoveryHistory", "refreshRecoveryHistory()V", 0,
                                    8);
                            impl.p0(refresh);
                        }
                        Function0 onRefresh = (Function0) (FunctionRef) refresh;
                        // Refresh is disabled while the loading state is true, so this icon cannot
                        // be used to start another refresh during a load.
                        boolean refreshEnabled = !(Boolean) loading.getValue();
                        IconActions.IconAction(1572864, 58, impl, onRefresh, ArchiveIcons.REFRESH, null, null, null, refreshEnabled);
                        impl.r(false);
                    } else {
                        impl.f0(-264637862);
                        impl.r(false);
                    }
                    boolean changedOpen = impl.g(detailOpen);
                    Function0 select = this.onSelect;
                    // The non-short-circuit | evaluates all three impl.g calls on every run,
                    // instead of stopping at the first true result.
                    boolean changedBack = changedOpen | impl.g(select) | impl.g(back);
                    Object backAction = impl.R();
                    if (changedBack || backAction == composerEmpty) {
                        // The header back icon uses ArchiveBackAction mode 1. Body 1's system back
                        // handler uses mode 0 with the same three captures: select, back and the
                        // detail flag.
                        backAction = new ArchiveBackAction(select, back, detailOpen, 1);
                        impl.p0(backAction);
                    }
                    IconActions.IconAction(1572864, 62, impl, (Function0) backAction, ArchiveIcons.BACK, null, null, null, false);
                    impl.r(true);
                    // If the detail flag is true, the lower area is a weight-1 box whose content
                    // depends on the DetailState subtype. Otherwise it shows the archive
                    // description, an optional unavailable note, the list and the pager row.
                    if ((Boolean) detailOpen.getValue()) {
                        impl.f0(1449358866);
                        Modifier3 boxModifier = ModifierExt.weight(base, 1.0F);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComposeDefaults.ALIGN_TOP_START, false);
                        int boxKeyHash = Long.hashCode(impl.T);
                        LocalsMap boxLocals = impl.m();
                        Modifier3 boxMaterialized = ModifierMaterializer.materialize(impl, boxModifier);
                        impl.j0();
                        if (impl.S) {
                            impl.l(constructor);
                        } else {
                            impl.s0();
                        }
                        ComposeNodeSetters2.set(impl, setPolicy, boxPolicy);
                        ComposeNodeSetters2.set(impl, setLocals, boxLocals);
                        KeyHashHelper.setKeyHash(boxKeyHash, impl, setKeyHash, impl);
                        ComposeNodeSetters2.set(impl, setModifier, boxMaterialized);
                        // Branches are checked in order. EditingState shows rj8.a aligned to the
                        // box centre, OpeningState shows the printer settings screen, and any
                        // other value, null included, shows the photobooth screen.
                        DetailState state = (DetailState) detailState.getValue();
                        if (state instanceof EditingState) {
                            impl.f0(134720736);
                            rj8.a(BoxScopeHelper.INSTANCE.align(base, center), 0L, 0.0F, 0L, 0, 0.0F, impl, 0, 62);
                            impl.r(false);
                        } else if (state instanceof OpeningState) {
                            impl.f0(134724908);
                            Object dismiss = impl.R();
                            // The dismiss callback depends on no captured state, so it is built
                            // once, when the slot still holds the empty marker, and reused
                            // afterwards.
                            if (dismiss == composerEmpty) {
                                dismiss = new DefaultValueProvider2(4);
                                impl.p0(dismiss);
                            }
                            PrinterComposablesKt.PrinterSettingsScreen(photocardViewModel, (Function0) dismiss, select, impl, 48);
                            impl.r(false);
                        } else {
                            impl.f0(134729415);
                            Object dismiss = impl.R();
                            if (dismiss == composerEmpty) {
                                dismiss = new DefaultValueProvider2(5);
                                impl.p0(dismiss);
                            }
                            // PhotoboothScreen receives false as its second argument, and the same
                            // select callback that the back actions capture.
                            PhotoboothScreensKt.PhotoboothScreen(photocardViewModel, false, (Function0) dismiss, select, impl, 432);
                            impl.r(false);
                        }
                        impl.r(true);
                        impl.r(false);
                    } else {
                        impl.f0(1450060210);
                        String stringRes2 = LogUtil.getStringRes(impl, R.string.studio_archive_detail);
                        Modifier3 detailPadding = PaddingKt.j(base, 20.0F, 0.0F, 2);
                        TextStyle2 bodyStyle = ((AppThemeValues) impl.k(compositionLocal)).typography.bodyStyle;
                        TextComposables.Text(stringRes2, detailPadding, ((AppThemeValues) impl.k(compositionLocal)).colors.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle,
                                impl, 48, 0, 131064);
                        // The unavailable note is added above the list only when the unavailable
                        // state is true. It never replaces the list or the pager.
                        if ((Boolean) unavailable.getValue()) {
                            impl.f0(1450247729);
                            String stringRes3 = LogUtil.getStringRes(impl, R.string.studio_archive_unavailable);
                            Modifier3 unavailablePadding = PaddingKt.h(base, 20.0F);
                            TextStyle2 noteStyle = ((AppThemeValues) impl.k(compositionLocal)).typography.noteStyle;
                            TextComposables.Text(stringRes3, unavailablePadding, ((AppThemeValues) impl.k(compositionLocal)).colors.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    noteStyle, impl, 48, 0, 131064);
                            impl.r(false);
                        } else {
                            impl.f0(1450475486);
                            impl.r(false);
                        }
                        // Every list branch below assigns pagerRef, and each assigns pager. The
                        // pager row after both branches can therefore use it.
                        CounterState2 pagerRef;
                        // With an empty list, the weighted box shows rj8.a while loading is true
                        // and the empty-archive text otherwise. A non-empty list always shows the
                        // grid, even during loading.
                        if (((List) items.getValue()).isEmpty()) {
                            impl.f0(1450529612);
                            Modifier3 emptyModifier = BorderColors.fillMaxWidth(ModifierExt.weight(base, 1.0F), 1.0F);
                            MeasurePolicy emptyPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                            int emptyKeyHash = Long.hashCode(impl.T);
                            LocalsMap emptyLocals = impl.m();
                            Modifier3 emptyMaterialized = ModifierMaterializer.materialize(impl, emptyModifier);
                            impl.j0();
                            if (impl.S) {
                                impl.l(constructor);
                            } else {
                                impl.s0();
                            }
                            ComposeNodeSetters2.set(impl, setPolicy, emptyPolicy);
                            ComposeNodeSetters2.set(impl, setLocals, emptyLocals);
                            KeyHashHelper.setKeyHash(emptyKeyHash, impl, setKeyHash, impl);
                            ComposeNodeSetters2.set(impl, setModifier, emptyMaterialized);
                            if ((Boolean) loading.getValue()) {
                                impl.f0(839129595);
                                rj8.a(null, 0L, 0.0F, 0L, 0, 0.0F, impl, 0, 63);
                                impl.r(false);
                            } else {
                                impl.f0(839131571);
                                TextComposables.Text(LogUtil.getStringRes(impl, R.string.studio_archive_empty), null, 0L, 0L, null, null, 0L, null,
                                        null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                                impl.r(false);
                            }
                            impl.r(true);
                            impl.r(false);
                            pagerRef = pager;
                        } else {
                            impl.f0(1450877463);
                            // The cells take a size argument of 240. The grid has padding 20 on
                            // every side and spacing 12 in both directions, and fills the
                            // remaining height with weight 1.
                            AdaptiveCells cells = new AdaptiveCells(240.0F);
                            Modifier3 gridModifier = ModifierExt.weight(base, 1.0F);
                            PaddingValuesImpl gridPadding = new PaddingValuesImpl(20.0F, 20.0F, 20.0F, 20.0F);
                            ButtonDefaultsParams rowSpacing = new ButtonDefaultsParams(12.0F, true, new SpacingAlignment(26));
                            ButtonDefaultsParams columnSpacing = new ButtonDefaultsParams(12.0F, true, new SpacingAlignment(26));
                            // ArchiveGridContent captures all four compared inputs: items, pager,
                            // view model and detail flag. It is rebuilt when any of them differs,
                            // and reused otherwise.
                            boolean changedGrid = impl.g(items) | impl.g(pager) | impl.i(photocardViewModel) | impl.g(detailOpen);
                            Object remembered = impl.R();
                            Object gridContent;
                            if (!changedGrid && remembered != composerEmpty) {
                                pagerRef = pager;
                                gridContent = remembered;
                            } else {
                                // pagerRef is assigned inside the argument list, before
                                // ArchiveGridContent is constructed. This branch also leaves
                                // pagerRef set for the pager row.
                                gridContent = new ArchiveGridContent(items, pagerRef = pager, photocardViewModel, detailOpen, 28);
                                impl.p0(gridContent);
                            }
                            GridComposables.VerticalGrid(cells, gridModifier, null, gridPadding, columnSpacing, rowSpacing, null, false, null, (Function1) gridContent, impl, 1772544, 916);
                            impl.r(false);
                        }
                        // The pager row is full width with padding 12 and centred arrangement. It
                        // holds the Previous icon, the page label and the Next icon, in that
                        // order.
                        Modifier3 pagerModifier = PaddingKt.h(BorderColors.fillMaxWidth(base, 1.0F), 12.0F);
                        RowMeasurePolicy pagerPolicy = RowKt.rowMeasurePolicy(Arrangements.CENTER, rowAlignment, impl, 54);
                        int pagerKeyHash = Long.hashCode(impl.T);
                        LocalsMap pagerLocals = impl.m();
                        Modifier3 pagerMaterialized = ModifierMaterializer.materialize(impl, pagerModifier);
                        impl.j0();
                        if (impl.S) {
                            impl.l(constructor);
                        } else {
                            impl.s0();
                        }
                        ComposeNodeSetters2.set(impl, setPolicy, pagerPolicy);
                        ComposeNodeSetters2.set(impl, setLocals, pagerLocals);
                        KeyHashHelper.setKeyHash(pagerKeyHash, impl, setKeyHash, impl);
                        ComposeNodeSetters2.set(impl, setModifier, pagerMaterialized);
                        // The Previous and Next callbacks are rebuilt only when the pager differs.
                        // The same PageStepAction class builds both, with codes 5 and 6.
                        boolean changedPrevious = impl.g(pagerRef);
                        Object previous = impl.R();
                        if (changedPrevious || previous == composerEmpty) {
                            previous = new PageStepAction(pagerRef, 5);
                            impl.p0(previous);
                        }
                        Function0 onPrevious = (Function0) previous;
                        // Previous is enabled only when the index is above 0, so it is disabled on
                        // the first page.
                        boolean prevEnabled = pagerRef.getIndex() > 0;
                        IconActions.IconAction(1572864, 58, impl, onPrevious, ArchiveIcons.PREVIOUS, null, null, null, prevEnabled);
                        // The label shows the index one-based: index 2 with pageCount 5 passes 3
                        // and 5, joined with " / ".
                        TextComposables.Text(StringBuilderAppender.join(pagerRef.getIndex() + 1, count, " / "), PaddingKt.j(base, 20.0F, 0.0F, 2), 0L, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, impl, 48, 0, 262140);
                        boolean changedNext = impl.g(pagerRef);
                        Object next = impl.R();
                        if (changedNext || next == composerEmpty) {
                            next = new PageStepAction(pagerRef, 6);
                            impl.p0(next);
                        }
                        Function0 onNext = (Function0) next;
                        // Next is enabled only while index < pageCount - 1. With pageCount 5,
                        // indices 0 to 3 enable it and index 4 disables it. With pageCount 0 the
                        // bound is -1, so at index 0 both icons are disabled.
                        boolean nextEnabled = pagerRef.getIndex() < count - 1;
                        IconActions.IconAction(1572864, 58, impl, onNext, ArchiveIcons.NEXT, null, null, null, nextEnabled);
                        impl.r(true);
                        impl.r(false);
                    }
                    impl.r(true);
                } else {
                    impl.Z();
                }
                return unit;
            }
            case 1: {
                // In this body itemsRef holds the detail-open flag and loadingRef holds the item
                // list, matching the parameter order of the lambdaId 1 constructor.
                MutableState detailOpen = (MutableState) itemsRef;
                Function0 back = (Function0) backRef;
                MutableState items = (MutableState) loadingRef;
                CounterState2 pager = (CounterState2) pageRef;
                PhotocardViewModel photocardViewModel = (PhotocardViewModel) modelRef;
                State loading = (State) flagRef;
                State detailState = (State) stateRef;
                State unavailable = (State) unavailableRef;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.W(forceFlag, shouldRun)) {
                    boolean changedOpen = impl.g(detailOpen);
                    Function0 select = this.onSelect;
                    boolean changedBack = changedOpen | impl.g(select) | impl.g(back);
                    Object backAction = impl.R();
                    if (changedBack || backAction == composerEmpty) {
                        // This uses mode 0 with the same captures as the header icon's mode 1
                        // action. The result is handed to BackHandler.
                        backAction = new ArchiveBackAction(select, back, detailOpen, 0);
                        impl.p0(backAction);
                    }
                    BackHandlers.BackHandler(false, (Function0) backAction, impl, 0, 1);
                    // The surface fills the maximum size in the theme background color. Each run
                    // creates a new lambdaId 0 instance from the current captures and hands it to
                    // LambdaCache.rememberLambda with key -22795634.
                    Surfaces.Surface(BorderColors.FILL_MAX_SIZE, null, ((AppThemeValues) impl.k(LocalAppTheme.LOCAL)).colors.background, 0L, 0.0F, 0.0F, null,
                            LambdaCache.rememberLambda(-22795634, new ArchiveScreenContent(items, pager, photocardViewModel, detailOpen, select, back, loading, detailState, unavailable, this.pageCount), impl),
                            impl, 12582918, 122);
                } else {
                    impl.Z();
                }
                return unit;
            }
            // Only the lambdaId 2 constructor sets a value that reaches this branch. Each field is
            // cast back to the type that constructor stored.
            default: {
                String str = (String) itemsRef;
                String str2 = (String) loadingRef;
                StatusAction statusAction = (StatusAction) pageRef;
                PrintGrantManager printGrantManager = (PrintGrantManager) modelRef;
                DokuQrisClient dokuQrisClient = (DokuQrisClient) backRef;
                String str3 = (String) flagRef;
                String str4 = (String) stateRef;
                BinaryLambda binaryLambda = (BinaryLambda) unavailableRef;
                Composer composer3 = (Composer) composerObj;
                // pageCount | 1 sets bit 0 before BitFlags.updateChangedFlags; for example, a
                // stored 6 becomes 7.
                int flags = BitFlags.updateChangedFlags(count | 1);
                // Arguments reach the gate in the same order the lambdaId 2 constructor received
                // them, with onSelect placed before the composer and the flags.
                ReprintComposables.PrintAuthorizationGate(str, str2, statusAction, printGrantManager, dokuQrisClient, str3, str4, binaryLambda, this.onSelect, composer3, flags);
                return unit;
            }
        }
    }
}
