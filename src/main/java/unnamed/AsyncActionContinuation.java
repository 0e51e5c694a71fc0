/*
 * One suspend-lambda class serves seven unrelated coroutine bodies, and stateIndex chooses which
 * one runs. A lambda instance holds its captured values. For each call, create copies them into a
 * fresh instance and passes the scope or file argument along where the body needs it, and invoke
 * runs that copy's invokeSuspend at once. Bodies 0 and 3 fetch an AI frame token status over HTTP,
 * keep a per-owner cache and fall back to the cached entry when the fetch fails. The other bodies
 * update view-model or settings state or notify a callback. No body ever suspends, so each result
 * is returned directly.
 */
package unnamed;

import android.util.Log;

import com.norvilor.photobooth.data.database.FilterEntity;
import com.norvilor.photobooth.data.repository.AiFrameGenerationRepository;
import com.norvilor.photobooth.data.repository.PasPhotoRepository;
import com.norvilor.photobooth.domain.filters.FilterEnvelope;
import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameTokenStatus;
import com.norvilor.photobooth.domain.printer.DetectedPrinter;

import io.github.jan.supabase.auth.AuthKt;
import io.github.jan.supabase.auth.user.UserInfo;

import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

public final class AsyncActionContinuation extends SuspendLambdaBase implements BinaryLambda {
    /**
     * Chooses which body create, invoke and invokeSuspend run. Values 0 to 5 select their own
     * case, and any other value selects the settings body.
     */
    public final int stateIndex;
    /**
     * For bodies 0, 3 and 6 this is the call argument set in create, either the scope or the file
     * result. For bodies 1, 2, 4 and 5 it is a captured object.
     */
    public Object receiver;
    /**
     * A captured flag whose meaning depends on the body. The token fetches use it to skip the
     * cache, the beauty check compares against it, bodies 1, 4 and 5 use it as a gate, and the
     * settings body writes it.
     */
    public final boolean isVisible;
    /**
     * The other captured value: a repository, callback, state holder, string or user id.
     */
    public final Object captured;

    /**
     * Used by bodies 0, 3 and 6. The receiver stays null until create fills it with the call
     * argument.
     */
    public AsyncActionContinuation(Object captured, boolean alwaysRefresh, Continuation2 continuation2, int stateIndex) {
        super(2, continuation2);
        this.stateIndex = stateIndex;
        this.captured = captured;
        this.isVisible = alwaysRefresh;
    }

    /**
     * Used by bodies 1 and 4, which capture a receiver object and a second value.
     */
    public AsyncActionContinuation(boolean isVisible, Object eventConfig, Object function1, Continuation2 continuation2, int stateIndex) {
        super(2, continuation2);
        this.stateIndex = stateIndex;
        this.isVisible = isVisible;
        this.receiver = eventConfig;
        this.captured = function1;
    }

    /**
     * Used by bodies 2 and 5. It stores the same three fields as the previous constructor, in a
     * different parameter order.
     */
    public AsyncActionContinuation(Object receiver, boolean isVisible, Object filterEntity, Continuation2 continuation2, int stateIndex) {
        super(2, continuation2);
        this.stateIndex = stateIndex;
        this.receiver = receiver;
        this.isVisible = isVisible;
        this.captured = filterEntity;
    }

