/*
 * Renders one entry of the dashboard overview. invoke receives an OverviewItem, a composer and
 * change flags, decides whether the entry must be composed, and then switches on the item's kind
 * to call one of eight section composables, or emits an empty group for any other kind. Every
 * value the sections need is captured once in the constructor and kept in final fields. Callbacks
 * built from those fields are cached in the composer's remembered slots and rebuilt only when one
 * of their inputs reports a change, so repeated compositions reuse the same callback objects.
 */
package unnamed;

import android.content.Context;

import com.norvilor.photobooth.data.database.EventEntity;
import com.norvilor.photobooth.data.repository.SubscriptionInfo;

import java.util.List;

public final class OverviewScreenContent implements ThreeArgFunction {
    /**
     * Dashboard snapshot; cases 0, 1, 2 and 5 read its active event, event list, archive flag or
     * subscription info.
     */
    public final DashboardUiState $overviewData;
    public final DashboardViewModel $viewModel;
    public final CoroutineScope $navigator;
    public final Function0 $onAction;
    public final Function1 $onDismiss;
    public final Function0 $onShare;
    public final boolean $showActions;
    public final Function0 $onCategory;
    public final Function1 $onItemClick;
    public final Function0 $onReorder;
    public final Function0 $onRemove;
    public final Function0 $onEdit;
    public final PhotoBoothViewModel $tracker;
    public final boolean $isLoading;
    public final String $title;
    /**
     * This and the other StateHolder5 fields are read through getValue during composition, and
     * case 0 also uses them as change keys for cached callbacks.
     */
    public final StateHolder5 $uiState;
    public final Context $context;
    public final AppViewModel $repository;
    public final AppSettings $settings;
    public final Function1 $onDeleteItem;
    public final Function1 $onRename;
    public final StateHolder5 $themeState;
    public final Function0 $onPreview;
    public final StateHolder5 $pricingState;
    public final float $scale;
    public final Function0 $onClickItem;
    public final Function1 $onLongPress;
    public final Function1 $onRefresh;
    public final boolean $isCompact;
    public final boolean $isHighlighted;
    public final Function0 $onDismissDialog;
    public final Function1 $onPrint;
    public final Function0 $onSubmit;
    public final Function1 $onRetry;
    public final Function0 $onSkip;
    public final Function1 $onLock;
    public final Function0 $onUnlock;
    public final Function1 $onSwipe;
    public final Function0 $onFocus;
    /**
     * Passed unchanged to the studio section in case 7.
     */
    public final int $count;
    public final StateHolder5 $itemsFlow;
    public final StateHolder5 $selectedFlow;
    public final StateHolder5 $draftFlow;

