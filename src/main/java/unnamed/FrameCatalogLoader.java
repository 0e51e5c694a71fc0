/*
 * Runs one of three coroutine bodies, chosen by kind; create builds each one and invoke starts it.
 * The Object fields are reused with a different type for each kind. Kind 0 compares the view
 * model's active event with a remembered event and, on the frame selection screen, reselects the
 * printed frame and dispatches to capture. Kind 1 loads one page of the frame catalog from a
 * worker endpoint. It uses a cached first page when that page is fresh or when the server answers
 * 304, and on failure it falls back to any cached data with a message. Kind 2 starts printer
 * auto-detection when the list is empty, no refresh is forced and no scan is running.
 */
package unnamed;

import android.util.Log;

import com.norvilor.photobooth.data.cache.FrameCatalogCachedPayload;
import com.norvilor.photobooth.data.database.EventEntity;
import com.norvilor.photobooth.data.database.FrameEntity;
import com.norvilor.photobooth.data.model.FrameCatalogResponse;
import com.norvilor.photobooth.data.repository.FrameCatalogRepository;
import com.norvilor.photobooth.domain.printer.ScanState;

import io.github.jan.supabase.auth.AuthKt;

import java.util.List;
import java.util.Set;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

public final class FrameCatalogLoader extends SuspendLambdaBase implements BinaryLambda {
    // Selects which of the three merged coroutine bodies runs.
    public final int kind;
    /**
     * Holds the AppState for kind 0, the category filter string for kind 1 and the
     * PrinterViewModel for kind 2; cursor and source likewise change type by kind, and create
     * casts them back.
     */
    public final Object category;
    public final Object cursor;
    /**
     * For kind 0 it gates the reselection, for kind 1 it skips the fresh-cache shortcut, and for
     * kind 2 it suppresses auto-detection.
     */
    public final boolean forceRefresh;
    /**
     * Not final because create for kind 1 stores the scope argument here after construction; for
     * kind 0 it is the AppViewModel, for kind 2 the list checked for emptiness.
     */
    public Object owner;
    public final Object source;

    /**
     * Used for kinds 0 and 2; the caller passes the kind, so create can rebuild the same variant
     * with a new continuation.
     */
    public FrameCatalogLoader(boolean z, Object obj, Object obj2, Object obj3, MutableState mutableState, Continuation2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.forceRefresh = z;
        this.owner = obj;
        this.category = obj2;
        this.cursor = obj3;
        this.source = mutableState;
    }

