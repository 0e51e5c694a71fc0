/*
 * Composable body that uses kind to choose one of five screens, drawing on three values captured
 * at construction and four arguments passed to invoke. Kind 0 builds the studio destination with
 * its view models, effects and store sheet. Kind 1 runs a navigation effect with a back handler,
 * kind 2 shows a message screen, kind 3 draws a catalog card with a badge, and any other kind
 * draws one option row. Each case casts the captured fields to its own types, so the constructor
 * that stored them must suit the kind. Callbacks and tasks are cached in the composer's remembered
 * slots and rebuilt only when the composer reports that their inputs changed.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import com.norvilor.photobooth.data.model.FrameCatalogItem;
import com.norvilor.photobooth.data.repository.SubscriptionInfo;

import java.util.List;

public final class StudioScreenContent implements ComposableContent {
    /**
     * Chooses the case run by invoke. The third constructor fixes it at 1, and the other two take
     * it from the caller.
     */
    public final int kind;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * Stores its first argument in captured2 and its second in captured1, the reverse of the next
     * constructor. The same argument order therefore fills different fields depending on whether
     * the third argument's static type is State.
     */
    public StudioScreenContent(Object captured_obj2, Object captured_obj1, State captured2, int kind) {
        this.kind = kind;
        this.captured2 = captured_obj2;
        this.captured1 = captured_obj1;
        this.captured3 = captured2;
    }

    public StudioScreenContent(Object captured_obj2, Object captured_obj1, Object captured3, int kind) {
        this.kind = kind;
        this.captured1 = captured_obj2;
        this.captured2 = captured_obj1;
        this.captured3 = captured3;
    }

    /**
     * Puts the AppState in captured1, the MutableState in captured2 and the SessionController in
     * captured3, which is the layout case 1 casts back from.
     */
    public StudioScreenContent(MutableState captured_obj1, SessionController captured2, AppState captured3) {
        this.kind = 1;
        this.captured2 = captured_obj1;
        this.captured3 = captured2;
        this.captured1 = captured3;
    }

    @Override
    public final Object invoke(Object captured_obj1, Object captured_obj2, Object captured_obj3, Object captured_obj4) {
        int kind = this.kind;
        // composerEmpty is the value rememberedValue yields for a slot never filled. Every cache
        // check below compares against it to decide whether to build and store a new object.
        ComposerEmpty composerEmpty = ComposerDefaults.EMPTY;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object capturedObj3 = captured3;
        Object capturedObj1 = captured1;
        Object capturedObj2 = captured2;

        switch (kind) {
            case 0: {
                // Case 0 casts captured1 to AppState, captured2 to CoroutineScope and captured3 to
                // Context, so the object built for this kind must hold them in that layout.
                AppState appState = (AppState) capturedObj1;
                CoroutineScope coroutineScope = (CoroutineScope) capturedObj2;
                Context context = (Context) capturedObj3;
                AnimatedScope animatedScope = (AnimatedScope) captured_obj1;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) captured_obj2;
                Composer composer = (Composer) captured_obj3;
                ((Integer) captured_obj4).getClass();
                animatedScope.getClass();
                navBackStackEntry.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The studio back-stack entry is looked up again only when the incoming entry
                // changes, so both view-model lookups below keep resolving against the same entry
                // across recompositions.
                boolean changed = composerImpl.changed(navBackStackEntry);
                Object s = composerImpl.rememberedValue();
                if (changed || s == composerEmpty) {
                    s = appState.getBackStackEntry("pas_photo_studio?entry={entry}");
                    composerImpl.updateRememberedValue(s);
                }
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) s;
                ViewModelFactory c = Objects2Helper.factoryFor(navBackStackEntry2, composerImpl);
                // Uses the entry's default view-model creation extras, or NullResolver.INSTANCE
                // when the entry is null.
                Resolver defaultViewModelCreationExtras = navBackStackEntry2 != null ? navBackStackEntry2.getDefaultViewModelCreationExtras() : NullResolver.INSTANCE;
                KotlinClassFactory classFactory = KotlinClassFactories.DEFAULT;
                PasPhotoViewModel pasPhotoViewModel = (PasPhotoViewModel) ViewModels.resolve(classFactory.classOf(PasPhotoViewModel.class), navBackStackEntry2, null, c, defaultViewModelCreationExtras, composerImpl);
                BaseBundle baseBundle = navBackStackEntry2.getArguments();
                // The optional entry argument is the key of the launched effect below. The cached
                // SuspendTask is rebuilt only when this string or the view-model instance changes,
                // and null is passed through as a key like any other value.
                String string = baseBundle != null ? baseBundle.getString("entry") : null;
                boolean changed2 = composerImpl.changed(string) | composerImpl.changedInstance(pasPhotoViewModel);
                Object s2 = composerImpl.rememberedValue();
                if (changed2 || s2 == composerEmpty) {
                    s2 = new SuspendTask(string, pasPhotoViewModel, null, 4);
                    composerImpl.updateRememberedValue(s2);
                }
                Effects.launchedEffect(composerImpl, (BinaryLambda) s2, string);
                ViewModelFactory c2 = Objects2Helper.factoryFor(navBackStackEntry2, composerImpl);
                Resolver defaultViewModelCreationExtras2 = navBackStackEntry2.getDefaultViewModelCreationExtras();
                PhotoBoothViewModel photoBoothViewModel = (PhotoBoothViewModel) ViewModels.resolve(classFactory.classOf(PhotoBoothViewModel.class), navBackStackEntry2, null, c2, defaultViewModelCreationExtras2, composerImpl);
                // All seven flows are collected up front, outside the branches, so the same
                // remembered slots are used whichever screen is shown and the purchase and store
                // code at the end can read them.
                MutableState c3 = PrintInsetStateKt.collectAsState(pasPhotoViewModel.uiState, composerImpl);
                State c4 = PrintInsetStateKt.collectAsState(photoBoothViewModel.storeState, composerImpl);
                MutableState c5 = PrintInsetStateKt.collectAsState(photoBoothViewModel.purchaseResult, composerImpl);
                State c6 = PrintInsetStateKt.collectAsState(photoBoothViewModel.primaryProducts, composerImpl);
                State c7 = PrintInsetStateKt.collectAsState(photoBoothViewModel.secondaryProducts, composerImpl);
                State c8 = PrintInsetStateKt.collectAsState(photoBoothViewModel.extraProducts, composerImpl);
                State c9 = PrintInsetStateKt.collectAsState(photoBoothViewModel.subscriptionInfo, composerImpl);
                boolean h = composerImpl.changedInstance(pasPhotoViewModel) | composerImpl.changedInstance(appState);
                Object s6 = composerImpl.rememberedValue();
                if (h || s6 == composerEmpty) {
                    // NavigateAction wraps pasPhotoViewModel and appState. The same instance is
                    // handed to both studioScreen and entryScreen.
                    s6 = new NavigateAction(pasPhotoViewModel, appState, 1);
                    composerImpl.updateRememberedValue(s6);
                }
                Function0 function0 = (Function0) s6;
                Object[] objArr = new Object[0];
                Object s7 = composerImpl.rememberedValue();
                if (s7 == composerEmpty) {
                    s7 = new LazyValueProvider(24);
                    composerImpl.updateRememberedValue(s7);
                }
                // The saved Boolean chooses the screen: false composes studioScreen and true
                // composes entryScreen. LazyValueProvider(24) is the function passed to
                // rememberSaveable for this value.
                MutableState rememberSaveable = (MutableState) FrameComposables2.rememberSaveable(objArr, (Function0) s7, composerImpl, 48);
                Object s3 = composerImpl.rememberedValue();
                if (s3 == composerEmpty) {
                    // A plain remembered flag that starts false. ResultHandler receives it, and
                    // the loading indicator is shown while it is true.
                    s3 = RememberedState.mutableStateOf(Boolean.FALSE);
                    composerImpl.updateRememberedValue(s3);
                }
                State rememberSaveable2 = (MutableState) s3;
                boolean h2 = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(pasPhotoViewModel) | composerImpl.changedInstance(appState);
                Object s4 = composerImpl.rememberedValue();
                if (h2 || s4 == composerEmpty) {
                    s4 = new ResultHandler(coroutineScope, rememberSaveable2, pasPhotoViewModel, appState, 1);
                    composerImpl.updateRememberedValue(s4);
                }
                // The launcher built around ResultHandler is wrapped in LauncherAction below,
                // whose cache is keyed on this launcher instance d.
                Function0 d = TaskAwaiter.rememberLauncher(1, (Function1) s4, composerImpl, 6);

                if (!((Boolean) rememberSaveable.getValue()).booleanValue()) {
                    // Each branch opens a replace group with its own key and closes it with
                    // end(false), so switching screens swaps the whole group instead of mixing the
                    // remembered slots of the two branches.
                    composerImpl.startReplaceGroup(1161138818);
                    ImageState value = (ImageState) c3.getValue();
                    boolean h3 = composerImpl.changed(c3) | composerImpl.changed(rememberSaveable);
                    Object s5 = composerImpl.rememberedValue();
                    if (h3 || s5 == composerEmpty) {
                        s5 = new StateToggleAction(c3, rememberSaveable, 1);
                        composerImpl.updateRememberedValue(s5);
                    }
                    Function0 function02 = (Function0) s5;

                    boolean h4 = composerImpl.changedInstance(pasPhotoViewModel);
                    Object s6_2 = composerImpl.rememberedValue();
                    if (h4 || s6_2 == composerEmpty) {
                        s6_2 = new ViewModelAction2(pasPhotoViewModel, 0);
                        composerImpl.updateRememberedValue(s6_2);
                    }
                    Function0 function03 = (Function0) s6_2;

                    boolean h5 = composerImpl.changedInstance(photoBoothViewModel);
                    Object s7_2 = composerImpl.rememberedValue();
                    if (h5 || s7_2 == composerEmpty) {
                        // The two StoreAction instances differ only in their int argument, 5 and
                        // 6, and sit in separate remembered slots, so neither replaces the other.
                        s7_2 = new StoreAction(photoBoothViewModel, 5);
                        composerImpl.updateRememberedValue(s7_2);
                    }
                    Function0 function04 = (Function0) s7_2;

                    boolean h6 = composerImpl.changedInstance(photoBoothViewModel);
                    Object s8 = composerImpl.rememberedValue();
                    if (h6 || s8 == composerEmpty) {
                        s8 = new StoreAction(photoBoothViewModel, 6);
                        composerImpl.updateRememberedValue(s8);
                    }
                    Function0 function05 = (Function0) s8;

                    boolean h7 = composerImpl.changed(d);
                    Object s9 = composerImpl.rememberedValue();
                    if (h7 || s9 == composerEmpty) {
                        s9 = new LauncherAction(0, d);
                        composerImpl.updateRememberedValue(s9);
                    }
                    // The studio screen receives the current ImageState and six callbacks. The
                    // last callback is the LauncherAction that reaches the launcher created above.
                    StudioComposables.studioScreen(value, function02, function03, function04, function05, function0, (Function0) s9, composerImpl, 0);

                    // The indicator is emitted inside the studio branch after the screen, so it
                    // appears only when the studio is showing and ResultHandler's flag is true.
                    if (((Boolean) rememberSaveable2.getValue()).booleanValue()) {
                        composerImpl.startReplaceGroup(1162124835);
                        TaskAwaiter.loadingIndicator(0, 1, composerImpl, 54);
                        composerImpl.end(false);
                    } else {
                        // An empty group with its own key keeps the slot structure balanced when
                        // the indicator is not shown.
                        composerImpl.startReplaceGroup(1162241116);
                        composerImpl.end(false);
                    }
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(1162304387);
                    boolean h8 = composerImpl.changedInstance(appState);
                    Object s17 = composerImpl.rememberedValue();
                    if (h8 || s17 == composerEmpty) {
                        s17 = new NavRouteAction(appState, 20);
                        composerImpl.updateRememberedValue(s17);
                    }
                    // entryScreen gets the view model, a NavRouteAction built on appState, and the
                    // shared NavigateAction.
                    EntryComposables.entryScreen(pasPhotoViewModel, (Function0) s17, function0, composerImpl, 8);

                    boolean h9 = composerImpl.changedInstance(pasPhotoViewModel);
                    Object s18 = composerImpl.rememberedValue();
                    if (h9 || s18 == composerEmpty) {
                        s18 = new ViewModelDisposer(pasPhotoViewModel, 0);
                        composerImpl.updateRememberedValue(s18);
                    }
                    // The disposable effect is keyed on the constant unitValue, so its key never
                    // changes while the entry branch stays composed.
                    Effects.disposableEffect(unitValue, (Function1) s18, composerImpl);
                    composerImpl.end(false);
                }

                // The purchase result is read after both branches, so this effect is composed
                // whichever screen is up. It is keyed on the current result, and its task holds
                // both view models and the result state.
                PurchaseResult purchaseResult = (PurchaseResult) c5.getValue();
                boolean h10 = composerImpl.changed(c5) | composerImpl.changedInstance(photoBoothViewModel) | composerImpl.changedInstance(pasPhotoViewModel);
                Object s19 = composerImpl.rememberedValue();
                if (h10 || s19 == composerEmpty) {
                    s19 = new PurchaseEffectTask(photoBoothViewModel, pasPhotoViewModel, c5, null, 3);
                    composerImpl.updateRememberedValue(s19);
                }
                Effects.launchedEffect(composerImpl, (BinaryLambda) s19, purchaseResult);

                // The store sheet is only shown while one of its two modes is requested
                if (!((StoreUiState) c4.getValue()).storeVisible && !((StoreUiState) c4.getValue()).tokenPacksOnly) {
                    composerImpl.startReplaceGroup(1165901596);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(1164266935);
                    List value1 = (List) c6.getValue();
                    List value2 = (List) c7.getValue();
                    PurchaseResult value3 = (PurchaseResult) c5.getValue();
                    SubscriptionInfo value4 = (SubscriptionInfo) c9.getValue();
                    List value5 = (List) c8.getValue();
                    StoreMode storeMode = ((StoreUiState) c4.getValue()).tokenPacksOnly ? StoreMode.TokenPacksOnly : StoreMode.Full;

                    boolean h11 = composerImpl.changedInstance(photoBoothViewModel);
                    Object s20 = composerImpl.rememberedValue();
                    if (h11 || s20 == composerEmpty) {
                        s20 = new StoreAction(photoBoothViewModel, 4);
                        composerImpl.updateRememberedValue(s20);
                    }
                    Function0 function09 = (Function0) s20;

                    boolean h12 = composerImpl.changedInstance(context) | composerImpl.changedInstance(photoBoothViewModel);
                    Object s21 = composerImpl.rememberedValue();
                    if (h12 || s21 == composerEmpty) {
                        s21 = new ContextAction(context, photoBoothViewModel, 0);
                        composerImpl.updateRememberedValue(s21);
                    }
                    Function1 function13 = (Function1) s21;

                    boolean h13 = composerImpl.changedInstance(photoBoothViewModel);
                    Object s22 = composerImpl.rememberedValue();
                    if (h13 || s22 == composerEmpty) {
                        // The method references to getFormattedPrice and
                        // getSubscriptionOfferPresentation are cached as FunctionRef objects, so
                        // the sheet receives the same Function1 instances until
                        // photoBoothViewModel changes.
                        s22 = new FunctionRef(1, photoBoothViewModel, PhotoBoothViewModel.class, "getFormattedPrice",
                                "getFormattedPrice(Ljava/lang/String;)Ljava/lang/String;", 0, 3);
                        composerImpl.updateRememberedValue(s22);
                    }
                    Function1 formattedPrice = (Function1) (ReflectedFunction) s22;

                    boolean h14 = composerImpl.changedInstance(photoBoothViewModel);
                    Object s23 = composerImpl.rememberedValue();
                    if (h14 || s23 == composerEmpty) {
                        s23 = new FunctionRef(1, photoBoothViewModel, PhotoBoothViewModel.class, "getSubscriptionOfferPresentation",
                                "getSubscriptionOfferPresentation(Ljava/lang/String;)Lcom/examplevendor/photobooth/data/repository/BillingRepository$SubscriptionOfferPresentation;",
                                0, 4);
                        composerImpl.updateRememberedValue(s23);
                    }
                    // Products, purchase result, subscription info and extra products all come
                    // from the States collected at the top of this case. The mode comes from the
                    // check above.
                    StoreSheets.storeSheet(value1, value2, value3, value4, value5, storeMode, function09, function13, formattedPrice,
                            (Function1) (ReflectedFunction) s23, composerImpl, SubscriptionInfo.$stable << 9, 0);
                    composerImpl.end(false);
                }
                return unitValue;
            }
            case 1: {
                // Case 1 unpacks the fields in the layout the third constructor stores them.
                State state = (MutableState) capturedObj2;
                SessionController sessionController = (SessionController) capturedObj3;
                AppState appState = (AppState) capturedObj1;
                AnimatedScope animatedScope = (AnimatedScope) captured_obj1;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) captured_obj2;
                Composer composer = (Composer) captured_obj3;
                ((Integer) captured_obj4).getClass();
                animatedScope.getClass();
                navBackStackEntry.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                Object s = composerImpl.rememberedValue();
                if (s == composerEmpty) {
                    s = RememberedState.mutableStateOf(Boolean.FALSE);
                    composerImpl.updateRememberedValue(s);
                }
                // flagState is remembered once, starts false, and is shared by the navigation task
                // and the back handler.
                MutableState flagState = (MutableState) s;
                Boolean value = (Boolean) state.getValue();
                Object value1 = flagState.getValue();
                boolean changed = composerImpl.changed(state) | composerImpl.changedInstance(sessionController) | composerImpl.changedInstance(appState);
                Object s2 = composerImpl.rememberedValue();
                if (changed || s2 == composerEmpty) {
                    s2 = new NavigationEffectTask(flagState, sessionController, appState, state, null, 2);
                    composerImpl.updateRememberedValue(s2);
                }
                // The current Boolean of the captured state and flagState's value both go to
                // Effects.launchedEffectPair, together with the cached NavigationEffectTask, which
                // also holds flagState, sessionController, appState and the state itself.
                Effects.launchedEffectPair(value, value1, (BinaryLambda) s2, composerImpl);
                Object s3 = composerImpl.rememberedValue();
                if (s3 == composerEmpty) {
                    // The StateSetter is cached with no inputs to check, so the back handler keeps
                    // one callback bound to flagState for as long as this slot lives.
                    s3 = new StateSetter(flagState, 15);
                    composerImpl.updateRememberedValue(s3);
                }
                BackHandlers.backHandler((Function0) s3, composerImpl, 6);
                return unitValue;
            }
            case 2: {
                // Case 2 expects a FlowController in captured2, an AppState in captured1 and a
                // State holding FlowUiState in captured3.
                FlowController flowController = (FlowController) capturedObj2;
                AppState appState = (AppState) capturedObj1;
                State state = (State) capturedObj3;
                AnimatedScope animatedScope = (AnimatedScope) captured_obj1;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) captured_obj2;
                Composer composer = (Composer) captured_obj3;
                ((Integer) captured_obj4).getClass();
                animatedScope.getClass();
                navBackStackEntry.getClass();
                ScreenSetup.apply(composer, 0);
                // The message comes from the FlowUiState current at this composition. The
                // FlowAction callback below is rebuilt only when flowController or appState
                // changes.
                String message = ((FlowUiState) state.getValue()).message;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                boolean changed = composerImpl.changedInstance(flowController) | composerImpl.changedInstance(appState);
                Object s = composerImpl.rememberedValue();
                if (changed || s == composerEmpty) {
                    s = new FlowAction(flowController, appState, 1);
                    composerImpl.updateRememberedValue(s);
                }
                MessageScreens.messageScreen(message, (Function0) s, null, null, composerImpl, 0);
                return unitValue;
            }
            case 3: {
                // Case 3 expects a Palette, a FrameCatalogItem and a List in captured1, captured2
                // and captured3.
                Palette palette = (Palette) capturedObj1;
                FrameCatalogItem item = (FrameCatalogItem) capturedObj2;
                List list = (List) capturedObj3;
                VisibilityScope visibilityScope = (VisibilityScope) captured_obj1;
                ((Boolean) captured_obj2).getClass();
                Composer composer = (Composer) captured_obj3;
                int intValue = (Integer) captured_obj4;
                visibilityScope.getClass();
                // The masked flag bits and the low bit go to shouldExecute. That call decides
                // whether the body runs or the whole group is skipped with skipToGroupEnd.
                boolean changed = (intValue & 0x81) != 128;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i, changed)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // The outer box uses SizeModifiers.fillFraction with 1.0 and a center-aligned
                    // box policy, and both are set on the node below.
                    Modifier modifier = SizeModifiers.fillFraction(modifierCompanion, 1.0F);
                    LayoutPolicy policy = BoxLayouts.boxPolicy(Alignments.center, false);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionRef localMap = composerImpl.currentLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
                    UiNodes.FACTORY.getClass();
                    // Emits the layout node that hosts the card and its badge
                    composerImpl.startReusableNode();
                    // A new node is created only while the composer is inserting. On later passes
                    // the existing node is reused and the setters below update it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composerImpl.useNode();
                    }
                    // Policy, local map, key hash and modifier are set before the children are
                    // emitted, and end(true) closes the node group opened by startReusableNode.
                    Updater.set(composerImpl, ComposeNodeSetters.SET_POLICY, policy);
                    Updater.set(composerImpl, ComposeNodeSetters.SET_LOCAL_MAP, localMap);
                    Integer integer = hashCode;
                    Updater.set(composerImpl, ComposeNodeSetters.SET_KEY_HASH, integer);
                    Updater.syncKeyHash(composerImpl);
                    Updater.set(composerImpl, ComposeNodeSetters.SET_MODIFIER, materialized);
                    // The card surface uses an 8-unit rounded shape and shows CatalogItemContent
                    // built from the item and the list.
                    Surfaces.surface(null, Shapes.rounded(8.0F), 0L, 0L, 0.0F, 14.0F, null,
                            ComposableLambdas.composableLambda(-1987729872, new CatalogItemContent(item, 13, list), composerImpl), composerImpl, 12779520, 93);
                    RoundShape circle = Shapes.CIRCLE;
                    long accentColor = palette.accentColor;
                    BoxAlignment topEnd = Alignments.topEnd;
                    // The badge is a circle in palette.accentColor, aligned to the box's top-end
                    // corner and shifted by -10 on both axes.
                    Surfaces.surface(OffsetModifiers.offset(BoxScopes.INSTANCE.align(modifierCompanion, topEnd), -10.0F, -10.0F), circle, accentColor, 0L, 0.0F, 0.0F, null,
                            ComposableLambdas.composableLambda(-1943182055, new BadgeContent(palette, 1), composerImpl), composerImpl, 12582912, 120);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                // The default case expects a SessionController in captured1, a CoroutineScope in
                // captured2 and a State holding a String in captured3. It draws one option row.
                CoroutineScope coroutineScope = (CoroutineScope) capturedObj2;
                SessionController sessionController = (SessionController) capturedObj1;
                State state = (State) capturedObj3;
                ListItemScope itemScope = (ListItemScope) captured_obj1;
                int index = (Integer) captured_obj2;
                Composer composer = (Composer) captured_obj3;
                int flags = (Integer) captured_obj4;
                itemScope.getClass();
                // When bits 0x30 of the flags are clear, changedInt(index) adds either 32 or 16,
                // so the skip check below takes index into account.
                if ((flags & 0x30) == 0) {
                    flags |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
                }
                boolean changed = (flags & 0x91) != 144;
                int i = 1 & flags;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i, changed)) {
                    // index selects an entry of Options.ALL and has to fall within that list's
                    // bounds.
                    Option option = (Option) Options.ALL.get(index);
                    String label = option.label;
                    // The row is marked selected only when the state's current string equals
                    // option.key.
                    boolean selected = ObjectsUtil.areEqual((String) state.getValue(), option.key);
                    boolean changed1 = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(sessionController) | composerImpl.changed(option);
                    Object s = composerImpl.rememberedValue();
                    if (changed1 || s == composerEmpty) {
                        // OptionSelectAction captures the scope, the controller and this option.
                        // It is rebuilt when any of them changes, so each row's callback refers to
                        // its own option.
                        s = new OptionSelectAction(coroutineScope, sessionController, option, 11);
                        composerImpl.updateRememberedValue(s);
                    }
                    OptionRows.optionRow(label, selected, (Function0) s, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
