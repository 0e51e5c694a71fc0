/*
 * Builds the booth home screen and holds the actions its buttons trigger. BoothHomeScreen collects
 * the view model's flows and the app settings into Compose state, keeps helper objects across
 * recompositions, and starts the session-gate and settings-sync effects. It then hands everything
 * to the HomeContent lambda along with the current navigation route. startPaidSession runs the
 * checks that decide whether a tap leads to the payment gate, a free session or a message, while
 * startSessionOnce launches a session start guarded by a busy flag. returnToHome clears gallery
 * import state before navigating home, and errorMessageRes turns a BoothError into a string
 * resource.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.EventEntity;
import com.norvilor.photobooth.domain.policy.SessionPolicySnapshot;
import com.norvilor.photobooth.domain.printer.PaidSessionPolicy;

import dagger.hilt.android.EntryPointAccessors;

import java.util.List;

/* BoothScreenHelper: booth home screen composition, paid-session gating and navigation helpers. */
public abstract class BoothScreenHelper {
    public static final void BoothHomeScreen(
            final Store store,
            final AppViewModel appViewModel,
            final Function0 openSettings,
            final Function0 openGallery,
            Composer $composer,
            final int $changed
    ) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(1122969941);
        // dirty adds 4 to the caller's bits when store changed (2 otherwise) and 32 when
        // appViewModel changed (16 otherwise); shouldExecute uses these bits to run the body or
        // skip the whole group.
        int dirty = $changed | (composer.changedInstance(store) ? 4 : 2) | (composer.changedInstance(appViewModel) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
            // Each rememberedValue check against EMPTY follows the same pattern: the first
            // composition creates the object and stores it in the slot, and later recompositions
            // reuse it, so the same coroutine scope is kept across recompositions.
            Object rememberedScope = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = Effects.createCompositionScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            MutableState sessionState = StateCollection.collectAsState(appViewModel.sessionStateFlow, composer);
            MutableState sessionPolicy = StateCollection.collectAsState(appViewModel.sessionPolicy, composer);
            StateCollection.collectAsStateWithInitial(appViewModel.sessionModeSource, "", composer, 48, 2);
            MutableState rentalMode = StateCollection.collectAsStateWithInitial(appViewModel.rentalMode, "RENTAL", composer, 48, 2);
            MutableState orgId = StateCollection.collectAsState(appViewModel.orgIdFlow, composer);
            MutableState sessionRequired = StateCollection.collectAsState(appViewModel.sessionRequired, composer);
            MutableState sessionReady = StateCollection.collectAsState(appViewModel.sessionReady, composer);
            MutableState directMode = StateCollection.collectAsState(appViewModel.directMode, composer);
            MutableState connectivity = StateCollection.collectAsState(appViewModel.connectivity, composer);
            MutableState timerState = StateCollection.collectAsState(appViewModel.timerState, composer);
            MutableState timerFlag = StateCollection.collectAsState(appViewModel.timerFlag, composer);
            MutableState configStatus = StateCollection.collectAsState(appViewModel.configStatus, composer);
            // Starts as null until the flow emits, so eventStyle is normalized from null whenever
            // no event is active.
            MutableState activeEvent = StateCollection.collectAsStateWithInitial(appViewModel.activeEvent, null, composer, 48, 2);
            EventEntity eventEntity = (EventEntity) activeEvent.getValue();
            final String eventStyle = NameNormalizer.normalize(eventEntity != null ? eventEntity.getHomeScreenStyle() : null);
            ThemeLocal themeLocal = ThemeLocals.LocalTheme;
            ThemeColor accentColor = ((BoothTheme) composer.consume(themeLocal)).colors.accent();
            ThemeColor buttonColor = ((BoothTheme) composer.consume(themeLocal)).colors.buttonBackground();
            // The settings store is built once from the first context and is not rebuilt when the
            // context changes, unlike the preference store below.
            Object rememberedSettings = composer.rememberedValue();
            if (rememberedSettings == empty) {
                rememberedSettings = new AppSettingsStore(context);
                composer.updateRememberedValue(rememberedSettings);
            }
            AppSettingsStore settings = (AppSettingsStore) rememberedSettings;
            State themeColorName = StateCollection.collectAsStateWithInitial(settings.themeColorName, "BLUE", composer, 48, 2);
            boolean contextChanged = composer.changed(context);
            Object rememberedPreferences = composer.rememberedValue();
            // The preference store is fetched again through the Hilt entry point whenever the
            // context changes, and the lookup goes through the application context.
            if (contextChanged || rememberedPreferences == empty) {
                Context applicationContext = context.getApplicationContext();
                rememberedPreferences = (PreferenceStore) ((AppComponent) (PreferenceStoreEntryPoint) EntryPointAccessors.fromApplication(applicationContext, PreferenceStoreEntryPoint.class)).preferenceStoreProvider.get();
                composer.updateRememberedValue(rememberedPreferences);
            }
            final PreferenceStore preferences = (PreferenceStore) rememberedPreferences;
            MutableState printMode = StateCollection.collectAsStateWithInitial(settings.printMode, "AUTO", composer, 48, 2);
            // printWorkflowStage holds a StateFlow inside a value, so the inner flow is read
            // during composition and then collected.
            MutableState printWorkflowStage = StateCollection.collectAsState((StateFlow) preferences.printWorkflowStage.getValue(), composer);
            MutableState languageMode = StateCollection.collectAsStateWithInitial(settings.languageMode, "system", composer, 48, 2);
            MutableState printSelectionStatus = StateCollection.collectAsStateWithInitial(settings.printSelectionStatus, null, composer, 48, 2);
            // These two holders both start as null and are passed to HomeContent as mutable state:
            // one for a pending printer option and one for a print job tracker.
            Object rememberedPrinterOption = composer.rememberedValue();
            if (rememberedPrinterOption == empty) {
                rememberedPrinterOption = SnapshotStates.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPrinterOption);
            }
            MutableState pendingPrinterOption = (MutableState) rememberedPrinterOption;
            Object rememberedJobTracker = composer.rememberedValue();
            if (rememberedJobTracker == empty) {
                rememberedJobTracker = SnapshotStates.mutableStateOf(null);
                composer.updateRememberedValue(rememberedJobTracker);
            }
            MutableState printJobTracker = (MutableState) rememberedJobTracker;
            // The theme resolver is rebuilt only when the selected theme name changes, for example
            // from BLUE to another name; otherwise the cached resolver is reused.
            boolean themeChanged = composer.changed((String) themeColorName.getValue());
            Object rememberedTheme = composer.rememberedValue();
            if (themeChanged || rememberedTheme == empty) {
                rememberedTheme = PhotoThemes.resolve((String) themeColorName.getValue());
                composer.updateRememberedValue(rememberedTheme);
            }
            PhotoThemeResolver photoTheme = (PhotoThemeResolver) rememberedTheme;
            MutableState criticalState = StateCollection.collectAsState(appViewModel.criticalState, composer);
            State importPending = StateCollection.collectAsState(appViewModel.importPendingState, composer);
            Boolean required = (Boolean) sessionRequired.getValue();
            Boolean online = (Boolean) connectivity.getValue();
            // The gate effect object is rebuilt when any of its five keys changes, while the
            // launched effect itself restarts only when the required or online values change.
            boolean gateKeysChanged = composer.changed(sessionRequired) | composer.changed(connectivity) | composer.changedInstance(store) | composer.changed(criticalState) | composer.changedInstance(appViewModel);
            Object rememberedGate = composer.rememberedValue();
            if (gateKeysChanged || rememberedGate == empty) {
                SessionGateEffect gateEffect = new SessionGateEffect(store, appViewModel, sessionRequired, connectivity, criticalState, null);
                composer.updateRememberedValue(gateEffect);
                rememberedGate = gateEffect;
            }
            Effects.launchedEffect(required, online, (Function2) rememberedGate, composer);
            MutableState entitlementState = StateCollection.collectAsState(appViewModel.entitlementState, composer);
            // While an import is pending an alert dialog is shown; the two replace groups use
            // distinct keys so the composer keeps the shown branch and the hidden branch apart.
            if ((Boolean) importPending.getValue()) {
                composer.startReplaceGroup(903857856);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new SimpleAction(2);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                BoothAlertDialog.show((Function0) rememberedDismiss, ComposableLambdas.create(-891590552, new ViewModelContent(appViewModel, 2), composer), null, null, null,
                        ComposableLambdas.create(-528596764, new StateContent(entitlementState, 1), composer), ComposableLambdas.create(-1511590141, new StateContent(entitlementState, 2), composer), null, 0L, 0L,
                        0L, 0L, null, composer, 1769526, 16284);
                composer.end(false);
            } else {
                composer.startReplaceGroup(904731405);
                composer.end(false);
            }
            // The sync effect captures language mode, print selection status and settings, but it
            // is launched with the constant Unit as its key, so recompositions do not restart it
            // even when a new effect object is remembered.
            boolean syncKeysChanged = composer.changedInstance(appViewModel) | composer.changedInstance(store) | composer.changed(languageMode) | composer.changed(printSelectionStatus) | composer.changedInstance(settings);
            Object rememberedSync = composer.rememberedValue();
            if (syncKeysChanged || rememberedSync == empty) {
                ViewModelEffect syncEffect = new ViewModelEffect(appViewModel, store, languageMode, printSelectionStatus, settings, null, 3);
                composer.updateRememberedValue(syncEffect);
                rememberedSync = syncEffect;
            }
            Effects.launchedEffectOnce(composer, (Function2) rememberedSync, Unit.INSTANCE);
            BackStackFlow backStack = store.navController.currentBackStack;
            // Collects the current back stack entry, starting at null; route stays null until an
            // entry with a destination exists.
            BackStackEntry entry = (BackStackEntry) StateCollection.collectAsStateWithInitial(new CurrentEntryFlow(backStack), null, composer, 48, 2).getValue();
            Destination destination;
            final String route;
            if (entry != null && (destination = entry.destination) != null) {
                route = (String) destination.node.route;
            } else {
                route = null;
            }
            RouteGuardKt.RouteGuard(route, composer, 0);
            // The collected values are passed as state holders rather than as their current
            // values, together with the cached scope, theme, settings and preferences.
            BoothSurface.Content(null,
                    ComposableLambdas.create(-254508397,
                    new HomeContent(route, eventStyle, appViewModel, activeEvent, store, sessionRequired, settings, sessionReady, directMode, buttonColor, accentColor, languageMode, printSelectionStatus, context, preferences, printMode, printWorkflowStage, orgId,
                    rentalMode, sessionState, sessionPolicy, scope, photoTheme, pendingPrinterOption, printJobTracker, timerFlag, configStatus, timerState), composer), composer, 48);
        } else {
            // The change bits showed nothing relevant changed, so the previous output is kept.
            composer.skipToGroupEnd();
        }
        // The restart block captures the same arguments so the scope can run this function again
        // when state it read changes.
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartLambda($changed, 4, store, appViewModel, openSettings, openGallery);
        }
    }

    /**
     * Decides what a session-start tap does. The checks run in a fixed order, and the first one
     * that fails either shows a long toast or sets pendingIneligibleReason, then returns.
     */
    public static final void startPaidSession(
            final PaymentReadinessViewModel paymentReadinessViewModel,
            final Context context,
            final AppViewModel viewModel,
            final PreferenceStore preferenceStore,
            final Store store,
            final State currentTierState,
            final State selectedTierState,
            final MutableState pendingIneligibleReason,
            final PaymentPurpose purpose,
            final PolicyStatus policy,
            final Function0 startFreeSession
    ) {
        boolean paid = policy.paid;
        int count = policy.count;
        String ineligibleReason;
        // Tier eligibility matters only for paid sessions with a positive count; it is computed
        // here but acted on only after the availability, connectivity and plan checks pass.
        if (paid && count > 0) {
            ineligibleReason = PaidSessionPolicy.INSTANCE.ineligibleReason((String) currentTierState.getValue(), (String) selectedTierState.getValue());
        } else {
            ineligibleReason = null;
        }
        // An unavailable policy also asks the payment readiness model to refresh before the
        // message is shown.
        if (!policy.available) {
            paymentReadinessViewModel.refresh();
            Toast.makeText(context, R.string.booth_policy_unavailable, 1).show();
            return;
        }
        if (paid && !(Boolean) viewModel.paymentReachable.getValue()) {
            Toast.makeText(context, R.string.booth_payment_needs_connection, 1).show();
            return;
        }
        if (!preferenceStore.canStartSession()) {
            Toast.makeText(context, R.string.booth_plan_unavailable, 1).show();
            return;
        }
        // The reason goes into state for the caller's UI instead of a toast.
        if (ineligibleReason != null) {
            pendingIneligibleReason.setValue(ineligibleReason);
            return;
        }
        // Example: a paid policy with count 500 creates a new session id, saves a PAID snapshot
        // with price 500 if that id has no snapshot yet, and navigates to
        // payment_gate?purpose=<wire>&entry=<id>; the count doubles as the price.
        if (paid && count > 0) {
            String sessionId = SessionIds.newId();
            int price = policy.count;
            SessionPolicyRepository policies = viewModel.sessionPolicyBridge;
            if (policies.find(sessionId) == null) {
                policies.save(new SessionPolicySnapshot(sessionId, "PAID", true, false, null, price, 0, 0, null, false, 0,
                        System.currentTimeMillis(), null, null, 0, viewModel.policyConfig.version(), 30672, null));
            }
            String wire = purpose.getWire();
            Store.navigateTo(store, "payment_gate?purpose=" + wire + "&entry=" + sessionId);
            return;
        }
        // A paid policy with a count of zero or less reaches here: no price is configured, so the
        // session is refused.
        if (paid) {
            Toast.makeText(context, context.getString(R.string.payment_price_not_set_studio), 1).show();
            return;
        }
        // Only free sessions (paid false) reach the callback.
        startFreeSession.invoke();
    }

    public static final void clearFlag(final MutableState shown) {
        shown.setValue(Boolean.FALSE);
    }

    public static final void startSessionOnce(
            final CoroutineScope scope,
            final MutableState busy,
            final MutableState errorState,
            final AppViewModel appViewModel,
            final List selectedItems,
            final boolean immediate,
            final Store store,
            final MutableState doneState
    ) {
        // busy blocks re-entry: while it is true, calls do nothing. It is set before the launch so
        // a second tap is ignored, and it stays true until something else resets it; the previous
        // error is cleared and the task receives busy, errorState and doneState.
        if (!(Boolean) busy.getValue()) {
            busy.setValue(Boolean.TRUE);
            errorState.setValue(null);
            Coroutines.launch(scope, null, null, new StartSessionTask(appViewModel, selectedItems, immediate, store, scope, errorState, busy, doneState, null), 3);
        }
    }

    public static final void returnToHome(final AppViewModel viewModel, final Store store) {
        boolean galleryMode;
        // The mode is read from the session state's source, and only GALLERY mode needs cleanup.
        if (((AppState) viewModel.sessionStateFlow.source.getValue()).mode == BoothMode.GALLERY) {
            galleryMode = true;
        } else {
            galleryMode = false;
        }
        if (galleryMode) {
            // Cancels any running import, clears frame progress and resets both gallery picker
            // flags in saved state so the picker is no longer marked pending or open.
            CancellableJob importJob = viewModel.importJob;
            if (importJob != null) {
                importJob.cancel(null);
            }
            viewModel.clearFrameProgress();
            SavedStateStore savedState = viewModel.savedState;
            Boolean cleared = Boolean.FALSE;
            savedState.set("gallery_picker_pending", cleared);
            savedState.set("gallery_picker_open", cleared);
        }
        // The navigation options depend on whether the gallery cleanup ran.
        store.navigate("home", new NavOptionsLambda(galleryMode, 1));
    }

    public static final int errorMessageRes(final BoothError error) {
        // Each known BoothError singleton maps to its own message; any other error falls back to
        // booth_policy_unavailable.
        return Equality.equal(error, AuthRecovering.INSTANCE) ? R.string.booth_auth_recovering : Equality.equal(error, PlanUnavailable.INSTANCE) ? R.string.booth_plan_unavailable : Equality.equal(error, DeviceRefused.INSTANCE) ? R.string.booth_device_refused : Equality.equal(error, PaymentNeedsConnection.INSTANCE) ? R.string.booth_payment_needs_connection : Equality.equal(error, PriceNotSet.INSTANCE) ? R.string.payment_price_not_set_studio : R.string.booth_policy_unavailable;
    }
}
