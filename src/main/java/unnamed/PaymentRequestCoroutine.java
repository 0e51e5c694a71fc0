/*
 * Coroutine body with two modes set by which constructor was used. Mode 0 posts a voucher code and
 * org id to the voucher-finish endpoint and reports the outcome as a Boolean. Mode 1 posts a
 * VerifyPinRequest and decodes a VerifyPinResponse. Both need the repository's current access
 * token, sent as a Bearer header, and both run their HTTP call directly inside invokeSuspend.
 * invoke builds a fresh instance through create and runs it at once with a unit value, so each
 * call gets its own coroutine object.
 */
package unnamed;

import android.util.Log;

import com.norvilor.photobooth.data.model.VerifyPinRequest;
import com.norvilor.photobooth.data.model.VerifyPinResponse;

import java.util.Map;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

public final class PaymentRequestCoroutine extends SuspendLambdaBase implements BinaryLambda
{
    /**
     * In mode 0 the voucher code sent as "code"; in mode 1 the first argument of VerifyPinRequest.
     */
    public final String credential;
    /**
     * 0 finishes a voucher and 1 verifies; the two constructors differ only in argument order and
     * the mode they set, so swapping the first two arguments selects the other mode.
     */
    public final int mode;
    public final DokuQrisClient repository;
    public final String orgId;
    
    public PaymentRequestCoroutine(final DokuQrisClient repository, final String credential, final String orgId, final Continuation2 continuation2) {
        super(2, continuation2);
        this.mode = 1;
        this.repository = repository;
        this.credential = credential;
        this.orgId = orgId;
    }
    