    /**
     * Builds a new instance with this lambda's captured values and the given completion, so each
     * call runs on its own state. Bodies 0, 3 and 6 also keep obj as the receiver; the other
     * bodies ignore obj.
     */
    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        switch (this.stateIndex) {
            case 0: {
                AsyncActionContinuation next = new AsyncActionContinuation((AiFrameGenerationRepository) this.captured, this.isVisible, continuation2, 0);
                next.receiver = obj;
                return next;
            }
            case 1:
                return new AsyncActionContinuation(this.isVisible, (EventConfig) this.receiver, (UnaryLambda) this.captured, continuation2, 1);
            case 2:
                return new AsyncActionContinuation((FilterEntity) this.receiver, this.isVisible, (UnaryLambda) this.captured, continuation2, 2);
            case 3: {
                AsyncActionContinuation next = new AsyncActionContinuation((PasPhotoRepository) this.captured, this.isVisible, continuation2, 3);
                next.receiver = obj;
                return next;
            }
            case 4:
                return new AsyncActionContinuation(this.isVisible, (PrinterViewModel) this.receiver, (MutableStateHolder) this.captured, continuation2, 4);
            case 5:
                return new AsyncActionContinuation((ResultViewModel) this.receiver, this.isVisible, (String) this.captured, continuation2, 5);
            default: {
                AsyncActionContinuation next = new AsyncActionContinuation((String) this.captured, this.isVisible, continuation2, 6);
                next.receiver = obj;
                return next;
            }
        }
    }

    /**
     * Creates a fresh instance for the call and runs its body with Unit as the resumed value.
     * Bodies 0 and 3 return the result, which is a token status or null; the other bodies discard
     * it and return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.stateIndex) {
            case 0:
                return ((AsyncActionContinuation) this.create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
            case 1: {
                AsyncActionContinuation next = (AsyncActionContinuation) this.create((CoroutineScope) obj, (Continuation2) obj2);
                UnitValue unitValue = UnitValue.INSTANCE;
                next.invokeSuspend(unitValue);
                return unitValue;
            }
            case 2: {
                AsyncActionContinuation next = (AsyncActionContinuation) this.create((CoroutineScope) obj, (Continuation2) obj2);
                UnitValue unitValue = UnitValue.INSTANCE;
                next.invokeSuspend(unitValue);
                return unitValue;
            }
            case 3:
                return ((AsyncActionContinuation) this.create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
            case 4: {
                AsyncActionContinuation next = (AsyncActionContinuation) this.create((CoroutineScope) obj, (Continuation2) obj2);
                UnitValue unitValue = UnitValue.INSTANCE;
                next.invokeSuspend(unitValue);
                return unitValue;
            }
            case 5: {
                AsyncActionContinuation next = (AsyncActionContinuation) this.create((CoroutineScope) obj, (Continuation2) obj2);
                UnitValue unitValue = UnitValue.INSTANCE;
                next.invokeSuspend(unitValue);
                return unitValue;
            }
            default: {
                AsyncActionContinuation next = (AsyncActionContinuation) this.create((FileResult) obj, (Continuation2) obj2);
                UnitValue unitValue = UnitValue.INSTANCE;
                next.invokeSuspend(unitValue);
                return unitValue;
            }
        }
    }

    /**
     * Runs the body selected by stateIndex. Each body first rethrows any failure passed in as obj
     * through throwOnFailure, then runs to completion without suspending.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.stateIndex) {
            case 0: {
                AiFrameGenerationRepository aiFrameGenerationRepository = (AiFrameGenerationRepository) this.captured;
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The trailing '/' is stripped so the path below is appended without a doubled
                // slash. A blank base URL ends the fetch with null before any cache lookup.
                String base = StringUtils.trimTrailing(AppConfig2.getBaseUrl(), '/');
                AiFrameTokenStatus aiFrameTokenStatus = null;
                if (StringUtils.isBlank(base)) {
                    return null;
                }
                // Without a signed-in access token there is nothing to authorize the request with,
                // so the body returns null.
                String string = AuthKt.getAuth(aiFrameGenerationRepository.supabase).currentAccessTokenOrNull();
                if (string == null) {
                    return null;
                }
                String ownerId = aiFrameGenerationRepository.resolveOwnerId(string);
                // When the flag is false, a cached status for this owner is returned without a
                // request. When the flag is true, the cache is skipped and the server is always
                // asked.
                if (!this.isVisible && (aiFrameTokenStatus = TokenCache.readCached(aiFrameGenerationRepository.tokenStore, ownerId)) != null) {
                    return aiFrameTokenStatus;
                }
                Object result;
                try {
                    // Builds a GET request to the token endpoint under the base URL, with the
                    // access token as the bearer credential.
                    HttpRequestBuilder builder = new HttpRequestBuilder(12);
                    builder.url(base.concat("/v1/frames/ai-tokens"));
                    builder.get();
                    builder.header("Authorization", "Bearer ".concat(string));
                    HttpRequest request = new HttpRequest(builder);
                    HttpClient httpClient = aiFrameGenerationRepository.httpClient;
                    // execute runs synchronously on the current thread. Anything thrown from here
                    // on, including by the request itself, is caught below and turned into a
                    // Failure2.
                    HttpResponse response = new HttpCall(httpClient, request, false).execute();
                    try {
                        // The body is read before the status check, so a read or decode failure
                        // passes through the inner catch and then becomes a Failure2.
                        String body = response.body.string();
                        if (response.isSuccessful) {
                            Json json = aiFrameGenerationRepository.json;
                            json.getSerializersModule();
                            AiFrameTokenStatus status = (AiFrameTokenStatus) json.decodeFromString((DeserializationStrategy) AiFrameTokenStatus.Companion.serializer(), body);
                            TokenCache.store(aiFrameGenerationRepository.tokenStore, ownerId, status);
                            result = status;
                        } else {
                            // A non-success reply drops this owner's cache entry and yields null,
                            // which leads to the fallback below.
                            aiFrameGenerationRepository.tokenStore.remove(ownerId);
                            result = null;
                        }
                    } catch (Throwable e) {
                        // Close the response while keeping the original failure
                        ResourceUtils.closeFinally(response, e);
                        throw e;
                    }
                    response.close();
                } catch (Throwable e) {
                    result = new Failure2(e);
                }
                // A Failure2 counts as no result, so network errors, parse errors and non-success
                // replies all reach the fallback.
                AiFrameTokenStatus fetched = (AiFrameTokenStatus) (result instanceof Failure2 ? null : result);
                if (fetched != null) {
                    return fetched;
                }
                // Fall back to the last cached status of the same owner
                AiFrameTokenStatus fallback = null;
                TokenCache tokenStore = aiFrameGenerationRepository.tokenStore;
                // Key and status are read together under the cache lock, so they belong to the
                // same write. A status cached for another owner is never returned.
                synchronized (tokenStore.lock) {
                    AiFrameTokenStatus cachedStatus = tokenStore.cachedStatus;
                    if (ObjectsUtil.isEqual(tokenStore.cachedKey, ownerId)) {
                        fallback = cachedStatus;
                    }
                }
                return fallback;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The callback receives a copy of the config built by copy$default only when the
                // flag is false and sharing by e-mail is enabled. Otherwise nothing is reported.
                if (!this.isVisible) {
                    EventConfig eventConfig = (EventConfig) this.receiver;
                    if (eventConfig.shareEmailEnabled) {
                        ((UnaryLambda) this.captured).invoke(EventConfig.copy$default(eventConfig, null, 0L, false, false, false, false, 0, null, 0, 0, false, false, false, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, -1, -2097153, 4095));
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                UnitValue unitValue = UnitValue.INSTANCE;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                boolean active = true;
                FilterEntity filter = (FilterEntity) this.receiver;
                // A null filter reports nothing.
                if (filter != null) {
                    String string = filter.getBeautyAdjustments();
                    // When beauty adjustments are present, active stays true. When they are
                    // missing, the state comes from the beauty recipe inside the parsed HSL
                    // adjustments envelope.
                    if (string == null || StringUtils.isBlank(string)) {
                        Object parsed;
                        try {
                            Json json = FilterCodec.json;
                            parsed = FilterCodec.parseFilterEnvelope(filter.getHslAdjustments());
                        } catch (Throwable e) {
                            parsed = new Failure2(e);
                        }
                        // A parse failure becomes null and counts as inactive.
                        FilterEnvelope filterEnvelope = (FilterEnvelope) (!(parsed instanceof Failure2) ? parsed : null);
                        if (filterEnvelope == null) {
                            active = false;
                        } else {
                            active = filterEnvelope.getRecipe().getBeauty().isActive();
                        }
                    }
                    // The callback fires only when the computed state differs from the flag. For
                    // example, flag true with active false reports false, while equal values
                    // report nothing.
                    if (active != this.isVisible) {
                        ((UnaryLambda) this.captured).invoke(active);
                    }
                }
                return unitValue;
            }
            case 3: {
                // Runs the same fetch as body 0 against the same endpoint. Here the owner id comes
                // from the signed-in user, and the cache is the repository's tokenRepository.
                PasPhotoRepository pasPhotoRepository = (PasPhotoRepository) this.captured;
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                String base = StringUtils.trimTrailing(AppConfig2.getBaseUrl(), '/');
                AiFrameTokenStatus aiFrameTokenStatus = null;
                if (StringUtils.isBlank(base)) {
                    return null;
                }
                String current = AuthKt.getAuth(pasPhotoRepository.supabase).currentAccessTokenOrNull();
                if (current == null) {
                    return null;
                }
                UserInfo user = AuthKt.getAuth(pasPhotoRepository.supabase).currentUserOrNull();
                String ownerId = user != null ? user.getId() : null;
                // With no user id, the owner key falls back to the decimal hash code of the access
                // token. For example, a hash of -42 gives "-42", so the same token always maps to
                // the same cache entry.
                if (ownerId == null) {
                    ownerId = String.valueOf(current.hashCode());
                }
                if (!this.isVisible && (aiFrameTokenStatus = TokenCache.readCached(pasPhotoRepository.tokenRepository, ownerId)) != null) {
                    return aiFrameTokenStatus;
                }
                Object result;
                try {
                    HttpRequestBuilder builder = new HttpRequestBuilder(12);
                    builder.url(base.concat("/v1/frames/ai-tokens"));
                    builder.get();
                    builder.header("Authorization", "Bearer ".concat(current));
                    HttpRequest request = new HttpRequest(builder);
                    HttpClient httpClient = pasPhotoRepository.httpClient;
                    HttpResponse response = new HttpCall(httpClient, request, false).execute();
                    try {
                        String body = response.body.string();
                        if (response.isSuccessful) {
                            Json json = pasPhotoRepository.json;
                            json.getSerializersModule();
                            AiFrameTokenStatus status = (AiFrameTokenStatus) json.decodeFromString((DeserializationStrategy) AiFrameTokenStatus.Companion.serializer(), body);
                            TokenCache.store(pasPhotoRepository.tokenRepository, ownerId, status);
                            result = status;
                        } else {
                            pasPhotoRepository.tokenRepository.remove(ownerId);
                            result = null;
                        }
                    } catch (Throwable e) {
                        // Close the response while keeping the original failure
                        ResourceUtils.closeFinally(response, e);
                        throw e;
                    }
                    response.close();
                } catch (Throwable e) {
                    result = new Failure2(e);
                }
                AiFrameTokenStatus fetched = (AiFrameTokenStatus) (result instanceof Failure2 ? null : result);
                if (fetched != null) {
                    return fetched;
                }
                // Fall back to the last cached status of the same owner
                AiFrameTokenStatus fallback = null;
                TokenCache tokenRepository = pasPhotoRepository.tokenRepository;
                synchronized (tokenRepository.lock) {
                    AiFrameTokenStatus cachedStatus = tokenRepository.cachedStatus;
                    if (ObjectsUtil.isEqual(tokenRepository.cachedKey, ownerId)) {
                        fallback = cachedStatus;
                    }
                }
                return fallback;
            }
            case 4: {
                UnitValue unitValue = UnitValue.INSTANCE;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // startPreview is called only when the flag is set and the selected printer's
                // plugin id matches the id below. With no printer selected the id is null, so no
                // call is made.
                if (this.isVisible) {
                    MutableStateHolder printerState = (MutableStateHolder) this.captured;
                    Set plainSet = PrinterScreensKt.plainSet;
                    DetectedPrinter printer = (DetectedPrinter) printerState.getValue();
                    if (ObjectsUtil.isEqual(printer != null ? printer.getPluginId() : null, "canon_selphy_usb")) {
                        ((PrinterViewModel) this.receiver).startPreview();
                    }
                }
                return unitValue;
            }
            case 5: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MutableStateFlow mutableStateFlow = ((ResultViewModel) this.receiver).uiState;
                String string = (String) this.captured;
                Object object;
                // Compare-and-set loop: it reads the state, builds a copy that holds the captured
                // string, and retries if another writer changed the state in between, so no
                // concurrent update is lost.
                while (!mutableStateFlow.compareAndSet(object = mutableStateFlow.getValue(),
                        ResultUiState.copy$default((ResultUiState) object, false, false, false, 0, 0, false, false, false, null, null, null, false,
                        null, null, null, null, null, string, false, false, false, false, null, null, false, false, null,
                        null, null, false, 1073610655))) {
                }
                // The flag only decides whether a debug log line is written.
                if (this.isVisible) {
                    Log.d("ResultVM", "\u2705 Skip R2 flow complete. Gallery ready!");
                }
                return UnitValue.INSTANCE;
            }
            default: {
                FileResult fileResult = (FileResult) this.receiver;
                UnitValue unitValue = UnitValue.INSTANCE;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                String userId = (String) this.captured;
                // If a user id was captured and the stored last account user id differs, the write
                // is aborted with a CancellationException. A null user id skips this check.
                if (userId != null && !ObjectsUtil.isEqual(fileResult.get(AppSettingsStore.lastAccountUserId), userId)) {
                    throw new CancellationException("account_changed");
                }
                // Stores the flag as the settings-conflict value in the file result.
                fileResult.set(AppSettingsStore.userSettingsConflictV2, this.isVisible);
                return unitValue;
            }
        }
    }
}
