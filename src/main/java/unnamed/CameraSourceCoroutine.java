/*
 * Coroutine body that writes camera-related strings into a FileResult settings holder, with kind
 * choosing which keys get written. create copies the captured type, name and kind into a fresh
 * instance and stores the receiver in L$0. invoke builds such an instance and runs invokeSuspend
 * straight away, returning Unit. invokeSuspend never suspends. Kind 0 stores the camera name under
 * a type-specific key plus cameraResolutionExact. Kinds 1, 2 and others store the type and name as
 * the first, second or third primary/secondary pair.
 */
package unnamed;

import java.util.Locale;

public final class CameraSourceCoroutine extends SuspendLambdaBase implements BinaryLambda {
    public final String $cameraName;
    public final String $cameraType;
    /**
     * Holds the FileResult receiver that create sets; invokeSuspend casts and writes to it, so it
     * must be filled before invokeSuspend runs.
     */
    public Object L$0;
    public final int kind;

    public CameraSourceCoroutine(String str, String str2, int i, Continuation2 continuation2) {
        super(2, continuation2);
        this.kind = i;
        this.$cameraType = str;
        this.$cameraName = str2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        int kind = this.kind;
        // Each branch keeps the same kind, so a copy writes the same keys as the original.
        switch (kind) {
            case 0: {
                CameraSourceCoroutine cameraSourceCoroutine = new CameraSourceCoroutine(this.$cameraType, this.$cameraName, 0, continuation2);
                cameraSourceCoroutine.L$0 = obj;
                return cameraSourceCoroutine;
            }
            case 1: {
                CameraSourceCoroutine cameraSourceCoroutine = new CameraSourceCoroutine(this.$cameraType, this.$cameraName, 1, continuation2);
                cameraSourceCoroutine.L$0 = obj;
                return cameraSourceCoroutine;
            }
            case 2: {
                CameraSourceCoroutine cameraSourceCoroutine = new CameraSourceCoroutine(this.$cameraType, this.$cameraName, 2, continuation2);
                cameraSourceCoroutine.L$0 = obj;
                return cameraSourceCoroutine;
            }
            default: {
                CameraSourceCoroutine cameraSourceCoroutine = new CameraSourceCoroutine(this.$cameraType, this.$cameraName, 3, continuation2);
                cameraSourceCoroutine.L$0 = obj;
                return cameraSourceCoroutine;
            }
        }
    }

    @Override // unnamed.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        FileResult fileResult = (FileResult) obj;
        Continuation2 continuation2 = (Continuation2) obj2;
        // Every kind does the same thing: a fresh instance runs to completion at once, its result
        // is discarded, and Unit is returned.
        switch (kind) {
            case 0:
                ((CameraSourceCoroutine) create(fileResult, continuation2)).invokeSuspend(unitValue);
                return unitValue;
            case 1:
                ((CameraSourceCoroutine) create(fileResult, continuation2)).invokeSuspend(unitValue);
                return unitValue;
            case 2:
                ((CameraSourceCoroutine) create(fileResult, continuation2)).invokeSuspend(unitValue);
                return unitValue;
            default:
                ((CameraSourceCoroutine) create(fileResult, continuation2)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        FileResult fileResult = (FileResult) this.L$0;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed result passed in is rethrown here, before any setting is written.
                ResultKt.throwOnFailure(obj);
                // Locale.ROOT keeps the match independent of the device locale, so "builtin"
                // becomes "BUILTIN" even under a Turkish locale.
                String upperCase = this.$cameraType.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                // The hash picks a branch and equals confirms it. For example, "usb" becomes "USB"
                // and writes cameraResUsb and then cameraResolutionExact. An unknown type such as
                // "IP", or a hash collision, writes only cameraResolutionExact.
                switch (upperCase.hashCode()) {
                    case 84324:
                        if (upperCase.equals("USB")) {
                            fileResult.set(AppSettingsStore.cameraResUsb, this.$cameraName);
                        }
                        fileResult.set(AppSettingsStore.cameraResolutionExact, this.$cameraName);
                        return unitValue;
                    case 2107989:
                        if (upperCase.equals("DSLR")) {
                            fileResult.set(AppSettingsStore.cameraResDslr, this.$cameraName);
                        }
                        fileResult.set(AppSettingsStore.cameraResolutionExact, this.$cameraName);
                        return unitValue;
                    case 948942851:
                        if (upperCase.equals("BUILTIN")) {
                            fileResult.set(AppSettingsStore.cameraResBuiltin, this.$cameraName);
                        }
                        fileResult.set(AppSettingsStore.cameraResolutionExact, this.$cameraName);
                        return unitValue;
                    default:
                        fileResult.set(AppSettingsStore.cameraResolutionExact, this.$cameraName);
                        return unitValue;
                }
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The type goes to the primary key and the name to the secondary key; kinds 2 and
                // default follow the same pattern with other key pairs.
                fileResult.set(AppSettingsStore.firstPairPrimary, this.$cameraType);
                fileResult.set(AppSettingsStore.firstPairSecondary, this.$cameraName);
                return unitValue;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                fileResult.set(AppSettingsStore.secondPairPrimary, this.$cameraType);
                fileResult.set(AppSettingsStore.secondPairSecondary, this.$cameraName);
                return unitValue;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                fileResult.set(AppSettingsStore.thirdPairPrimary, this.$cameraType);
                fileResult.set(AppSettingsStore.thirdPairSecondary, this.$cameraName);
                return unitValue;
            }
        }
    }
}