    public PaymentRequestCoroutine(final String credential, final DokuQrisClient repository, final String orgId, final Continuation2 continuation2) {
        super(2, continuation2);
        this.mode = 0;
        this.credential = credential;
        this.repository = repository;
        this.orgId = orgId;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            final int mode = this.mode;
            final String credential = this.credential;
            final String orgId = this.orgId;
            final DokuQrisClient repository = this.repository;
            switch (mode) {
                case 0: {
                    // Marks the voucher as finished on the backend.
                    final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // A failed resume value is rethrown here, before any request is built.
                    ResultKt.throwOnFailure(o);
                    // A blank code returns TRUE with no request, treating an absent code as
                    // nothing to finish.
                    if (StringUtils.isBlank(credential)) {
                        return Boolean.TRUE;
                    }
                    final AuthConfig2 jsonMediaType = DokuQrisClient.jsonMediaType;
                    final String currentAccessToken = repository.currentAccessToken();
                    // No access token gives FALSE here rather than an exception, unlike mode 1.
                    if (currentAccessToken == null) {
                        return Boolean.FALSE;
                    }
                    // The body is a JSON object of two strings encoded with a string-to-string map
                    // serializer, so code ABC gives "code":"ABC" beside "org_id" set to orgId.
                    final Map requestFields = MapUtils.mapOf(new IntPair2("code", credential), new IntPair2("org_id", orgId));
                    final RequestBuilder requestBuilder = new RequestBuilder(12);
                    // Trailing slashes are trimmed off the base URL so the joined path never has a
                    // doubled slash, even when the configured base ends in one.
                    requestBuilder.url(StringUtils.trimEnd(AppConfig2.baseUrl(), '/') + "/api/v1/vouchers/finish");
                    final int httpInit = HttpConstants.INIT;
                    final Json json = repository.json;
                    json.getSerializersModule();
                    requestBuilder.method("POST", StaticCacheKeys.toRequestBody(json.encodeToString(new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), requestFields), DokuQrisClient.jsonMediaType));
                    requestBuilder.header("Authorization", "Bearer ".concat(currentAccessToken));
                    final HttpRequest2 httpRequest2 = new HttpRequest2(requestBuilder);
                    // An exception thrown while executing the call or reading its body is logged
                    // and turned into FALSE instead of propagating.
                    try {
                        repository.sessionStore.getClass();
                        final HttpResponse2 response = new HttpCall(repository.sessionStore, httpRequest2, false).execute();
                        final String responseBody = response.body.string();
                        Boolean b;
                        // A non-success status is logged with its code and body and yields FALSE.
                        if (response.isSuccessful) {
                            Log.d("PaymentRepository", "\u2705 Voucher marked as FINISHED: ".concat(credential));
                            b = Boolean.TRUE;
                        }
                        else {
                            Log.w("PaymentRepository", "\u26a0\ufe0f Failed to finish voucher: " + response.code + " - Body: " + responseBody);
                            b = Boolean.FALSE;
                        }
                        return b;
                    }
                    catch (Exception ex) {
                        LogHelper.logError("\u274c Error finishing voucher: ", ex.getMessage(), "PaymentRepository");
                        return Boolean.FALSE;
                    }
                }
                default: {
                    // Verifies the PIN; 403 and 429 still carry a response body to decode.
                    final CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(o);
                    final Json json = repository.json;
                    final AuthConfig2 jsonMediaType2 = DokuQrisClient.jsonMediaType;
                    final String currentAccessToken2 = repository.currentAccessToken();
                    // A missing token throws QrisCreateException, where mode 0 returns FALSE.
                    if (currentAccessToken2 == null) {
                        throw new QrisCreateException("Not authenticated", null, null, null, 30);
                    }
                    final VerifyPinRequest verifyPinRequest = new VerifyPinRequest(credential, orgId);
                    final RequestBuilder requestBuilder2 = new RequestBuilder(12);
                    requestBuilder2.url(DokuQrisClient.resolveStoragePath() + "/v1/tenant/verify-pin");
                    final int httpInit2 = HttpConstants.INIT;
                    json.getSerializersModule();
                    requestBuilder2.method("POST", StaticCacheKeys.toRequestBody(json.encodeToString((SerializationStrategy)VerifyPinRequest.Companion.serializer(), verifyPinRequest), DokuQrisClient.jsonMediaType));
                    requestBuilder2.header("Authorization", "Bearer ".concat(currentAccessToken2));
                    final HttpRequest2 httpRequest3 = new HttpRequest2(requestBuilder2);
                    // This call has no local catch, so a network error propagates out through
                    // rethrowUnchecked.
                    final HttpResponse2 response2 = StringFormatter.executeCall(repository.sessionStore, repository.sessionStore, httpRequest3, false);
                    final int code = response2.code;
                    final String responseBody2 = response2.body.string();
                    Object verifyPinResponse;
                    // Status 429 decodes the body whatever isSuccessful says; 403 and any success
                    // status decode it too; any other status, such as 500, throws with the code in
                    // the message.
                    if (code == 429) {
                        json.getSerializersModule();
                        verifyPinResponse = json.decodeFromString((DeserializationStrategy)VerifyPinResponse.Companion.serializer(), responseBody2);
                    }
                    else {
                        if (!response2.isSuccessful && code != 403) {
                            throw new QrisCreateException(StringFormatter2.prefixed(code, "PIN verification failed: "), null, null, null, 30);
                        }
                        json.getSerializersModule();
                        verifyPinResponse = json.decodeFromString((DeserializationStrategy)VerifyPinResponse.Companion.serializer(), responseBody2);
                    }
                    return verifyPinResponse;
                }
            }
        }
        catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }
    
    @Override
    public final Continuation2 create(final Object o, final Continuation2 continuation2) {
        final int mode = this.mode;
        final String credential = this.credential;
        final String orgId = this.orgId;
        final DokuQrisClient repository = this.repository;
        switch (mode) {
            default: {
                return new PaymentRequestCoroutine(repository, credential, orgId, continuation2);
            }
            case 0: {
                return new PaymentRequestCoroutine(credential, repository, orgId, continuation2);
            }
        }
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int mode = this.mode;
        final UnitValue unitValue = UnitValue.INSTANCE;
        final CoroutineScope coroutineScope = (CoroutineScope)o;
        final Continuation2 continuation2 = (Continuation2)o2;
        switch (mode) {
            default: {
                return ((PaymentRequestCoroutine)this.create(coroutineScope, continuation2)).invokeSuspend(unitValue);
            }
            case 0: {
                return ((PaymentRequestCoroutine)this.create(coroutineScope, continuation2)).invokeSuspend(unitValue);
            }
        }
    }
    
    /**
     * The erased cast lets any Throwable, checked or not, leave invokeSuspend unchanged without
     * being declared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T) t;
    }
}
