/*
 * Holds seventeen coroutine bodies in one class: cases 0 to 15 and a default, which all switch on
 * caseIndex. `create` copies the captured fields into a new instance bound to a completion,
 * `invoke` calls `create` and then runs `invokeSuspend` with Unit, and `invokeSuspend` runs the
 * chosen body straight through with no suspension point. The bodies apply a resolved URL, post
 * print-grant requests, check the camera permission, load a named drawable, store a calibration
 * value, and react to email and session state. Others delete imported files, save a detected
 * printer, fetch support docs conditionally, write a preference, fetch a tenant link with a
 * fallback host, launch text-field coroutines and shrink a picked image to a JPEG.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.widget.Toast;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.model.AuthorizePrintRequest;
import com.norvilor.photobooth.data.model.OverridePrintRequest;
import com.norvilor.photobooth.data.model.PrintGrantResponse;
import com.norvilor.photobooth.domain.printer.DetectedPrinter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlinx.serialization.json.Json;

/**
 * Which meaning first, second and third carry depends on caseIndex, so each case casts them to its
 * own types. Any change to a case's field layout must be mirrored in the constructor call `create`
 * uses for that case.
 */
public final class BoothSuspendTask extends SuspendLambdaBase implements BinaryLambda {
    /**
     * Not final because `create` assigns the value it receives into this field for cases 1, 2, 4,
     * 9, 10, 14, 15 and the default. That value is a CoroutineScope for those cases, but a
     * FileResult for case 10.
     */
    public Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the body in `create`, `invoke` and `invokeSuspend`; any value other than 0 to 15
     * falls into the default image branch.
     */
    public final int caseIndex;

    /**
     * Leaves first null; `create` fills it right after construction with the scope or value it was
     * given.
     */
    public BoothSuspendTask(Object obj1, Object obj2, Continuation2 completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.second = obj1;
        this.third = obj2;
    }

    /**
     * Used by cases that capture three values up front; for these the value passed to `create` is
     * ignored.
     */
    public BoothSuspendTask(Object obj1, Object obj2, Object obj3, Continuation2 completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.first = obj1;
        this.second = obj2;
        this.third = obj3;
    }

    // Constructor used by case 6
    public BoothSuspendTask(Context context, MutableState mutableState, CalibrationStore calibrationStore, Continuation2 completion) {
        super(2, completion);
        this.caseIndex = 6;
        // The store goes into second and the state into third, the reverse of the parameter order,
        // and case 6 of `create` passes third and second back in that same crossed order.
        this.first = context;
        this.third = mutableState;
        this.second = calibrationStore;
    }

