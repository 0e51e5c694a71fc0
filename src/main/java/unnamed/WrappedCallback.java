/*
 * Provides one object type for many small callbacks, each interface method casting the stored
 * target to the type that method needs. kind chooses among behaviours only in invoke, run and
 * consume; the other methods each serve a single purpose. The callbacks cover zoom and frame-rate
 * updates, playback session stats, profile screen updates, camera shutdown and deinit futures,
 * committing content from an input method, and batch building. They also cover a gzip JSON POST
 * upload and mapping a time to a clamped sample index.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Range;
import android.view.inputmethod.InputContentInfo;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class WrappedCallback implements Producer, Consumer2, xp4, Action, Handler2, LongTransform, ou2, Listener3, SessionCloser, Mapper, Sink, CustomCommandCallback, q40 {
    /**
     * Read only by invoke, run and consume. Any value not listed in their switches takes the
     * default branch.
     */
    public final int kind;
    /**
     * Its real type depends on which interface method will be called.
     */
    public final Object target;

    public WrappedCallback(ViewportState viewportState, Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public WrappedCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Always sets kind 13, which makes invoke do nothing.
     */
    public WrappedCallback(ViewportState viewportState, Object obj, long j) {
        this.kind = 13;
        this.target = obj;
    }

    @Override
    public DrawResult apply(Object obj) {
        SwitchFunction2 presenter = (SwitchFunction2) this.target;
        return (DrawResult) presenter.invoke(obj);
    }

    @Override
    public int compute(int i, ex5 spec) {
        // Forwards to the target with 0 as the extra leading argument.
        return ((ModifierRef) this.target).compute(0, i, spec);
    }

    @Override
    public Object transform(Object obj) {
        // The target is the supported zoom-ratio range. obj carries the current zoom ratio as its
        // end value. The result bundles current ratio, upper bound, lower bound and linear zoom.
        Range supportedRange = (Range) this.target;
        FloatValueProvider timeMappedValue = (FloatValueProvider) obj;
        float f = (Float) timeMappedValue.getEndValue();
        float floatValue = ((Float) supportedRange.getUpper()).floatValue();
        float floatValue2 = ((Float) supportedRange.getLower()).floatValue();
        Float currentZoomRatioValue = (Float) timeMappedValue.getEndValue();
        Float zoomRatioLowerBoundValue = (Float) supportedRange.getLower();
        float zoomRatioUpperBoundValue = ((Float) supportedRange.getUpper()).floatValue();
        // Linear zoom is interpolated on the reciprocal of the zoom ratio
        float linearZoom = zoomRatioUpperBoundValue == zoomRatioLowerBoundValue.floatValue() ? 0.0f : currentZoomRatioValue.floatValue() == zoomRatioUpperBoundValue ? 1.0f : currentZoomRatioValue.floatValue() == zoomRatioLowerBoundValue.floatValue() ? 0.0f : ((1.0f / currentZoomRatioValue.floatValue()) - (1.0f / zoomRatioLowerBoundValue.floatValue())) / ((1.0f / zoomRatioUpperBoundValue) - (1.0f / zoomRatioLowerBoundValue.floatValue()));
        // Equal bounds give 0. A ratio exactly at either end maps to 1 or 0 directly. Otherwise,
        // for range [1, 4] and ratio 2: ((1/2) − 1) / ((1/4) − 1) = −0.5 / −0.75 ≈ 0.667.
        return new jd0(f, floatValue, floatValue2, linearZoom);
    }

    @Override
    public void setFrameRate(float frameRate) {
        VideoFrameRateController videoFrameRateController = ((ZoomHolder) this.target).controller;
        // An exact float match skips the update, so the same rate is not pushed to the controller
        // again.
        if (videoFrameRateController.frameRate == frameRate) {
            return;
        }
        videoFrameRateController.frameRate = frameRate;
        videoFrameRateController.updateFrameRate(false);
    }

    @Override
    public void forwardValue(Object obj) {
        ((ap4) ((tw6) this.target).getValue()).invoke(obj);
    }

    @Override
    public void invoke(Object obj) {
        // Kinds 11 and 12 update a playback Session, kind 13 is a no-op, and kinds 16–20 plus the
        // default push data to a ProfileScreen.
        switch (this.kind) {
            case 11: {
                st3 playbackError = (st3) this.target;
                ((Session) (Wrapper) obj).playbackError = playbackError;
                return;
            }
            case 12: {
                Metrics metrics = (Metrics) this.target;
                Session session = (Session) ((Wrapper) obj);
                // Adds to the running totals rather than replacing them, so each metrics report
                // accumulates into the session.
                session.totalDropped += metrics.droppedCount;
                session.totalRendered += metrics.renderedCount;
                return;
            }
            case 13:
                return;
            case 16: {
                Stats stats = (Stats) this.target;
                ((ProfileScreen) obj).showStats(stats);
                return;
            }
            case 17: {
                Spec spec = (Spec) this.target;
                ((ProfileScreen) obj).applySpec(spec);
                return;
            }
            case 18: {
                BlockSpec blockSpec = (BlockSpec) this.target;
                ((ProfileScreen) obj).applyBlockSpec(blockSpec);
                return;
            }
            case 19: {
                RenderListener buildState = (RenderListener) this.target;
                ((ProfileScreen) obj).showStats(buildState.state.stats);
                return;
            }
            case 20: {
                EntrySpec entrySpec = (EntrySpec) this.target;
                ((ProfileScreen) obj).applyEntrySpec(entrySpec);
                return;
            }
            // Any kind not listed above expects the target to be a List.
            default: {
                List list = (List) this.target;
                ((ProfileScreen) obj).showList(list);
                return;
            }
        }
    }

    @Override
    public Object run(b21 completer) {
        // Kind 0 hooks a completion listener, kind 5 records the deinit completer, and any other
        // kind runs the full camera shutdown. Each returns a tag string describing the future.
        switch (this.kind) {
            case 0: {
                ((BufferedTickController) this.target).onCompletion(new LambdaAdapter(completer, 5));
                return "Job.asListenableFuture";
            }
            case 5: {
                CameraRepo repository = (CameraRepo) this.target;
                // Stored under the repository lock, which is the same lock the shutdown path holds
                // when it creates this future.
                synchronized (repository.lock) {
                    repository.deinitCompleter = completer;
                }
                return "CameraRepository-deinit";
            }
            default: {
                ScreenshotPlayer component = (ScreenshotPlayer) this.target;
                // Shutdown order: stop the scheduler, clear the orientation listeners if the
                // settings were ever created, then release cameras. Checking isInitialized avoids
                // creating settings just to tear them down.
                component.scheduler.shutdown();
                if (component.settings.isInitialized()) {
                    SettingsValues settingsValues = (SettingsValues) component.settings.getValue();
                    synchronized (settingsValues.lock) {
                        settingsValues.orientationListener.disable();
                        settingsValues.listeners.clear();
                        // Resetting to −1 holds no real rotation value, so the next reading is not
                        // compared against a stale one.
                        settingsValues.lastRotation = -1;
                    }
                }
                CameraRepo cameraRepo = component.cameraRepository;
                DrawResult deinitFuture;
                synchronized (cameraRepo.lock) {
                    boolean empty = cameraRepo.cameras.isEmpty();
                    deinitFuture = cameraRepo.deinitFuture;
                    // With no cameras there is nothing to release, so an existing deinit future or
                    // an already completed empty result is used.
                    if (empty) {
                        if (deinitFuture == null) {
                            deinitFuture = ImmediateResult.EMPTY;
                        }
                    } else {
                        if (deinitFuture == null) {
                            // Building the future runs kind 5, which stores its completer in the
                            // repository. Caching it means repeated shutdowns share one future.
                            deinitFuture = TextHitUtils.createResult(new WrappedCallback(cameraRepo, 5));
                            cameraRepo.deinitFuture = deinitFuture;
                        }
                        // Cameras are moved to the releasing set before their release listeners
                        // are added. Each finished release runs ReleaseTask 20 on a direct
                        // executor, and the map is then emptied.
                        cameraRepo.releasingCameras.addAll(cameraRepo.cameras.values());
                        for (LayoutNode camera : (Collection<LayoutNode>) cameraRepo.cameras.values()) {
                            camera.release().addListener(new ReleaseTask(cameraRepo, 20, camera), ExecutorProvider.direct());
                        }
                        cameraRepo.cameras.clear();
                    }
                }
                // The shutdown completer is signalled through ReleaseTask 23 on the component's
                // executor only after the deinit future finishes.
                deinitFuture.addListener(new ReleaseTask(component, 23, completer), component.executor);
                return "CameraX shutdownInternal";
            }
        }
    }

    @Override
    public boolean onCustomCommand(ControllerInfo controllerInfo, int i, Bundle bundle) {
        ou connectionWrapper = (ou) this.target;
        // Flag bit 1 asks for a permission grant on the content first. If that throws, the commit
        // is refused with false.
        if ((i & 1) != 0) {
            try {
                ((InputContentInfo) ((ProgressListener2) controllerInfo.content).info).requestPermission();
            } catch (Exception ex) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", ex);
                return false;
            }
            InputContentInfo contentInfo = (InputContentInfo) ((ProgressListener2) controllerInfo.content).info;
            // The caller's bundle is copied before the content info is added, so it is never
            // modified in place.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }
        ProgressListener2 clipDescription = (ProgressListener2) controllerInfo.content;
        ProgressListener2 item = (ProgressListener2) controllerInfo.content;
        // The ClipData is built from the content's description and URI, giving a single item.
        ClipDescription description = ((InputContentInfo) clipDescription.info).getDescription();
        Uri contentUri = ((InputContentInfo) item.info).getContentUri();
        ClipData.Item item2 = new ClipData.Item(contentUri);
        ClipData clipData = new ClipData(description, item2);
        ContentBuilder contentInfoBuilder;
        // API 31 and later use the platform-backed builder. Older releases use the legacy one.
        // Both use source 2.
        if (Build.VERSION.SDK_INT >= 31) {
            contentInfoBuilder = new ContentInfoWrapper(clipData, 2);
        } else {
            LegacyBuilder legacyBuilder = new LegacyBuilder();
            contentInfoBuilder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        contentInfoBuilder.setLinkUri(((InputContentInfo) item.info).getLinkUri());
        contentInfoBuilder.setExtras(bundle);
        // Reports success only when the commit call returns null.
        return ContentCommitter.commit(connectionWrapper, contentInfoBuilder.build()) == null;
    }

    @Override
    public void consume(Object obj) {
        // Kinds 9 and 10 have their own handlers. Every other kind treats the target as a
        // CaptureAction.
        switch (this.kind) {
            case 9:
                ((CaptureLambda) this.target).invoke(obj);
                return;
            case 10:
                CredentialProviderPlayServicesImpl.$r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc((CredentialCallback) this.target, obj);
                return;
            default:
                ((CaptureAction) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public BatchItemsResult buildBatch(int refreshMode, WindowWrapper recyclable, int[] supports) {
        BatchSource source = (BatchSource) this.target;
        BatchBuilder builder = TimeSource.newBuilder();
        // Builds one BatchItem per index of recyclable, so supports must have at least that many
        // entries.
        for (int i = 0; i < recyclable.length; i++) {
            builder.add(new BatchItem(refreshMode, recyclable, i, source, supports[i]));
        }
        return builder.build();
    }

    @Override
    public void refresh() {
        ((CaptureCallback) this.target).complete(UnitValue.INSTANCE);
    }

    @Override
    public void onEvent(CameraEvent cameraEvent) {
        ((QrCodeAnalyzer) this.target).onEvent(cameraEvent);
    }

    /**
     * POSTs the payload as gzip-compressed JSON. It maps failures and responses to a result of
     * status code, optional redirect URL and next-request delay in milliseconds.
     */
    public ta1 uploadRequest(Handler3 handler3) throws IOException {
        EncoderHolder encoderHolder = (EncoderHolder) this.target;
        URL url = (URL) handler3.url;
        String tag = "TRuntime." + "CctTransportBackend";
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Connect times out after 30 s and read after 130 s.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(130000);
        connection.setDoOutput(true);
        // Redirects are not followed here. The status check below returns the Location instead.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String key = (String) handler3.apiKey;
        // The API key header is sent only when a key is present.
        if (key != null) {
            connection.setRequestProperty("X-Goog-Api-Key", key);
        }
        // Closing the gzip stream at the end of this block writes its trailer before the response
        // code is read.
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            EncoderState state = encoderHolder.encoderState;
            BatchedLogRequest value = (BatchedLogRequest) handler3.payload;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
            TypeAdapterRegistry registry = (TypeAdapterRegistry) state.config;
            JsonEncoder jsonEncoder = new JsonEncoder(bufferedWriter, registry.typeAdapters, registry.hierarchyAdapters, registry.instanceCreator, registry.htmlSafe);
            jsonEncoder.encode(value);
            jsonEncoder.finish();
            jsonEncoder.writer.flush();
        } catch (UnknownHostException | ConnectException cause) {
            RenderUtils.logError("CctTransportBackend", "Couldn't open connection, returning with 500", cause);
            return new ta1(500, null, 0L);
        } catch (TransportException | IOException cause) {
            RenderUtils.logError("CctTransportBackend", "Couldn't encode request, returning with 400", cause);
            return new ta1(400, null, 0L);
        }
        int responseCode = connection.getResponseCode();
        String tag2 = "TRuntime." + "CctTransportBackend";
        if (Log.isLoggable(tag2, 4)) {
            Log.i(tag2, String.format("Status Code: %d", responseCode));
        }
        RenderUtils.logDebug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        RenderUtils.logDebug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // A 301, 302 or 307 returns the Location header as the new URL. Any other status except
        // 200 returns just the code.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String headerField = connection.getHeaderField("Location");
            return new ta1(responseCode, new URL(headerField), 0L);
        }
        if (responseCode != 200) {
            return new ta1(responseCode, null, 0L);
        }
        // The body is decompressed only when the response declares gzip encoding.
        try (InputStream inputStream = connection.getInputStream();
             InputStream content = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(inputStream)
                     : inputStream) {
            long nextRequestMillis = ResponseParser.parse(new BufferedReader(new InputStreamReader(content))).nextRequestMillis;
            return new ta1(responseCode, null, nextRequestMillis);
        }
    }

    @Override
    public long toSampleIndex(long timeUs) {
        TimebaseSource sourceWrapper = (TimebaseSource) this.target;
        // Converts microseconds to a sample index and clamps it to [0, sampleCount − 1]. At 48000
        // Hz, 500000 µs gives 24000; with 1000 samples that clamps to 999.
        return HandlerUtils.clamp((timeUs * sourceWrapper.sampleRate) / 1000000L, 0L, sourceWrapper.sampleCount - 1L);
    }
}
