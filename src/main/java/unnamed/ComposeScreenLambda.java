/*
 * Routes one invoke call to one of eleven bodies, chosen by switchId, each working on the objects
 * captured at construction plus the two call arguments. Most bodies take a composer and a
 * changed-flags integer and build UI. Each caches its callbacks in composer slots that are rebuilt
 * only when the values they capture change. Case 0 turns the navigation arguments, two view models
 * and several states into a price, a payment flow and a set of callbacks, and passes them to
 * PaymentComposables.PaymentRoute. Other cases start a booth session, launch a camera request, lay
 * out a Wi-Fi intro column or a nested box, or forward straight to screen composables.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.EventEntity;
import com.norvilor.photobooth.domain.policy.SessionPolicySnapshot;
import com.norvilor.photobooth.domain.printer.ConnectionType;
import com.norvilor.photobooth.domain.printer.UnifiedPrintState;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Several two-argument lambdas share this class; switchId selects which body runs.
public final class ComposeScreenLambda implements op4 {
    /**
     * Each constructor fixes this value. The first, second and fifth hard-code 1, 0 and 9. The
     * other two take it from the caller, so every remaining case (2 to 8 and the default) is
     * reached only through those two.
     */
    public final int switchId;
    /**
     * The six Object slots mean different things per case: in case 0 state is the AppViewModel and
     * holder the navigator, in case 5 state is the RowLayouts colors and holder a ServiceHolder. A
     * slot filled with the wrong type fails only at the cast inside invoke, not here.
     */
    public final Object state;
    public final Object scope;
    public final Object left;
    public final Object right;
    public final Object extra;
    public final Object holder;

    /**
     * Captures the coroutine scope, three states, the view model and the navigator that case 1
     * forwards to BoothScreenHelper.startSessionOnce. Its parameter names match the slots case 1
     * reads.
     */
    public ComposeScreenLambda(tc2 scope, tw6 left, tw6 right, AppViewModel state, b07 holder, tw6 extra) {
        this.switchId = 1;
        this.scope = scope;
        this.left = left;
        this.right = right;
        this.state = state;
        this.holder = holder;
        this.extra = extra;
    }

    /**
     * Captures what case 0 needs: left, right and extra are the three q9a states it reads as entry
     * state, message and mode, and scope is the back-stack entry whose bundle supplies the purpose
     * and entry arguments.
     */
    public ComposeScreenLambda(AppViewModel state, yy6 scope, q9a left, b07 holder, q9a right, q9a extra) {
        this.switchId = 0;
        this.state = state;
        this.scope = scope;
        this.left = left;
        this.holder = holder;
        this.right = right;
        this.extra = extra;
    }

    /**
     * The int named unused is never stored. Only the last int decides which case runs, so callers
     * must pass the id whose casts match the objects supplied.
     */
    public ComposeScreenLambda(Object state, Object scope, Object left, Object right, pp4 extra, yo4 holder, int unused, int switchId) {
        this.switchId = switchId;
        this.state = state;
        this.scope = scope;
        this.left = left;
        this.right = right;
        this.extra = extra;
        this.holder = holder;
    }

    /**
     * General form for callers that capture a tw6 in extra. As with the previous constructor, the
     * caller-supplied switchId must agree with the types in every slot, or invoke throws a
     * ClassCastException.
     */
    public ComposeScreenLambda(Object state, Object scope, Object left, Object right, tw6 extra, Object holder, int switchId) {
        this.switchId = switchId;
        this.state = state;
        this.scope = scope;
        this.left = left;
        this.right = right;
        this.extra = extra;
        this.holder = holder;
    }

    /**
     * Captures case 9's inputs: scope is the content block invoked inside the inner box, holder is
     * the scope object passed to it, and state, left, right and extra are the size, two offset and
     * key states.
     */
    public ComposeScreenLambda(tw6 state, o3b left, o3b right, q9a extra, b32 scope, h1b holder) {
        this.switchId = 9;
        this.state = state;
        this.left = left;
        this.right = right;
        this.extra = extra;
        this.scope = scope;
        this.holder = holder;
    }

    /**
     * Copies all fields into locals and pulls shared constants up front: the node factory used by
     * layout cases, the base modifier, the empty-slot marker and the unit result. Most paths
     * return unit; case 0 sets it to null on its failure path before returning it.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int switchId = this.switchId;
        do5 nodeFactory = vx5.b1;
        mr6 modifier = mr6.a;
        // Every cached slot read below is compared with this marker; a match means nothing was
        // stored yet, so a value must be built even if no key changed.
        tf3 empty = l52.a;
        iab unit = iab.a;
        Object holder = this.holder;
        Object extra = this.extra;
        Object right = this.right;
        Object left = this.left;
        Object scope = this.scope;
        Object state = this.state;
        switch (switchId) {
            case 0:
            {
                AppViewModel appViewModel = (AppViewModel) state;
                yy6 backStackEntry = (yy6) scope;
                q9a entryState = (q9a) left;
                b07 navigator = (b07) holder;
                q9a messageState = (q9a) right;
                q9a modeState = (q9a) extra;
                m52 composerArg = (m52) first;
                int changed = (Integer) second;
                // shouldCompose is false only when the two low bits are exactly 2: changed = 6
                // gives 6 & 3 = 2, so false, while changed = 7 gives 3, so true. It is passed with
                // bit 0 to composer.W, and when W returns false the body is skipped and only Z
                // runs.
                boolean shouldCompose = (changed & 3) != 2;
                es4 composer = (es4) composerArg;
                if (composer.W(changed & 1, shouldCompose)) {
                    j2e.a(composer, 0);
                    qnb owner = sa6.a(composer);
                    // The payment view model can be built only when an owner is found. With no
                    // owner the code jumps to the i80.p message in the outer else branch.
                    if (owner != null) {
                        mnb factory = okd.c(owner, composer);
                        // Owners that are ly4 supply their own default creation extras; any other
                        // owner gets ee2.b.
                        ge2 creationExtras = owner instanceof ly4 ? ((ly4) owner).getDefaultViewModelCreationExtras() : ee2.b;
                        DashboardViewModel2 paymentViewModel = (DashboardViewModel2) nrd.b(lx8.a.b(DashboardViewModel2.class), owner, null, factory, creationExtras, composer);
                        // The active event becomes a state read several times below (price,
                        // payment mode, event UUID). That keeps all these reads on the same
                        // source.
                        tw6 eventState = f7d.a(appViewModel.activeEvent, null, composer, 48, 2);
                        pr8 statusFlow = paymentViewModel.paymentStatus;
                        q9a statusState = f7d.a(statusFlow, statusFlow.getValue(), composer, 0, 0);
                        pr8 overlayFlow = paymentViewModel.paymentOverlay;
                        q9a overlayState = f7d.a(overlayFlow, overlayFlow.getValue(), composer, 0, 0);
                        // Stays null for studio purposes or when no event is active; it is only
                        // assigned further down for non-studio purposes.
                        String eventUuid = null;
                        // Purpose is parsed again only when backStackEntry differs from the
                        // previous composition or the slot is still empty, so recompositions for
                        // the same entry reuse the cached VoucherInfo.
                        boolean purposeKeyChanged = composer.g(backStackEntry);
                        Object purposeSlot = composer.R();
                        if (purposeKeyChanged || purposeSlot == empty) {
                            BaseBundle bundle = backStackEntry.a();
                            String wire = bundle != null ? bundle.getString("purpose") : null;
                            // Linear scan of VoucherInfo entries for the one whose wire string
                            // vj5.g matches with the "purpose" argument. A missing bundle, a
                            // missing argument or a string no entry carries leaves candidate null,
                            // and purpose then becomes SESSION.
                            Iterator iterator = VoucherInfo.getEntries().iterator();
                            Object candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!vj5.g(((VoucherInfo) candidate).getWire(), wire));
                            purposeSlot = (VoucherInfo) candidate;
                            if (purposeSlot == null) {
                                purposeSlot = VoucherInfo.SESSION;
                            }
                            composer.p0(purposeSlot);
                        }
                        VoucherInfo purpose = (VoucherInfo) purposeSlot;
                        // The raw "entry" argument is cached under the same back-stack key as
                        // purpose. It may be null and is passed on unchanged both to the policy
                        // lookup and to the entry callback.
                        boolean entryKeyChanged = composer.g(backStackEntry);
                        Object entrySlot = composer.R();
                        if (entryKeyChanged || entrySlot == empty) {
                            BaseBundle bundle = backStackEntry.a();
                            String entryArgument;
                            if (bundle != null) {
                                entryArgument = bundle.getString("entry");
                            } else {
                                entryArgument = null;
                            }
                            composer.p0(entryArgument);
                            entrySlot = entryArgument;
                        }
                        String entry = (String) entrySlot;
                        // A second owner lookup supplies PaymentReadinessViewModel. Its readiness
                        // state feeds the price fallback for non-session purposes.
                        qnb readinessOwner = sa6.a(composer);
                        if (readinessOwner != null) {
                            mnb readinessFactory = okd.c(readinessOwner, composer);
                            ge2 readinessExtras = readinessOwner instanceof ly4 ? ((ly4) readinessOwner).getDefaultViewModelCreationExtras() : ee2.b;
                            q9a readinessState = nbd.c(((PaymentReadinessViewModel) nrd.b(lx8.a.b(PaymentReadinessViewModel.class), readinessOwner, null, readinessFactory, readinessExtras, composer)).readiness, composer);
                            boolean policyKeyChanged = composer.g(backStackEntry);
                            Object policySlot = composer.R();
                            if (policyKeyChanged || policySlot == empty) {
                                // Studio purposes look up a per-entry studio policy and get null
                                // when there is no entry. Every other purpose uses the single
                                // session policy. Because the slot is keyed only on
                                // backStackEntry, the snapshot is taken once per entry.
                                policySlot = purpose.isStudio() ? entry != null ? appViewModel.studioPolicies.policyFor(entry) : null : appViewModel.sessionPolicy();
                                composer.p0(policySlot);
                            }
                            SessionPolicySnapshot snapshot = (SessionPolicySnapshot) policySlot;
                            int price;
                            // SESSION prefers the policy price unless the policy is missing or its
                            // mode is "LEGACY". In that case the active event's session price is
                            // used, or 0 with no event. Example: a policy in "LEGACY" mode priced
                            // 50 and an event priced 30 give 30; the same policy in "PAID" mode
                            // gives 50.
                            switch (purpose) {
                                case SESSION:
                                {
                                    if (snapshot != null) {
                                        SessionPolicySnapshot nonLegacySnapshot;
                                        if (!vj5.g(snapshot.getMode(), "LEGACY")) {
                                            nonLegacySnapshot = snapshot;
                                        } else {
                                            nonLegacySnapshot = null;
                                        }
                                        if (nonLegacySnapshot != null) {
                                            price = nonLegacySnapshot.getPrice();
                                            break;
                                        }
                                    }
                                    EventEntity event = (EventEntity) eventState.getValue();
                                    price = event != null ? event.getSessionPrice() : 0;
                                    break;
                                }
                                default:
                                    // Other purposes use the policy price when a snapshot exists,
                                    // otherwise the readiness state's price for that purpose.
                                    // Studio purposes without an entry therefore always take the
                                    // readiness price.
                                    price = snapshot != null ? snapshot.getPrice() : ((PaymentReadinessState) readinessState.getValue()).forPurpose(purpose).price;
                                    break;
                            }
                            String paymentEntry;
                            // SESSION pays against the session settings' default entry, turned
                            // into null when bca.R returns true for it; every other purpose uses
                            // the entry argument from navigation.
                            switch (purpose) {
                                case SESSION:
                                    paymentEntry = ((SessionSettings) appViewModel.sessionSettings.state.getValue()).defaultEntry;
                                    if (!bca.R(paymentEntry)) {
                                        break;
                                    }
                                    paymentEntry = null;
                                    break;
                                default:
                                    paymentEntry = entry;
                                    break;
                            }
                            EventEntity currentEvent = (EventEntity) eventState.getValue();
                            // The flow slot is rebuilt when the event's payment mode or the policy
                            // snapshot changes; a change to purpose alone does not rebuild it.
                            boolean flowKeysChanged = composer.g(currentEvent != null ? currentEvent.getPaymentMode() : null) | composer.g(snapshot);
                            Object flowSlot = composer.R();
                            if (flowKeysChanged || flowSlot == empty) {
                                // Studio purposes always use PAYMENT, and SESSION does too when
                                // its policy mode is "PAID". Otherwise the event's payment mode
                                // decides: "PAYMENT", "QRIS" and "VOUCHER" give PAYMENT, while
                                // "CASH", any other string or no event give DEFAULT. Example: a
                                // SESSION with a "LEGACY" policy and event mode "QRIS" gets
                                // PAYMENT.
                                if (purpose.isStudio()) {
                                    flowSlot = PaymentFlow.PAYMENT;
                                } else if (purpose == VoucherInfo.SESSION
                                        && vj5.g(snapshot != null ? snapshot.getMode() : null, "PAID")) {
                                    flowSlot = PaymentFlow.PAYMENT;
                                } else {
                                    EventEntity modeEvent = (EventEntity) eventState.getValue();
                                    String paymentMode;
                                    if (modeEvent != null) {
                                        paymentMode = modeEvent.getPaymentMode();
                                    } else {
                                        paymentMode = null;
                                    }
                                    if (paymentMode != null) {
                                        switch (paymentMode) {
                                            case "PAYMENT":
                                                flowSlot = PaymentFlow.PAYMENT;
                                                break;
                                            case "CASH":
                                                flowSlot = PaymentFlow.DEFAULT;
                                                break;
                                            case "QRIS":
                                                flowSlot = PaymentFlow.PAYMENT;
                                                break;
                                            case "VOUCHER":
                                                flowSlot = PaymentFlow.PAYMENT;
                                                break;
                                            default:
                                                flowSlot = PaymentFlow.DEFAULT;
                                                break;
                                        }
                                    } else {
                                        flowSlot = PaymentFlow.DEFAULT;
                                    }
                                }
                                composer.p0(flowSlot);
                            }
                            // Everything below reads the values fixed above. The flow, status,
                            // overlay and message are passed through without further checks.
                            PaymentFlow paymentFlow = (PaymentFlow) flowSlot;
                            PaymentStatus paymentStatus = (PaymentStatus) statusState.getValue();
                            PaymentOverlay paymentOverlay = (PaymentOverlay) overlayState.getValue();
                            String message = (String) messageState.getValue();
                            if (!purpose.isStudio()) {
                                EventEntity uuidEvent = (EventEntity) eventState.getValue();
                                if (uuidEvent != null) {
                                    eventUuid = uuidEvent.getEventUuid();
                                }
                            }
                            // Vending mode is on only when the mode state holds exactly "VENDING";
                            // null or any other text turns it off.
                            boolean vending = vj5.g((String) modeState.getValue(), "VENDING");
                            boolean startKeysChanged = composer.i(paymentViewModel) | composer.g(paymentEntry);
                            // flowPurpose is assigned on both branches and always equals purpose.
                            // The later callback keys use its ordinal, so a purpose change
                            // rebuilds those callbacks.
                            boolean startInputsChanged = composer.e(purpose.ordinal()) | startKeysChanged | composer.g(snapshot);
                            Object startSlot = composer.R();
                            VoucherInfo flowPurpose;
                            if (!startInputsChanged && startSlot != empty) {
                                flowPurpose = purpose;
                            } else {
                                // The start callback captures the view model, payment entry,
                                // purpose and policy snapshot. It is rebuilt when any of those
                                // four changes, so it never starts a payment with a stale price
                                // source.
                                startSlot = new PaymentStartLambda(paymentViewModel, paymentEntry, flowPurpose = purpose, snapshot, 1);
                                composer.p0(startSlot);
                            }
                            rp4 onStart = (rp4) startSlot;
                            boolean viewModelChanged = composer.i(paymentViewModel);
                            Object viewModelSlot = composer.R();
                            if (viewModelChanged || viewModelSlot == empty) {
                                // This callback and the two PaymentActionLambda instances depend
                                // only on the view model. They are rebuilt only when a different
                                // view model instance appears.
                                viewModelSlot = new PaymentViewModelLambda(paymentViewModel);
                                composer.p0(viewModelSlot);
                            }
                            sp4 onViewModelAction = (sp4) viewModelSlot;
                            boolean firstActionChanged = composer.i(paymentViewModel);
                            Object firstActionSlot = composer.R();
                            if (firstActionChanged || firstActionSlot == empty) {
                                firstActionSlot = new PaymentActionLambda(paymentViewModel, 0);
                                composer.p0(firstActionSlot);
                            }
                            yo4 firstAction = (yo4) firstActionSlot;
                            // The result callback is keyed on the event state object itself, not
                            // its current value, so a new event inside the same state keeps the
                            // cached callback.
                            boolean resultKeysChanged = composer.i(paymentViewModel) | composer.g(paymentEntry) | composer.e(flowPurpose.ordinal()) | composer.g(eventState);
                            Object resultSlot = composer.R();
                            if (resultKeysChanged || resultSlot == empty) {
                                resultSlot = new PaymentResultLambda(paymentViewModel, paymentEntry, flowPurpose, eventState, 3);
                                composer.p0(resultSlot);
                            }
                            op4 onResult = (op4) resultSlot;
                            // The entry action rebuilds on purpose, entry, view model, entry
                            // state, event state or navigator change, since it needs all six to
                            // navigate.
                            boolean entryKeysChanged = composer.e(flowPurpose.ordinal()) | composer.g(entry) | composer.i(appViewModel) | composer.g(entryState) | composer.g(eventState) | composer.i(navigator);
                            Object entryActionSlot = composer.R();
                            if (entryKeysChanged || entryActionSlot == empty) {
                                entryActionSlot = new PaymentEntryLambda(flowPurpose, entry, appViewModel, navigator, entryState, eventState);
                                composer.p0(entryActionSlot);
                            }
                            ap4 onEntryAction = (ap4) entryActionSlot;
                            boolean secondActionChanged = composer.i(paymentViewModel);
                            Object secondActionSlot = composer.R();
                            if (secondActionChanged || secondActionSlot == empty) {
                                secondActionSlot = new PaymentActionLambda(paymentViewModel, 1);
                                composer.p0(secondActionSlot);
                            }
                            yo4 secondAction = (yo4) secondActionSlot;
                            // The navigate callback pairs the view model with the navigator, so
                            // either changing rebuilds it. The 10 passed in is forwarded as is.
                            boolean navigateKeysChanged = composer.i(paymentViewModel) | composer.i(navigator);
                            Object navigateSlot = composer.R();
                            if (navigateKeysChanged || navigateSlot == empty) {
                                navigateSlot = new PaymentNavigateLambda(paymentViewModel, 10, navigator);
                                composer.p0(navigateSlot);
                            }
                            // All derived values and the eight cached callbacks reach the route
                            // together. After this call the case returns unit.
                            PaymentComposables.PaymentRoute(paymentFlow, paymentStatus, paymentOverlay, price, message, eventUuid, flowPurpose, vending, null, onStart, onViewModelAction, firstAction, onResult, onEntryAction, secondAction,
                                    (yo4) navigateSlot, null, composer, 0);
                            return unit;
                        }
                        // Reached when the readiness owner lookup returns null.
                        i80.p("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    } else {
                        // Reached when the first owner lookup, for the payment view model, returns
                        // null.
                        i80.p("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // If i80.p returns, case 0 ends with null instead of unit.
                    unit = null;
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 1:
            {
                tc2 coroutineScope = (tc2) scope;
                tw6 firstState = (tw6) left;
                tw6 secondState = (tw6) right;
                AppViewModel appViewModel = (AppViewModel) state;
                b07 navigator = (b07) holder;
                tw6 thirdState = (tw6) extra;
                List list = (List) first;
                boolean flag = (Boolean) second;
                // The list and flag come from the call arguments; everything else was captured at
                // construction. The helper receives them in its own order, which differs from the
                // field order, so each slot is mapped by its cast above.
                BoothScreenHelper.startSessionOnce(coroutineScope, firstState, secondState, appViewModel, list, flag, navigator, thirdState);
                return unit;
            }
            case 2:
            {
                xw1 coroutineScope = (xw1) state;
                DslrCameraSource cameraSource = (DslrCameraSource) scope;
                ApiHolder apiHolder = (ApiHolder) left;
                Context context = (Context) right;
                tw6 firstState = (tw6) extra;
                tw6 secondState = (tw6) holder;
                String firstText = (String) first;
                String secondText = (String) second;
                // The two incoming strings are wrapped with the camera source, API holder, context
                // and two states into a DslrRequestBlock, which is passed to azd.c together with
                // the captured xw1 scope.
                azd.c(coroutineScope, null, null, new DslrRequestBlock(firstText, secondText, cameraSource, apiHolder, context, firstState, secondState, null), 3);
                return unit;
            }
            case 3:
            {
                DashboardViewModel dashboardViewModel = (DashboardViewModel) state;
                EventEntity event = (EventEntity) scope;
                tc2 coroutineScope = (tc2) left;
                String text = (String) right;
                tw6 mutableState = (tw6) extra;
                FontCache fontCache = (FontCache) holder;
                m52 composerArg = (m52) first;
                int changed = (Integer) second;
                boolean shouldCompose = (changed & 3) != 2;
                es4 composer = (es4) composerArg;
                if (composer.W(changed & 1, shouldCompose)) {
                    // The ActionRunner is rebuilt when the view model, event, coroutine scope or
                    // text changes. The mutable state and font cache are captured but are not
                    // keys, so replacing them alone keeps the old runner.
                    boolean keysChanged = composer.i(dashboardViewModel) | composer.g(event) | composer.i(coroutineScope) | composer.g(text);
                    Object actionSlot = composer.R();
                    if (keysChanged || actionSlot == empty) {
                        ActionRunner runner = new ActionRunner(dashboardViewModel, event, coroutineScope, mutableState, fontCache, text);
                        composer.p0(runner);
                        actionSlot = runner;
                    }
                    // The cached runner is the button's click, and StaticCacheKeys.cacheKey4
                    // supplies its content.
                    hzd.b((yo4) actionSlot, null, false, null, null, null, null, null, null, StaticCacheKeys.cacheKey4, composer, 805306368, 510);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 4:
            {
                tc2 coroutineScope = (tc2) state;
                ap4 callback = (ap4) scope;
                EventEntity event = (EventEntity) left;
                tw6 busyState = (tw6) right;
                tw6 secondState = (tw6) extra;
                tw6 thirdState = (tw6) holder;
                m52 composerArg = (m52) first;
                int changed = (Integer) second;
                boolean shouldCompose = (changed & 3) != 2;
                es4 composer = (es4) composerArg;
                if (composer.W(changed & 1, shouldCompose)) {
                    // Only the scope, callback and event are keys. The busy and other two states
                    // are captured once with the runner and kept until a key changes.
                    boolean keysChanged = composer.i(coroutineScope) | composer.g(callback) | composer.g(event);
                    Object actionSlot = composer.R();
                    if (keysChanged || actionSlot == empty) {
                        actionSlot = new ActionRunner(coroutineScope, busyState, callback, event, secondState, thirdState);
                        composer.p0(actionSlot);
                    }
                    yo4 onClick = (yo4) actionSlot;
                    // The button is enabled only while busyState holds false; the same busy state
                    // also feeds the BoothPanelContent shown inside it.
                    boolean enabled = !(Boolean) busyState.getValue();
                    mf7 buttonDefaults = gz0.a;
                    hzd.b(onClick, null, enabled, null, gz0.b(((ii6) composer.k(ki6.a)).a.w, 0L, 0L, 0L, composer, 14), null, null, null,
                            null, n7e.h(-470156161, new BoothPanelContent(busyState, 9), composer), composer, 805306368, 490);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 5:
            {
                RowLayouts colors = (RowLayouts) state;
                yo4 primaryAction = (yo4) scope;
                ap4 connectAction = (ap4) left;
                yo4 secondaryAction = (yo4) right;
                q9a wifiState = (tw6) extra;
                ServiceHolder serviceHolder = (ServiceHolder) holder;
                m52 composerArg = (m52) first;
                int changed = (Integer) second;
                boolean shouldCompose = (changed & 3) != 2;
                es4 composer = (es4) composerArg;
                if (composer.W(changed & 1, shouldCompose)) {
                    // Column layout starts here. Everything up to composer.r(true) near the end of
                    // this case is emitted inside this node.
                    pr6 columnModifier = tfd.i(fjd.f(modifier, fjd.e(composer), true), 24.0F, 28.0F);
                    pm0 horizontalAlignment = fu6.Z;
                    l02 measurePolicy = j02.a(u10.c, horizontalAlignment, composer, 48);
                    // The key hash, locals and materialized modifier are read before j0. Then
                    // composer.S selects l(nodeFactory) or s0(), and the four setters run in the
                    // same order case 9 uses for its boxes.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    nr7 localMap = composer.m();
                    pr6 materialized = v7e.c(composer, columnModifier);
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    vnd.d(composer, r9e.A, measurePolicy);
                    vnd.d(composer, r9e.f, localMap);
                    Integer hashValue = compositeKeyHash;
                    vnd.d(composer, r9e.B, hashValue);
                    vnd.c(composer);
                    vnd.d(composer, r9e.e, materialized);
                    a89 circleShape = c89.a;
                    long cardColor = colors.cardColor;
                    // A 68-unit circle in the card color, with ColorsContentLambda drawing its
                    // content.
                    ula.a(b0a.n(modifier, 68.0F), circleShape, cardColor, 0L, 0.0F, 0.0F, null, n7e.h(1815393271, new ColorsContentLambda(colors, 5), composer), composer,
                            12582918, 120);
                    // Title and description are separated by the 18 and 6 spacing values. The
                    // description uses the secondary text color, and both use the tqa(3) argument.
                    String title = ComposeOutlines.spacedString(18.0F, R.string.mingle_intro_title, composer, composer, modifier);
                    fe3 themeLocal = ki6.a;
                    lxa titleStyle = ((ii6) composer.k(themeLocal)).b.f;
                    mwa.b(title, null, 0L, 0L, qd4.L, null, 0L, null, new tqa(3), 0L, 0, false, 0, 0, titleStyle, composer, 1572864,
                            0, 129982);
                    String description = ComposeOutlines.spacedString(6.0F, R.string.mingle_intro_desc, composer, composer, modifier);
                    lxa descriptionStyle = ((ii6) composer.k(themeLocal)).b.k;
                    mwa.b(description, null, colors.secondaryTextColor, 0L, null, null, 0L, null, new tqa(3), 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0,
                            130042);
                    w8d.b(composer, b0a.g(modifier, 20.0F));
                    // The current Wi-Fi status is shown, then three intro steps (connect, shutter,
                    // result) with spacers of 18, 10, 10 and 22 between them.
                    GateComposables.WifiStatus((WifiState) wifiState.getValue(), composer, 0);
                    w8d.b(composer, b0a.g(modifier, 18.0F));
                    GateComposables.IntroStep(xod.a(), R.string.mingle_intro_step_connect, composer, 0);
                    w8d.b(composer, b0a.g(modifier, 10.0F));
                    GateComposables.IntroStep(cld.a(), R.string.mingle_intro_step_shutter, composer, 0);
                    w8d.b(composer, b0a.g(modifier, 10.0F));
                    GateComposables.IntroStep(i5e.b(), R.string.mingle_intro_step_result, composer, 0);
                    w8d.b(composer, b0a.g(modifier, 22.0F));
                    // The main button depends on the Wi-Fi state. Each branch opens its own group
                    // with f0 and closes it with r(false), so the group structure stays balanced
                    // whichever branch runs.
                    WifiState value = (WifiState) wifiState.getValue();
                    if (value instanceof WifiConnected) {
                        composer.f0(-2001763469);
                        // When connected, the primary action is used directly, so nothing needs
                        // caching.
                        hzd.b(primaryAction, b0a.g(b0a.e(modifier, 1.0F), 56.0F), false, c89.b(18.0F), null, null, null, null, null,
                                MingleButtonLabels.readyLabel, composer, 805306416, 500);
                        composer.r(false);
                    } else if (value instanceof WifiAvailable) {
                        composer.f0(-2001745428);
                        // The connect click is rebuilt when the connect action or the available
                        // network value changes, so it always targets the network currently
                        // offered.
                        boolean keysChanged = composer.g(connectAction) | composer.i(value);
                        Object clickSlot = composer.R();
                        if (keysChanged || clickSlot == empty) {
                            clickSlot = new ConnectNetworkLambda(connectAction, 11, (WifiAvailable) value);
                            composer.p0(clickSlot);
                        }
                        hzd.b((yo4) clickSlot, b0a.g(b0a.e(modifier, 1.0F), 56.0F), false, c89.b(18.0F), null, null, null, null,
                                null, MingleButtonLabels.connectLabel, composer, 805306416, 500);
                        composer.r(false);
                    } else if (vj5.g(value, WifiConnecting.INSTANCE)) {
                        composer.f0(-1923994606);
                        pr6 buttonModifier = b0a.g(b0a.e(modifier, 1.0F), 56.0F);
                        a89 buttonShape = c89.b(18.0F);
                        Object clickSlot = composer.R();
                        // This click has no keys, so the do5(27) instance is built once and reused
                        // for every later composition.
                        if (clickSlot == empty) {
                            clickSlot = new do5(27);
                            composer.p0(clickSlot);
                        }
                        hzd.b((yo4) clickSlot, buttonModifier, false, buttonShape, null, null, null, null, null, MingleButtonLabels.connectingLabel, composer, 805306806, 496);
                        composer.r(false);
                    } else {
                        composer.f0(-2001711048);
                        Object clickSlot = composer.R();
                        // The fallback click is cached with no keys, so it keeps the ServiceHolder
                        // captured on first composition even if a different holder is passed
                        // later.
                        if (clickSlot == empty) {
                            clickSlot = new OpenServiceLambda(serviceHolder, 3);
                            composer.p0(clickSlot);
                        }
                        hzd.b((yo4) clickSlot, b0a.g(b0a.e(modifier, 1.0F), 56.0F), false, c89.b(18.0F), null, null, null, null,
                                null, MingleButtonLabels.fallbackLabel, composer, 805306422, 500);
                        composer.r(false);
                    }
                    // The skip button appears in every state except connected. The connected
                    // branch still opens and closes an empty group so both branches emit matching
                    // structure.
                    if (!((WifiState) wifiState.getValue() instanceof WifiConnected)) {
                        ComposeOutlines.startGroupWithSpacer(8.0F, -1922927090, composer, composer, modifier);
                        hzd.g(secondaryAction, b0a.g(b0a.e(modifier, 1.0F), 50.0F), false, c89.b(18.0F), null, null, null, null,
                                MingleButtonLabels.skipLabel, composer, 805306416, 500);
                        composer.r(false);
                    } else {
                        composer.f0(-1922535002);
                        composer.r(false);
                    }
                    // Closes the column node opened at the start of this case.
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 6:
            {
                CompositionState compositionState = (CompositionState) state;
                UnifiedPrintState printState = (UnifiedPrintState) scope;
                yo4 firstAction = (yo4) left;
                yo4 secondAction = (yo4) right;
                yo4 thirdAction = (yo4) extra;
                yo4 fourthAction = (yo4) holder;
                m52 composer = (m52) first;
                // Forwards the captured state and four actions with a9c.f(1). The second call
                // argument is ignored and this case does no change-flag check itself.
                PrinterScreenContent.PrintStatusContent(compositionState, printState, firstAction, secondAction, thirdAction, fourthAction, composer, a9c.f(1));
                return unit;
            }
            case 7:
            {
                ActionPanelState panelState = (ActionPanelState) state;
                yo4 firstAction = (yo4) scope;
                yo4 secondAction = (yo4) left;
                yo4 thirdAction = (yo4) right;
                yo4 fourthAction = (yo4) extra;
                yo4 fifthAction = (yo4) holder;
                m52 composer = (m52) first;
                // Same forwarding pattern as case 6, with five actions for the action panel.
                ActionPanelComposables.ActionPanel(panelState, firstAction, secondAction, thirdAction, fourthAction, fifthAction, composer, a9c.f(1));
                return unit;
            }
            case 8:
            {
                ConnectionType connectionType = (ConnectionType) state;
                String text = (String) scope;
                List list = (List) left;
                Map map = (Map) right;
                ap4 onSelect = (ap4) extra;
                yo4 onDismiss = (yo4) holder;
                m52 composer = (m52) first;
                // Forwards the connection type, text, list, map and two callbacks with
                // a9c.f(196609); the second call argument is ignored here as well.
                PrinterScreensKt.ConnectionSection(connectionType, text, list, map, onSelect, onDismiss, composer, a9c.f(196609));
                return unit;
            }
            case 9:
            {
                tw6 sizeState = (tw6) state;
                q9a firstOffsetState = (q9a) left;
                q9a secondOffsetState = (q9a) right;
                q9a keyState = (q9a) extra;
                b32 content = (b32) scope;
                h1b contentScope = (h1b) holder;
                m52 composerArg = (m52) first;
                int changed = (Integer) second;
                boolean shouldCompose = (changed & 3) != 2;
                int changedBit = changed & 1;
                es4 composer = (es4) composerArg;
                if (composer.W(changedBit, shouldCompose)) {
                    // The measure lambda has no keys, so it is built once and keeps the sizeState
                    // captured then.
                    Object sizeSlot = composer.R();
                    if (sizeSlot == empty) {
                        sizeSlot = new MeasureStateLambda(sizeState, 10);
                        composer.p0(sizeSlot);
                    }
                    // Outer box, top-start aligned. The node setup mirrors case 5: read hash,
                    // locals and modifier, then j0, node create or reuse, and the four setters.
                    pr6 outerModifier = wdd.e(modifier, (ap4) sizeSlot);
                    rm0 topStart = fu6.b;
                    zi6 outerPolicy = lv0.c(topStart, false);
                    int outerHash = Long.hashCode(composer.T);
                    nr7 outerLocals = composer.m();
                    pr6 outerMaterialized = v7e.c(composer, outerModifier);
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    g42 setMeasurePolicy = r9e.A;
                    vnd.d(composer, setMeasurePolicy, outerPolicy);
                    g42 setLocalMap = r9e.f;
                    vnd.d(composer, setLocalMap, outerLocals);
                    Integer outerHashValue = outerHash;
                    g42 setCompositeKeyHash = r9e.B;
                    vnd.d(composer, setCompositeKeyHash, outerHashValue);
                    vnd.c(composer);
                    g42 setModifier = r9e.e;
                    vnd.d(composer, setModifier, outerMaterialized);
                    // The current keyState value is passed with the group key to d0. The r(false)
                    // near the end closes this group, so the inner box sits between them.
                    composer.d0(-1350495383, ((Number) keyState.getValue()).intValue());
                    boolean offsetKeysChanged = composer.g(firstOffsetState) | composer.g(secondOffsetState);
                    Object offsetSlot = composer.R();
                    // The offset lambda is rebuilt when either offset state object changes and is
                    // applied to the inner box's modifier.
                    if (offsetKeysChanged || offsetSlot == empty) {
                        offsetSlot = new OffsetStateLambda(firstOffsetState, secondOffsetState, 4);
                        composer.p0(offsetSlot);
                    }
                    pr6 innerModifier = iad.e(modifier, (ap4) offsetSlot);
                    zi6 innerPolicy = lv0.c(topStart, false);
                    int innerHash = Long.hashCode(composer.T);
                    nr7 innerLocals = composer.m();
                    pr6 innerMaterialized = v7e.c(composer, innerModifier);
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    vnd.d(composer, setMeasurePolicy, innerPolicy);
                    vnd.d(composer, setLocalMap, innerLocals);
                    // Sets the inner box's key hash through NodeOutlines.applyCompositeKeyHash,
                    // where the outer box used a direct setter call; the surrounding setters keep
                    // the same order.
                    NodeOutlines.applyCompositeKeyHash(innerHash, composer, setCompositeKeyHash, composer);
                    vnd.d(composer, setModifier, innerMaterialized);
                    // The captured content runs inside the inner box with contentScope and the
                    // value 6.
                    content.invoke(contentScope, composer, Integer.valueOf(6));
                    // The closes run in reverse order of opening: inner node, keyed group, then
                    // outer node. Changing this order would unbalance the structure.
                    composer.r(true);
                    composer.r(false);
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return unit;
            }
            default:
            {
                String text = (String) state;
                Integer firstValue = (Integer) scope;
                Integer secondValue = (Integer) left;
                ap4 onConfirm = (ap4) right;
                tw6 firstState = (tw6) extra;
                tw6 secondState = (tw6) holder;
                m52 composerArg = (m52) first;
                int changed = (Integer) second;
                boolean shouldCompose = (changed & 3) != 2;
                int changedBit = changed & 1;
                es4 composer = (es4) composerArg;
                if (composer.W(changedBit, shouldCompose)) {
                    // The confirm button is enabled only when text is null and both values are
                    // present. Example: text "x", or a missing second value, disables it.
                    boolean enabled = text == null && firstValue != null && secondValue != null;
                    // secondState is captured but is not a key, so a new secondState alone keeps
                    // the cached confirm click.
                    boolean keysChanged = composer.g(onConfirm) | composer.g(firstValue) | composer.g(secondValue) | composer.g(firstState);
                    Object clickSlot = composer.R();
                    if (keysChanged || clickSlot == empty) {
                        clickSlot = new ConfirmSelectionLambda(onConfirm, firstValue, secondValue, firstState, secondState, 13);
                        composer.p0(clickSlot);
                    }
                    // The cached click is used with ConfirmButtonContent.label as the button
                    // content.
                    hzd.i((yo4) clickSlot, null, enabled, null, null, null, ConfirmButtonContent.label, composer, 805306368, 506);
                } else {
                    composer.Z();
                }
                return unit;
            }
        }
    }
}
