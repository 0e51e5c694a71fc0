/*
 * Holds several unrelated Compose content bodies in one class and picks one by kind: 0 to 6 each
 * have their own case, and any other value falls to the default shoot-mode chip. The two captured
 * values first and second, and the four invoke arguments, are cast to different types in each
 * case, so a caller must build the object with the kind that matches what it will pass. Most cases
 * drive a UiComposerImpl: they open and close replace groups and store callbacks in
 * remembered-value slots. Those slots are read in call order, so the reads in a case must keep
 * their order from one composition to the next. Every case returns UnitValue, except case 2 when
 * no view-model store owner is found.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.util.Log;

import com.norvilor.photobooth.data.database.FilterEntity;
import com.norvilor.photobooth.data.model.FrameCatalogItem;
import com.norvilor.photobooth.data.repository.SubscriptionInfo;
import com.norvilor.photobooth.domain.filters.FilterEnvelope;
import com.norvilor.photobooth.presentation.screens.home.ClassicTextSpec;

import java.util.List;

import kotlinx.serialization.json.Json;

public final class MultiScreenLambda implements ComposableContent {
    /**
     * Selects the branch of invoke and fixes how first, second and the four arguments are cast.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order is captured value, kind, captured value; it differs from the field order.
     */
    public MultiScreenLambda(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Shortcut for the refresh-icon case: kind is fixed to 4, with the modifier as first and the
     * content description string as second.
     */
    public MultiScreenLambda(MergeableVisitor modifier, String label) {
        this.kind = 4;
        this.second = label;
        this.first = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        int kind = this.kind;
        // Sentinel that rememberedValue returns while a slot holds nothing yet; every remember
        // block below compares against it to decide whether to build and store a new value.
        ComposeCameraSnapshot empty = ComposerEmpty.INSTANCE;
        // Dirty flag meaning "argument unchanged" in the default case; 4 is used there when the
        // mode ordinal did change.
        int i = 2;
        UnitValue unit = UnitValue.INSTANCE;
        // Case 5 starts from advanced panels and clears this to 0 when the stored adjustments are
        // legacy or cannot be parsed.
        int advanced = 1;
        Object second = this.second;
        Object first = this.first;
        // Used only by case 3, as the value of shouldRun when the flag test fails.
        boolean no = false;
        switch (kind) {
            case 0:
                {
                    // Case 0: first is a list and second a string; the composer flags in arg4 are
                    // only null-checked.
                    List list = (List) first;
                    String str = (String) second;
                    LayoutScope scope = (LayoutScope) arg1;
                    int value = (Integer) arg2;
                    UiComposer composer = (UiComposer) arg3;
                    ((Integer) arg4).getClass();
                    scope.getClass();
                    // A value of 2 with at least two list items lays out the whole list in a
                    // bordered surface. Any other combination shows one image loaded from the
                    // string, so value 2 with a single-item list still takes the image path.
                    if (value == 2 && list.size() > 1) {
                        UiComposerImpl impl = (UiComposerImpl) composer;
                        // Each branch opens a replace group with its own key, so state composed in
                        // one branch is not reused by the other when the choice flips.
                        impl.startReplaceGroup(-1121101000);
                        MergeableVisitor modifier = PaddingModifiers.padding(BorderColors.DEFAULT, 4.0F);
                        AlignmentValue alignment = ComposeDefaults.VERTICAL_BIAS_CENTER;
                        SurfaceComponent.layout(modifier, new Border(8.0F, true, new WrappedCallback(alignment, 3)),
                                new Border(8.0F, true, new ColorParams(26)), null, 0, 0,
                                LambdaCache.rememberLambda(-1845990853, new PrintServiceListContent(1, list), impl), impl,
                                1573302, 56);
                        impl.endGroup(false);
                    } else {
                        UiComposerImpl impl = (UiComposerImpl) composer;
                        impl.startReplaceGroup(-1119740348);
                        // The result can be null, for example before a bitmap is available; the
                        // null branch then only opens and closes an empty group.
                        AbsoluteVector bitmap = ImageFocusUtils.rememberBitmap(2200, 2200, 432, impl, str);
                        if (bitmap == null) {
                            impl.startReplaceGroup(-1119493930);
                            impl.endGroup(false);
                        } else {
                            impl.startReplaceGroup(-1119493929);
                            ImageComposables.image(bitmap, null, BorderColors.DEFAULT, SharedInstances.CONTENT_SCALE, impl,
                                    25008, 232);
                            impl.endGroup(false);
                        }
                        // Closes the outer group opened for the image branch after the inner null
                        // or image group is closed.
                        impl.endGroup(false);
                    }
                    return unit;
                }
            case 1:
                {
                    // Case 1: photocard studio route, with the app state as first and the Android
                    // context as second; arg2 is the back stack entry the route received.
                    AppState appState = (AppState) first;
                    Context context = (Context) second;
                    LayoutScope scope = (LayoutScope) arg1;
                    BackStackEntry entry = (BackStackEntry) arg2;
                    UiComposer composer = (UiComposer) arg3;
                    ((Integer) arg4).getClass();
                    scope.getClass();
                    entry.getClass();
                    CompositionTracer.markGroup(composer, 0);
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    // The entry lookup runs again only when the incoming entry changes or on first
                    // composition; otherwise the stored entry is reused.
                    boolean entryChanged = impl.changed(entry);
                    Object rememberedEntry = impl.rememberedValue();
                    // Prefer the studio route's own back stack entry; keep the current one if it is missing
                    if (entryChanged || rememberedEntry == empty) {
                        try {
                            entry = appState.getBackStackEntry("photocard_studio?entry={entry}");
                        } catch (IllegalArgumentException e) {
                            // The lookup failure is only logged; the incoming entry is what gets
                            // remembered, as the comment above notes.
                            Log.e("AppNavigation", "Photocard nav entry not found, falling back", e);
                        }
                        impl.updateRememberedValue(entry);
                        rememberedEntry = entry;
                    }
                    BackStackEntry studioEntry = (BackStackEntry) rememberedEntry;
                    // Both view models below are scoped to the remembered studio entry, so the
                    // photocard and booth view models share one store owner.
                    ViewModelFactory factory = ViewModelFactories.createFactory(studioEntry, impl);
                    Resolver extras = studioEntry != null ? studioEntry.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
                    ClassRefFactory classRefs = ClassRefs.FACTORY;
                    PhotocardViewModel photocardViewModel = (PhotocardViewModel) ViewModelHelper.resolve(
                            classRefs.ofClass(PhotocardViewModel.class), studioEntry, null, factory, extras, impl);
                    // The "entry" argument string is null when the entry carries no argument
                    // bundle; it is later used both as a remember key and passed to the effect.
                    BaseBundle bundle = studioEntry.getArguments();
                    String string;
                    if (bundle != null) {
                        string = bundle.getString("entry");
                    } else {
                        string = null;
                    }
                    // The copy task is rebuilt only when the entry string or the photocard view
                    // model instance changes; it is then handed to EffectRunner.runEffect together
                    // with that string.
                    boolean copyChanged = impl.changed(string) | impl.changedInstance(photocardViewModel);
                    Object rememberedCopy = impl.rememberedValue();
                    if (copyChanged || rememberedCopy == empty) {
                        rememberedCopy = new GalleryCopyTask(string, photocardViewModel, null);
                        impl.updateRememberedValue(rememberedCopy);
                    }
                    EffectRunner.runEffect(impl, (Callback2) rememberedCopy, string);
                    ViewModelFactory boothFactory = ViewModelFactories.createFactory(studioEntry, impl);
                    Resolver defaultViewModelCreationExtras = studioEntry.getDefaultViewModelCreationExtras();
                    PhotoBoothViewModel boothViewModel = (PhotoBoothViewModel) ViewModelHelper.resolve(
                            classRefs.ofClass(PhotoBoothViewModel.class), studioEntry, null, boothFactory,
                            defaultViewModelCreationExtras, impl);
                    // Seven flows are turned into state holders here; billingState is kept as a
                    // mutable holder because the billing action built further down receives it.
                    StateHolder5 cardState = PrintInsetStateKt.collectState(photocardViewModel.cardFlow, impl);
                    StateHolder5 settingsState = PrintInsetStateKt.collectState(boothViewModel.settingsState, impl);
                    MutableStateHolder billingState = PrintInsetStateKt.collectState(boothViewModel.billingState, impl);
                    StateHolder5 purchaseStatusState = PrintInsetStateKt.collectState(boothViewModel.purchaseStatus, impl);
                    StateHolder5 purchaseFlowState = PrintInsetStateKt.collectState(boothViewModel.purchaseFlow, impl);
                    StateHolder5 qualityState = PrintInsetStateKt.collectState(boothViewModel.qualityFlow, impl);
                    StateHolder5 subscriptionState = PrintInsetStateKt.collectState(boothViewModel.selectedFrame, impl);
                    // The navigator is shared by the card screen and the studio screen, and is
                    // rebuilt when either the photocard view model or the app state changes.
                    boolean navigatorChanged = impl.changedInstance(photocardViewModel) | impl.changedInstance(appState);
                    Object rememberedNavigator = impl.rememberedValue();
                    if (navigatorChanged || rememberedNavigator == empty) {
                        rememberedNavigator = new PhotocardStudioNavigator(photocardViewModel, appState, 0);
                        impl.updateRememberedValue(rememberedNavigator);
                    }
                    Callback0 navigate = (Callback0) rememberedNavigator;
                    // The initial-value provider is remembered only once, on the empty sentinel,
                    // and passed with an empty input array to rememberSaveable; the resulting
                    // Boolean chooses between the card screen and the studio.
                    Object[] inputs = new Object[0];
                    Object rememberedInit = impl.rememberedValue();
                    if (rememberedInit == empty) {
                        rememberedInit = new LazyValueProvider(25);
                        impl.updateRememberedValue(rememberedInit);
                    }
                    StateHolder5 studioOpen = (MutableStateHolder) FrameComposables2.rememberSaveable(inputs,
                            (Callback0) rememberedInit, impl, 48);
                    // False shows the card screen with its action, index, purchase, restore and
                    // navigate callbacks; true shows the studio with a route callback and a side
                    // effect.
                    if (!(Boolean) studioOpen.getValue()) {
                        impl.startReplaceGroup(1408491996);
                        ScreenState screenState = (ScreenState) cardState.getValue();
                        // The action dispatcher captures the view model together with both state
                        // holders, so it is rebuilt whenever any of the three changes.
                        boolean actionChanged = impl.changed(cardState) | impl.changed(studioOpen)
                                | impl.changedInstance(photocardViewModel);
                        Object rememberedAction = impl.rememberedValue();
                        if (actionChanged || rememberedAction == empty) {
                            rememberedAction = new ActionDispatcher2((Object) photocardViewModel, (Object) cardState,
                                    (Object) studioOpen, 1);
                            impl.updateRememberedValue(rememberedAction);
                        }
                        Callback0 onAction = (Callback0) rememberedAction;
                        boolean indexChanged = impl.changedInstance(photocardViewModel);
                        Object rememberedIndex = impl.rememberedValue();
                        if (indexChanged || rememberedIndex == empty) {
                            rememberedIndex = new IndexedAction(photocardViewModel, 0);
                            impl.updateRememberedValue(rememberedIndex);
                        }
                        Callback0 onIndex = (Callback0) rememberedIndex;
                        // The purchase and restore callbacks use the same key but occupy separate
                        // slots: each rememberedValue call moves to the next slot, so these two
                        // blocks must keep this order.
                        boolean purchaseChanged = impl.changedInstance(boothViewModel);
                        Object rememberedPurchase = impl.rememberedValue();
                        if (purchaseChanged || rememberedPurchase == empty) {
                            rememberedPurchase = new ArgCallback(boothViewModel, 7);
                            impl.updateRememberedValue(rememberedPurchase);
                        }
                        Callback0 onPurchase = (Callback0) rememberedPurchase;
                        boolean restoreChanged = impl.changedInstance(boothViewModel);
                        Object rememberedRestore = impl.rememberedValue();
                        if (restoreChanged || rememberedRestore == empty) {
                            rememberedRestore = new ArgCallback(boothViewModel, 8);
                            impl.updateRememberedValue(rememberedRestore);
                        }
                        ScreenLayout.drawScreen(screenState, onAction, onIndex, onPurchase, (Callback0) rememberedRestore,
                                navigate, impl, 0);
                        impl.endGroup(false);
                    } else {
                        impl.startReplaceGroup(1409482043);
                        boolean routeChanged = impl.changedInstance(appState);
                        Object rememberedRoute = impl.rememberedValue();
                        // The route callback is NavRouteAction kind 21 on the app state, rebuilt
                        // only when the app state instance changes.
                        if (routeChanged || rememberedRoute == empty) {
                            rememberedRoute = new NavRouteAction(appState, 21);
                            impl.updateRememberedValue(rememberedRoute);
                        }
                        PhotoboothScreensKt.showStudio(photocardViewModel, true, (Callback0) rememberedRoute, navigate, impl,
                                56);
                        boolean disposeChanged = impl.changedInstance(photocardViewModel);
                        Object rememberedDispose = impl.rememberedValue();
                        if (disposeChanged || rememberedDispose == empty) {
                            rememberedDispose = new ViewModelCallback(photocardViewModel, 0);
                            impl.updateRememberedValue(rememberedDispose);
                        }
                        // The side effect receives the constant UnitValue as its first argument
                        // together with the remembered ViewModelCallback for the photocard view
                        // model.
                        EffectRunner.runSideEffect(unit, (Callback1) rememberedDispose, impl);
                        impl.endGroup(false);
                    }
                    // The billing effect runs after either branch, so it runs whether or not the
                    // studio is open.
                    PurchaseResult purchaseResult = (PurchaseResult) billingState.getValue();
                    boolean billingChanged = impl.changed(billingState) | impl.changedInstance(boothViewModel)
                            | impl.changedInstance(photocardViewModel);
                    Object rememberedBilling = impl.rememberedValue();
                    PhotoBoothViewModel paywallViewModel;
                    // paywallViewModel always ends up as boothViewModel: on a cache hit by plain
                    // assignment, otherwise through the assignment inside the constructor call.
                    if (!billingChanged && rememberedBilling != empty) {
                        paywallViewModel = boothViewModel;
                    } else {
                        BoothSuspendAction billingAction = new BoothSuspendAction(paywallViewModel = boothViewModel,
                                photocardViewModel, billingState, null, 5);
                        impl.updateRememberedValue(billingAction);
                        rememberedBilling = billingAction;
                    }
                    EffectRunner.runEffect(impl, (Callback2) rememberedBilling, purchaseResult);
                    // The paywall is shown when paywallVisible or tokenPacksOnly is true. For
                    // example, paywallVisible true with tokenPacksOnly false shows it with the
                    // Full tier, and tokenPacksOnly true selects TokenPacksOnly whatever
                    // paywallVisible is.
                    if (!((CameraSettings) settingsState.getValue()).paywallVisible
                            && !((CameraSettings) settingsState.getValue()).tokenPacksOnly) {
                        impl.startReplaceGroup(1412941860);
                        impl.endGroup(false);
                    } else {
                        impl.startReplaceGroup(1411307199);
                        List list2 = (List) purchaseStatusState.getValue();
                        List list3 = (List) purchaseFlowState.getValue();
                        PurchaseResult purchaseResult2 = (PurchaseResult) billingState.getValue();
                        SubscriptionInfo subscriptionInfo = (SubscriptionInfo) subscriptionState.getValue();
                        List list4 = (List) qualityState.getValue();
                        SubscriptionTier tier = ((CameraSettings) settingsState.getValue()).tokenPacksOnly
                                ? SubscriptionTier.TokenPacksOnly
                                : SubscriptionTier.Full;
                        boolean dismissChanged = impl.changedInstance(paywallViewModel);
                        Object rememberedDismiss = impl.rememberedValue();
                        if (dismissChanged || rememberedDismiss == empty) {
                            rememberedDismiss = new ArgCallback(paywallViewModel, 9);
                            impl.updateRememberedValue(rememberedDismiss);
                        }
                        Callback0 onDismiss = (Callback0) rememberedDismiss;
                        boolean buyChanged = impl.changedInstance(context) | impl.changedInstance(paywallViewModel);
                        Object rememberedBuy = impl.rememberedValue();
                        if (buyChanged || rememberedBuy == empty) {
                            rememberedBuy = new ActivityCallbackAction(context, paywallViewModel, 1);
                            impl.updateRememberedValue(rememberedBuy);
                        }
                        Callback1 onBuy = (Callback1) rememberedBuy;
                        boolean priceChanged = impl.changedInstance(paywallViewModel);
                        Object rememberedPrice = impl.rememberedValue();
                        if (priceChanged || rememberedPrice == empty) {
                            // Both ActionDispatcher3 values carry the receiver, its class, a
                            // method name and a JVM descriptor string; they are cast to
                            // BoundMethodRef and then to Callback1 before being handed to
                            // drawPaywall.
                            rememberedPrice = new ActionDispatcher3(1, paywallViewModel, PhotoBoothViewModel.class,
                                    "getFormattedPrice", "getFormattedPrice(Ljava/lang/String;)Ljava/lang/String;", 0, 5);
                            impl.updateRememberedValue(rememberedPrice);
                        }
                        Callback1 formatPrice = (Callback1) (BoundMethodRef) rememberedPrice;
                        boolean offerChanged = impl.changedInstance(paywallViewModel);
                        Object rememberedOffer = impl.rememberedValue();
                        if (offerChanged || rememberedOffer == empty) {
                            rememberedOffer = new ActionDispatcher3(1, paywallViewModel, PhotoBoothViewModel.class,
                                    "getSubscriptionOfferPresentation",
                                    "getSubscriptionOfferPresentation(Ljava/lang/String;)Lcom/norvilor/photobooth/data/repository/BillingRepository$SubscriptionOfferPresentation;",
                                    0, 6);
                            impl.updateRememberedValue(rememberedOffer);
                        }
                        // SubscriptionInfo.$stable is shifted left by 9 and passed as the flags
                        // argument of drawPaywall.
                        TextRenderer.drawPaywall(list2, list3, purchaseResult2, subscriptionInfo, list4, tier, onDismiss, onBuy,
                                formatPrice, (Callback1) (BoundMethodRef) rememberedOffer, impl,
                                SubscriptionInfo.$stable << 9, 0);
                        impl.endGroup(false);
                    }
                    return unit;
                }
            case 2:
                {
                    // Case 2: dashboard route, with the app state as first and the screen
                    // arguments as second.
                    AppState appState = (AppState) first;
                    ScreenArgs args = (ScreenArgs) second;
                    LayoutScope scope = (LayoutScope) arg1;
                    BackStackEntry entry = (BackStackEntry) arg2;
                    UiComposer composer = (UiComposer) arg3;
                    ((Integer) arg4).getClass();
                    scope.getClass();
                    entry.getClass();
                    // The view model store owner comes from the composition rather than the back
                    // stack entry; the dashboard view model is resolved against it.
                    StoreOwner owner = ViewModelStoreOwners.current(composer);
                    if (owner != null) {
                        ViewModelFactory factory = ViewModelFactories.createFactory(owner, composer);
                        // Owners that do not expose default creation extras get EmptyExtras
                        // instead.
                        Resolver extras = owner instanceof ExtrasOwner
                                ? ((ExtrasOwner) owner).getDefaultViewModelCreationExtras()
                                : EmptyExtras.INSTANCE;
                        DashboardViewModel dashboardViewModel = (DashboardViewModel) ViewModelHelper.resolve(
                                ClassRefs.FACTORY.ofClass(DashboardViewModel.class), owner, null, factory, extras, composer);
                        // Two composition locals are provided to the dashboard content: the
                        // overview and subscription actions, which are NavRouteAction kinds 9 and
                        // 10 on the same app state.
                        CompositionLocalKey overviewLocal = OverviewScreenKt.LOCAL_ACTION;
                        UiComposerImpl impl = (UiComposerImpl) composer;
                        boolean overviewChanged = impl.changedInstance(appState);
                        Object rememberedOverview = impl.rememberedValue();
                        if (overviewChanged || rememberedOverview == empty) {
                            rememberedOverview = new NavRouteAction(appState, 9);
                            impl.updateRememberedValue(rememberedOverview);
                        }
                        ProvidedEntry overviewEntry = overviewLocal.provides((Callback0) rememberedOverview);
                        CompositionLocalKey subscriptionLocal = Subscription.LOCAL_ACTION;
                        boolean subscriptionChanged = impl.changedInstance(appState);
                        Object rememberedSubscription = impl.rememberedValue();
                        if (subscriptionChanged || rememberedSubscription == empty) {
                            rememberedSubscription = new NavRouteAction(appState, 10);
                            impl.updateRememberedValue(rememberedSubscription);
                        }
                        CompositionProviderHost.provide(
                                new ProvidedEntry[]{overviewEntry, subscriptionLocal.provides((Callback0) rememberedSubscription)},
                                LambdaCache.rememberLambda(1788215155,
                                        new ComposeLambda3(args, appState, dashboardViewModel, 4), impl),
                                impl, 56);
                    } else {
                        Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        // Reached only if Checks.fail returns; in that case the method returns
                        // null instead of UnitValue.
                        unit = null;
                    }
                    return unit;
                }
            case 3:
                {
                    // Case 3: frame catalog card. arg2 is a Boolean that is only null-checked, and
                    // arg4 carries the composer flags.
                    List list = (List) first;
                    FrameCatalogItem item = (FrameCatalogItem) second;
                    ColumnContentScope columnScope = (ColumnContentScope) arg1;
                    ((Boolean) arg2).getClass();
                    UiComposer composer = (UiComposer) arg3;
                    int value = (Integer) arg4;
                    columnScope.getClass();
                    // shouldRun is false only when bit 7 is set and bit 0 is clear. For example,
                    // 128 gives false, while 129 and 0 give true; shouldExecute then combines this
                    // with bit 0.
                    boolean shouldRun = (value & 0x81) != 128 ? true : no;
                    int changedBit = value & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(changedBit, shouldRun)) {
                        // The card fills the full width with an aspect ratio of 0.6666667 (2/3),
                        // and its body is a remembered BoothScreenLambda of kind 4 over the list
                        // and the item.
                        CardSurface.show(
                                AspectRatios.aspectRatio(BorderColors.fillWidth(ModifierCompanion.INSTANCE, 1.0F), 0.6666667F, true),
                                null, LambdaCache.rememberLambda(-2030159583, new BoothScreenLambda(list, 4, item), impl), impl,
                                3078, 6);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Case 4: sync icon for a refresh state, built by the two-argument
                    // constructor, with the string used as the icon description.
                    String str = (String) second;
                    MergeableVisitor modifier = (MergeableVisitor) first;
                    LayoutScope scope = (LayoutScope) arg1;
                    RefreshState refreshState = (RefreshState) arg2;
                    UiComposer composer = (UiComposer) arg3;
                    ((Integer) arg4).getClass();
                    scope.getClass();
                    refreshState.getClass();
                    switch (refreshState) {
                        case Refreshing:
                            {
                                UiComposerImpl impl = (UiComposerImpl) composer;
                                impl.startReplaceGroup(815246177);
                                // The infinite animation moves from 0 to 360 with a linear tween
                                // and a restart repeat; its current value rotates the icon only
                                // while the state is Refreshing.
                                AnimatedFloat rotation = InfiniteAnimations.animateFloat(
                                        InfiniteAnimations.rememberTransition("preflightSyncRotation", impl, 0), 0.0F, 360.0F,
                                        AnimationSpecs.repeatable(AnimationSpecs.tween(850, 2, Easings.LINEAR),
                                                RepeatBehavior.Restart, 4),
                                        "preflightSyncDegrees", impl, 29112, 0);
                                // Each state sets its own test tag on the modifier (loading,
                                // success or idle), so tests can tell the three icons apart.
                                IconView.show(OnboardingUtils.getSyncIcon(), str,
                                        RotateModifiers.rotate(HomeEditorUiKt.withTestTag(modifier, "preflight_refresh_icon_loading"),
                                                ((Number) rotation.state.getValue()).floatValue()),
                                        0L, impl, 0, 8);
                                impl.endGroup(false);
                                break;
                            }
                        case Success:
                            {
                                UiComposerImpl impl = (UiComposerImpl) composer;
                                impl.startReplaceGroup(1411798924);
                                IconView.show(IconResources.successIcon(), str,
                                        HomeEditorUiKt.withTestTag(modifier, "preflight_refresh_icon_success"), 0L, impl, 0, 8);
                                impl.endGroup(false);
                                break;
                            }
                        case Idle:
                            {
                                UiComposerImpl impl = (UiComposerImpl) composer;
                                impl.startReplaceGroup(1411806664);
                                IconView.show(OnboardingUtils.getSyncIcon(), str,
                                        HomeEditorUiKt.withTestTag(modifier, "preflight_refresh_icon_idle"), 0L, impl, 0, 8);
                                impl.endGroup(false);
                                break;
                            }
                        default:
                            // Any refresh state other than the three handled above ends in the
                            // error built by BranchErrors.noBranch.
                            throw BranchErrors.noBranch((UiComposerImpl) composer, 1411770249, false);
                    }
                    return unit;
                }
            case 5:
                {
                    // Case 5: filter studio tab body, with the filter entity as first and the view
                    // model as second.
                    FilterEntity entity = (FilterEntity) first;
                    FilterStudioViewModel viewModel = (FilterStudioViewModel) second;
                    LayoutScope scope = (LayoutScope) arg1;
                    FilterTab tab = (FilterTab) arg2;
                    UiComposer composer = (UiComposer) arg3;
                    ((Integer) arg4).getClass();
                    scope.getClass();
                    tab.getClass();
                    Json json = FilterCodec.json;
                    FilterEnvelope envelope = FilterCodec.parseFilterEnvelope(entity.getHslAdjustments());
                    // Legacy or unparsable adjustments use the classic panels
                    if (envelope == null || envelope.getLegacyBase()) {
                        advanced = 0;
                    }
                    // For LIGHT, COLOR and EFFECTS, the legacy case (advanced 0) uses the classic
                    // panel; otherwise it uses the shared tabPanel with the tab name. HSL switches
                    // between two dedicated HSL panels, and DETAIL and BEAUTY use FilterPanels in
                    // both cases.
                    switch (tab) {
                        case LIGHT:
                            {
                                UiComposerImpl impl = (UiComposerImpl) composer;
                                impl.startReplaceGroup(1166821311);
                                // The inner group key differs between the classic and advanced
                                // panels, and the two endGroup calls below close the inner group
                                // first and then the tab group.
                                if (advanced == 0) {
                                    impl.startReplaceGroup(1166821621);
                                    FilterStudioComposables.lightPanel(entity, viewModel, impl, 0);
                                } else {
                                    impl.startReplaceGroup(1166822985);
                                    FilterPanels.tabPanel(entity, viewModel, "light", impl, 384);
                                }
                                impl.endGroup(false);
                                impl.endGroup(false);
                                break;
                            }
                        case COLOR:
                            {
                                UiComposerImpl impl = (UiComposerImpl) composer;
                                impl.startReplaceGroup(1166826111);
                                if (advanced == 0) {
                                    impl.startReplaceGroup(1166826421);
                                    FilterStudioComposables.colorPanel(entity, viewModel, impl, 0);
                                } else {
                                    impl.startReplaceGroup(1166827785);
                                    FilterPanels.tabPanel(entity, viewModel, "color", impl, 384);
                                }
                                impl.endGroup(false);
                                impl.endGroup(false);
                                break;
                            }
                        case HSL:
                            {
                                UiComposerImpl impl = (UiComposerImpl) composer;
                                impl.startReplaceGroup(1166830831);
                                if (advanced == 0) {
                                    impl.startReplaceGroup(1166831155);
                                    FilterStudioComposables.hslPanel(entity, viewModel, impl, 0);
                                } else {
                                    impl.startReplaceGroup(1166832443);
                                    FilterPanels.hslPanel(entity, viewModel, impl, 0);
                                }
                                impl.endGroup(false);
                                impl.endGroup(false);
                                break;
                            }
                        case EFFECTS:
                            {
                                UiComposerImpl impl = (UiComposerImpl) composer;
                                impl.startReplaceGroup(1166835203);
                                if (advanced == 0) {
                                    impl.startReplaceGroup(1166835511);
                                    FilterStudioComposables.effectsPanel(entity, viewModel, impl, 0);
                                } else {
                                    impl.startReplaceGroup(1166836939);
                                    FilterPanels.tabPanel(entity, viewModel, "effects", impl, 384);
                                }
                                impl.endGroup(false);
                                impl.endGroup(false);
                                break;
                            }
                        case DETAIL:
                            {
                                UiComposerImpl impl = (UiComposerImpl) composer;
                                impl.startReplaceGroup(1166840106);
                                FilterPanels.tabPanel(entity, viewModel, "detail", impl, 384);
                                impl.endGroup(false);
                                break;
                            }
                        case BEAUTY:
                            {
                                UiComposerImpl impl = (UiComposerImpl) composer;
                                impl.startReplaceGroup(1166843228);
                                FilterPanels.beautyPanel(entity, viewModel, impl, 0);
                                impl.endGroup(false);
                                break;
                            }
                        default:
                            throw BranchErrors.noBranch((UiComposerImpl) composer, 1166820337, false);
                    }
                    return unit;
                }
            case 6:
                {
                    // Case 6 does no composing: it wraps the string, the text spec and the three
                    // float arguments in a ClassicTextLayer and passes that to the callback.
                    Callback1 callback = (Callback1) first;
                    String str = (String) second;
                    ClassicTextSpec spec = (ClassicTextSpec) arg1;
                    float floatValue = (Float) arg2;
                    float floatValue1 = (Float) arg3;
                    float floatValue2 = (Float) arg4;
                    spec.getClass();
                    callback.invoke(new ClassicTextLayer(str, spec, floatValue, floatValue1, floatValue2));
                    return unit;
                }
            default:
                {
                    // Default case: selectable shoot-mode chip. first is the currently selected
                    // mode, second is the select callback, arg1 is the mode this chip shows and
                    // arg2 its content.
                    ShootMode selectedMode = (ShootMode) first;
                    Callback1 onSelect = (Callback1) second;
                    ShootMode mode = (ShootMode) arg1;
                    Callback2 content = (Callback2) arg2;
                    UiComposer composer = (UiComposer) arg3;
                    int value = (Integer) arg4;
                    mode.getClass();
                    content.getClass();
                    int dirty;
                    // When the caller left bits 1 and 2 unset, the mode's change state is worked
                    // out here: 4 if its ordinal changed, 2 if not, merged with the incoming
                    // flags.
                    if ((value & 6) == 0) {
                        int ordinal = mode.ordinal();
                        dirty = (((UiComposerImpl) composer).changedInt(ordinal) ? 4 : i) | value;
                    } else {
                        dirty = value;
                    }
                    // Bits 4 and 5 do the same for the content lambda: 32 if the instance changed,
                    // 16 if not.
                    if ((0x30 & value) == 0) {
                        dirty |= ((UiComposerImpl) composer).changedInstance(content) ? 32 : 16;
                    }
                    // The body is skipped only when dirty masked with 0x93 equals 146. For
                    // example, incoming 128 with mode and content unchanged gives 128|2|16 = 146,
                    // so it can skip; incoming 0 gives 18, so it runs.
                    boolean shouldRun = (dirty & 0x93) != 146;
                    int changedBit = dirty & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(changedBit, shouldRun)) {
                        boolean selected = selectedMode == mode;
                        Object rememberedSource = impl.rememberedValue();
                        // The stored interaction source is reused when present; otherwise
                        // StringBuilderFactory.createRemembered supplies one.
                        ActionCallback interactionSource = (ActionCallback) (rememberedSource == empty
                                ? StringBuilderFactory.createRemembered(impl)
                                : rememberedSource);
                        // (dirty & 0xe) == 4 means the mode was reported changed, so the click
                        // action is rebuilt either for a new mode or for a new onSelect callback.
                        boolean clickChanged = impl.changed(onSelect) | (dirty & 0xe) == 4;
                        Object rememberedClick = impl.rememberedValue();
                        if (clickChanged || rememberedClick == empty) {
                            rememberedClick = new ShootModeAction(onSelect, 0, mode);
                            impl.updateRememberedValue(rememberedClick);
                        }
                        Callback0 onClick = (Callback0) rememberedClick;
                        // The modifier chain is click handling, then the selection border, then 6
                        // of padding.
                        MergeableVisitor modifier = PaddingModifiers.padding(HomeEditorUiKt.selectionBorder(
                                BeautyFilter.create(ModifierCompanion.INSTANCE, interactionSource, null, false, null, onClick, 28),
                                selected, impl), 6.0F);
                        BoxMeasurer measurePolicy = BoxPolicies.measurePolicy(ComposeDefaults.ALIGN_TOP_START, false);
                        int hashCode = Long.hashCode(impl.compoundKeyHash);
                        LocalsMap locals = impl.currentCompositionLocalMap();
                        MergeableVisitor materialized = LayoutHelper.materialize(impl, modifier);
                        UiNode.COMPANION.getClass();
                        // Emit the box layout node and apply its properties
                        impl.startReusableNode();
                        // On first insertion a new layout node is created; on recomposition the
                        // existing node is reused and only updated.
                        if (impl.inserting) {
                            impl.createNode(NodeFactories.LAYOUT_NODE);
                        } else {
                            impl.useNode();
                        }
                        // The measure policy, locals and composite key hash are set and the
                        // pending updates applied before the modifier is set.
                        NodeUpdater.set(impl, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                        NodeUpdater.set(impl, ComposeNodeSetters.SET_LOCALS, locals);
                        Integer integer = hashCode;
                        NodeUpdater.set(impl, ComposeNodeSetters.SET_COMPOSITE_KEY_HASH, integer);
                        NodeUpdater.applyPending(impl);
                        NodeUpdater.set(impl, ComposeNodeSetters.SET_MODIFIER, materialized);
                        // The content's change bits are passed down shifted. For example, dirty 32
                        // (content changed) gives 32 >> 3 & 0xe = 4.
                        BoxContent.render(dirty >> 3 & 0xe, content, impl, true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
