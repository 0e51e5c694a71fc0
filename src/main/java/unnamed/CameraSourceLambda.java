/*
 * Runs one of three zero-argument actions chosen by label, each reading state and then either
 * writing a result state or starting asynchronous work. Label 0, fixed by the second constructor,
 * picks a camera from the mode string and the available sources and stores it in resultState, or,
 * when none fits and busyState is false, sets busyState and passes a VoucherRedemptionLambda to
 * CoroutineLauncher.c. The other labels, set through the first constructor, reprint a failed print
 * job through ReprintComposables.requestPrint. The Object fields are reused with different types
 * per label and cast back inside invoke.
 */
package unnamed;

import android.content.Context;

import com.norvilor.photobooth.data.model.PrintRecoveryDto;

public final class CameraSourceLambda implements Function0 {
    public final int label;
    public final CoroutineScope scope;
    /**
     * first through ninth hold different types per label (first is the mode flow for label 0, a
     * PrintRecoveryDto for label 1 and a job-state flow otherwise), so the label must match the
     * constructor that filled them or the casts in invoke fail.
     */
    public final Object first;
    public final Object second;
    public final Object fifth;
    public final MutableState resultState;
    public final MutableState busyState;
    public final Object eighth;
    public final Object ninth;
    public final Object sixth;
    public final Object third;
    public final Object fourth;
    public final Object seventh;

