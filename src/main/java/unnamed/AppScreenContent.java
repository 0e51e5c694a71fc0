/*
 * Holds the screen's dependencies as fields set once by the constructor, and when called with a
 * composer and a flags int it renders the app screen through ScreenHost.render. On each pass that
 * runs, it reuses four function objects remembered on the first pass. It builds a new AppNavGraph
 * only when a tracked dependency or the return mode's ordinal changes, so the graph passed to
 * ScreenHost stays the same object between unchanged passes.
 */
package unnamed;

import android.content.Context;

/**
 * Two-argument lambda: the first argument is cast to Composer, the second to Integer flags, and
 * every call returns UnitValue.INSTANCE.
 */
public final class AppScreenContent implements BinaryLambda {
    public final AppState $navController;
    public final MutableState $authSessionState;
    public final AppSettingsStore $analyticsTracker;
    public final ObservedState $sessionState;
    public final ObservedState $accessState;
    public final AppViewModel $sessionViewModel;
    public final AnimationSpec $enterTransition;
    public final AnimationSpec $exitTransition;
    public final ObservedState $billingAvailabilityState;
    public final ObservedState $accountSessionState;
    public final Context $context;
    public final SubscriptionRepository $subscriptionRepository;
    public final ObservedState $contextState;
    public final ObservedState $contextCheckState;
    public final ObservedState $entitlementState;
    public final ObservedState $samplingStateHolder;
    public final ObservedState $eventState;
    public final ObservedState $diagnosticsState;
    public final CoroutineScope $coroutineScope;
    public final CameraController $returnMode;
    /**
     * This and $authErrorState are passed to AppNavGraph but are left out of the change check in
     * invoke, so replacing only one of them does not by itself rebuild the graph.
     */
    public final MutableState $pendingAuthState;
    public final MutableState $authErrorState;

    /**
     * Parameters arrive in a different order from the fields: cameraController becomes $returnMode
     * and appState becomes $navController. Match them by the assignments, not by position.
     */
    public AppScreenContent(CameraController cameraController, AppViewModel appViewModel, CoroutineScope coroutineScope, AnimationSpec animationSpec, AnimationSpec animationSpec2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, AppState appState, AppSettingsStore appSettingsStore, ObservedState observedState, ObservedState observedState2, ObservedState observedState3, ObservedState observedState4, ObservedState observedState5, ObservedState observedState6, ObservedState observedState7, ObservedState observedState8, ObservedState observedState9, ObservedState observedState10, SubscriptionRepository subscriptionRepository, Context context) {
        this.$navController = appState;
        this.$authSessionState = mutableState;
        this.$analyticsTracker = appSettingsStore;
        this.$sessionState = observedState;
        this.$accessState = observedState2;
        this.$sessionViewModel = appViewModel;
        this.$enterTransition = animationSpec;
        this.$exitTransition = animationSpec2;
        this.$billingAvailabilityState = observedState3;
        this.$accountSessionState = observedState4;
        this.$context = context;
        this.$subscriptionRepository = subscriptionRepository;
        this.$contextState = observedState5;
        this.$contextCheckState = observedState6;
        this.$entitlementState = observedState7;
        this.$samplingStateHolder = observedState8;
        this.$eventState = observedState9;
        this.$diagnosticsState = observedState10;
        this.$coroutineScope = coroutineScope;
        this.$returnMode = cameraController;
        this.$pendingAuthState = mutableState2;
        this.$authErrorState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The second argument is false only when the low two bits of i equal 2, for example i = 2
        // or i = 6; bit 0 is passed separately. When shouldExecute returns false, the body is
        // skipped through skipToGroupEnd.
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            ComposeIntrinsic composeIntrinsic = ComposerEmpty.EMPTY;
            // rememberedValue() takes no key, yet the five calls here return different objects, so
            // each call reads the next remembered slot in order. Adding, removing or reordering
            // these calls shifts every later slot. EMPTY marks a slot that has not been filled
            // yet, as on the first pass.
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == composeIntrinsic) {
                // Created only while the slot is empty and never compared afterwards, so every
                // later pass gets the same FunctionDispatch instance; the same holds for the next
                // three.
                rememberedValue = new FunctionDispatch(25);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == composeIntrinsic) {
                rememberedValue2 = new FunctionDispatch(26);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function1 function12 = (Function1) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == composeIntrinsic) {
                rememberedValue3 = new FunctionDispatch(27);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Function1 function13 = (Function1) rememberedValue3;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == composeIntrinsic) {
                rememberedValue4 = new FunctionDispatch(28);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            Function1 function14 = (Function1) rememberedValue4;
            // The non-short-circuit | runs every check on each pass instead of stopping at the
            // first true one. State holders are compared with changed, other objects with
            // changedInstance.
            boolean changed = composerImpl.changed(this.$authSessionState)
                    | composerImpl.changedInstance(this.$analyticsTracker)
                    | composerImpl.changedInstance(this.$navController)
                    | composerImpl.changed(this.$sessionState)
                    | composerImpl.changed(this.$accessState)
                    | composerImpl.changedInstance(this.$sessionViewModel)
                    | composerImpl.changedInstance(this.$enterTransition)
                    | composerImpl.changedInstance(this.$exitTransition)
                    | composerImpl.changed(this.$billingAvailabilityState)
                    | composerImpl.changed(this.$accountSessionState)
                    | composerImpl.changedInstance(this.$context)
                    | composerImpl.changedInstance(this.$subscriptionRepository)
                    | composerImpl.changed(this.$contextState)
                    | composerImpl.changed(this.$contextCheckState)
                    | composerImpl.changed(this.$entitlementState)
                    | composerImpl.changed(this.$samplingStateHolder)
                    | composerImpl.changed(this.$eventState)
                    | composerImpl.changed(this.$diagnosticsState)
                    | composerImpl.changedInstance(this.$coroutineScope);
            // The return mode joins the check as its ordinal int.
            boolean changed2 = composerImpl.changed(this.$returnMode.ordinal()) | changed;
            Object rememberedValue5 = composerImpl.rememberedValue();
            // A new graph is built if anything tracked changed or the slot is still empty;
            // otherwise the stored graph is reused. Its constructor takes the values in yet
            // another order, starting with $returnMode.
            if (changed2 || rememberedValue5 == composeIntrinsic) {
                AppNavGraph appNavGraph = new AppNavGraph(this.$returnMode, this.$sessionViewModel, this.$coroutineScope, this.$enterTransition, this.$exitTransition, this.$authSessionState, this.$pendingAuthState, this.$authErrorState, this.$navController, this.$analyticsTracker, this.$sessionState, this.$accessState, this.$contextState, this.$contextCheckState, this.$billingAvailabilityState, this.$accountSessionState, this.$eventState, this.$entitlementState, this.$samplingStateHolder, this.$diagnosticsState, this.$subscriptionRepository, this.$context);
                composerImpl.updateRememberedValue(appNavGraph);
                rememberedValue5 = appNavGraph;
            }
            // The nav state, the four remembered functions and the graph cast to Function1 go into
            // fixed argument positions, with null in the other optional positions.
            ScreenHost.render(this.$navController, null, null, function1, function12, function13, function14, null, null, (Function1) rememberedValue5, composerImpl, 115015680);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
