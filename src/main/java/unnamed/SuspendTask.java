/*
 * Packs thirty unrelated two-operand coroutine bodies into one class; classId picks which one an
 * instance runs. create copies the two operands into a fresh instance bound to a new continuation,
 * invoke calls create and then runs invokeSuspend at once with UnitValue.INSTANCE, and
 * invokeSuspend switches on classId to run the chosen body. No branch returns the
 * COROUTINE_SUSPENDED marker, so every body finishes within a single invokeSuspend call. The
 * bodies range from copying a picked image into app storage, UDP discovery and listing camera
 * resolutions to updating view-model state, launching child coroutines and deleting cached files.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.net.Uri;
import android.util.Log;
import android.util.Size;

import androidx.media3.exoplayer.ExoPlayer;

import com.norvilor.photobooth.data.database.EventEntity;
import com.norvilor.photobooth.data.database.FilterEntity;
import com.norvilor.photobooth.data.database.FrameEntity;
import com.norvilor.photobooth.data.repository.BillingRepository;
import com.norvilor.photobooth.data.repository.SubscriptionInfo;
import com.norvilor.photobooth.domain.frameeditor.manual.FrameDecoration;
import com.norvilor.photobooth.domain.frameeditor.manual.FrameDecorationFiles;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.serialization.json.Json;

/**
 * An instance keeps one behaviour for its whole life through classId, and the runtime types of
 * first and second depend on that id. The casts happen only in create and invokeSuspend. Operands
 * of the wrong type for an id therefore fail with a ClassCastException when the task is created or
 * run, not when it is constructed.
 */
public final class SuspendTask extends SuspendLambdaBase implements BinaryLambda {
    /**
     * Selects the body: ids 0 to 28 have their own cases, and any other value falls to the default
     * branch. create rebuilds that default branch with id 29.
     */
    public final int classId;
    /**
     * Not final, because for ids 5, 15, 17 and 20 create stores its incoming argument here after
     * construction. For the other ids it holds the operand captured when the task was first built.
     */
    public Object first;
    /**
     * The second operand. It is fixed at construction and passed on unchanged by every create
     * branch.
     */
    public final Object second;

    /**
     * Leaves first null. It is used by the create branches that fill first afterwards with the
     * value the coroutine is started with.
     */
    public SuspendTask(Object obj, Continuation2 continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.second = obj;
    }

    /**
     * Captures both operands up front. The create branches for ids other than 5, 15, 17 and 20 use
     * this constructor to copy first and second into the new instance.
     */
    public SuspendTask(Object obj, Object obj2, Continuation2 continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Returns a new instance with the same classId and operands, tied to the given continuation,
     * so one task object can be started more than once. The obj argument is used only by ids 5,
     * 15, 17 and 20, where it becomes first; every other id ignores it and reuses this.first.
     */
    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Read once before the switch, because every branch forwards it as the new instance's
        // second operand.
        Object obj2 = this.second;
        switch (this.classId) {
            case 0:
                return new SuspendTask((SubscriptionInfo) this.first, (PhotoBoothViewModel) obj2, continuation, 0);
            case 1:
                return new SuspendTask((Context) this.first, (Uri) obj2, continuation, 1);
            case 2:
                return new SuspendTask((AppViewModel) this.first, (MutableState) obj2, continuation, 2);
            case 3:
                return new SuspendTask((CoroutineScope) this.first, (AppSettingsStore) obj2, continuation, 3);
            case 4:
                return new SuspendTask((String) this.first, (PasPhotoViewModel) obj2, continuation, 4);
            case 5:
                // For this id the coroutine scope being started becomes first. invokeSuspend reads
                // it back as a CoroutineScope.
                SuspendTask suspendTask = new SuspendTask((ServiceInfoHelper) obj2, continuation, 5);
                suspendTask.first = obj;
                return suspendTask;
            case 6:
                return new SuspendTask((DeviceConnection) this.first, (ConnectionEvent) obj2, continuation, 6);
            case 7:
                return new SuspendTask((ConnectionGroup) this.first, (ConnectionEvent) obj2, continuation, 7);
            case 8:
                return new SuspendTask((ExoPlayer) this.first, (String) obj2, continuation, 8);
            case 9:
                return new SuspendTask((BillingRepository) this.first, (String) obj2, continuation, 9);
            case 10:
                return new SuspendTask((Context) this.first, (FilterKey) obj2, continuation, 10);
            case 11:
                return new SuspendTask((ConnectionManager) this.first, (ListenerEntry) obj2, continuation, 11);
            case 12:
                return new SuspendTask((String) this.first, (CameraSetupHost) obj2, continuation, 12);
            case 13:
                return new SuspendTask((CameraIdResolver) this.first, (String) obj2, continuation, 13);
            case 14:
                return new SuspendTask((CameraEngine) this.first, (CameraMode) obj2, continuation, 14);
            case 15:
                // The scope being started becomes first. invokeSuspend launches the replacement
                // job into it.
                SuspendTask suspendTask2 = new SuspendTask((JobSlot) obj2, continuation, 15);
                suspendTask2.first = obj;
                return suspendTask2;
            case 16:
                return new SuspendTask((DashboardUiState) this.first, (MutableState) obj2, continuation, 16);
            case 17:
                // Here obj is the item to compare, not a scope, which is why invoke casts its
                // first argument to IndexedItem for this id.
                SuspendTask suspendTask3 = new SuspendTask((IndexedItem) obj2, continuation, 17);
                suspendTask3.first = obj;
                return suspendTask3;
            case 18:
                return new SuspendTask((Subscription) this.first, (DeviceLoginState) obj2, continuation, 18);
            case 19:
                return new SuspendTask((DiagnosticsViewModel) this.first, (PhotoUploadViewModel) obj2, continuation, 19);
            case 20:
                // The scope passed in is kept as first. The body reads it but only uses second.
                SuspendTask suspendTask4 = new SuspendTask((DslrCameraSource) obj2, continuation, 20);
                suspendTask4.first = obj;
                return suspendTask4;
            case 21:
                return new SuspendTask((GallerySharingViewModel) this.first, (String) obj2, continuation, 21);
            case 22:
                return new SuspendTask((List) this.first, (MutableState) obj2, continuation, 22);
            case 23:
                return new SuspendTask((FilterStudioViewModel) this.first, (Integer) obj2, continuation, 23);
            case 24:
                return new SuspendTask((FilterStudioViewModel) this.first, (FilterEntity) obj2, continuation, 24);
            case 25:
                return new SuspendTask((ErrorHolder) this.first, (Context) obj2, continuation, 25);
            case 26:
                return new SuspendTask((Set) this.first, (Context) obj2, continuation, 26);
            case 27:
                return new SuspendTask((FrameEntity) this.first, (UnaryLambda) obj2, continuation, 27);
            case 28:
                return new SuspendTask((UnaryLambda) this.first, (EventEntity) obj2, continuation, 28);
            default:
                // Any unknown id lands here too, and the copy always gets id 29, so a task built
                // with, say, id 42 turns into id 29 after one create.
                return new SuspendTask((DashboardViewModel) this.first, (Context) obj2, continuation, 29);
        }
    }