    /**
     * Used only for kind 1 and leaves owner unset until create fills it.
     */
    public FrameCatalogLoader(String str, String str2, FrameCatalogRepository frameCatalogRepository, boolean z, Continuation2 continuation) {
        super(2, continuation);
        this.kind = 1;
        this.category = str;
        this.cursor = str2;
        this.source = frameCatalogRepository;
        this.forceRefresh = z;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        switch (this.kind) {
            case 0:
                return new FrameCatalogLoader(this.forceRefresh, (AppViewModel) this.owner, (AppState) this.category, (FrameEntity) this.cursor, (MutableState) this.source, continuation, 0);
            case 1:
                FrameCatalogLoader frameCatalogLoader = new FrameCatalogLoader((String) this.category, (String) this.cursor, (FrameCatalogRepository) this.source, this.forceRefresh, continuation);
                frameCatalogLoader.owner = obj;
                return frameCatalogLoader;
            default:
                return new FrameCatalogLoader(this.forceRefresh, (List) this.owner, (PrinterViewModel) this.category, (Set) this.cursor, (MutableState) this.source, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                ((FrameCatalogLoader) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(unitValue);
                return unitValue;
            case 1:
                return ((FrameCatalogLoader) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(unitValue);
            default:
                ((FrameCatalogLoader) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Acts only when a refresh was requested and the view model's active event still
                // equals the event held in source, so a trigger left over from an earlier event
                // does nothing.
                if (this.forceRefresh && ObjectsUtil.equal(((AppViewModel) this.owner).activeEvent.state.getValue(), (EventEntity) ((MutableState) this.source).getValue())) {
                    DestinationEntry navDestinationCurrentDestination = ((AppState) this.category).navigator.currentDestination();
                    // A null current destination gives a null route, which then fails the
                    // frame_selection check.
                    String str = navDestinationCurrentDestination == null ? null : (String) navDestinationCurrentDestination.info.route;
                    if (ObjectsUtil.equal(str, "frame_selection")) {
                        AppViewModel appViewModel = (AppViewModel) this.owner;
                        Selection printInfo = appViewModel.currentPrintInfo();
                        if (printInfo != null) {
                            FrameEntity frameEntity = (FrameEntity) printInfo.value;
                            // The print info frame must have the same id as the frame in cursor; a
                            // null print info or null frame skips the reselection entirely.
                            if (frameEntity != null && frameEntity.getId() == ((FrameEntity) this.cursor).getId()) {
                                appViewModel.selectFrame(frameEntity);
                                AppState appState = (AppState) this.category;
                                appState.dispatch("capture", new StateLambda(5));
                            }
                        }
                    }
                }
                return unitValue;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                String str2 = (String) this.category;
                String str3 = (String) this.cursor;
                // Only the first page of the unfiltered catalog is backed by the cache.
                boolean z = (str2 == null || StringUtils.isBlank(str2)) && (str3 == null || StringUtils.isBlank(str3));
                FrameCatalogRepository frameCatalogRepository = (FrameCatalogRepository) this.source;
                FrameCatalogCache frameCatalogCache = frameCatalogRepository.cache;
                FrameCatalogCache frameCatalogCache2 = frameCatalogRepository.cache;
                // The cache is read once up front; for filtered or later pages the payload is
                // dropped just below, so it never serves as a fallback or as an ETag source for
                // them.
                FrameCatalogCachedPayload frameCatalogCachedPayloadReadCachedPayload = frameCatalogCache.readCachedPayload();
                boolean z2 = this.forceRefresh;
                if (!z) {
                    frameCatalogCachedPayloadReadCachedPayload = null;
                }
                String currentAccessTokenOrNull = AuthKt.getAuth(frameCatalogRepository.supabaseClient).currentAccessTokenOrNull();
                if (currentAccessTokenOrNull == null || StringUtils.isBlank(currentAccessTokenOrNull)) {
                    // Without a non-blank access token no request is made; buildCachedResult gets
                    // the possibly null payload, a null token and the error message.
                    return FrameCatalogRepository.buildCachedResult(frameCatalogCachedPayloadReadCachedPayload, null, "Sesi login tidak ditemukan.");
                }
                // Trailing slashes are removed so the concatenated path has a single slash, e.g. a
                // base ending in "/" still yields one "/" before v1/frame-catalog.
                String strTrimTrailing = StringUtils.trimTrailing(AppConfig2.workerUrl(), '/');
                if (StringUtils.isBlank(strTrimTrailing)) {
                    return FrameCatalogRepository.buildCachedResult(frameCatalogCachedPayloadReadCachedPayload, currentAccessTokenOrNull, "CF_WORKER_URL belum diset.");
                }
                if (z && !z2 && frameCatalogCachedPayloadReadCachedPayload != null) {
                    // Example: a payload saved five hours ago is under the limit and is returned
                    // without a request, while one saved seven hours ago falls through to the
                    // network.
                    long currentTimeMillis = System.currentTimeMillis();
                    frameCatalogCache2.getClass();
                    // A cached first page counts as fresh for six hours.
                    if (currentTimeMillis - frameCatalogCachedPayloadReadCachedPayload.getSavedAtMillis() < 21600000L) {
                        frameCatalogRepository.getClass();
                        return FrameCatalogRepository.fromCachedPayload(frameCatalogCachedPayloadReadCachedPayload, currentAccessTokenOrNull, null);
                    }
                }
                UrlBuilder urlBuilder = new UrlBuilder();
                urlBuilder.setUrl(null, strTrimTrailing.concat("/v1/frame-catalog"));
                UrlBuilder httpUrl = urlBuilder.build().newBuilder();
                // coerceIn keeps the page size within 1 to 48; with the constant 24 the query
                // becomes limit=24.
                httpUrl.addQuery("limit", String.valueOf(RangesKt.coerceIn(24, 1, 48)));
                String str4 = (String) this.category;
                if (str4 != null) {
                    // The category is trimmed and dropped when blank, so "  " sends no category
                    // parameter; the cursor below is checked for blankness but sent untrimmed.
                    String string = StringUtils.trim(str4).toString();
                    if (string != null) {
                        if (StringUtils.isBlank(string)) {
                            string = null;
                        }
                        if (string != null) {
                            httpUrl.addQuery("category", string);
                        }
                    }
                }
                String str5 = (String) this.cursor;
                if (str5 != null) {
                    if (StringUtils.isBlank(str5)) {
                        str5 = null;
                    }
                    if (str5 != null) {
                        httpUrl.addQuery("cursor", str5);
                    }
                }
                RequestUrl requestUrl = httpUrl.build();
                RequestBuilder requestBuilder = new RequestBuilder(12);
                requestBuilder.url = requestUrl;
                requestBuilder.applyDefaults();
                requestBuilder.header("Authorization", "Bearer ".concat(currentAccessTokenOrNull));
                requestBuilder.header("Accept", "application/json");
                // If-None-Match is sent only for the cached first page with a non-blank ETag, so
                // the server can answer 304 instead of sending the full body again.
                if (frameCatalogCachedPayloadReadCachedPayload != null) {
                    String str6 = frameCatalogCachedPayloadReadCachedPayload.getEtag();
                    if (str6 != null) {
                        if (!z || StringUtils.isBlank(str6)) {
                            str6 = null;
                        }
                        if (str6 != null) {
                            requestBuilder.header("If-None-Match", str6);
                        }
                    }
                }
                Throwable failure;
                try {
                    NetworkClient httpClient = frameCatalogRepository.httpClient;
                    HttpRequest httpRequest = new HttpRequest(requestBuilder);
                    httpClient.getClass();
                    HttpResponse httpResponse = new NetworkCall(httpClient, httpRequest, false).execute();
                    FrameCatalogPage frameCatalogPage;
                    // If handling the response throws, the catch closes it with that error
                    // attached and rethrows, and the outer catch turns the error into a cached
                    // fallback.
                    try {
                        int code = httpResponse.code;
                        // A 304 is served from the cached payload only when one was read;
                        // otherwise the status goes through the checks below.
                        if (code == 304 && frameCatalogCachedPayloadReadCachedPayload != null) {
                            frameCatalogPage = FrameCatalogRepository.fromCachedPayload(frameCatalogCachedPayloadReadCachedPayload, currentAccessTokenOrNull, null);
                        } else if (!httpResponse.isSuccessful) {
                            String message = "Frame catalog gagal dimuat (" + code + ").";
                            Log.w("FrameCatalogRepo", message);
                            frameCatalogPage = FrameCatalogRepository.buildCachedResult(frameCatalogCachedPayloadReadCachedPayload, currentAccessTokenOrNull, message);
                        } else {
                            String body = httpResponse.body.string();
                            Json json = frameCatalogRepository.json;
                            json.getSerializersModule();
                            FrameCatalogResponse frameCatalogResponse = (FrameCatalogResponse) json.decodeFromString((DeserializationStrategy) FrameCatalogResponse.Companion.serializer(), body);
                            // Only the unfiltered first page is written to the cache, together
                            // with the response ETag for the next conditional request.
                            if (z) {
                                frameCatalogCache2.saveResponse(frameCatalogResponse, HttpResponse.header(httpResponse, "ETag"));
                            }
                            // A live page carries the items, revision, token and next cursor for
                            // further paging; its boolean and message are false and null.
                            frameCatalogPage = new FrameCatalogPage(frameCatalogResponse.getItems(), frameCatalogResponse.getRevision(), currentAccessTokenOrNull, false, frameCatalogResponse.getNextCursor(), null);
                        }
                    } catch (Throwable th) {
                        CloseableUtils.closeFinally(httpResponse, th);
                        throw th;
                    }
                    // Closed here on the success path only; the error path already closed it in
                    // the inner catch.
                    httpResponse.close();
                    return frameCatalogPage;
                } catch (Throwable th2) {
                    failure = th2;
                }
                // An error from the request, the status handling or JSON decoding lands here; it
                // is logged with its message, and the caller still gets the cached result, if any,
                // with a generic message.
                Throwable exception = ResultUtils.exceptionOrNull(new ResultFailure(failure));
                if (exception != null) {
                    LogHelper.warnWithMessage("Frame catalog page failed: ", exception.getMessage(), "FrameCatalogRepo");
                }
                return FrameCatalogRepository.buildCachedResult(frameCatalogCachedPayloadReadCachedPayload, currentAccessTokenOrNull, "Frame catalog belum bisa diperbarui.");
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Auto-detect starts only when no refresh is forced, the list is empty and the
                // scan state in source is not SCANNING, so it never starts a second scan while one
                // runs.
                if (!this.forceRefresh && ((List) this.owner).isEmpty()) {
                    ReadableState readableState = (MutableState) this.source;
                    Set plainSet = PrinterScreensKt.plainSet;
                    if (((ScanState) readableState.getValue()) != ScanState.SCANNING) {
                        ((PrinterViewModel) this.category).startAutoDetect((Set) this.cursor);
                    }
                }
                return unitValue;
        }
    }
}
