/*
 * Fetches the token status for the current user and turns every failure into null. It reads the
 * repository's base URL and the current Supabase access token, then sends a blocking GET to
 * /v1/photocard/tokens with a bearer header. On a successful status it decodes the body as a
 * WorkerResponse and returns its tokens field. create builds a fresh instance holding the scope
 * argument, and invoke chains create into invokeSuspend, which runs to the end without suspending.
 */
package com.norvilor.photobooth.data.repository;

import io.github.jan.supabase.auth.AuthKt;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

import kotlin.jvm.functions.Function2;
import unnamed.CloseableUtils;
import kotlin.coroutines.Continuation;
import kotlin.Result.Failure;
import okhttp3.internal.connection.RealCall;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Request.Builder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.ResultKt;

public final class TokenFetchSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create from the first invoke argument, so it stays null on an instance made
     * directly through the constructor.
     */
    public Object coroutineScope;
    public final PhotocardGenerationRepository repository;

    public TokenFetchSuspendLambda(PhotocardGenerationRepository photocardGenerationRepository, Continuation continuation2) {
        // Arity 2 matches the two Function2 arguments, the scope and the continuation.
        super(2, continuation2);
        this.repository = photocardGenerationRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets its own instance, so the stored scope is never shared between runs.
        TokenFetchSuspendLambda tokenFetchSuspendLambda = new TokenFetchSuspendLambda(this.repository, continuation);
        tokenFetchSuspendLambda.coroutineScope = obj;
        return tokenFetchSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TokenFetchSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.coroutineScope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        String baseUrl = PhotocardGenerationRepository.getBaseUrl();
        // Without a base URL nothing is requested, and the caller gets null.
        if (baseUrl == null) return null;

        String authToken = AuthKt.getAuth(this.repository.supabase).currentAccessTokenOrNull();
        // With no signed-in session there is no token to send, so the request is skipped.
        if (authToken == null) return null;

        // Any failure while requesting, reading or closing the response yields null
        Object result;
        try {
            Builder requestBuilder = new Builder();
            // Joined by plain concatenation, so a base of ".../api" gives
            // ".../api/v1/photocard/tokens".
            requestBuilder.url(baseUrl.concat("/v1/photocard/tokens"));
            requestBuilder.get();
            requestBuilder.addHeader("Authorization", "Bearer ".concat(authToken));
            Request request = new Request(requestBuilder);
            OkHttpClient httpClient = this.repository.httpClient;
            // execute blocks the calling thread until the response arrives, and a network error it
            // throws lands in the outer catch.
            Response response = new RealCall(httpClient, request, false).execute();

            try {
                // The body is read before the status is checked, so on a non-success status it is
                // consumed and dropped.
                String body = response.body().string();
                if (!response.isSuccessful()) {
                    result = null;
                } else {
                    Json json = this.repository.json;
                    json.getSerializersModule();
                    // A malformed body makes decodeFromString throw into the inner catch rather
                    // than returning a partial object.
                    result = ((WorkerResponse) json.decodeFromString((DeserializationStrategy) WorkerResponse.Companion.serializer(), body)).getTokens();
                }
            } catch (Throwable th) {
                // The response goes to closeWithCause together with the error before rethrowing,
                // so the outer catch still sees the original throwable.
                CloseableUtils.closeWithCause(response, th);
                throw th;
            }
            // This close covers only the normal path, because the error path closes the response
            // in the catch above.
            response.close();
        } catch (Throwable th) {
            result = new Failure(th);
        }
        // A Failure becomes null; otherwise this returns the decoded tokens, which may themselves
        // be null.
        return !(result instanceof Failure) ? result : null;
    }
}
