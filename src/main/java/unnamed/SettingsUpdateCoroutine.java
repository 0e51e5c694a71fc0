/*
 * Suspend lambda body for a preferences edit that writes one string into MutablePreferences under
 * a key chosen by processingType. Type 1 stores the studio photocard default theme and type 2 the
 * dismissed update version. Any other type stores the capture mode, normalised so that only MANUAL
 * survives and everything else becomes AUTO. create builds a fresh instance bound to the given
 * preferences, and invoke runs that instance to completion, since no step suspends.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;

public final class SettingsUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the preference key and, in the default case, the normalisation; create copies it
     * into each new instance.
     */
    public final int processingType;
    /**
     * Set by create to the MutablePreferences being edited. invokeSuspend casts and writes to it,
     * so create must run first.
     */
    public Object scope;
    public final String value;

    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.processingType) {
            case 1:
                SettingsUpdateCoroutine settingsUpdateCoroutine = new SettingsUpdateCoroutine(this.value, 1, continuation2);
                settingsUpdateCoroutine.scope = obj;
                return settingsUpdateCoroutine;
            case 2:
                SettingsUpdateCoroutine settingsUpdateCoroutine2 = new SettingsUpdateCoroutine(this.value, 2, continuation2);
                settingsUpdateCoroutine2.scope = obj;
                return settingsUpdateCoroutine2;
            default:
                // Any type other than 1 or 2 is recreated as 0, which still takes the default arm.
                SettingsUpdateCoroutine settingsUpdateCoroutine3 = new SettingsUpdateCoroutine(this.value, 0, continuation2);
                settingsUpdateCoroutine3.scope = obj;
                return settingsUpdateCoroutine3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation2 = (Continuation) obj2;
        switch (this.processingType) {
            case 1:
                // Each call builds a new bound instance instead of using this one, so this
                // instance stays unbound and can be invoked repeatedly.
                SettingsUpdateCoroutine settingsUpdateCoroutine = (SettingsUpdateCoroutine) create((MutablePreferences) obj, continuation2);
                Unit unitValue = Unit.INSTANCE;
                // Unit is passed as the prior step's successful result; since the body never
                // suspends, Unit comes back directly.
                settingsUpdateCoroutine.invokeSuspend(unitValue);
                return unitValue;
            case 2:
                SettingsUpdateCoroutine settingsUpdateCoroutine2 = (SettingsUpdateCoroutine) create((MutablePreferences) obj, continuation2);
                Unit unitValue2 = Unit.INSTANCE;
                settingsUpdateCoroutine2.invokeSuspend(unitValue2);
                return unitValue2;
            default:
                SettingsUpdateCoroutine settingsUpdateCoroutine3 = (SettingsUpdateCoroutine) create((MutablePreferences) obj, continuation2);
                Unit unitValue3 = Unit.INSTANCE;
                settingsUpdateCoroutine3.invokeSuspend(unitValue3);
                return unitValue3;
        }
    }

    public final Object invokeSuspend(Object obj) {
        switch (this.processingType) {
            case 1:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failure result passed in is thrown here, before any write.
                ResultKt.throwOnFailure(obj);
                ((MutablePreferences) this.scope).set(AppSettingsStore.studioPhotocardDefaultTheme, this.value);
                break;
            case 2:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((MutablePreferences) this.scope).set(AppSettingsStore.dismissedUpdateVersion, this.value);
                break;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((MutablePreferences) this.scope).set(AppSettingsStore.studioPhotocardCaptureMode, this.value.equals("MANUAL") ? "MANUAL" : "AUTO");
                break;
        }
        return Unit.INSTANCE;
    }

    public SettingsUpdateCoroutine(String str, int i, Continuation continuation2) {
        // Arity 2 matches invoke's two arguments, the preferences and the continuation.
        super(2, continuation2);
        this.processingType = i;
        this.value = str;
    }
}
