/*
 * Runs one of four authenticated HTTP requests as a coroutine body, with state choosing the
 * request: 0 posts an active inquiry, 1 asks the Supabase REST interface whether an organization
 * has a stored PIN hash, 2 polls payment status, and any other value posts a sub-account status
 * query. Each path reads the repository's access token, builds an OkHttp request, runs it
 * synchronously and decodes the JSON reply with the repository's Json instance. invoke builds a
 * fresh instance through create and runs invokeSuspend once. No branch suspends, so each returns
 * its decoded result or throws.
 */
package unnamed;

import android.util.Log;

import com.norvilor.photobooth.data.model.AdminPinPresence;
import com.norvilor.photobooth.data.model.PaymentStatusResponse;
import com.norvilor.photobooth.data.model.SubAccountStatusResponse;

import io.github.jan.supabase.SupabaseClient;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Request.Builder;
import okhttp3.RequestBody;
import okhttp3.HttpUrl;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

public final class PaymentRepositoryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the request. create carries the same value into each copy, except that values other
     * than 0, 1 and 3 become 2 there.
     */
    public final int state;
    /**
     * Used as the order identifier in the URL for paths 0 and 2; path 1 and the default path send
     * it as org_id instead.
     */
    public final String orderId;
    public final DokuQrisClient repository;

    public PaymentRepositoryContinuation(final DokuQrisClient repository, final String orderId, final Continuation completion, final int state) {
        super(2, completion);
        this.state = state;
        this.repository = repository;
        this.orderId = orderId;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // Each copy shares repository and orderId and is bound to the new completion; value is not
        // used.
        switch (this.state) {
            case 1: {
                return new PaymentRepositoryContinuation(this.repository, this.orderId, completion, 1);
            }
            case 0: {
                return new PaymentRepositoryContinuation(this.repository, this.orderId, completion, 0);
            }
            case 3: {
                return new PaymentRepositoryContinuation(this.repository, this.orderId, completion, 3);
            }
            default: {
                return new PaymentRepositoryContinuation(this.repository, this.orderId, completion, 2);
            }
        }
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        final CoroutineScope coroutineScope = (CoroutineScope) scope;
        final Continuation continuation = (Continuation) completion;
        // Every branch does the same thing: a fresh copy for the given continuation runs with
        // Unit.INSTANCE, so this instance only serves as a template.
        switch (this.state) {
            case 1: {
                return ((PaymentRepositoryContinuation) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                return ((PaymentRepositoryContinuation) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                return ((PaymentRepositoryContinuation) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((PaymentRepositoryContinuation) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        try {
            switch (this.state) {
                case 0: {
                    final CoroutineSingletons intrinsics = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // The resume value is checked first, before any token lookup or request.
                    ResultKt.throwOnFailure(result);
                    final String currentAccessToken = this.repository.currentAccessToken();
                    // A missing token stops this path before any request is built.
                    if (currentAccessToken == null) {
                        throw new QrisCreateException("Not authenticated", null, null, null, 30);
                    }
                    final Builder requestBuilder = new Builder();
                    requestBuilder.url(DokuQrisClient.resolveStoragePath() + "/v1/payments/qris/inquiry/" + this.orderId);
                    // The inquiry is a POST whose body is an empty JSON object.
                    requestBuilder.method("POST", RequestBody.Companion.create("{}", DokuQrisClient.jsonMediaType));
                    requestBuilder.addHeader("Authorization", "Bearer ".concat(currentAccessToken));
                    final Request httpRequest = new Request(requestBuilder);
                    Log.d("PaymentRepository", "🔍 Active inquiry for: " + this.orderId);
                    final OkHttpClient sessionStore = this.repository.httpClient;
                    // execute() blocks the calling thread until the response arrives. An
                    // IOException propagates out through sneakyThrow.
                    final Response response = sessionStore.newCall(httpRequest).execute();
                    final int code = response.code();
                    // The body is read before the status check so that the failure log can include
                    // it.
                    final String body = response.body().string();
                    if (!response.isSuccessful()) {
                        Log.e("PaymentRepository", "❌ Active inquiry failed: " + code + " - " + body);
                        throw new QrisCreateException("Active inquiry failed: " + code, null, null, null, 30);
                    }
                    final Json json = this.repository.json;
                    json.getSerializersModule();
                    final PaymentStatusResponse paymentStatus = json.decodeFromString(PaymentStatusResponse.Companion.serializer(), body);
                    // The order id echoed in the response is checked against the requested one
                    // before the result is returned.
                    ResponseValidator.validateOrderId(this.orderId, paymentStatus.getOrderId(), false);
                    Log.d("PaymentRepository",
                            "🔍 Inquiry result: " + paymentStatus.getStatus() + " (source: " + paymentStatus.getSource() + ")");
                    return paymentStatus;
                }
                case 1: {
                    final CoroutineSingletons intrinsics = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    final String currentAccessToken = this.repository.currentAccessToken();
                    final SupabaseClient supabaseClient = this.repository.supabaseClient;
                    if (currentAccessToken == null) {
                        throw new PinSaveException(PinStatus.SAVE_FAILED, null);
                    }
                    // Trailing slashes are trimmed from the Supabase URL so the REST path is
                    // joined with exactly one separator, even when the base ends in a slash.
                    final String value = StringsKt.trimEnd(supabaseClient.getSupabaseHttpUrl(), new char[]{'/'}) + "/rest/v1/merchant_payment_config";
                    final HttpUrl.Builder urlBuilder2 = HttpUrl.get(value).newBuilder();
                    // These filter parameters ask only for org_id, keep rows whose org_id equals
                    // orderId and whose PIN hash is not null, and return at most one row.
                    urlBuilder2.addQueryParameter("select", "org_id");
                    urlBuilder2.addQueryParameter("org_id", "eq." + this.orderId);
                    urlBuilder2.addQueryParameter("payment_center_pin_hash", "not.is.null");
                    urlBuilder2.addQueryParameter("limit", "1");
                    final HttpUrl url = urlBuilder2.build();
                    final Builder requestBuilder = new Builder();
                    requestBuilder.url(url);
                    // header() replaces any earlier value with the same name. Both the bearer
                    // token and the project key are sent, and the no-cache header asks caches not
                    // to serve a stored answer.
                    requestBuilder.header("Authorization", "Bearer ".concat(currentAccessToken));
                    requestBuilder.header("apikey", supabaseClient.getSupabaseKey());
                    requestBuilder.header("Cache-Control", "no-cache");
                    requestBuilder.get();
                    final Request httpRequest = new Request(requestBuilder);
                    final OkHttpClient sessionStore = this.repository.httpClient;
                    final Response response = sessionStore.newCall(httpRequest).execute();
                    Boolean hasPin;
                    // All the work after the call sits in this try so that the response is closed
                    // on every exit: closeFinally on a throw, close() after success.
                    try {
                        // A status outside the 2xx range is reported as a PinSaveException with
                        // SAVE_FAILED, the same as a missing token.
                        if (!response.isSuccessful()) {
                            throw new PinSaveException(PinStatus.SAVE_FAILED, null);
                        }
                        final Json json = this.repository.json;
                        final String body = response.body().string();
                        json.getSerializersModule();
                        // The body decodes as a list of AdminPinPresence rows.
                        final Iterable iterable = (Iterable) json.decodeFromString(new ArrayListSerializer<AdminPinPresence>(AdminPinPresence.Companion.serializer()), body);
                        boolean found = false;
                        // An empty array skips the loop and yields false. Otherwise the result is
                        // true only when some row's orgId equals orderId.
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            for (final Object next : iterable) {
                                if (ObjectsUtil.areEqual(((AdminPinPresence) next).getOrgId(), this.orderId)) {
                                    found = true;
                                    break;
                                }
                            }
                        }
                        hasPin = found;
                    } catch (final Throwable error) {
                        CloseableKt.closeFinally(response, error);
                        throw error;
                    }
                    response.close();
                    return hasPin;
                }
                case 2: {
                    final CoroutineSingletons intrinsics = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    final String currentAccessToken = this.repository.currentAccessToken();
                    if (currentAccessToken == null) {
                        throw new QrisCreateException("Not authenticated", null, null, null, 30);
                    }
                    final Builder requestBuilder = new Builder();
                    // Status polling is a GET with no body, unlike the inquiry POST.
                    requestBuilder.url(DokuQrisClient.resolveStoragePath() + "/v1/payments/qris/status/" + this.orderId);
                    requestBuilder.get();
                    requestBuilder.addHeader("Authorization", "Bearer ".concat(currentAccessToken));
                    final Request httpRequest = new Request(requestBuilder);
                    final OkHttpClient sessionStore = this.repository.httpClient;
                    final Response response = sessionStore.newCall(httpRequest).execute();
                    final int code = response.code();
                    final String body = response.body().string();
                    // The failure is logged with both code and body, then thrown with only the
                    // code in its message.
                    if (!response.isSuccessful()) {
                        Log.e("PaymentRepository", "❌ Status poll failed: " + code + " - " + body);
                        throw new QrisCreateException("Failed to get payment status: " + code, null, null, null, 30);
                    }
                    final Json json = this.repository.json;
                    json.getSerializersModule();
                    final PaymentStatusResponse paymentStatus = json.decodeFromString(PaymentStatusResponse.Companion.serializer(), body);
                    ResponseValidator.validateOrderId(this.orderId, paymentStatus.getOrderId(), false);
                    return paymentStatus;
                }
                default: {
                    final CoroutineSingletons intrinsics = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // The Json instance is fetched up front because it both encodes the request
                    // body and decodes the reply.
                    final String currentAccessToken = this.repository.currentAccessToken();
                    final Json json = this.repository.json;
                    if (currentAccessToken == null) {
                        throw new QrisCreateException("Not authenticated", null, null, null, 30);
                    }
                    final Builder requestBuilder = new Builder();
                    requestBuilder.url(DokuQrisClient.resolveStoragePath() + "/v1/sub-account/status");
                    // The request body is a one-entry JSON object written with a String-to-String
                    // map serializer; for example, orderId A1 encodes as {"org_id":"A1"}.
                    final Map map = Collections.singletonMap("org_id", this.orderId);
                    json.getSerializersModule();
                    final StringSerializer serializer = StringSerializer.INSTANCE;
                    requestBuilder.method("POST",
                            RequestBody.Companion.create(json.encodeToString(new LinkedHashMapSerializer(serializer, serializer), map), DokuQrisClient.jsonMediaType));
                    requestBuilder.addHeader("Authorization", "Bearer ".concat(currentAccessToken));
                    final Request httpRequest = new Request(requestBuilder);
                    final OkHttpClient sessionStore = this.repository.httpClient;
                    final Response response = sessionStore.newCall(httpRequest).execute();
                    final String body = response.body().string();
                    // Unlike the payment paths, this failure is not logged, and the decoded reply
                    // is returned without an id check.
                    if (!response.isSuccessful()) {
                        throw new QrisCreateException("Status gagal: " + response.code(), null, null, null, 30);
                    }
                    json.getSerializersModule();
                    return json.decodeFromString(SubAccountStatusResponse.Companion.serializer(), body);
                }
            }
        } catch (Throwable thrown) {
            // Exceptions raised above, including the QrisCreateException and PinSaveException
            // cases, leave invokeSuspend unchanged through this call.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