    /**
     * Used for the reprint actions: label 1 reads first as a PrintRecoveryDto, and any value other
     * than 0 and 1 reads it as a flow of PrintJobState instead.
     */
    public CameraSourceLambda(Object first, PrintGrantManager second, String third, String fourth, String fifth, String sixth,
            CoroutineScope scope, MutableState resultState, MutableState busyState, BinaryLambda seventh, Function0 eighth,
            String ninth, int label) {
        this.label = label;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.scope = scope;
        this.resultState = resultState;
        this.busyState = busyState;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    /**
     * Fixes label at 0, so invoke takes the camera-selection branch; the field slots here receive
     * different kinds of values than in the other constructor.
     */
    public CameraSourceLambda(CameraSetupHost host, CoroutineScope scope, SuspendLambdaDispatchFlow modeState,
            SuspendLambdaDispatchFlow sourcesState, Context context, MutableState resultState, MutableState busyState,
            AppViewModel viewModel, AppState appState, MutableState sixth, SuspendLambdaDispatchFlow third,
            SuspendLambdaDispatchFlow fourth, MutableState seventh) {
        this.label = 0;
        this.scope = scope;
        this.first = modeState;
        this.second = sourcesState;
        this.fifth = context;
        this.resultState = resultState;
        this.busyState = busyState;
        this.eighth = viewModel;
        this.ninth = appState;
        this.sixth = sixth;
        this.third = third;
        this.fourth = fourth;
        this.seventh = seventh;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.label) {
            case 0: {
                SuspendLambdaDispatchFlow modeState = (SuspendLambdaDispatchFlow) first;
                SuspendLambdaDispatchFlow sourcesState = (SuspendLambdaDispatchFlow) second;
                Context context = (Context) fifth;
                AppViewModel viewModel = (AppViewModel) eighth;
                AppState appState = (AppState) ninth;
                MutableState sixthState = (MutableState) sixth;
                SuspendLambdaDispatchFlow thirdFlow = (SuspendLambdaDispatchFlow) third;
                SuspendLambdaDispatchFlow fourthFlow = (SuspendLambdaDispatchFlow) fourth;
                MutableState seventhState = (MutableState) seventh;
                // mode picks the branch below; any string other than DSLR, AUTO or USB yields no
                // selection and falls through to the voucher path.
                String mode = (String) modeState.getValue();
                CameraSourcesState sources = (CameraSourcesState) sourcesState.getValue();
                CameraSelection selection;
                switch (mode) {
                    case "DSLR": {
                        CameraSource dslr = sources.dslr;
                        // An explicit DSLR or USB mode uses that source only when its
                        // isAvailable() is true, with no device probe.
                        if (!dslr.isAvailable()) {
                            dslr = null;
                        }
                        if (dslr != null) {
                            selection = new CameraSelection("DSLR", dslr.device);
                        } else {
                            selection = null;
                        }
                        break;
                    }
                    case "AUTO": {
                        Object dslrResult;
                        // Probe failures are wrapped in Failure2 and then read as false, so an
                        // exception from hasDslrDevice counts as no DSLR instead of escaping
                        // invoke.
                        try {
                            dslrResult = CameraDevices.hasDslrDevice(context);
                        } catch (Throwable e) {
                            dslrResult = new Failure2(e);
                        }
                        boolean dslrConnected = (Boolean) (dslrResult instanceof Failure2 ? Boolean.FALSE : dslrResult);
                        // USB is only probed when no DSLR is connected
                        boolean usbConnected = true;
                        if (!dslrConnected) {
                            Object usbResult;
                            try {
                                usbResult = CameraDevices.hasUsbDevice(context);
                            } catch (Throwable e) {
                                usbResult = new Failure2(e);
                            }
                            if (!(Boolean) (usbResult instanceof Failure2 ? Boolean.FALSE : usbResult)) {
                                usbConnected = false;
                            }
                        } else {
                            // With a DSLR connected, usbConnected is forced false, so if that
                            // DSLR's source is not available the USB source is not tried either.
                            usbConnected = false;
                        }
                        // Example: the DSLR probe throws, hasUsbDevice returns true and
                        // sources.usb is available, giving CameraSelection("USB",
                        // sources.usb.device).
                        if (dslrConnected && sources.dslr.isAvailable()) {
                            selection = new CameraSelection("DSLR", sources.dslr.device);
                        } else if (usbConnected && sources.usb.isAvailable()) {
                            selection = new CameraSelection("USB", sources.usb.device);
                        } else {
                            selection = null;
                        }
                        break;
                    }
                    case "USB": {
                        CameraSource usb = sources.usb;
                        if (!usb.isAvailable()) {
                            usb = null;
                        }
                        if (usb != null) {
                            selection = new CameraSelection("USB", usb.device);
                        } else {
                            selection = null;
                        }
                        break;
                    }
                    default:
                        selection = null;
                        break;
                }
                if (selection != null) {
                    resultState.setValue(selection);
                } else {
                    // busyState keeps a second task from starting while one is pending: it is set
                    // true before the task is handed off and this code never clears it, so any
                    // reset must come from the task, which receives the same state.
                    MutableState busy = this.busyState;
                    if (!(Boolean) busy.getValue()) {
                        busy.setValue(Boolean.TRUE);
                        VoucherRedemptionLambda task = new VoucherRedemptionLambda(viewModel, context, appState, sixthState,
                                thirdFlow, fourthFlow, busy, seventhState, null);
                        CoroutineLauncher.c(this.scope, null, null, task, 3);
                    }
                }
                return unit;
            }
            case 1: {
                PrintRecoveryDto recoveryDto = (PrintRecoveryDto) first;
                PrintGrantManager grantManager = (PrintGrantManager) second;
                String thirdText = (String) third;
                String fourthText = (String) fourth;
                String fifthText = (String) fifth;
                String sixthText = (String) sixth;
                BinaryLambda seventhCallback = (BinaryLambda) seventh;
                Function0 eighthCallback = (Function0) eighth;
                String ninthText = (String) ninth;
                // Nothing happens when the recovery data carries no failed job id.
                String failedJobId = recoveryDto.getFailedJobId();
                if (failedJobId != null) {
                    int copies = recoveryDto.getCopies();
                    // copies is raised to at least 1, so 0 or a negative count reprints once; the
                    // same value goes to both RecoveryFetch and requestPrint.
                    if (copies < 1) {
                        copies = 1;
                    }
                    // The final argument, 0 here and 1 in the default branch, is the only
                    // difference between the two RecoveryFetch constructions.
                    RecoveryFetch recoveryFetch = new RecoveryFetch(grantManager, thirdText, fourthText, copies, failedJobId,
                            fifthText, null, 0);
                    ReprintComposables.requestPrint(sixthText, this.scope, resultState, this.busyState, seventhCallback,
                            eighthCallback, ninthText, copies, recoveryFetch);
                }
                return unit;
            }
            default: {
                SuspendLambdaDispatchFlow jobState = (SuspendLambdaDispatchFlow) first;
                PrintGrantManager grantManager = (PrintGrantManager) second;
                String thirdText = (String) third;
                String fourthText = (String) fourth;
                String fifthText = (String) fifth;
                String sixthText = (String) sixth;
                BinaryLambda seventhCallback = (BinaryLambda) seventh;
                Function0 eighthCallback = (Function0) eighth;
                String ninthText = (String) ninth;
                // getValue() is called separately for the id and for the copies, so each comes
                // from the flow's value at the moment of its own call.
                String failedJobId = ((PrintJobState) jobState.getValue()).failedJobId;
                if (failedJobId != null) {
                    int copies = ((PrintJobState) jobState.getValue()).copies;
                    if (copies < 1) {
                        copies = 1;
                    }
                    RecoveryFetch recoveryFetch = new RecoveryFetch(grantManager, thirdText, fourthText, copies, failedJobId,
                            fifthText, null, 1);
                    ReprintComposables.requestPrint(sixthText, this.scope, resultState, this.busyState, seventhCallback,
                            eighthCallback, ninthText, copies, recoveryFetch);
                }
                return unit;
            }
        }
    }
}
