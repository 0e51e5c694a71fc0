/*
 * A two-argument suspend lambda that runs one of two screen actions, chosen by resumeCase. Case 0
 * reacts to an event load: it navigates to filter selection when the loaded event matches the
 * active one and turns a load error into one of four messages. Case 1 is the session start gate:
 * it resolves and stores a session policy if none exists, then opens the gallery or routes to
 * payment. The constructor used fixes resumeCase and what the four Object fields hold. create
 * copies those fields into a fresh instance, and invoke runs invokeSuspend on it.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.EventEntity;
import com.norvilor.photobooth.domain.policy.SessionPolicySnapshot;
import com.norvilor.photobooth.domain.printer.PaidSessionPolicy;

public final class PaymentGateAction extends SuspendLambdaBase implements BinaryLambda {
    /**
     * 0 from the String constructor, 1 from the Context constructor; every nonzero value takes the
     * default branches.
     */
    public final int resumeCase;
    public final AppViewModel booth;
    public final AppState navigator;
    public final MutableState eventState;
    public final ReadableState connectionState;
    /**
     * In case 0, entryPoint, purpose, source and context hold message strings; in case 1 they hold
     * states and the Android Context, and source is the busy flag.
     */
    public final Object entryPoint;
    public final MutableState errorState;
    public final Object purpose;
    public final Object source;
    public final Object context;

    /**
     * Case 1 constructor: the busy flag is passed as source, and purpose is read as the UI state
     * that holds sessionPaid.
     */
    public PaymentGateAction(AppViewModel booth, Context context, AppState navigator, MutableState eventState,
                             ReadableState connectionState, ReadableState entryPoint, MutableState errorState,
                             ReadableState purpose, MutableState source, Continuation continuation) {
        super(2, continuation);
        this.resumeCase = 1;
        this.booth = booth;
        this.context = context;
        this.navigator = navigator;
        this.eventState = eventState;
        this.connectionState = connectionState;
        this.entryPoint = entryPoint;
        this.errorState = errorState;
        this.purpose = purpose;
        this.source = source;
    }

    /**
     * Case 0 constructor: context is the default error message, entryPoint the permission-denied
     * message, purpose the missing-file message and source the fallback.
     */
    public PaymentGateAction(AppViewModel booth, AppState navigator, MutableState eventState,
                             ReadableState connectionState, String context, String entryPoint,
                             String purpose, String source, MutableState errorState, Continuation continuation) {
        super(2, continuation);
        this.resumeCase = 0;
        this.booth = booth;
        this.navigator = navigator;
        this.eventState = eventState;
        this.connectionState = connectionState;
        this.context = context;
        this.entryPoint = entryPoint;
        this.purpose = purpose;
        this.source = source;
        this.errorState = errorState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int resumeCase = this.resumeCase;
        Object source = this.source;
        Object purpose = this.purpose;
        Object entryPoint = this.entryPoint;
        Object context = this.context;
        switch (resumeCase) {
            case 0:
                MutableState errorState = this.errorState;
                return new PaymentGateAction(booth, navigator, eventState, connectionState, (String) context,
                        (String) entryPoint, (String) purpose, (String) source, errorState, continuation);
            default:
                ReadableState entryState = (ReadableState) entryPoint;
                ReadableState purposeState = (ReadableState) purpose;
                MutableState sourceState = (MutableState) source;
                return new PaymentGateAction(booth, (Context) context, navigator, eventState, connectionState,
                        entryState, this.errorState, purposeState, sourceState, continuation);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int resumeCase = this.resumeCase;
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;
        switch (resumeCase) {
            case 0:
                ((PaymentGateAction) this.create(coroutineScope, cont)).invokeSuspend(unit);
                return unit;
            default:
                ((PaymentGateAction) this.create(coroutineScope, cont)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.resumeCase) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value is a failed Result.
                ResultKt.throwOnFailure(value);
                // Not exclusive with the error check below: a matching event navigates and an
                // error can still be reported in the same run.
                if (ObjectsUtil.equal(((EventLoadState) eventState.getValue()).event,
                        ((BoothUiState) connectionState.getValue()).activeEvent)) {
                    booth.clearFrameProgress();
                    navigator.navigate("filter_selection", new ReadNode(6));
                }

                Throwable error = ((EventLoadState) eventState.getValue()).error;
                if (error != null) {
                    String message = (String) context;
                    PaymentFailure failure = error instanceof PaymentFailure ? (PaymentFailure) error : null;
                    FailureReason reason = failure != null ? failure.reason : null;
                    // Non-PaymentFailure errors give a null reason and get source. UnknownFailure
                    // keeps the default context message. PhotosUnreadableState picks entryPoint
                    // for PERMISSION_DENIED, purpose for FILE_MISSING and source otherwise.
                    if (!(reason instanceof UnknownFailure)) {
                        if (reason instanceof PhotosUnreadableState) {
                            ImportError importError = ((PhotosUnreadableState) reason).importError;
                            if (importError == ImportError.PERMISSION_DENIED) {
                                message = (String) entryPoint;
                            } else if (importError == ImportError.FILE_MISSING) {
                                message = (String) purpose;
                            } else {
                                message = (String) source;
                            }
                        } else {
                            message = (String) source;
                        }
                    }

                    errorState.setValue(message);
                    booth.clearFrameProgress();
                }
                return unit;
            }
            default: {
                // The active event source is read once before any checks, and the same source is
                // compared again after policy resolution.
                Context activityContext = (Context) context;
                MutableState busyFlag = (MutableState) source;
                EventSource activeEvent = booth.activeEvent;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(value);
                try {
                    // Without an owner session, only the toast is shown, though the finally block
                    // still clears the busy flag.
                    if (!booth.isOwnerSession()) {
                        Toast.makeText(activityContext, R.string.booth_plan_unavailable, Toast.LENGTH_LONG).show();
                    } else if (ObjectsUtil.equal(activeEvent.state.getValue(), (EventEntity) eventState.getValue())) {
                        if (booth.currentPolicy() == null) {
                            // A policy is resolved only when none is current; the ineligible
                            // reason comes from the connection and entry strings.
                            PolicyResolution resolution = booth.resolvePolicy((EventEntity) eventState.getValue(),
                                    PaidSessionPolicy.INSTANCE.ineligibleReason((String) connectionState.getValue(),
                                            (String) ((ReadableState) entryPoint).getValue()));
                            // The active event may have changed while the policy was resolved
                            if (!ObjectsUtil.equal(activeEvent.state.getValue(), (EventEntity) eventState.getValue())) {
                                return unit;
                            }

                            // On a policy error nothing is persisted: a PrinterNotSilentReason's
                            // text goes to errorState, and any other error shows a toast.
                            PolicyError policyError = resolution.error;
                            if (policyError != null) {
                                if (policyError instanceof PrinterNotSilentReason) {
                                    errorState.setValue(((PrinterNotSilentReason) policyError).reason);
                                    return unit;
                                }
                                Toast.makeText(activityContext, BoothScreenHelper.errorMessageRes(policyError), Toast.LENGTH_LONG).show();
                                return unit;
                            }
                            booth.persistPolicy(resolution);
                        }

                        // When a session can start, the timer starts if the event is non-null and
                        // the gallery picker opens either way.
                        if (booth.canStartSession()) {
                            EventEntity event = (EventEntity) eventState.getValue();
                            if (event != null) {
                                booth.startTimer(event);
                            }

                            booth.openGalleryPicker();
                        } else {
                            SessionPolicySnapshot snapshot = booth.currentPolicy();
                            // Payment routing applies only to a paid policy whose session is not
                            // yet marked paid; otherwise nothing happens.
                            if (snapshot != null && snapshot.getPaid()
                                    && !((BoothUiState) ((ReadableState) purpose).getValue()).sessionPaid) {
                                if ((Boolean) booth.offlineAllowed.getValue()) {
                                    AppState.navigateTo(navigator, "payment_gate?purpose={purpose}&entry={entry}");
                                } else {
                                    Toast.makeText(activityContext, R.string.booth_payment_needs_connection, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                } finally {
                    // Runs on every exit, including the early returns and exceptions, so the busy
                    // flag is always cleared.
                    BoothScreenHelper.clearFlag(busyFlag);
                }
                return unit;
            }
        }
    }
}