    /**
     * Only stores the captured values, with no null checks. The MutableStateHolder arguments fit
     * the StateHolder5 fields, so MutableStateHolder must be a subtype of StateHolder5.
     */
    public OverviewScreenContent(DashboardUiState dashboardUiState, DashboardViewModel dashboardViewModel,
                          CoroutineScope coroutineScope, Function0 function0, Function1 function1,
                          Function0 function02, boolean z, Function0 function03, Function1 function12,
                          Function0 function04, Function0 function05, Function0 function06, PhotoBoothViewModel photoBoothViewModel,
                          boolean z2, String str, MutableStateHolder stateHolder5, Context context, AppViewModel appViewModel, AppSettings appSettings,
                          Function1 function13, Function1 function14, MutableStateHolder stateHolder52, Function0 function07,
                          MutableStateHolder stateHolder53, float f, Function0 function08, Function1 function15, Function1 function16,
                          boolean z3, boolean z4, Function0 function09, Function1 function110, Function0 function010,
                          Function1 function111, Function0 function011, Function1 function112,
                          Function0 function012, Function1 function113, Function0 function013, int i,
                          MutableStateHolder stateHolder54, MutableStateHolder stateHolder55, MutableStateHolder stateHolder56) {
        this.$overviewData = dashboardUiState;
        this.$viewModel = dashboardViewModel;
        this.$navigator = coroutineScope;
        this.$onAction = function0;
        this.$onDismiss = function1;
        this.$onShare = function02;
        this.$showActions = z;
        this.$onCategory = function03;
        this.$onItemClick = function12;
        this.$onReorder = function04;
        this.$onRemove = function05;
        this.$onEdit = function06;
        this.$tracker = photoBoothViewModel;
        this.$isLoading = z2;
        this.$title = str;
        this.$uiState = stateHolder5;
        this.$context = context;
        this.$repository = appViewModel;
        this.$settings = appSettings;
        this.$onDeleteItem = function13;
        this.$onRename = function14;
        this.$themeState = stateHolder52;
        this.$onPreview = function07;
        this.$pricingState = stateHolder53;
        this.$scale = f;
        this.$onClickItem = function08;
        this.$onLongPress = function15;
        this.$onRefresh = function16;
        this.$isCompact = z3;
        this.$isHighlighted = z4;
        this.$onDismissDialog = function09;
        this.$onPrint = function110;
        this.$onSubmit = function010;
        this.$onRetry = function111;
        this.$onSkip = function011;
        this.$onLock = function112;
        this.$onUnlock = function012;
        this.$onSwipe = function113;
        this.$onFocus = function013;
        this.$count = i;
        this.$itemsFlow = stateHolder54;
        this.$selectedFlow = stateHolder55;
        this.$draftFlow = stateHolder56;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The casts throw ClassCastException on mismatched argument types, and unboxing p3 throws
        // NullPointerException if it is null.
        OverviewItem overviewItem = (OverviewItem) p1;
        Composer composer = (Composer) p2;
        int i = (Integer) p3;
        // getClass fails with NullPointerException for a null item before any composer work
        // starts.
        overviewItem.getClass();
        // When neither bit of mask 6 is set, the caller gave no change information for the item,
        // so the composer is asked directly and records 4 for changed or 2 for unchanged. Example:
        // a caller passing 16 with an unchanged item gives 18, and 18 & 19 equals 18, so
        // composition may be skipped. Passing 0 with a changed item gives 4, and the body always
        // runs.
        if ((i & 6) == 0) {
            i |= ((ComposerImpl) composer).changed(overviewItem) ? 4 : 2;
        }
        // Composition of the item may be skipped when nothing it depends on has changed
        boolean shouldCompose = (i & 19) != 18;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Bit 1 and the computed flag go to shouldExecute. When it returns false, the else branch
        // skips the whole group.
        if (composerImpl.shouldExecute(i & 1, shouldCompose)) {
            // A remembered slot holding this sentinel has never been written, so each cache below
            // builds its callback on the first composition even when no input reports a change.
            ComposeIntrinsic composeIntrinsic = ComposerEmpty.EMPTY;
            // Every case opens a group with its own key and closes it before break, so the group
            // structure stays balanced whatever kind arrives.
            switch (overviewItem.kind) {
                case 0: {
                    // rememberedValue takes no key, so slots are read by position. Each case must
                    // perform its remember steps in the same order on every composition, or a
                    // cached value would be paired with the wrong callback.
                    composerImpl.startRestartGroup(59938610);
                    EventEntity eventEntity = this.$overviewData.activeEvent;
                    List list = this.$overviewData.events;
                    // The three flow values are read fresh on each composition rather than cached.
                    List list2 = (List) this.$itemsFlow.getValue();
                    List list3 = (List) this.$selectedFlow.getValue();
                    List list4 = (List) this.$draftFlow.getValue();
                    // The saveOverviewShortcuts function reference is rebuilt only when the view
                    // model instance changes. It is passed on below as a one-argument callback.
                    boolean z = composerImpl.changedInstance(this.$viewModel);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (z || rememberedValue == composeIntrinsic) {
                        rememberedValue = new ActionDispatcher3(1, this.$viewModel, DashboardViewModel.class, "saveOverviewShortcuts",
                                "saveOverviewShortcuts(Ljava/util/List;)V", 0, 12);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    FunctionAttributes functionReference = (FunctionAttributes) rememberedValue;
                    ScreenState screenState = (ScreenState) this.$uiState.getValue();
                    ThemeConfig themeConfig = (ThemeConfig) this.$themeState.getValue();

                    // The non-short-circuit | makes every change check run on each pass, not just
                    // up to the first one that reports true.
                    z = composerImpl.changedInstance(this.$navigator) | composerImpl.changedInstance(this.$viewModel) | composerImpl.changed(this.$onAction) | composerImpl.changed(this.$onDismiss);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (z || rememberedValue2 == composeIntrinsic) {
                        // This uses the same four captures as the lambda below but a different
                        // final selector, 0 here and 2 there, and each one has its own remembered
                        // slot.
                        rememberedValue2 = new OverviewSlotLambda(this.$navigator, this.$viewModel, this.$onAction, this.$onDismiss, 0);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    Function1 function13 = (Function1) rememberedValue2;

                    z = composerImpl.changedInstance(this.$navigator) | composerImpl.changedInstance(this.$viewModel) | composerImpl.changed(this.$onAction) | composerImpl.changed(this.$onDismiss);
                    rememberedValue2 = composerImpl.rememberedValue();
                    if (z || rememberedValue2 == composeIntrinsic) {
                        rememberedValue2 = new OverviewSlotLambda(this.$navigator, this.$viewModel, this.$onAction, this.$onDismiss, 2);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    Function1 function14 = (Function1) rememberedValue2;

                    z = composerImpl.changed(this.$onItemClick);
                    rememberedValue2 = composerImpl.rememberedValue();
                    if (z || rememberedValue2 == composeIntrinsic) {
                        // Three CallbackHolder instances wrap the same onItemClick with selectors
                        // 4, 5 and 6; cases 2 and 5 use selectors 2 and 3 on the same callback.
                        rememberedValue2 = new CallbackHolder(this.$onItemClick, 4);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function07 = (Function0) rememberedValue2;

                    z = composerImpl.changed(this.$onItemClick);
                    rememberedValue2 = composerImpl.rememberedValue();
                    if (z || rememberedValue2 == composeIntrinsic) {
                        rememberedValue2 = new CallbackHolder(this.$onItemClick, 5);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function08 = (Function0) rememberedValue2;

                    z = composerImpl.changed(this.$onItemClick);
                    rememberedValue2 = composerImpl.rememberedValue();
                    if (z || rememberedValue2 == composeIntrinsic) {
                        rememberedValue2 = new CallbackHolder(this.$onItemClick, 6);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function09 = (Function0) rememberedValue2;

                    z = composerImpl.changedInstance(this.$viewModel) | composerImpl.changed(this.$onEdit) | composerImpl.changedInstance(this.$tracker);
                    rememberedValue2 = composerImpl.rememberedValue();
                    if (z || rememberedValue2 == composeIntrinsic) {
                        // Rebuilt whenever the view model, onEdit or tracker changes, which
                        // matches the three values it captures.
                        rememberedValue2 = new ActionDispatcher2(this.$viewModel, this.$onEdit, this.$tracker);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function010 = (Function0) rememberedValue2;

                    // The reference cached above is cast again so it can be passed where a
                    // Function1 is expected.
                    Function1 function15 = (Function1) functionReference;
                    z = composerImpl.changedInstance(this.$viewModel);
                    rememberedValue2 = composerImpl.rememberedValue();
                    if (z || rememberedValue2 == composeIntrinsic) {
                        rememberedValue2 = new ActionRunner3(this.$viewModel, 1);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function012 = (Function0) rememberedValue2;

                    // The change key is the uiState holder, not its current value, so the invoker
                    // is reused while the same holder and context stay in place.
                    z = composerImpl.changed(this.$uiState);
                    Context context = this.$context;
                    z |= composerImpl.changedInstance(context);
                    rememberedValue2 = composerImpl.rememberedValue();
                    if (z || rememberedValue2 == composeIntrinsic) {
                        rememberedValue2 = new ContextValueInvoker(this.$uiState, context, 0);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function013 = (Function0) rememberedValue2;

                    z = composerImpl.changed(this.$uiState);
                    // The local is reused by the pricing callback further down, so both of them
                    // key on the same repository instance.
                    AppViewModel appViewModel = this.$repository;
                    z |= composerImpl.changedInstance(appViewModel);
                    rememberedValue2 = composerImpl.rememberedValue();
                    if (z || rememberedValue2 == composeIntrinsic) {
                        rememberedValue2 = new ActionThunk(this.$uiState, 4, appViewModel);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function014 = (Function0) rememberedValue2;

                    // The seven change checks match the seven values passed to the handler, so a
                    // change to any captured input rebuilds it.
                    z = composerImpl.changedInstance(this.$settings) | composerImpl.changedInstance(context) | composerImpl.changed(this.$onCategory) | composerImpl.changed(this.$onReorder) | composerImpl.changed(this.$overviewData) | composerImpl.changed(this.$onDeleteItem) | composerImpl.changedInstance(this.$tracker);
                    rememberedValue2 = composerImpl.rememberedValue();
                    if (z || rememberedValue2 == composeIntrinsic) {
                        rememberedValue2 = new BoothActionHandler(this.$settings, this.$onCategory, this.$onReorder, this.$overviewData, this.$onDeleteItem, this.$tracker, context);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    Function1 function16 = (Function1) rememberedValue2;

                    z = composerImpl.changedInstance(this.$viewModel) | composerImpl.changed(this.$onItemClick);
                    rememberedValue2 = composerImpl.rememberedValue();
                    if (z || rememberedValue2 == composeIntrinsic) {
                        rememberedValue2 = new CaptureLambda(this.$viewModel, 8, this.$onItemClick);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    Function1 function17 = (Function1) rememberedValue2;

                    z = composerImpl.changedInstance(this.$viewModel);
                    rememberedValue2 = composerImpl.rememberedValue();
                    if (z || rememberedValue2 == composeIntrinsic) {
                        // SwitchAction selector 0 is used here; case 1 creates selectors 1, 2 and
                        // 3 on the same view model.
                        rememberedValue2 = new SwitchAction(this.$viewModel, 0);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    Function1 function18 = (Function1) rememberedValue2;

                    z = composerImpl.changed(this.$themeState) | composerImpl.changed(this.$onPreview);
                    StateHolder5 stateHolder53 = this.$pricingState;
                    // Five inputs decide whether this callback is rebuilt: the theme and pricing
                    // holders, onPreview, onItemClick and the repository.
                    boolean z2 = z | composerImpl.changed(stateHolder53) | composerImpl.changed(this.$onItemClick) | composerImpl.changedInstance(appViewModel);
                    rememberedValue2 = composerImpl.rememberedValue();
                    if (z2 || rememberedValue2 == composeIntrinsic) {
                        rememberedValue2 = new MultiActionLambda2(this.$onPreview, this.$onItemClick, appViewModel, this.$themeState, stateHolder53, 3);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function019 = (Function0) rememberedValue2;

                    // Callbacks go to the screen in the order its parameters expect. One slot is
                    // passed as null, and the trailing 0 adds no change information for the
                    // callee.
                    OverviewScreenKt.overviewScreen(eventEntity, list, function13, function14, this.$onShare, this.$showActions, this.$onCategory, function07, this.$onReorder, function08, function09, this.$onRemove, function010, list4, function15, this.$isLoading, function012, screenState, this.$title, function013, function014, function16, function17, list2, function18, list3, this.$onRename, null, themeConfig, function019, this.$scale, composerImpl, 0);
                    // Closes the group opened for this case; skipping it would leave the
                    // composer's group nesting unbalanced.
                    composerImpl.endReplaceableGroup(false);
                    break;
                }

                case 1: {
                    composerImpl.startRestartGroup(556284110);
                    List list5 = this.$overviewData.events;
                    // Same key set as the overview lambdas in case 0, with selector 1.
                    boolean z3 = composerImpl.changedInstance(this.$navigator) | composerImpl.changedInstance(this.$viewModel) | composerImpl.changed(this.$onAction) | composerImpl.changed(this.$onDismiss);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (z3 || rememberedValue3 == composeIntrinsic) {
                        rememberedValue3 = new OverviewSlotLambda(this.$navigator, this.$viewModel, this.$onAction, this.$onDismiss, 1);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    Function1 function15 = (Function1) rememberedValue3;

                    z3 = composerImpl.changedInstance(this.$viewModel);
                    rememberedValue3 = composerImpl.rememberedValue();
                    if (z3 || rememberedValue3 == composeIntrinsic) {
                        rememberedValue3 = new SwitchAction(this.$viewModel, 1);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    Function1 function16 = (Function1) rememberedValue3;

                    // Archive visibility comes directly from the snapshot, not from a cached
                    // value.
                    boolean z4 = this.$overviewData.showArchived;
                    z3 = composerImpl.changedInstance(this.$viewModel);
                    rememberedValue3 = composerImpl.rememberedValue();
                    if (z3 || rememberedValue3 == composeIntrinsic) {
                        rememberedValue3 = new SwitchAction(this.$viewModel, 2);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    Function1 function17 = (Function1) rememberedValue3;

                    z3 = composerImpl.changedInstance(this.$viewModel);
                    rememberedValue3 = composerImpl.rememberedValue();
                    if (z3 || rememberedValue3 == composeIntrinsic) {
                        rememberedValue3 = new SwitchAction(this.$viewModel, 3);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    Function1 function18 = (Function1) rememberedValue3;

                    z3 = composerImpl.changedInstance(this.$viewModel);
                    rememberedValue3 = composerImpl.rememberedValue();
                    if (z3 || rememberedValue3 == composeIntrinsic) {
                        rememberedValue3 = new ActionRunner3(this.$viewModel, 0);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function019 = (Function0) rememberedValue3;

                    // The compact and highlighted flags and the scale come from captured fields
                    // rather than composition state.
                    BoothSectionsKt.eventsSection(list5, function15, this.$onClickItem, this.$onLongPress, this.$onDeleteItem, function16, this.$onRefresh, z4, function17, function18, this.$isCompact, this.$isHighlighted, function019, this.$scale, composerImpl, 0);
                    composerImpl.endReplaceableGroup(false);
                    break;
                }

                case 2: {
                    composerImpl.startRestartGroup(65869902);
                    // Subscription status is queried from the repository on every composition of
                    // this case and is never cached.
                    boolean z5 = this.$viewModel.subscriptionRepository.isSubscribed();
                    SubscriptionInfo subscriptionInfo = this.$overviewData.subscriptionInfo;
                    boolean z6 = composerImpl.changed(this.$onItemClick);
                    Object obj4 = composerImpl.rememberedValue();
                    if (z6 || obj4 == composeIntrinsic) {
                        obj4 = new CallbackHolder(this.$onItemClick, 2);
                        composerImpl.updateRememberedValue(obj4);
                    }

                    // The cached holder with selector 2 is the only callback rebuilt here; the
                    // others are passed straight from fields.
                    SettingsUi.settingsSection(subscriptionInfo, (Function0) obj4, this.$onRemove, this.$onReorder, this.$onDismissDialog, this.$onEdit, z5, this.$onCategory, this.$tracker, this.$scale, null, composerImpl, 0);
                    composerImpl.endReplaceableGroup(false);
                    break;
                }

                case 3:
                    composerImpl.startRestartGroup(556336918);
                    // This case caches nothing and hands the view model and scale straight to the
                    // progress section.
                    ProgressSpinners.progressSection(this.$viewModel, this.$scale, composerImpl, 0);
                    composerImpl.endReplaceableGroup(false);
                    break;

                case 4: {
                    composerImpl.startRestartGroup(556343193);
                    boolean z7 = composerImpl.changed(this.$onLock);
                    Object obj5 = composerImpl.rememberedValue();
                    if (z7 || obj5 == composeIntrinsic) {
                        // The onLock callback is wrapped with selector 16 and rebuilt only when
                        // onLock itself changes.
                        obj5 = new ForwardingCallback(this.$onLock, 16);
                        composerImpl.updateRememberedValue(obj5);
                    }

                    FrameComposables.frameSection(this.$onPrint, this.$onSubmit, this.$onRetry, this.$onSkip, (Function1) obj5, this.$isCompact, this.$scale, null, null, null, composerImpl, 0);
                    composerImpl.endReplaceableGroup(false);
                    break;
                }

                case 5: {
                    composerImpl.startRestartGroup(67333753);
                    SubscriptionInfo subscriptionInfo2 = this.$overviewData.subscriptionInfo;
                    boolean z8 = composerImpl.changed(this.$onItemClick);
                    Object obj6 = composerImpl.rememberedValue();
                    if (z8 || obj6 == composeIntrinsic) {
                        // Selector 3 on onItemClick separates this holder from the one built in
                        // case 2.
                        obj6 = new CallbackHolder(this.$onItemClick, 3);
                        composerImpl.updateRememberedValue(obj6);
                    }

                    SubscriptionSectionKt.subscriptionSection(subscriptionInfo2, this.$onPreview, (Function0) obj6, this.$scale, null, composerImpl, 0);
                    composerImpl.endReplaceableGroup(false);
                    break;
                }

                case 6:
                    composerImpl.startRestartGroup(556373775);
                    // Both callbacks and the scale come straight from fields, so nothing needs a
                    // remembered slot.
                    ButtonRows.buttonRow(this.$onUnlock, this.$onSwipe, this.$scale, null, composerImpl, 0);
                    composerImpl.endReplaceableGroup(false);
                    break;

                case 7: {
                    composerImpl.startRestartGroup(68018357);
                    ((BoothState) composerImpl.consume(BoothLocals.Current)).getClass();
                    boolean z9 = composerImpl.changedInstance(this.$tracker);
                    Object obj7 = composerImpl.rememberedValue();
                    if (z9 || obj7 == composeIntrinsic) {
                        // Cached per tracker instance with selector 10.
                        obj7 = new ViewModelLambda(this.$tracker, 10);
                        composerImpl.updateRememberedValue(obj7);
                    }

                    StudioScreensKt.studioSection(this.$onFocus, this.$onSubmit, (Function0) obj7, this.$count, 152.0f, composerImpl, 0);
                    composerImpl.endReplaceableGroup(false);
                    break;
                }

                default:
                    // Unknown kinds still open and close a group, so the composer sees a
                    // consistent structure and nothing is drawn.
                    composerImpl.startRestartGroup(68427340);
                    composerImpl.endReplaceableGroup(false);
                    break;
            }
        } else {
            // Reached when shouldExecute says the previous output can be reused; the composer
            // jumps past this group's contents.
            composerImpl.skipToGroupEnd();
        }
        // The result is always Unit, whichever branch ran.
        return Unit.INSTANCE;
    }
}
