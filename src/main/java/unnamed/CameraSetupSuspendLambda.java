/*
 * Bundles four one-shot suspend actions, chosen by mode, into one two-argument suspend lambda that
 * never suspends. invoke calls create to get a fresh copy carrying the target and flag, then runs
 * that copy's invokeSuspend and returns UnitValue. Mode 0 runs a DispatcherRunner when the flag is
 * false, and mode 1 sets a MutableState to true when the flag is true. Mode 2 enables or disables
 * the RescheduleReceiver component, and any other mode stores the flag as the camera session's
 * resume mode.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import java.util.Set;

public final class CameraSetupSuspendLambda extends SuspendLambdaBase implements BinaryLambda {
    /**
     * Values 0, 1 and 2 pick their own branches; every other value, including the 3 set by the
     * UseCaseCamera constructor, takes the last branch.
     */
    public final int mode;
    public final Object target;
    public boolean flag;

    /**
     * Used for modes 0 and 2 and any other mode passed in; flag stays false here, and create sets
     * it from the call argument.
     */
    public CameraSetupSuspendLambda(Object target, Continuation2 c, int i) {
        super(2, c);
        this.mode = i;
        this.target = target;
    }
    public CameraSetupSuspendLambda(boolean z, MutableState mutableStateFlow, Continuation2 c) {
        super(2, c);
        this.mode = 1;
        flag = z;
        target = mutableStateFlow;
    }
    public CameraSetupSuspendLambda(Continuation2 c, UseCaseCamera elem, boolean z) {
        super(2, c);
        this.mode = 3;
        target = elem;
        flag = z;
    }
    
    @Override
    public final Continuation2 create(Object arg, Continuation2 c) {
        int i = mode;
        Object obj = target;
        switch (i) {
            case 0:{
                CameraSetupSuspendLambda copy = new CameraSetupSuspendLambda((DispatcherRunner) obj, c, 0);
                copy.flag = (Boolean) arg;
                return copy;
            }
            case 1:
                return new CameraSetupSuspendLambda(flag, (MutableState) obj, c);
            case 2:{
                CameraSetupSuspendLambda copy = new CameraSetupSuspendLambda((Context) obj, c, 2);
                copy.flag = (Boolean) arg;
                return copy;
            }
        }
        return new CameraSetupSuspendLambda(c, (UseCaseCamera) obj, flag);
    }
    
    @Override
    public final Object invoke(Object arg, Object arg2) {
        switch (mode) {
            case 0:{
                Boolean b = (Boolean) arg;
                b.booleanValue();
                ((CameraSetupSuspendLambda) create(b, (Continuation2) arg2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 1:{
                ((CameraSetupSuspendLambda) create((CoroutineScope) arg, (Continuation2) arg2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 2:{
                Boolean value = (Boolean) arg;
                value.booleanValue();
                ((CameraSetupSuspendLambda) create(value, (Continuation2) arg2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
        }
        ((CameraSetupSuspendLambda) create((CoroutineScope) arg, (Continuation2) arg2)).invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (mode) {
            case 0:{
                boolean flag = this.flag;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // A true flag means nothing to do; only false runs the target.
                if (!flag) {
                    ((DispatcherRunner) target).run();
                }
                return UnitValue.INSTANCE;
            }
            case 1:{
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (flag) {
                    MutableState mutableStateFlow = (MutableState) target;
                    Set set = PrinterScreensKt.PLAIN_PRINTER_MODELS;
                    Boolean b = true;
                    mutableStateFlow.setValue(b);
                }
                return UnitValue.INSTANCE;
            }
            case 2:{
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                boolean enabled = this.flag;
                Context context = (Context) target;
                String tag = ComponentToggler.TAG;
                PackageManager packageManager = context.getPackageManager();
                packageManager.getClass();
                // Sets the enabled state of this package's RescheduleReceiver component to match
                // the flag.
                ComponentToggler.setComponentEnabled(packageManager, new ComponentName(context, RescheduleReceiver.class), enabled, ReceiverEnabledCheck.INSTANCE);
                return UnitValue.INSTANCE;
            }
        }
        CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A closed camera only gets a debug log under tag CXCP when that level is loggable;
        // otherwise the flag is written into the session.
        if (((UseCaseCamera) target).lifecycle.isClosed()) {
            if (CameraLogs.isLoggable(3, "CXCP")) {
                Log.d("CXCP", "UseCaseCamera is closed before setActiveResumeMode, skipping setup.");
            }
        } else {
            CameraSession camera = ((UseCaseCamera) target).holder.get();
            boolean resumeMode = this.flag;
            CameraSessionImpl cameraSessionImpl = camera.session;
            // The write happens while holding the session's lock, so it is ordered with any other
            // code that synchronizes on that same lock.
            synchronized (cameraSessionImpl.lock) {
                cameraSessionImpl.resumeMode = resumeMode;
            }
        }
        return UnitValue.INSTANCE;
    }
}
