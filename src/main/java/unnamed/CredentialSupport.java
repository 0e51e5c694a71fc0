/*
 * Keeps ten composable lambda holders built once at class load, each keyed by the number in its
 * field name, plus two helpers. createException turns a credential error into a new exception
 * chosen by the runtime type of the exception passed in. rememberSheetState remembers a saveable
 * holder across composition and saved-state restore and reattaches it to the current save registry
 * on every call.
 */
package unnamed;

public abstract class CredentialSupport {

    public static final ComposableLambdaImpl lambda1111078282;
    public static final ComposableLambdaImpl lambda279672614;
    public static final ComposableLambdaImpl lambdaNeg15623613;
    public static final ComposableLambdaImpl lambdaNeg399535904;
    public static final ComposableLambdaImpl lambda1281870185;
    public static final ComposableLambdaImpl lambdaNeg1280245028;
    public static final ComposableLambdaImpl lambda1808401029;
    public static final ComposableLambdaImpl lambdaNeg886999434;
    public static final ComposableLambdaImpl lambda119681813;
    public static final ComposableLambdaImpl lambda1128228014;

    static {
        // Each holder wraps one variant of ComposeContentLambda2 or ComposeContentLambda3; being
        // static, every caller shares the same instances.
        ComposeContentLambda3 lambda16 = new ComposeContentLambda3(16);
        lambda1111078282 = new ComposableLambdaImpl(1111078282, false, lambda16);
        ComposeContentLambda2 lambda4 = new ComposeContentLambda2(4);
        lambda279672614 = new ComposableLambdaImpl(279672614, false, lambda4);
        ComposeContentLambda2 lambda5 = new ComposeContentLambda2(5);
        lambdaNeg15623613 = new ComposableLambdaImpl(-15623613, false, lambda5);
        ComposeContentLambda2 lambda6 = new ComposeContentLambda2(6);
        lambdaNeg399535904 = new ComposableLambdaImpl(-399535904, false, lambda6);
        ComposeContentLambda2 lambda7 = new ComposeContentLambda2(7);
        lambda1281870185 = new ComposableLambdaImpl(1281870185, false, lambda7);
        ComposeContentLambda2 lambda8 = new ComposeContentLambda2(8);
        lambdaNeg1280245028 = new ComposableLambdaImpl(-1280245028, false, lambda8);
        ComposeContentLambda2 lambda9 = new ComposeContentLambda2(9);
        lambda1808401029 = new ComposableLambdaImpl(1808401029, false, lambda9);
        ComposeContentLambda2 lambda10 = new ComposeContentLambda2(10);
        lambdaNeg886999434 = new ComposableLambdaImpl(-886999434, false, lambda10);
        ComposeContentLambda2 lambda11 = new ComposeContentLambda2(11);
        lambda119681813 = new ComposableLambdaImpl(119681813, false, lambda11);
        ComposeContentLambda3 lambda17 = new ComposeContentLambda3(17);
        lambda1128228014 = new ComposableLambdaImpl(1128228014, false, lambda17);
    }

    /**
     * The passed exception is used only to pick the result type; its own message and cause are not
     * carried over, and a null exception falls into the unsupported branch.
     */
    public static Exception createException(CredentialErrorType errorType, String message, Exception exception) {
        try {
            if (exception instanceof CredentialDomException) {
                String type;
                // The type string is the fixed create-public-key DOM exception prefix followed by
                // errorType.type, with code 1 and the given message.
                CredentialDomException domException = new CredentialDomException(1,
                        type = "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/".concat(errorType.type), message);
                if (type.length() <= 0) {
                    ErrorHelper.illegalArgument("type must not be empty");
                    throw null;
                }
                return domException;
            }
            // Any exception that is neither kind throws UnsupportedCredentialException rather than
            // returning a value.
            if (!(exception instanceof CredentialTypeException)) {
                throw new UnsupportedCredentialException();
            }
            return new CredentialTypeException(errorType, message);
        } catch (Throwable t) {
            // Rethrows whatever was raised as is; the throw statement lets the compiler see that
            // this block never completes normally.
            throw sneakyThrow(t);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site while the erased cast does nothing, so a
     * checked throwable leaves without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Must run during composition; it opens and closes its own replace group, so callers need not
     * add one.
     */
    public static final SaveableHolder rememberSheetState(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1967007413);
        Object[] inputs = new Object[0];
        Object objRememberedValue = composerImpl.rememberedValue();
        // The initial-value factory is created once and then reused from the slot table.
        if (objRememberedValue == ComposerEmpty.INSTANCE) {
            objRememberedValue = new ProviderLambda(19);
            composerImpl.updateRememberedValue(objRememberedValue);
        }
        Function0 initialValue = (Function0) objRememberedValue;
        // Empty inputs mean the value is never reset by keys; it is created once or restored from
        // saved state.
        SaveableHolder saveableHolderRememberSaveable = (SaveableHolder) FrameComposables2.rememberSaveableWithFlags(inputs, SaveableHolder.SAVER, initialValue, composerImpl, 384);
        // Set on every call, so the holder always points at the registry of the current
        // composition.
        saveableHolderRememberSaveable.registry = (SaveRegistry) composerImpl.consume(LocalSaveRegistry.INSTANCE);
        composerImpl.endGroup(false);
        return saveableHolderRememberSaveable;
    }
}