    /**
     * Each call builds a new instance from this one's captured fields, so every run gets its own
     * first field and its own completion. For example, case 1 copies the client and request, then
     * puts the received scope into first.
     */
    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        BoothSuspendTask task;
        switch (caseIndex) {
            // Cases built this way keep this instance's first field and drop the received value.
            case 0: task = new BoothSuspendTask((ResolveResult) this.first, (UnaryLambda) this.second, (MutableState) this.third, completion, 0); break;
            // The two-argument form is used here, so the scope received as value becomes first
            // after construction and the method returns at once.
            case 1: task = new BoothSuspendTask((DokuQrisClient) this.second, (AuthorizePrintRequest) this.third, completion, 1); task.first = value; return task;
            case 2: task = new BoothSuspendTask((DokuQrisClient) this.second, (OverridePrintRequest) this.third, completion, 2); task.first = value; return task;
            case 3: task = new BoothSuspendTask((Context) this.first, (PhotocardViewModel) this.second, (ActivityResultLauncherWrapper) this.third, completion, 3); break;
            case 4: task = new BoothSuspendTask((Context) this.second, (ThemeState) this.third, completion, 4); task.first = value; return task;
            case 5: task = new BoothSuspendTask((Context) this.first, (InstantShootViewModel) this.second, (ActivityResultLauncherWrapper) this.third, completion, 5); break;
            case 6: task = new BoothSuspendTask((Context) this.first, (MutableState) this.third, (CalibrationStore) this.second, completion); break;
            case 7: task = new BoothSuspendTask((Context) this.first, (ResultViewModel) this.second, (MutableState) this.third, completion, 7); break;
            case 8: task = new BoothSuspendTask((ResultViewModel) this.first, (String) this.second, (StateHolder5) this.third, completion, 8); break;
            case 9: task = new BoothSuspendTask((ImportResult) this.second, (File) this.third, completion, 9); task.first = value; return task;
            // For this case the received value is the settings file that case 10 of
            // `invokeSuspend` writes into.
            case 10: task = new BoothSuspendTask((DetectedPrinter) this.second, (AppSettingsStore) this.third, completion, 10); task.first = value; return task;
            case 11: task = new BoothSuspendTask((SupportClient) this.first, (String) this.second, (SupportCacheEntry) this.third, completion, 11); break;
            case 12: task = new BoothSuspendTask((SerialCodec) this.first, (String) this.second, (String) this.third, completion, 12); break;
            case 13: task = new BoothSuspendTask((TenantLinkRepository) this.first, (String) this.second, (String) this.third, completion, 13); break;
            case 14: task = new BoothSuspendTask((TextFieldScreenState) this.second, (TextInput) this.third, completion, 14); task.first = value; return task;
            case 15: task = new BoothSuspendTask((TextFieldState) this.second, (TextInput) this.third, completion, 15); task.first = value; return task;
            default: task = new BoothSuspendTask((Context) this.second, (Uri) this.third, completion, 16); task.first = value; return task;
        }
        return task;
    }

    /**
     * Case 10 casts p1 to FileResult; every other case casts it to CoroutineScope.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        BoothSuspendTask inner;
        switch (caseIndex) {
            // Cases that break instead of returning discard the body's result and return Unit
            // below; those bodies already return Unit, so callers see the same value.
            case 0: inner = (BoothSuspendTask) create((CoroutineScope) p1, (Continuation2) p2); inner.invokeSuspend(UnitValue.INSTANCE); break;
            case 1: inner = (BoothSuspendTask) create((CoroutineScope) p1, (Continuation2) p2); return inner.invokeSuspend(UnitValue.INSTANCE);
            case 2: inner = (BoothSuspendTask) create((CoroutineScope) p1, (Continuation2) p2); return inner.invokeSuspend(UnitValue.INSTANCE);
            case 3: inner = (BoothSuspendTask) create((CoroutineScope) p1, (Continuation2) p2); inner.invokeSuspend(UnitValue.INSTANCE); break;
            case 4: inner = (BoothSuspendTask) create((CoroutineScope) p1, (Continuation2) p2); return inner.invokeSuspend(UnitValue.INSTANCE);
            case 5: inner = (BoothSuspendTask) create((CoroutineScope) p1, (Continuation2) p2); inner.invokeSuspend(UnitValue.INSTANCE); break;
            case 6: inner = (BoothSuspendTask) create((CoroutineScope) p1, (Continuation2) p2); inner.invokeSuspend(UnitValue.INSTANCE); break;
            case 7: inner = (BoothSuspendTask) create((CoroutineScope) p1, (Continuation2) p2); inner.invokeSuspend(UnitValue.INSTANCE); break;
            case 8: inner = (BoothSuspendTask) create((CoroutineScope) p1, (Continuation2) p2); inner.invokeSuspend(UnitValue.INSTANCE); break;
            case 9: inner = (BoothSuspendTask) create((CoroutineScope) p1, (Continuation2) p2); return inner.invokeSuspend(UnitValue.INSTANCE);
            // The settings target arrives as p1 here, not a scope, and `create` stores it in
            // first.
            case 10: inner = (BoothSuspendTask) create((FileResult) p1, (Continuation2) p2); inner.invokeSuspend(UnitValue.INSTANCE); break;
            case 11: inner = (BoothSuspendTask) create((CoroutineScope) p1, (Continuation2) p2); return inner.invokeSuspend(UnitValue.INSTANCE);
            case 12: inner = (BoothSuspendTask) create((CoroutineScope) p1, (Continuation2) p2); inner.invokeSuspend(UnitValue.INSTANCE); break;
            case 13: inner = (BoothSuspendTask) create((CoroutineScope) p1, (Continuation2) p2); return inner.invokeSuspend(UnitValue.INSTANCE);
            case 14: inner = (BoothSuspendTask) create((CoroutineScope) p1, (Continuation2) p2); inner.invokeSuspend(UnitValue.INSTANCE); break;
            case 15: inner = (BoothSuspendTask) create((CoroutineScope) p1, (Continuation2) p2); return inner.invokeSuspend(UnitValue.INSTANCE);
            default: inner = (BoothSuspendTask) create((CoroutineScope) p1, (Continuation2) p2); return inner.invokeSuspend(UnitValue.INSTANCE);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Each case first calls throwOnFailure so that a failed resume result is thrown before any
     * work starts. The outer catch passes every throwable through `rethrow`, which lets checked
     * IOExceptions escape without being declared.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (caseIndex) {
                case 0: {
                    MutableState flag = (MutableState) this.third;
                    CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    ResolveResult resolved = (ResolveResult) this.first;
                    // A failure clears the flag. A success with a blank URL leaves the flag and
                    // the callback untouched, and any other subtype does nothing at all.
                    if (resolved instanceof ResolveFailure) {
                        flag.setValue(Boolean.FALSE);
                    } else if (resolved instanceof ResolveSuccess) {
                        ResolveSuccess success = (ResolveSuccess) resolved;
                        String resolvedUrl = success.url;
                        // The callback runs before the flag turns true, so code that watches the
                        // flag sees it only after the URL has been handed on.
                        if (!StringUtils.isBlank(resolvedUrl)) {
                            ((UnaryLambda) this.second).invoke(resolvedUrl);
                            flag.setValue(Boolean.TRUE);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    CoroutineSingletons state2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    DokuQrisClient dokuQrisClient = (DokuQrisClient) this.second;
                    AuthConfig2 companion = DokuQrisClient.jsonMediaType;
                    String bearer = dokuQrisClient.currentAccessToken();
                    Json json = dokuQrisClient.json;
                    // A missing token fails before any request is built, so no network call is
                    // made without an Authorization header.
                    if (bearer == null) {
                        throw new QrisCreateException("Not authenticated", QrisErrorType.NETWORK, null, null, 26);
                    }
                    RequestBuilder builder = new RequestBuilder(12);
                    // The consume path is appended to whatever base `resolveStoragePath` returns.
                    builder.url(DokuQrisClient.resolveStoragePath() + "/v1/prints/consume");
                    int timeout = HttpConstants.defaultTimeout;
                    AuthorizePrintRequest authorizePrintRequest = (AuthorizePrintRequest) this.third;
                    json.getSerializersModule();
                    // The request is sent as a JSON POST, with the body encoded by the request's
                    // own serializer and the media type from the client companion.
                    builder.method("POST", StaticCacheKeys.toRequestBody(json.encodeToString(AuthorizePrintRequest.Companion.serializer(), authorizePrintRequest), companion));
                    builder.header("Authorization", "Bearer ".concat(bearer));
                    HttpRequest2 request = new HttpRequest2(builder);
                    HttpClient2 client = dokuQrisClient.httpClient;
                    // The call runs synchronously on the current thread; the response must be
                    // closed on every path, which the code below does.
                    HttpResponse2 response = StringFormatter.execute(client, client, request, false);
                    int code = response.code;
                    PrintGrantResponse parseResult;
                    try {
                        String string = response.body.string();
                        Object parsed;
                        try {
                            json.getSerializersModule();
                            parsed = (PrintGrantResponse) json.decodeFromString(PrintGrantResponse.Companion.serializer(), string);
                        } catch (Throwable t) {
                            // A decode error is kept as a Failure2 marker rather than thrown, so
                            // an unreadable body becomes a null grant next.
                            parsed = new Failure2(t);
                        }
                        parseResult = (PrintGrantResponse) (parsed instanceof Failure2 ? null : parsed);
                        boolean isSuccessBody;
                        // A parsed body is accepted on a successful status or on any 4xx, so grant
                        // responses that carry a refusal reach the caller. For example, a 403 with
                        // valid JSON is returned, while a 500 with valid JSON throws "Print grant
                        // failed: 500".
                        if (parseResult != null && (response.isSuccessful || (400 <= code && code < 500))) {
                            isSuccessBody = true;
                        } else {
                            isSuccessBody = false;
                        }
                        if (!isSuccessBody) {
                            throw new QrisCreateException("Print grant failed: " + code, QrisErrorType.NETWORK, null, null, 26);
                        }
                    } catch (Throwable t) {
                        // Any throwable closes the response with the error attached as suppressed
                        // and is then rethrown unchanged.
                        try {
                            throw t;
                        } finally {
                            CloseableUtils.closeWithSuppressed(response, t);
                        }
                    }
                    // Reached only on acceptance, so the response is closed exactly once before
                    // the parsed grant is returned.
                    response.close();
                    return parseResult;
                }
                case 2: {
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                    CoroutineSingletons state3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    DokuQrisClient dokuQrisClient2 = (DokuQrisClient) this.second;
                    AuthConfig2 companion2 = DokuQrisClient.jsonMediaType;
                    String bearer = dokuQrisClient2.currentAccessToken();
                    Json json = dokuQrisClient2.json;
                    if (bearer == null) {
                        throw new QrisCreateException("Not authenticated", QrisErrorType.NETWORK, null, null, 26);
                    }
                    RequestBuilder builder = new RequestBuilder(12);
                    // Built like case 1, but posts the override request to the override path.
                    builder.url(DokuQrisClient.resolveStoragePath() + "/v1/prints/override");
                    int timeout = HttpConstants.defaultTimeout;
                    OverridePrintRequest overridePrintRequest = (OverridePrintRequest) this.third;
                    json.getSerializersModule();
                    builder.method("POST", StaticCacheKeys.toRequestBody(json.encodeToString(OverridePrintRequest.Companion.serializer(), overridePrintRequest), companion2));
                    builder.header("Authorization", "Bearer ".concat(bearer));
                    HttpRequest2 request = new HttpRequest2(builder);
                    HttpClient2 client = dokuQrisClient2.httpClient;
                    HttpResponse2 response = StringFormatter.execute(client, client, request, false);
                    PrintGrantResponse printGrantResponse;
                    try {
                        String string = response.body.string();
                        try {
                            json.getSerializersModule();
                            // Unlike case 1, the status code is never checked: any body that
                            // decodes is returned, even one sent with a 500.
                            printGrantResponse = (PrintGrantResponse) json.decodeFromString(PrintGrantResponse.Companion.serializer(), string);
                        } catch (Throwable t) {
                            printGrantResponse = null;
                        }

                        // The status code appears only in this message, when the body cannot be
                        // decoded.
                        if (printGrantResponse == null) {
                            throw new QrisCreateException("Owner print failed: " + response.code, QrisErrorType.NETWORK, null, null, 26);
                        }
                    } catch (Throwable t) {
                        try {
                            throw t;
                        } finally {
                            CloseableUtils.closeWithSuppressed(response, t);
                        }
                    }
                    response.close();
                    return printGrantResponse;
                }
                case 3: {
                    CoroutineSingletons state4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    Context context = (Context) this.first;
                    // Zero is Android's PERMISSION_GRANTED value, so this is true only when the
                    // camera permission is already held.
                    boolean hasCameraPermission = ReceiverCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0;
                    Camera camera = ((PhotocardViewModel) this.second).cameraHolder.camera;
                    StateCell usbRequested;
                    // Without a camera in the holder, the state cell is skipped but the permission
                    // request below can still launch.
                    if (camera != null) {
                        usbRequested = camera.usbPermissionRequested;
                        usbRequested.set(null, Boolean.valueOf(hasCameraPermission));
                    }
                    // The launcher is asked only when the permission is missing, so repeated runs
                    // with the permission held do nothing beyond updating the cell.
                    if (!hasCameraPermission) {
                        ((ActivityResultLauncherWrapper) this.third).launch("android.permission.CAMERA");
                    }
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    CoroutineScope coroutineScope4 = (CoroutineScope) this.first;
                    CoroutineSingletons state5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    Context context = (Context) this.second;
                    ThemeState themeState = (ThemeState) this.third;
                    Object decoded;
                    try {
                        // The drawable is found by name at runtime; a name that does not exist
                        // yields 0.
                        int resId = context.getResources().getIdentifier(themeState.resourceName, "drawable", context.getPackageName());
                        // An unknown name gives a null bitmap instead of an exception.
                        if (resId == 0) {
                            decoded = null;
                        } else {
                            decoded = BitmapFactory.decodeResource(context.getResources(), resId);
                        }
                    } catch (Throwable t) {
                        // A decode exception is turned into a marker so the caller gets null, the
                        // same as for an unknown name.
                        decoded = new Failure2(t);
                    }
                    return decoded instanceof Failure2 ? null : decoded;
                }
                case 5: {
                    CoroutineSingletons state6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    Context context2 = (Context) this.first;
                    // Same flow as case 3, using the instant-shoot view model's camera holder.
                    boolean hasPermission = ReceiverCompat.checkSelfPermission(context2, "android.permission.CAMERA") == 0;
                    Camera camera = ((InstantShootViewModel) this.second).cameraHolder.camera;
                    StateCell usbRequested;
                    if (camera != null) {
                        usbRequested = camera.usbPermissionRequested;
                        usbRequested.set(null, Boolean.valueOf(hasPermission));
                    }
                    if (!hasPermission) {
                        ((ActivityResultLauncherWrapper) this.third).launch("android.permission.CAMERA");
                    }
                    return UnitValue.INSTANCE;
                }
                case 6: {
                    CalibrationStore calibrationStore = (CalibrationStore) this.second;
                    CoroutineSingletons state7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Takes the set's last element in iteration order, so which value counts
                    // depends on the set's ordering.
                    Long lastValue = (Long) ListUtils2.lastOrNull((Iterable) ((Set) ((MutableState) this.third).getValue()));
                    // An empty set gives 0, which is saved only when the stored value is below
                    // zero.
                    long value = lastValue != null ? lastValue.longValue() : 0L;
                    // Only a larger value is written. For example, a last element of 7 over a
                    // stored 5 saves 7, while a stored 9 is kept.
                    if (value > calibrationStore.getSavedValue()) {
                        calibrationStore.saveValue(value);
                        Context context3 = (Context) this.first;
                        // The toast uses duration 1, which is Toast.LENGTH_LONG, and is shown only
                        // after a write.
                        Toast.makeText(context3, context3.getString(R.string.calibration_save_failed), 1).show();
                    }
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    ResultViewModel viewModel = (ResultViewModel) this.second;
                    Context context = (Context) this.first;
                    CoroutineSingletons state8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);

                    StateHolder5 holder = (StateHolder5) this.third;
                    // The flag is compared to TRUE by equality, so a null flag counts as not sent.
                    if (ObjectsUtil.equal(((ResultUiState2) holder.getValue()).emailSendSuccess, Boolean.TRUE)) {
                        Toast.makeText(context, context.getString(R.string.result_email_sent_toast), 0).show();
                        viewModel.resetState();
                    } else if (((ResultUiState2) holder.getValue()).emailSendError != null) {
                        Toast.makeText(context, ((ResultUiState2) holder.getValue()).emailSendError, 1).show();
                        viewModel.resetState();
                    }
                    return UnitValue.INSTANCE;
                }
                case 8: {
                    CoroutineSingletons state9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // The session named by the captured string is cleared only while the state
                    // reports enabled.
                    if (((CompositeResult) ((StateHolder5) this.third).getValue()).isEnabled) {
                        ((ResultViewModel) this.first).clearSession((String) this.second);
                    }
                    return UnitValue.INSTANCE;
                }
                case 9: {
                    CoroutineScope coroutineScope6 = (CoroutineScope) this.first;
                    CoroutineSingletons state10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Each imported path is deleted on its own, and a failure on one path does not
                    // stop the rest.
                    Iterator iterator = ((ImportResult) this.second).paths.iterator();
                    while (iterator.hasNext()) {
                        // Both the result of delete and any exception are ignored for imported
                        // files.
                        try {
                            File imported = new File((String) iterator.next());
                            imported.delete();
                        } catch (Throwable t) {
                        }
                    }

                    File archive = (File) this.third;
                    Object deleted;
                    try {
                        // Only the archive's outcome is reported: a Boolean for whether it was
                        // deleted, or a Failure2 if deletion threw.
                        deleted = Boolean.valueOf(archive.delete());
                    } catch (Throwable t) {
                        deleted = new Failure2(t);
                    }

                    // The result wrapper lets the caller tell a thrown failure apart from a plain
                    // false.
                    return new ResultUtils(deleted);
                }
                case 10: {
                    FileResult file = (FileResult) this.first;
                    CoroutineSingletons state11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Every selection fixes the printer mode to the SDK path alongside the device
                    // fields.
                    file.put(AppSettingsStore.printerMode, "sdk");
                    file.put(AppSettingsStore.printerMethod, "SDK");
                    file.put(AppSettingsStore.activePrinterPluginId, ((DetectedPrinter) this.second).getPluginId());
                    file.put(AppSettingsStore.activePrinterDeviceId, ((DetectedPrinter) this.second).getId());
                    file.put(AppSettingsStore.activePrinterName, ((DetectedPrinter) this.second).getName());
                    file.put(AppSettingsStore.activePrinterConnectionType, ((DetectedPrinter) this.second).getConnectionType().name());
                    file.put(AppSettingsStore.activePrinterConnectionDetail, ((DetectedPrinter) this.second).getConnectionDetail());
                    // A printer with no serial number removes the stored one, so a serial saved
                    // for an earlier printer does not linger.
                    if (((DetectedPrinter) this.second).getSerialNumber() != null) {
                        file.put(AppSettingsStore.activePrinterSerialNumber, ((DetectedPrinter) this.second).getSerialNumber());
                    } else {
                        file.remove(AppSettingsStore.activePrinterSerialNumber);
                    }
                    Map<String, String> extraInfo = ((DetectedPrinter) this.second).getExtraInfo();
                    // The extra-info map is stored as a single encoded string value.
                    file.put(AppSettingsStore.activePrinterExtraInfo, AppSettingsStore.encodeStringMap(extraInfo));
                    // The last-seen time is in epoch milliseconds from the system clock.
                    file.put(AppSettingsStore.activePrinterLastSeenAt, Long.valueOf(System.currentTimeMillis()));
                    return UnitValue.INSTANCE;
                }
                case 11: {
                    CoroutineSingletons state12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    ApiConfig config = AppConfig2.config;
                    String baseUrl;
                    // The configured API base is used only in MODERN mode and when it is
                    // non-blank; otherwise a fixed docs address is used.
                    if (config.mode == ApiMode.MODERN && !StringUtils.isBlank(AppConfig2.apiBaseUrl)) {
                        baseUrl = AppConfig2.apiBaseUrl.concat("/api/v1/docs");
                    } else {
                        baseUrl = "https://docs-service.example/api/v1/docs";
                    }
                    // Surrounding whitespace is trimmed so a padded configured base still parses.
                    baseUrl = StringUtils.trim(baseUrl).toString();

                    HttpUrl parsedUrl = null;
                    // A base that cannot be parsed gives a null URL and is reported below instead
                    // of throwing.
                    try {
                        UrlBuilder urlBuilder = new UrlBuilder();
                        urlBuilder.parse(null, baseUrl);
                        parsedUrl = urlBuilder.build();
                    } catch (IllegalArgumentException e) {
                        parsedUrl = null;
                    }

                    // With no usable URL, the error is reported and the case returns null without
                    // making any request.
                    if (parsedUrl == null) {
                        ErrorReporter.report("Support API URL is not configured correctly");
                    } else {
                        UrlBuilder urlBuilder = parsedUrl.newBuilder();
                        String lang = (String) this.second;

                        // Both "id" and "in" map to "id", and anything else, including null, maps
                        // to "en". For example, "in" sends lang=id, while "fr" sends lang=en.
                        urlBuilder.addQueryParameter("lang", (ObjectsUtil.equal(lang, "id") || ObjectsUtil.equal(lang, "in") ? "id" : "en"));
                        HttpUrl httpUrl = urlBuilder.build();
                        RequestBuilder builder = new RequestBuilder(12);
                        builder.url = httpUrl;
                        builder.addHeader("Accept", "application/json");
                        String lang2 = (String) this.second;
                        // Accept-Language repeats the same two-value mapping, so the header and
                        // the query parameter always agree.
                        builder.addHeader("Accept-Language", (ObjectsUtil.equal(lang2, "id") || ObjectsUtil.equal(lang2, "in") ? "id" : "en"));
                        String etag;
                        SupportCacheEntry previous = (SupportCacheEntry) this.third;
                        // If-None-Match is sent only for a cached ETag that is non-null and
                        // non-blank.
                        if (previous != null && (etag = previous.etag) != null) {
                            if (StringUtils.isBlank(etag)) {
                                etag = null;
                            }
                            if (etag != null) {
                                builder.addHeader("If-None-Match", etag);
                            }
                        }
                        String etagForBuilder;
                        if (previous != null) {
                            etagForBuilder = previous.etag;
                        } else {
                            etagForBuilder = null;
                        }
                        // Fall back to Last-Modified only when no usable ETag is cached.
                        if (etagForBuilder == null || StringUtils.isBlank(etagForBuilder)) {
                            if (previous != null && previous.lastModified != null) {
                                String lastModified = previous.lastModified;
                                if (!StringUtils.isBlank(lastModified)) {
                                    etagForBuilder = lastModified;
                                } else {
                                    etagForBuilder = null;
                                }
                                if (etagForBuilder != null) {
                                    builder.addHeader("If-Modified-Since", etagForBuilder);
                                }
                            }
                        }

                        HttpRequest2 httpRequest = new HttpRequest2(builder);
                        HttpClient2 httpClient = ((SupportClient) this.first).httpClient;
                        // The request executes synchronously on the calling thread.
                        HttpCall call = new HttpCall(httpClient, httpRequest, false);
                        HttpResponse2 response = call.execute();
                        String lang3 = (String) this.second;
                        Object outcome;
                        try {
                            int statusCode = response.code;
                            // A 304 returns the shared not-modified marker, so the caller keeps
                            // its cached entry and the body is never read.
                            if (statusCode == 304) {
                                outcome = SupportCacheState.notModified;
                            } else {
                                // Any other non-2xx status becomes an IOException that carries the
                                // code.
                                if (!response.isSuccessful) {
                                    throw new IOException("Support API returned HTTP " + statusCode);
                                }

                                String payload = response.body.string();
                                // A blank body is treated as a failure rather than as empty docs.
                                if (StringUtils.isBlank(payload)) {
                                    throw new IOException("Support API returned an empty response");
                                }

                                SupportContent content;
                                try {
                                    // An IllegalArgumentException from the parser becomes an
                                    // "incompatible" IOException, and any other exception becomes
                                    // a "could not be read" IOException. Callers therefore see
                                    // only IOException for parse problems.
                                    content = SupportDocsParser.parseSupportDocs(payload, lang3);
                                } catch (IllegalArgumentException let) {
                                    throw new IOException("Support response is incompatible", let);
                                } catch (Exception let) {
                                    throw new IOException("Support response could not be read", let);
                                }

                                // The new validators are kept with the raw payload so the next
                                // call can send them as conditional headers.
                                String etagValue = HttpResponse2.header(response, "ETag");
                                String lastModifiedValue = HttpResponse2.header(response, "Last-Modified");
                                outcome = new SupportDocsResult(payload, content, etagValue, lastModifiedValue);
                            }
                        } catch (Throwable inner) {
                            // The response is closed with the error attached as suppressed, and
                            // the original throwable then propagates.
                            try {
                                throw inner;
                            } finally {
                                CloseableUtils.closeWithSuppressed(response, inner);
                            }
                        }
                        // Closed on the success and not-modified paths before the outcome is
                        // returned.
                        response.close();
                        return outcome;
                    }
                    return null;
                }
                // Writes the captured key and value through the codec's store and returns Unit.
                case 12: {
                    CoroutineSingletons state13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    ((PreferenceEditor) ((SerialCodec) this.first).store).putString((String) this.second, (String) this.third);
                    return UnitValue.INSTANCE;
                }
                case 13: {
                    CoroutineSingletons state14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // The first attempt uses the captured host and bearer as given.
                    try {
                        return TenantLinkRepository.getWithBearer((String) this.second, (String) this.third);
                    } catch (IOException e) {
                        // The fallback host is looked up first against the primary base and
                        // domain, then against the API base and fallback domain. A null result
                        // from both means there is no fallback.
                        String fallback = AppConfig2.resolveHost((String) this.second, AppConfig2.primaryBaseUrl, AppConfig2.primaryDomain);
                        if (fallback == null) {
                            fallback = AppConfig2.resolveHost((String) this.second, AppConfig2.apiBaseUrl, AppConfig2.fallbackDomain);
                        }
                        LoggingInterceptor loggingInterceptor = LoggingInterceptor.INSTANCE;
                        // The request is retried once, and only for a retryable error with a known
                        // fallback; an exception from the retry is not caught here.
                        if (fallback != null && LoggingInterceptor.isRetryable(e)) {
                            return TenantLinkRepository.getWithBearer(fallback, (String) this.third);
                        }
                        // When there is no fallback or the error is not retryable, the original
                        // IOException is rethrown.
                        throw e;
                    }
                }
                case 14: {
                    CoroutineSingletons state15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.first;
                    TextFieldScreenState screenState = (TextFieldScreenState) this.second;
                    TextFieldState state = screenState.textFieldState;
                    TextInput inputState = (TextInput) this.third;
                    // One reader lambda is shared by the second and third launched jobs, so both
                    // read the same screen state through it.
                    MultiLambda2 readProcess0 = new MultiLambda2(state, 0, screenState);

                    // UNDISPATCHED starts each child at once on the current thread, up to its
                    // first suspension, so the three jobs begin in launch order.
                    CoroutineStartMode undispatched = CoroutineStartMode.UNDISPATCHED;
                    // All three children are launched in the received scope, so they are cancelled
                    // along with it, and this body returns without waiting for them.
                    CoroutineLauncher.launch(scope, null, undispatched, new SuspendingTaskContinuation(state, inputState, null, 0), 1);
                    CoroutineLauncher.launch(scope, null, undispatched, new PrepareFileAction(screenState, state, inputState, readProcess0, null, 25), 1);
                    CoroutineLauncher.launch(scope, null, undispatched, new TextSelectionTask(state, inputState, readProcess0, null, 7), 1);
                    return UnitValue.INSTANCE;
                }
                case 15: {
                    CoroutineSingletons state16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    CoroutineScope coroutineScope7 = (CoroutineScope) this.first;
                    CoroutineStartMode coroutineStartMode = CoroutineStartMode.UNDISPATCHED;
                    // The first two jobs differ only in their trailing index; the third takes the
                    // input and state in reverse order.
                    CoroutineLauncher.launch(coroutineScope7, null, coroutineStartMode, new SuspendingTaskContinuation((TextFieldState) this.second, (TextInput) this.third, null, 1), 1);
                    CoroutineLauncher.launch(coroutineScope7, null, coroutineStartMode, new SuspendingTaskContinuation((TextFieldState) this.second, (TextInput) this.third, null, 2), 1);
                    // Returns whatever the third launch returns; the first two launch results are
                    // dropped.
                    return CoroutineLauncher.launch(coroutineScope7, null, coroutineStartMode, new SuspendingTaskContinuation((TextInput) this.third, (TextFieldState) this.second, null), 1);
                }
                default: {
                    CoroutineScope coroutineScope8 = (CoroutineScope) this.first;
                    CoroutineSingletons state17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);

                    Context context = (Context) this.second;
                    // The raw copy goes to the app cache directory and is deleted in the finally
                    // block, whatever the outcome.
                    File tempFile = File.createTempFile("wedding-input-", ".img", context.getCacheDir());
                    Bitmap bitmap = null;
                    File temp = null;
                    try {
                        // A null stream from the resolver is turned into an error instead of being
                        // copied.
                        InputStream inputStream = context.getContentResolver().openInputStream((Uri) this.third);
                        if (inputStream == null) {
                            throw new IllegalStateException("Gambar tidak dapat dibuka.");
                        }
                        // Copy the picked image into a temp file, rejecting sources over 25 MB.
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(Objects.requireNonNull(tempFile));
                            try {
                                // The copy uses a 32 KiB buffer and keeps a running byte total
                                // across reads.
                                long totalBytesRead = 0L;
                                byte[] readBuffer = new byte[32768];
                                while (true) {
                                    // Cancellation is checked before every read, so a cancelled
                                    // scope stops a long copy between chunks.
                                    CoroutineChecks.ensureActive(coroutineScope8.getCoroutineContext());
                                    int inputBytesRead = inputStream.read(readBuffer);
                                    if (inputBytesRead < 0) {
                                        break;
                                    }
                                    totalBytesRead += (long) inputBytesRead;
                                    // The limit is 26214400 bytes, which is 25 × 1024 × 1024. The
                                    // copy fails as soon as the running total passes it, before
                                    // the chunk is written.
                                    if (totalBytesRead > 26214400L) {
                                        throw new IllegalArgumentException("Pilih gambar di bawah 25 MB.");
                                    }
                                    fileOutputStream.write(readBuffer, 0, inputBytesRead);
                                }
                            } catch (Throwable th2) {
                                // The output stream is closed with the error attached as
                                // suppressed, and the error is rethrown.
                                try {
                                    throw th2;
                                } finally {
                                    CloseableUtils.closeWithSuppressed(fileOutputStream, th2);
                                }
                            }
                            // Both streams are closed on the normal path before the copy is
                            // decoded, so the file is complete on disk.
                            fileOutputStream.close();
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CloseableUtils.closeWithSuppressed(inputStream, th);
                            }
                        }
                        inputStream.close();

                        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                        // A bounds-only decode reads the width and height without allocating
                        // pixels.
                        bitmapOptions.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(tempFile.getPath(), bitmapOptions);

                        // Each side must lie between 1 and 40000; an undecodable file reports
                        // sizes below 1 and is rejected here.
                        boolean invalidDimensions = bitmapOptions.outWidth < 1 || bitmapOptions.outWidth >= 40001 ||
                                                    bitmapOptions.outHeight < 1 || bitmapOptions.outHeight >= 40001;
                        if (invalidDimensions) {
                            throw new IllegalArgumentException("Ukuran gambar tidak didukung.");
                        }

                        // The sample size doubles until the longest side divided by it is at most
                        // 3200. For example, 9000 gives 1, then 2 (4500), then 4 (2250), so
                        // decoding uses 4.
                        int inSampleSize = 1;
                        int maxDimension = Math.max(bitmapOptions.outWidth, bitmapOptions.outHeight);
                        // With power-of-two sampling, the decoder reads a reduced bitmap and never
                        // holds the full-size pixels.
                        while (maxDimension / inSampleSize > 3200) {
                            inSampleSize *= 2;
                        }
                        BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
                        bitmapFactoryOptions.inSampleSize = inSampleSize;
                        // A null result here means the format could not be decoded even though its
                        // bounds could be read.
                        bitmap = BitmapFactory.decodeFile(tempFile.getPath(), bitmapFactoryOptions);
                        if (bitmap == null) {
                            throw new IllegalStateException("Format gambar tidak didukung.");
                        }

                        int orientation;
                        try {
                            ExifReader exifReader = new ExifReader(tempFile);
                            // Orientation falls back to 1, the normal orientation, when EXIF is
                            // missing or unreadable.
                            orientation = exifReader.getAttributeInt(1, "Orientation");
                        } catch (Throwable exifThrowable) {
                            orientation = 1;
                        }

                        Matrix rotationMatrix = new Matrix();
                        // The cases follow the standard EXIF orientation codes: 2 and 4 mirror, 3
                        // turns the image 180 degrees, and 6 and 8 turn it 90 and 270 degrees.
                        // Codes 5 and 7 combine a turn with a mirror.
                        switch (orientation) {
                            case 2: rotationMatrix.postScale(-1f, 1f); break;
                            case 3: rotationMatrix.postRotate(180f); break;
                            case 4: rotationMatrix.postScale(1f, -1f); break;
                            case 5: rotationMatrix.postRotate(90f); rotationMatrix.postScale(-1f, 1f); break;
                            case 6: rotationMatrix.postRotate(90f); break;
                            case 7: rotationMatrix.postRotate(270f); rotationMatrix.postScale(-1f, 1f); break;
                            case 8: rotationMatrix.postRotate(270f); break;
                            default: break;
                        }

                        // A new bitmap is made only when a transform applies; the old one is
                        // recycled unless createBitmap handed back the same object.
                        if (!rotationMatrix.isIdentity()) {
                            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotationMatrix, true);
                            if (bitmap != rotatedBitmap) {
                                bitmap.recycle();
                            }
                            bitmap = rotatedBitmap;
                        }

                        // The longest side is capped at 1600. For example, 2250×1500 gives a
                        // factor of about 0.711 and a size of 1600×1066, while smaller images keep
                        // a factor of 1 and are not scaled.
                        float scaleFactor = Math.min(1f, 1600f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
                        if (scaleFactor < 1f) {
                            int newWidth = Math.max(1, (int) (bitmap.getWidth() * scaleFactor));
                            int newHeight = Math.max(1, (int) (bitmap.getHeight() * scaleFactor));
                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
                            if (bitmap != scaledBitmap) {
                                bitmap.recycle();
                            }
                            bitmap = scaledBitmap;
                        }

                        // The output file is created inside the try so the catch below can delete
                        // it on failure.
                        temp = File.createTempFile("wedding-background-", ".jpg", context.getCacheDir());
                        // The quality levels are tried in this order: 90, 80, 65, then 50.
                        Iterator qualityLevelIterator = CollectionUtilsKt.listOfOrEmpty(new Integer[]{90, 80, 65, 50}).iterator();

                        // Re-encode at decreasing JPEG quality until the file fits within 1 MB.
                        while (qualityLevelIterator.hasNext()) {
                            int currentQuality = ((Number) qualityLevelIterator.next()).intValue();
                            CoroutineChecks.ensureActive(coroutineScope8.getCoroutineContext());
                            // Each attempt overwrites the same output file, so its length reflects
                            // only the latest quality.
                            FileOutputStream jpgOutputStream = new FileOutputStream(temp);
                            try {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, currentQuality, jpgOutputStream);
                            } catch (Throwable th3) {
                                try {
                                    throw th3;
                                } finally {
                                    CloseableUtils.closeWithSuppressed(jpgOutputStream, th3);
                                }
                            }
                            jpgOutputStream.close();
                            // 1048576 bytes is 1 MiB; the first quality that fits ends the loop.
                            if (temp.length() <= 1048576L) {
                                break;
                            }
                        }
                        long finalJpgSize = temp.length();
                        // The loop can end with every quality still too large, so the size is
                        // checked again: it must be between 1 and 1048576 bytes.
                        boolean invalidFinalSize = finalJpgSize < 1 || finalJpgSize >= 1048577L;
                        if (invalidFinalSize) {
                            throw new IllegalArgumentException("Gambar masih terlalu besar. Gunakan gambar yang lebih sederhana.");
                        }
                        return temp;
                    } catch (Throwable th) {
                        // Any failure deletes the partial output before rethrowing, so callers
                        // never receive a half-written file.
                        if (temp != null) {
                            temp.delete();
                        }
                        throw th;
                    } finally {
                        // The bitmap is recycled on success too, because the caller gets only the
                        // file.
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                        // The raw copy is deleted on every path; only the encoded output file
                        // survives.
                        tempFile.delete();
                    }
                }
            }
        } catch (Throwable t) {
            // Turns any throwable, checked or not, into an unchecked throw without wrapping it.
            throw rethrow(t);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions pass unwrapped.
     * The declared return type lets callers write `throw rethrow(t)`, but the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