    /**
     * Starts the body straight away by calling create and then invokeSuspend with the unit value.
     * Ids 1, 5, 10, 12, 13, 15, 17 and 25 pass the body's result back to the caller. Every other
     * id throws the result away and returns UnitValue.INSTANCE, so callers of those ids never see
     * a null or a list.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ((SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 1:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
            case 2:
                ((SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 3:
                ((SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 4:
                ((SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 5:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
            case 6:
                ((SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 7:
                ((SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 8:
                ((SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 9:
                ((SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 10:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
            case 11:
                ((SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 12:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
            case 13:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
            case 14:
                ((SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 15:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
            case 16:
                ((SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 17:
                // The only branch whose first argument is not a coroutine scope. It must be an
                // IndexedItem, because create stores it as the value being compared.
                return ((SuspendTask) create((IndexedItem) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
            case 18:
                ((SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 19:
                ((SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 20:
                ((SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 21:
                ((SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 22:
                ((SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 23:
                ((SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 24:
                ((SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 25:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
            case 26:
                ((SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 27:
                ((SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 28:
                ((SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                ((SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Runs the body chosen by classId. Each case first calls ResultKt.throwOnFailure on the
     * resumed value, so a failure result passed in is rethrown before any work is done.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        String str2;
        switch (this.classId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If obj is a failure result this throws its exception, and nothing below runs.
                ResultKt.throwOnFailure(obj);
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) this.first;
                // A null subscription, a null org id and a blank org id all skip the launch. Only
                // a present, non-blank org id starts the booth task.
                if (subscriptionInfo != null) {
                    str2 = subscriptionInfo.getOrgId();
                } else {
                    str2 = null;
                }
                if (str2 != null && !StringUtils.isBlank(str2)) {
                    PhotoBoothViewModel photoBoothViewModel = (PhotoBoothViewModel) this.second;
                    // The launch goes into the view model's own scope, so it outlives this task
                    // and is cancelled with the view model, not with the caller.
                    CoroutineLauncher.launch(ViewModelScopeKt.viewModelScope(photoBoothViewModel), null, null, new BoothCoroutineTask(photoBoothViewModel, null, 1), 3);
                }
                return UnitValue.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Copies a user-picked image into app storage and returns a PromptHolder holding
                // its path, a display name and its MIME type. It returns null when the type is
                // unsupported, the stream cannot be opened, the file is too large or copying
                // fails.
                Context context = (Context) this.first;
                Uri uri = (Uri) this.second;
                Set<String> supportedImageMimeTypes = AiFrameUiKt.supportedImageMimeTypes;
                String type = context.getContentResolver().getType(uri);
                String mimeType;
                if (type != null) {
                    // Locale.ROOT keeps the lowercasing independent of the device language, so a
                    // type such as "IMAGE/PNG" matches the supported set on every locale.
                    mimeType = type.toLowerCase(Locale.ROOT);
                } else {
                    mimeType = null;
                }
                if (!ListUtils2.contains((Iterable) AiFrameUiKt.supportedImageMimeTypes, mimeType)) {
                    // Fall back to the file extension of the URI
                    String extension = StringUtils.substringAfterLast('.', uri.toString(), "").toLowerCase(Locale.ROOT);
                    // Only these four extensions are recognised. For example, a URI ending in
                    // "photo.JPG" lowercases to "jpg" and becomes "image/jpeg", while "photo.gif"
                    // or a URI with no extension ends as null and the method returns null.
                    switch (extension) {
                        case "jpg":
                            mimeType = "image/jpeg";
                            break;
                        case "png":
                            mimeType = "image/png";
                            break;
                        case "jpeg":
                            mimeType = "image/jpeg";
                            break;
                        case "webp":
                            mimeType = "image/webp";
                            break;
                        default:
                            mimeType = null;
                            break;
                    }
                }
                if (mimeType == null) {
                    return null;
                }
                // Chooses the saved file's suffix. JPEG gets ".jpg", WebP gets ".webp", and any
                // other accepted type, including PNG, gets ".png".
                if (mimeType.equals("image/jpeg")) {
                    str = ".jpg";
                } else if (mimeType.equals("image/webp")) {
                    str = ".webp";
                } else {
                    str = ".png";
                }
                File file = new File(context.getFilesDir(), "ai_frame_logo_references");
                // The directory is created on first use. If it neither exists nor can be made, the
                // branch skips straight to returning null.
                if (file.exists() || file.mkdirs()) {
                    // The name is built from the current time in milliseconds, so picks made in
                    // different milliseconds get separate files rather than overwriting one
                    // another.
                    File file2 = new File(file, StringBuilderAppender.fileNameOf(System.currentTimeMillis(), "ai_logo_reference_", str));
                    try {
                        InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                        if (openInputStream == null) {
                            return null;
                        }
                        try {
                            // The nested try blocks close the output stream and then the input
                            // stream. If copying fails, the copy error stays the primary exception
                            // and any close failure is attached to it, and the error then reaches
                            // the outer Exception handler.
                            FileOutputStream fileOutputStream = new FileOutputStream(file2);
                            try {
                                StreamUtils.copyTo(openInputStream, fileOutputStream);
                            } catch (Throwable th) {
                                CloseableUtils.closeWithSuppressed(fileOutputStream, th);
                                throw th;
                            }
                            fileOutputStream.close();
                        } catch (Throwable th2) {
                            CloseableUtils.closeWithSuppressed(openInputStream, th2);
                            throw th2;
                        }
                        openInputStream.close();
                        // The size limit is 5242880 bytes, that is 5 × 1024 × 1024 (5 MiB). The
                        // check runs after the full copy, so an oversized file is written first
                        // and then deleted.
                        if (file2.length() > 5242880) {
                            file2.delete();
                            return null;
                        }
                        String absolutePath = file2.getAbsolutePath();
                        String lastPathSegment = uri.getLastPathSegment();
                        // The display name is the text after the last '/' of the URI's last path
                        // segment, cut to 60 characters. When the URI has no path segment, it
                        // falls back to "logo" plus the suffix, for example "logo.webp".
                        PromptHolder promptHolder = new PromptHolder(absolutePath, lastPathSegment != null ? StringUtils.take(60, StringUtils.substringAfterLast('/', lastPathSegment, lastPathSegment)) : "logo" + str, mimeType);
                        return promptHolder;
                    } catch (Exception unused) {
                        try {
                            file2.delete();
                        } catch (Throwable unused2) {
                        }
                    }
                }
                return null;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Runs only when the observed event state holds an event. With no event selected,
                // nothing is launched.
                if (((EventEntity) ((MutableState) this.second).getValue()) != null) {
                    AppViewModel appViewModel = (AppViewModel) this.first;
                    ViewModelCoroutineScope viewModelScope = ViewModelScopeKt.viewModelScope(appViewModel);
                    DefaultDispatcher coroutineDispatcher = DefaultsHolder2.defaultTheme;
                    // The work goes to the IO dispatcher in the view model's scope. The
                    // DefaultDispatcher read on the line above is not passed to the launch.
                    CoroutineLauncher.launch(viewModelScope, IoDispatcher.dispatcher, null, new AppViewModelTask(appViewModel, null, 0), 2);
                }
                return UnitValue.INSTANCE;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Hands the settings store to a navigation coroutine launched in the captured
                // scope, so the work runs as a child of that scope, not inside this task.
                CoroutineLauncher.launch((CoroutineScope) this.first, null, null, new NavigationTaskCoroutine((AppSettingsStore) this.second, null, 2), 3);
                return UnitValue.INSTANCE;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                String str3 = (String) this.first;
                // A null or blank string is turned into null and leaves the state alone. Only a
                // non-blank value can reach the update loop.
                if (str3 != null) {
                    if (StringUtils.isBlank(str3)) {
                        str3 = null;
                    }
                    if (str3 != null) {
                        PasPhotoViewModel pasPhotoViewModel = (PasPhotoViewModel) this.second;
                        if (!StringUtils.isBlank(str3)) {
                            MutableFlowState uiState = pasPhotoViewModel.uiState;
                            Object currentValue;
                            FrameEditorState frameEditorState;
                            // Compare-and-set retry loop. It re-reads the state and retries if
                            // another writer changed it in between, so no concurrent update is
                            // lost.
                            do {
                                currentValue = uiState.getValue();
                                frameEditorState = (FrameEditorState) currentValue;
                                // The value is applied only while the editor has no items and no
                                // preview. Once content exists, the loop stores the unchanged
                                // state object and leaves it as it is.
                                if (((Collection) frameEditorState.items).isEmpty() && frameEditorState.preview == null) {
                                    frameEditorState = FrameEditorState.copyWithDefaults(frameEditorState, null, null, null, null, 0, 0, 0, null, 0, 0, null, null, null, str3, null, null, false, null, null, null, false, null, 8372223);
                                }
                            } while (!uiState.compareAndSet(currentValue, frameEditorState));
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 5:
                // Runs a UDP discovery round and returns the distinct replies as a list. Any
                // socket failure is logged, not thrown, so the caller gets whatever replies
                // arrived before the failure, possibly an empty list.
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Replies are keyed by id, so a device that answers twice appears once. A
                // LinkedHashMap keeps the position where an id first arrived, but a later reply
                // replaces its stored value.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                ServiceInfoHelper serviceInfoHelper = (ServiceInfoHelper) this.second;
                Object probeResult = UnitValue.INSTANCE;
                try {
                    DatagramSocket datagramSocket = new DatagramSocket();
                    try {
                        // Binds the socket to the helper's network before sending, so probes go
                        // out on that network, not on whatever network the system would pick by
                        // default.
                        serviceInfoHelper.network.bindSocket(datagramSocket);
                        datagramSocket.setBroadcast(true);
                        // Each receive waits at most 400 ms. A quiet gap of that length ends the
                        // listening loop early through SocketTimeoutException.
                        datagramSocket.setSoTimeout(400);
                        Iterator it = serviceInfoHelper.localAddresses().iterator();
                        while (it.hasNext()) {
                            InetAddress inetAddress = (InetAddress) it.next();
                            try {
                                byte[] bArr = ServiceInfoHelper.probePayload;
                                // Every local address gets the same probe on port 47115. A failed
                                // send for one address does not stop the probes to the others.
                                datagramSocket.send(new DatagramPacket(bArr, bArr.length, inetAddress, 47115));
                            } catch (Throwable th4) {
                                // An address that cannot be reached is skipped
                            }
                        }
                        long currentTimeMillis = System.currentTimeMillis();
                        byte[] bArr2 = new byte[512];
                        // The 1200 ms window is checked before each receive, and a receive can
                        // still wait its full 400 ms. For example, a receive that starts at 1190
                        // ms can keep the loop busy until about 1590 ms.
                        while (System.currentTimeMillis() - currentTimeMillis <= 1200) {
                            // The 512-byte buffer is reused for every packet. A longer datagram is
                            // cut to 512 bytes before parseResponse sees it.
                            DatagramPacket datagramPacket = new DatagramPacket(bArr2, bArr2.length);
                            try {
                                datagramSocket.receive(datagramPacket);
                            } catch (SocketTimeoutException unused3) {
                                break;
                            } catch (Exception e) {
                                Log.w("AssistantDiscovery", "Assistant probe receive failed", e);
                                break;
                            }
                            ReconnectPolicy parseResponse = ServiceInfoHelper.parseResponse(datagramPacket);
                            // Replies that parseResponse rejects come back as null and are
                            // dropped, so unrelated traffic on the socket never reaches the
                            // result.
                            if (parseResponse != null) {
                                linkedHashMap.put(parseResponse.id, parseResponse);
                            }
                        }
                    } catch (Throwable th5) {
                        CloseableUtils.closeWithSuppressed(datagramSocket, th5);
                        throw th5;
                    }
                    datagramSocket.close();
                } catch (Throwable th6) {
                    // Failures from opening, binding or using the socket are caught here and
                    // stored as a failure result. The map keeps every reply collected before the
                    // failure.
                    probeResult = new ResultFailure(th6);
                }
                Throwable probeFailure = ResultUtils.exceptionOrNull(probeResult);
                if (probeFailure != null) {
                    Log.w("AssistantDiscovery", "Assistant probe failed", probeFailure);
                }
                return ListUtils2.toList(linkedHashMap.values());
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((DeviceConnection) this.first).onEvent(((ConnectionEvent) this.second).payload);
                return UnitValue.INSTANCE;
            case 7:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Passes the same event payload to every connection in the group, in the group's
                // iteration order.
                Iterator it2 = ((ConnectionGroup) this.first).connections.iterator();
                while (it2.hasNext()) {
                    ((ConnectionInfo) it2.next()).onEvent(((ConnectionEvent) this.second).payload);
                }
                return UnitValue.INSTANCE;
            case 8:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ExoPlayer exoPlayer = (ExoPlayer) this.first;
                // The string operand is taken as a local file path and turned into a file URI. The
                // player gets only this one item.
                Uri fromFile = Uri.fromFile(new File((String) this.second));
                int unset = PlayerMediaItem.UNSET;
                ClippingBuilder clippingBuilder = new ClippingBuilder();
                ReadOnlyMap emptyMap = ReadOnlyMaps.EMPTY;
                ReadOnlyList emptyList = ReadOnlyList.EMPTY;
                List streamKeys = Collections.EMPTY_LIST;
                ReadOnlyMap emptyMap2 = ReadOnlyMaps.EMPTY;
                ReadOnlyList emptyList2 = ReadOnlyList.EMPTY;
                LiveSettingsBuilder liveSettingsBuilder = new LiveSettingsBuilder();
                RequestInfo requestInfo = RequestInfo.EMPTY;
                // A local configuration is built only for a non-null URI. The item carries an
                // empty media id and the default clipping, live, metadata and request settings.
                LocalMediaConfig localMediaConfig = fromFile != null ? new LocalMediaConfig(fromFile, null, null, streamKeys, emptyList2, -9223372036854775807L) : null;
                PlayerMediaItem playerMediaItem = new PlayerMediaItem("", new ClippingSettings(clippingBuilder), localMediaConfig, new LiveSettings(liveSettingsBuilder), MediaInfo.EMPTY, requestInfo);
                AudioPlayerSession audioPlayerSession = (AudioPlayerSession) exoPlayer;
                audioPlayerSession.setMediaItem(playerMediaItem);
                // Only prepares the player. Playback does not start here, so whoever starts
                // playback has to do it separately.
                audioPlayerSession.prepare();
                return UnitValue.INSTANCE;
            case 9:
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                BillingRepository billingRepository = (BillingRepository) this.first;
                // Publishes the message as a billing error result on the purchase event state, for
                // observers of that state to pick up.
                billingRepository.purchaseEventState.updateState(null, new BillingErrorResult((String) this.second));
                return UnitValue.INSTANCE;
            case 10:
                // Lists the still-capture sizes the camera reports as labelled modes. It falls
                // back to three fixed 4:3 modes when nothing suitable is found or any lookup
                // throws.
                FilterKey filterKey = (FilterKey) this.second;
                String str4 = filterKey.physicalId;
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                try {
                    Object systemService = ((Context) this.first).getSystemService("camera");
                    CameraManager cameraManager = (CameraManager) systemService;
                    // A physical camera id, when set, takes priority over the logical cameraId for
                    // reading characteristics.
                    CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(str4 == null ? filterKey.cameraId : str4);
                    StreamConfigurationMap streamConfigurationMap = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    // Output sizes are queried for format code 256. A missing stream configuration
                    // map counts as no sizes at all.
                    Size[] outputSizes = streamConfigurationMap != null ? streamConfigurationMap.getOutputSizes(256) : null;
                    if (outputSizes != null && outputSizes.length != 0) {
                        // With a physical id the pixel area is capped at 1920 × 1080 = 2,073,600.
                        // Otherwise there is no cap, so a 4032×3024 size is kept only when no
                        // physical id is set.
                        int i = str4 != null ? 1920 * 1080 : Integer.MAX_VALUE;
                        ArrayList arrayList = new ArrayList();
                        for (Size size : outputSizes) {
                            // Sizes narrower than 640 pixels are always dropped, whatever their
                            // area.
                            if (size.getWidth() >= 640 && size.getWidth() * size.getHeight() <= i) {
                                arrayList.add(size);
                            }
                        }
                        List sortedWith = ListUtils2.sortedWith(arrayList, new LambdaComparator(15));
                        if (!((Collection) sortedWith).isEmpty()) {
                            Iterable<Size> iterable = (Iterable) sortedWith;
                            ArrayList arrayList2 = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(iterable, 10));
                            for (Size size2 : iterable) {
                                // The ratio is matched to a known label within ±0.05. For example,
                                // 4032×3024 gives 1.333 and the label "4:3 (4032x3024)", 1920×1080
                                // gives 1.778 and "16:9", and 2560×1200 gives 2.133 and matches
                                // nothing.
                                float width = (float) size2.getWidth() / size2.getHeight();
                                if (Math.abs(width - 1.3333334f) < 0.05f) {
                                    str = "4:3";
                                } else if (Math.abs(width - 1.7777778f) < 0.05f) {
                                    str = "16:9";
                                } else if (Math.abs(width - 1.0f) < 0.05f) {
                                    str = "1:1";
                                } else if (Math.abs(width - 0.75f) < 0.05f) {
                                    str = "3:4";
                                } else if (Math.abs(width - 0.5625f) < 0.05f) {
                                    str = "9:16";
                                } else {
                                    // An unmatched ratio is shown with two decimals using
                                    // Locale.US, so the 2560×1200 case reads "2.13" with a dot on
                                    // every device.
                                    str = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{new Float(width)}, 1));
                                }
                                arrayList2.add(new CameraMode(str + " (" + size2.getWidth() + "x" + size2.getHeight() + ")", size2.getWidth(), size2.getHeight(), null, null, null, null, false, 504));
                            }
                            return arrayList2;
                        }
                    }
                } catch (Exception e2) {
                    // Failures such as a camera id that cannot be found are only logged. Execution
                    // then drops to the fixed fallback list below.
                    StringBuilderAppender.logWarning("Failed resolving hardware resolutions: ", e2.getMessage(), "BuiltInCamera");
                }
                // Low, Medium and High are 1600×1200, 1920×1440 and 2880×2160, all 4:3. This list
                // is returned whenever the hardware query yields no usable size.
                return CollectionUtilsKt.listOfOrEmpty(new CameraMode[]{new CameraMode("Low", 1600, 1200, null, null, null, null, false, 504), new CameraMode("Medium", 1920, 1440, null, null, null, null, false, 504), new CameraMode("High", 2880, 2160, null, null, null, null, false, 504)});
            case 11:
                CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Teardown with both operands optional: a null connection manager or a null
                // listener entry is simply skipped.
                ConnectionManager connectionManager = (ConnectionManager) this.first;
                if (connectionManager != null) {
                    connectionManager.disconnect();
                }
                ListenerEntry listenerEntry = (ListenerEntry) this.second;
                if (listenerEntry != null) {
                    listenerEntry.cancel(null);
                }
                return UnitValue.INSTANCE;
            case 12:
                CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Builds a setup result that holds one session-support entry per camera service
                // the host currently has. Known failures are reported to the listener registry for
                // this camera id, and the method returns null.
                String str5 = (String) this.first;
                Log.d("CXCP", "Initializing CameraDeviceSetupCompat for " + ListenerKey.describe(str5));
                CameraSetupHost cameraSetupHost = (CameraSetupHost) this.second;
                ListenerRegistry listenerRegistry = cameraSetupHost.listenerRegistry;
                try {
                    CameraSetupState cameraSetupState = (CameraSetupState) cameraSetupHost.setupState.getValue();
                    ArrayList arrayList3 = new ArrayList();
                    CameraServiceWrapper cameraServiceWrapper = cameraSetupState.primary;
                    if (cameraServiceWrapper != null) {
                        arrayList3.add(new CameraSessionSupport(cameraServiceWrapper.cameraManager, str5));
                    }
                    CameraServiceWrapper cameraServiceWrapper2 = cameraSetupState.secondary;
                    if (cameraServiceWrapper2 != null) {
                        // An UnsupportedOperationException from the secondary service is
                        // swallowed, so the result still holds the primary entry. The same
                        // exception from the primary service goes to the outer handler.
                        try {
                            arrayList3.add(new CameraSessionSupport(cameraServiceWrapper2.cameraManager, str5));
                        } catch (UnsupportedOperationException unused4) {
                        }
                    }
                    return new CameraSetupResult(arrayList3);
                } catch (Exception e3) {
                    boolean z = e3 instanceof CameraAccessException;
                    String str6 = "CXCP";
                    if (z) {
                        Log.w(str6, "Failed to execute call: Camera encountered an error: " + e3.getMessage());
                        CameraAccessException cameraAccessException = (CameraAccessException) e3;
                        // The access-exception reason is turned into a code for the listener.
                        // Reason 1 gives 3, 2 gives 6, 3 gives 0, 4 gives 1, 5 keeps the starting
                        // value 2, and any other reason logs a warning and gives 11.
                        int reason = cameraAccessException.getReason();
                        int i2 = 2;
                        if (reason != 1) {
                            if (reason != 2) {
                                if (reason != 3) {
                                    if (reason != 4) {
                                        if (reason != 5) {
                                            Log.w(str6, "Unexpected CameraAccessException: " + cameraAccessException);
                                            i2 = 11;
                                        }
                                    } else {
                                        i2 = 1;
                                    }
                                } else {
                                    i2 = 0;
                                }
                            } else {
                                i2 = 6;
                            }
                        } else {
                            i2 = 3;
                        }
                        listenerRegistry.notifyListener(str5, i2, true);
                        return null;
                    } else if (!(e3 instanceof IllegalArgumentException) && !(e3 instanceof SecurityException) && !(e3 instanceof UnsupportedOperationException) && !(e3 instanceof NullPointerException)) {
                        if (e3 instanceof IllegalStateException) {
                            Log.d("CXCP", "Failed to execute call: Camera may be closed");
                            return null;
                        }
                        // sneakyThrow never returns. Writing it as a throw statement tells the
                        // compiler this path ends here.
                        throw sneakyThrow(e3);
                    } else {
                        Log.w("CXCP", "Failed to execute call: Unexpected exception: " + e3.getMessage());
                        listenerRegistry.notifyListener(str5, 9, false);
                        return null;
                    }
                }
            case 13:
                CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Resolves the id string through the resolver operand and returns its result;
                // invoke passes that result back to the caller.
                return ((CameraIdResolver) this.first).resolve((String) this.second);
            case 14:
                CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((CameraEngine) this.first).setCameraKey((CameraMode) this.second);
                return UnitValue.INSTANCE;
            case 15:
                CoroutineSingletons coroutineSingletons16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                JobSlot jobSlot = (JobSlot) this.second;
                AtomicReference atomicReference = jobSlot.slot;
                // Takes and clears the old handle first, so the newly launched task receives the
                // previous job and no other caller can claim it.
                CancellableFuture cancellableFuture = (CancellableFuture) atomicReference.getAndSet(null);
                JobHandle launch = CoroutineLauncher.launch(coroutineScope2, null, null, new BoothSuspendTask(cancellableFuture, jobSlot, null, 20), 3);
                // Store the new job unless another one got stored first
                while (!atomicReference.compareAndSet(null, launch)) {
                    // A failed compare-and-set with a null current value is retried. It gives up
                    // with false only when some other job is already stored, in which case the new
                    // job stays running but is not recorded.
                    if (atomicReference.get() != null) {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
            case 16:
                CoroutineSingletons coroutineSingletons17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Any tab other than tab 0 switches the flag off. On tab 0 the flag is left as it
                // is.
                if (((DashboardUiState) this.first).selectedTab != 0) {
                    ((MutableState) this.second).setValue(Boolean.FALSE);
                }
                return UnitValue.INSTANCE;
            case 17:
                CoroutineSingletons coroutineSingletons18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                IndexedItem indexedItem = (IndexedItem) this.first;
                // True only when the first item is a SyncResult2 whose index is at most the
                // second's. For example, indexes 3 and 5 give true, 5 and 3 give false, and a
                // first item of any other type gives false.
                return Boolean.valueOf(indexedItem instanceof SyncResult2 && ((SyncResult2) indexedItem).index <= ((SyncResult2) (IndexedItem) this.second).index);
            case 18:
                CoroutineSingletons coroutineSingletons19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // commit writes synchronously and reports success, so a failed write is seen here
                // at once. The enum constant name is what gets stored.
                if (((SharedPreferences) ((Subscription) this.first).preferences).edit().putString("device_login_state", ((DeviceLoginState) this.second).name()).commit()) {
                    return UnitValue.INSTANCE;
                }
                // On a failed write it calls Preconditions.warn with this message. If that call
                // returns, the branch returns null instead of the unit value.
                Preconditions.warn("Could not persist device sign-in state");
                return null;
            case 19:
                CoroutineSingletons coroutineSingletons20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Errors thrown while launching the diagnostics task or starting the upload load
                // are logged. Failures inside the launched coroutine are not caught by this try.
                try {
                    DiagnosticsViewModel diagnosticsViewModel = (DiagnosticsViewModel) this.first;
                    CoroutineLauncher.launch(ViewModelScopeKt.viewModelScope(diagnosticsViewModel), null, null, new ModifierAction2(diagnosticsViewModel, null, 18), 3);
                    ((PhotoUploadViewModel) this.second).launchInitialLoad();
                } catch (Throwable th6) {
                    Log.e("DiagnosticsScreen", "Auto-run failed", th6);
                }
                return UnitValue.INSTANCE;
            case 20:
                CoroutineScope coroutineScope3 = (CoroutineScope) this.first;
                CoroutineSingletons coroutineSingletons21 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                DslrCameraSource dslrCameraSource = (DslrCameraSource) this.second;
                Object restoreResult;
                try {
                    Set settingKeys = DslrCameraSource.settingKeys;
                    // Applies the "flash_mode_off" setting. Any throwable is turned into a failure
                    // result, so this body always returns the unit value.
                    dslrCameraSource.applySetting("flash_mode_off");
                    restoreResult = UnitValue.INSTANCE;
                } catch (Throwable th7) {
                    restoreResult = new ResultFailure(th7);
                }
                Throwable restoreFailure = ResultUtils.exceptionOrNull(restoreResult);
                if (restoreFailure != null) {
                    // Only the failure message is logged. The exception itself is neither rethrown
                    // nor passed to the caller.
                    StringBuilderAppender.logDebug("🎯 focusmode restore failed: ", restoreFailure.getMessage(), "DslrCameraSource");
                }
                return UnitValue.INSTANCE;
            case 21:
                CoroutineSingletons coroutineSingletons22 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((GallerySharingViewModel) this.first).startShare((String) this.second);
                return UnitValue.INSTANCE;
            case 22:
                CoroutineSingletons coroutineSingletons23 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Clears a selected index that no longer fits the list. For example, with 3 items
                // the value 3 or -1 becomes null, and a null value counts as -1 and is set to null
                // again.
                int size2 = ((Collection) ((List) this.first)).size();
                MutableState mutableState = (MutableState) this.second;
                Integer num = (Integer) mutableState.getValue();
                int intValue = num != null ? num.intValue() : -1;
                if (intValue < 0 || intValue >= size2) {
                    mutableState.setValue(null);
                }
                return UnitValue.INSTANCE;
            case 23:
                CoroutineSingletons coroutineSingletons24 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                FilterStudioViewModel filterStudioViewModel = (FilterStudioViewModel) this.first;
                Integer num2 = (Integer) this.second;
                // A null filter id is treated as -1, both for the comparison below and for the
                // value handed to the loader.
                int intValue2 = num2 != null ? num2.intValue() : -1;
                Integer num3 = (Integer) filterStudioViewModel.draftStore.get("filterLoaded");
                // The load runs only when the id differs from the one stored under "filterLoaded".
                // Otherwise the filter is already loaded, and only the unsaved-changes flag is
                // set.
                if (num3 == null || num3.intValue() != intValue2) {
                    FilterRepository filterRepository = filterStudioViewModel.sampleImageJob;
                    if (filterRepository != null) {
                        // The previous load job, if there is one, is cancelled before a new one
                        // starts, so two loads never run together from this path.
                        filterRepository.cancel(null);
                    }
                    // The incremented counter goes to the loader along with the ids. With a count
                    // of 4, the new loader gets 5.
                    int i3 = filterStudioViewModel.filterImportCount + 1;
                    filterStudioViewModel.filterImportCount = i3;
                    filterStudioViewModel.sampleImageJob = CoroutineLauncher.launch(ViewModelScopeKt.viewModelScope(filterStudioViewModel), null, null, new FilterEditorLoader(filterStudioViewModel, num2, intValue2, i3, null), 3);
                } else {
                    filterStudioViewModel.hasUnsavedChanges.updateState(null, Boolean.TRUE);
                }
                return UnitValue.INSTANCE;
            case 24:
                CoroutineSingletons coroutineSingletons25 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((FilterStudioViewModel) this.first).saveDraft((FilterEntity) this.second);
                return UnitValue.INSTANCE;
            case 25:
                CoroutineSingletons coroutineSingletons26 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The cached PNG is deleted only when the holder has a decoration. With no
                // decoration the body returns null and deletes nothing.
                FrameDecoration frameDecoration = (FrameDecoration) ((ErrorHolder) this.first).value;
                if (frameDecoration != null) {
                    Context context2 = (Context) this.second;
                    Json json = FrameDecorationFiles.json;
                    FrameDecorationFiles.deleteCachedPng(context2, frameDecoration.getImagePath());
                    return UnitValue.INSTANCE;
                }
                return null;
            case 26:
                CoroutineSingletons coroutineSingletons27 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Iterable iterable2 = (Iterable) this.first;
                Context context3 = (Context) this.second;
                // Every name in the set is deleted from the app cache directory, one call per
                // name. An empty set deletes nothing.
                Iterator it3 = iterable2.iterator();
                while (it3.hasNext()) {
                    String str7 = (String) it3.next();
                    File cacheDir = context3.getCacheDir();
                    FrameEditorUtils.deleteTempFrame(cacheDir, str7);
                }
                return UnitValue.INSTANCE;
            case 27:
                CoroutineSingletons coroutineSingletons28 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                FrameEntity frameEntity = (FrameEntity) this.first;
                // The callback runs only when both the frame and the callback are present. Either
                // one being null makes this a no-op.
                if (frameEntity != null) {
                    UnaryLambda unaryLambda = (UnaryLambda) this.second;
                    if (unaryLambda != null) {
                        unaryLambda.invoke(frameEntity);
                    }
                }
                return UnitValue.INSTANCE;
            case 28:
                CoroutineSingletons coroutineSingletons29 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((UnaryLambda) this.first).invoke((EventEntity) this.second);
                return UnitValue.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons30 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                DashboardViewModel dashboardViewModel = (DashboardViewModel) this.first;
                Context context4 = (Context) this.second;
                ViewModelCoroutineScope viewModelScope2 = ViewModelScopeKt.viewModelScope(dashboardViewModel);
                DefaultDispatcher coroutineDispatcher2 = DefaultsHolder2.defaultTheme;
                IoDispatcher coroutineDispatcher3 = IoDispatcher.dispatcher;
                // Starts four independent jobs on the IO dispatcher in the view model's scope.
                // They run concurrently, so none of them waits for another, and the order of these
                // launches sets only the order they start in.
                CoroutineLauncher.launch(viewModelScope2, coroutineDispatcher3, null, new BoothSuspendTask(dashboardViewModel, null, 23), 2);
                CoroutineLauncher.launch(ViewModelScopeKt.viewModelScope(dashboardViewModel), coroutineDispatcher3, null, new AppCoroutineTask(dashboardViewModel, context4, null), 2);
                CoroutineLauncher.launch(ViewModelScopeKt.viewModelScope(dashboardViewModel), coroutineDispatcher3, null, new UploadCoroutine(dashboardViewModel, null), 2);
                CoroutineLauncher.launch(ViewModelScopeKt.viewModelScope(dashboardViewModel), coroutineDispatcher3, null, new BoothCoroutineTask(null, dashboardViewModel, null, 27), 2);
                return UnitValue.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so any throwable, including a checked one,
        // leaves this method exactly as it came in.
        throw (T) thrown;
    }
}
