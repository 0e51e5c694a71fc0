/*
 * ResultReceiver that turns a finished credential activity's result bundle into a callback on the
 * caller's executor. The kind chosen at construction picks the branch. Kind 0 treats the target as
 * a SignInRequest and kind 1 as an lt4. Any other kind, which the second constructor sets, only
 * calls l(null) on the cqa target's a field. For kinds 0 and 1, handleBundleError sees the bundle
 * first. The returned request code must then match the shared CredentialRequestHelper.requestCode,
 * and result code -1 leads to parsing while anything else becomes a failure. Each outcome is
 * dropped if the cancellation signal reports cancelled.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

public final class CredentialResultReceiver extends ResultReceiver {
    /**
     * Selects the branch in onReceiveResult: 0 for the SignInRequest path, 1 for the lt4 path, and
     * anything else for the cqa path.
     */
    public final int kind;
    /**
     * Holds the helper from the first constructor or the cqa from the second. With kind 0 the
     * helper must also be a SignInRequest, and with kind 1 an lt4, or the cast throws
     * ClassCastException.
     */
    public final Object target;

    public CredentialResultReceiver(CredentialRequestHelper helper, Handler handler, int kind) {
        super(handler);
        this.kind = kind;
        this.target = helper;
    }

    /**
     * Fixes kind at 2, so onReceiveResult always takes the default branch for this receiver.
     */
    public CredentialResultReceiver(Handler handler, cqa taskSource) {
        super(handler);
        this.kind = 2;
        this.target = taskSource;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle bundle) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Dereferences the bundle, so a null bundle throws NullPointerException before any
                // work is done.
                bundle.getClass();
                // Function reference that handleBundleError uses to map an exception type string
                // and a message to a GetCredentialException. It is rebuilt on every call.
                ActionDispatcher4 exceptionMapper = new ActionDispatcher4(2, CredentialRequestHelper.owner, CredentialExceptionMapper.class, "getCredentialExceptionTypeToException", "getCredentialExceptionTypeToException$credentials_play_services_auth(Ljava/lang/String;Ljava/lang/String;)Landroidx/credentials/exceptions/GetCredentialException;", 0, 1);
                SignInRequest signInRequest = (SignInRequest) target;
                // When handleBundleError returns true the branch ends without reading the request
                // code or result data.
                if (!CredentialRequestHelper.handleBundleError(bundle, exceptionMapper, signInRequest.executor(), signInRequest.callback(), signInRequest.cancellationSignal)) {
                    int errorCode = bundle.getInt("ACTIVITY_REQUEST_CODE");
                    Intent intent = (Intent) bundle.getParcelable("RESULT_DATA");
                    int requestCode = CredentialRequestHelper.requestCode;
                    // A request code other than CredentialRequestHelper.requestCode is only logged
                    // with a warning. No callback runs.
                    if (errorCode != requestCode) {
                        Log.w("BeginSignIn", "Returned request code " + requestCode + " which  does not match what was given " + errorCode);
                        return;
                    }
                    LambdaAdapter adapter = new LambdaAdapter(signInRequest, 6);
                    CancellationSignal signal = signInRequest.cancellationSignal;
                    // Any result code other than -1 (RESULT_OK) is reported as an InternalFailure
                    // of type 3. Code 0 (RESULT_CANCELED) is replaced with a CancelledFailure.
                    if (resultCode != -1) {
                        ErrorHolder holder = new ErrorHolder();
                        holder.error = new InternalFailure(3, LogBridge.describeResultCode(resultCode));
                        if (resultCode == 0) {
                            holder.error = new CancelledFailure("activity is cancelled by the user.");
                        }
                        // This failure runs through action.invoke() on the current call, while the
                        // other outcomes are posted with executor().execute.
                        yo4 action = new ActionThunk(adapter, 3, holder);
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        // Each delivery checks the cancellation signal first, so a cancelled
                        // request gets no callback at all.
                        if (CancellationUtils.isCancelled(signal)) {
                            return;
                        }
                        action.invoke();
                        return;
                    }
                    try {
                        // Never taken; lets the checked catch clauses below compile
                        if (false) {
                            throw (ApiFailure) null;
                        }
                        if (false) {
                            throw (CredentialFailure) null;
                        }
                        // Validation happens before the intent is converted. Anything either step
                        // throws is sorted by the catch blocks below.
                        RequestValidator.validate(signInRequest.request);
                        CredentialResult result = signInRequest.convert(k3c.c(intent));
                        CancellationSignal signal1 = signInRequest.cancellationSignal;
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        if (CancellationUtils.isCancelled(signal1)) {
                            return;
                        }
                        signInRequest.executor().execute(new ResultTask(signInRequest, 28, result));
                        return;
                    } catch (ApiFailure apiFailure) {
                        ErrorHolder holder = new ErrorHolder();
                        holder.error = new InternalFailure(3, apiFailure.getMessage());
                        int code = apiFailure.status.code;
                        // Status code 16 becomes a CancelledFailure, and codes in retryableCodes
                        // become an InternalFailure of type 1. Every other code keeps the type 3
                        // failure set just above.
                        if (code == 16) {
                            holder.error = new CancelledFailure(apiFailure.getMessage());
                        } else if (CredentialRequestHelper.retryableCodes.contains(code)) {
                            holder.error = new InternalFailure(1, apiFailure.getMessage());
                        }
                        CancellationSignal signal1 = signInRequest.cancellationSignal;
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        if (CancellationUtils.isCancelled(signal1)) {
                            return;
                        }
                        signInRequest.executor().execute(new ResultTask(signInRequest, 29, holder));
                        return;
                    } catch (CredentialFailure credentialFailure) {
                        CancellationSignal signal1 = signInRequest.cancellationSignal;
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        if (CancellationUtils.isCancelled(signal1)) {
                            return;
                        }
                        signInRequest.executor().execute(new ExceptionTask(signInRequest, credentialFailure, 2));
                        return;
                    } catch (Throwable throwable) {
                        InternalFailure failure = new InternalFailure(3, throwable.getMessage());
                        CancellationSignal signal1 = signInRequest.cancellationSignal;
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        if (CancellationUtils.isCancelled(signal1)) {
                            return;
                        }
                        signInRequest.executor().execute(new InitTask(signInRequest, 0, failure));
                        return;
                    }
                }
                return;
            case 1:
                bundle.getClass();
                ActionDispatcher4 exceptionMapper2 = new ActionDispatcher4(2, CredentialRequestHelper.owner, CredentialExceptionMapper.class, "getCredentialExceptionTypeToException", "getCredentialExceptionTypeToException$credentials_play_services_auth(Ljava/lang/String;Ljava/lang/String;)Landroidx/credentials/exceptions/GetCredentialException;", 0, 6);
                // The lt4's executor and callback must be set before a result arrives. A null one
                // calls ObjectsUtil.requireInitialized and then throws NullPointerException via
                // throw null.
                lt4 controller = (lt4) target;
                Executor executor = controller.executor;
                if (executor == null) {
                    ObjectsUtil.requireInitialized("executor");
                    throw null;
                }
                CredentialCallback callback = controller.callback;
                if (callback == null) {
                    ObjectsUtil.requireInitialized("callback");
                    throw null;
                }
                if (!CredentialRequestHelper.handleBundleError(bundle, exceptionMapper2, executor, callback, controller.cancellationSignal)) {
                    int errorCode2 = bundle.getInt("ACTIVITY_REQUEST_CODE");
                    Intent intent2 = (Intent) ezd.b(bundle, "RESULT_DATA", Intent.class);
                    Executor executor1 = controller.executor;
                    if (executor1 == null) {
                        ObjectsUtil.requireInitialized("executor");
                        throw null;
                    }
                    CredentialCallback callback1 = controller.callback;
                    if (callback1 == null) {
                        ObjectsUtil.requireInitialized("callback");
                        throw null;
                    }
                    CancellationSignal signal2 = controller.cancellationSignal;
                    int requestCode2 = CredentialRequestHelper.requestCode;
                    if (errorCode2 != requestCode2) {
                        Log.w("GetCredentialController", "Returned request code " + requestCode2 + " which  does not match what was given " + errorCode2);
                        return;
                    }
                    if (resultCode != -1) {
                        CredentialFailure failure2 = new InternalFailure(3, LogBridge.describeResultCode(resultCode));
                        if (resultCode == 0) {
                            failure2 = new CancelledFailure("activity is cancelled by the user.");
                        }
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        if (CancellationUtils.isCancelled(signal2)) {
                            return;
                        }
                        executor1.execute(new CallbackTask(callback1, failure2, 0));
                        return;
                    }
                    // A successful result with no data intent is delivered through EmptyResultTask
                    // rather than treated as an error.
                    if (intent2 == null) {
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        if (CancellationUtils.isCancelled(signal2)) {
                            return;
                        }
                        executor1.execute(new EmptyResultTask(callback1, 8));
                        return;
                    }
                    // On API 34 and above, result2 comes from e4.e(intent2). Below that it is
                    // rebuilt from the response extras, which need both a type string and a data
                    // bundle. Any missing piece leaves result2 null.
                    int sdkVersion = Build.VERSION.SDK_INT;
                    CredentialResult result2 = sdkVersion >= 34 ? e4.e(intent2) : null;
                    if (sdkVersion < 34) {
                        Bundle bundleExtra = intent2.getBundleExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE");
                        if (bundleExtra != null) {
                            String string = bundleExtra.getString("androidx.credentials.provider.extra.EXTRA_CREDENTIAL_TYPE");
                            if (string != null) {
                                Bundle bundle1 = bundleExtra.getBundle("androidx.credentials.provider.extra.EXTRA_CREDENTIAL_DATA");
                                if (bundle1 != null) {
                                    result2 = new CredentialResult(ResultComposables.parseCredentialResponse(string, bundle1));
                                }
                                else {
                                    result2 = null;
                                }
                            } else {
                                result2 = null;
                            }
                        }
                        else {
                            result2 = null;
                        }
                    }
                    // A non-null result goes to the callback. Otherwise the same intent is read
                    // again as an error response.
                    if (result2 != null) {
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        if (CancellationUtils.isCancelled(signal2)) {
                            return;
                        }
                        executor1.execute(new TaskRunnable4(callback1, 9, result2));
                        return;
                    }
                    CredentialFailure errorResponse;
                    // Below API 34, a missing exception bundle leaves errorResponse null, and it
                    // is handed to CallbackTask as is. A bundle lacking the type string calls
                    // i80.m and returns without any callback.
                    if (sdkVersion >= 34) {
                        errorResponse = e4.d(intent2);
                    } else {
                        int fallbackCode = CredentialFailure.FALLBACK_CODE;
                        Bundle bundleExtra2 = intent2.getBundleExtra("android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION");
                        if (bundleExtra2 == null) {
                            errorResponse = null;
                        } else {
                            String string2 = bundleExtra2.getString("androidx.credentials.provider.extra.CREATE_CREDENTIAL_EXCEPTION_TYPE");
                            if (string2 == null) {
                                i80.m("Bundle was missing exception type.");
                                return;
                            }
                            errorResponse = CredentialHelper.mapCredentialException(bundleExtra2.getCharSequence("androidx.credentials.provider.extra.CREATE_CREDENTIAL_EXCEPTION_MESSAGE"), string2);
                        }
                    }
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    if (CancellationUtils.isCancelled(signal2)) {
                        return;
                    }
                    executor1.execute(new CallbackTask(callback1, errorResponse, 1));
                    return;
                }
                return;
            // Kinds other than 0 and 1 ignore both resultCode and bundle.
            default:
                ((cqa) target).a.l(null);
                return;
        }
    }
}
