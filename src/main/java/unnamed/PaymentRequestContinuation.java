/*
 * Coroutine body that makes one blocking HTTP call to the payment backend, chosen by mode. Mode 0
 * cancels the QRIS payment for requestId and returns a CancelQrisResponse; any other mode fetches
 * the print entitlement for requestId and returns a PrintEntitlementResponse. invoke calls create,
 * which copies client, requestId and mode into a new instance holding the given scope, then runs
 * invokeSuspend with Unit. Both paths need an access token from the client, send it as a Bearer
 * header, decode the body with the client's Json and report failures as QrisCreateException.
 */
package unnamed;

import com.norvilor.photobooth.data.model.CancelQrisResponse;
import com.norvilor.photobooth.data.model.PrintEntitlementResponse;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result.Failure;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Request.Builder;
import okhttp3.RequestBody;
import okhttp3.MediaType;

public final class PaymentRequestContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DokuQrisClient client;
    public final int mode;
    public final String requestId;
    /**
     * Set by create before invokeSuspend runs on the new instance.
     */
    public Object scope;

    public PaymentRequestContinuation(DokuQrisClient client, String requestId, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.client = client;
        this.requestId = requestId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Mode 0 yields a mode-0 copy; any other mode yields mode 1, so the default branch of
        // invokeSuspend runs for it.
        switch (this.mode) {
            case 0: {
                PaymentRequestContinuation next = new PaymentRequestContinuation(this.client, this.requestId, continuation, 0);
                next.scope = obj;
                return next;
            }
            default: {
                PaymentRequestContinuation next2 = new PaymentRequestContinuation(this.client, this.requestId, continuation, 1);
                next2.scope = obj;
                return next2;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // A fresh instance per invoke keeps each call's scope apart from this one.
                return ((PaymentRequestContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PaymentRequestContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object obj2;
            Object obj3;
            int i = this.mode;
            String str = null;
            String requestId = this.requestId;
            DokuQrisClient client = this.client;
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            switch (i) {
                case 0: {
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // throwOnFailure rethrows if the resumed value is a failed Result; no
                    // suspension point follows, so this is the only resume check.
                    ResultKt.throwOnFailure(obj);
                    MediaType mediaType = DokuQrisClient.jsonMediaType;
                    String token = client.currentAccessToken();
                    // Without a token the call fails before any request is built.
                    if (token == null) {
                        throw new QrisCreateException("Not authenticated", null, null, null, 30);
                    } else {
                        Builder builder = new Builder();
                        builder.url(DokuQrisClient.baseUrl() + "/v1/payments/qris/cancel/" + requestId);
                        // The cancel endpoint is posted an empty JSON object with the client's
                        // JSON media type.
                        builder.method("POST", RequestBody.Companion.create("{}", DokuQrisClient.jsonMediaType));
                        builder.header("Authorization", "Bearer ".concat(token));
                        Request request = new Request(builder);
                        OkHttpClient httpClient = client.httpClient;
                        // OkHttp's execute blocks the calling thread until the response arrives
                        // and throws IOException on network failure, which the outer catch
                        // rethrows unchanged.
                        Response httpResponse = httpClient.newCall(request).execute();
                        String body = httpResponse.body().string();
                        // Decode errors are caught and stored as a Failure, which the next line
                        // turns into null; for example, a 502 reply with an HTML body yields a
                        // null response1 and the message "Cancel failed: 502".
                        try {
                            Json json = client.json;
                            json.getSerializersModule();
                            obj2 = (CancelQrisResponse) json.decodeFromString((DeserializationStrategy) CancelQrisResponse.Companion.serializer(), body);
                        } catch (Throwable e1) {
                            obj2 = new Failure(e1);
                        }
                        CancelQrisResponse response1 = (CancelQrisResponse) (!(obj2 instanceof Failure) ? obj2 : str);
                        // Here the body is decoded before the status is checked, so a bad status
                        // and an unparsable body both give the same NETWORK error carrying the
                        // HTTP code.
                        if (response1 == null || !httpResponse.isSuccessful()) {
                            throw new QrisCreateException("Cancel failed: " + httpResponse.code(), QrisErrorType.NETWORK, null, null, 26);
                        }
                        // The returned order id is validated against requestId before the response
                        // is handed back.
                        ResponseValidator.validateOrderId(requestId, response1.getOrderId(), true);
                        return response1;
                    }
                }
                default: {
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    MediaType mediaType = DokuQrisClient.jsonMediaType;
                    String token = client.currentAccessToken();
                    if (token == null) {
                        throw new QrisCreateException("Not authenticated", null, null, null, 30);
                    } else {
                        Builder builder = new Builder();
                        builder.url(DokuQrisClient.baseUrl() + "/v1/prints/entitlement/" + requestId);
                        // The entitlement lookup is a GET with no body.
                        builder.get();
                        builder.header("Authorization", "Bearer ".concat(token));
                        Request request = new Request(builder);
                        OkHttpClient httpClient = client.httpClient;
                        Response httpResponse = httpClient.newCall(request).execute();
                        String body = httpResponse.body().string();
                        // Unlike the cancel path, a non-success status throws here before any
                        // decoding.
                        if (!httpResponse.isSuccessful()) {
                            throw new QrisCreateException("Gagal memuat kuota cetak.", null, null, null, 30);
                        } else {
                            try {
                                Json json = client.json;
                                json.getSerializersModule();
                                obj3 = (PrintEntitlementResponse) json.decodeFromString((DeserializationStrategy) PrintEntitlementResponse.Companion.serializer(), body);
                            } catch (Throwable e1) {
                                obj3 = new Failure(e1);
                            }
                            // A decode failure becomes null and ends in "Invalid server response".
                            PrintEntitlementResponse response2 = (PrintEntitlementResponse) (!(obj3 instanceof Failure) ? obj3 : str);
                            if (response2 != null) {
                                return response2;
                            }
                            throw new QrisCreateException("Invalid server response", null, null, null, 30);
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // The QrisCreateExceptions thrown above also pass through this catch and leave
            // unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure removes the cast to T, so the original throwable propagates unchanged even if it
        // is checked; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
