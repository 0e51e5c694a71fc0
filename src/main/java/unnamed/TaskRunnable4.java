/*
 * Single Runnable that carries many small posted tasks. kind picks a branch, and that branch casts
 * target and arg to the types it expects, so each caller must pair a kind with matching objects or
 * run throws ClassCastException. Most branches forward arg to a callback or field on target. Some
 * chain further work through new instances: kind 3 posts kind 14 and kind 4 posts kind 13 on the
 * relay's executor, and kind 24 starts a thread that runs kind 25. Kinds without a case, negatives
 * included, fall to the lifecycle-binding branch.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.PowerManager;
import android.util.Log;
import android.view.Surface;

import com.jiangdg.ausbc.render.RenderManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable4 implements Runnable {
    /**
     * Selects the branch in run, and with it the types target and arg must have.
     */
    public final int kind;
    public final Object arg;
    public final Object target;

    /**
     * Arguments arrive as target, kind, arg, unlike the field order.
     */
    public TaskRunnable4(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Forwards the update to the dispatcher on whatever thread runs this task.
            case 0:
                ((FrameDispatcher) this.target).dispatch((FrameUpdate) this.arg);
                return;
            case 1:
                // The holder's owner must be an ImageView2; the update goes to its refineView.
                ListenerHolder listenerHolder = (ListenerHolder) this.target;
                FrameUpdate frameUpdate = (FrameUpdate) this.arg;
                ((ImageView2) listenerHolder.owner).refineView.update(frameUpdate);
                return;
            case 2:
                ProcessingRequest processingRequest = (ProcessingRequest) this.target;
                Bitmap bitmap = (Bitmap) this.arg;
                LogUtils.debug("ProcessingRequest", "onPostviewBitmapAvailable: request ID = " + processingRequest.requestId);
                RequestCallback requestCallback = processingRequest.callback;
                // Runs only on the main thread; an aborted request drops the postview bitmap
                // instead of relaying it to the relay's executor.
                ThreadChecks.checkMainThread();
                if (requestCallback.aborted) {
                    return;
                }
                CaptureCallbackRelay captureRelay = requestCallback.relay;
                captureRelay.executor.execute(new CaptureDispatchTask(captureRelay, 4, bitmap));
                return;
            case 3:
                ProcessingRequest processingRequest2 = (ProcessingRequest) this.target;
                XmlEncoderRegistry xmlEncoderRegistry = (XmlEncoderRegistry) this.arg;
                LogUtils.debug("ProcessingRequest", "onFinalResult(OutputFileResults): request ID = " + processingRequest2.requestId);
                RequestCallback requestCallback2 = processingRequest2.callback;
                ThreadChecks.checkMainThread();
                if (requestCallback2.aborted) {
                    return;
                }
                // The capture future must already be done, so the image callback has to come
                // before the final result; markCaptureComplete then runs before the file results
                // are posted as kind 14.
                Preconditions.checkState("onImageCaptured() must be called before onFinalResult()", requestCallback2.captureCompleter.future.isDone());
                requestCallback2.markCaptureComplete();
                CaptureCallbackRelay captureRelay2 = requestCallback2.relay;
                captureRelay2.executor.execute(new TaskRunnable4(captureRelay2, 14, xmlEncoderRegistry));
                return;
            case 4:
                ProcessingRequest processingRequest3 = (ProcessingRequest) this.target;
                CodedException codedException = (CodedException) this.arg;
                LogUtils.error("ProcessingRequest", "onProcessFailure: request ID = " + processingRequest3.requestId, codedException);
                RequestCallback requestCallback3 = processingRequest3.callback;
                ThreadChecks.checkMainThread();
                if (requestCallback3.aborted) {
                    return;
                }
                // Same ordering rule as the success path; the failure is posted as kind 13 so the
                // handler's onError runs on the relay's executor.
                Preconditions.checkState("onImageCaptured() must be called before onFinalResult()", requestCallback3.captureCompleter.future.isDone());
                requestCallback3.markCaptureComplete();
                ThreadChecks.checkMainThread();
                CaptureCallbackRelay captureRelay3 = requestCallback3.relay;
                captureRelay3.executor.execute(new TaskRunnable4(captureRelay3, 13, codedException));
                return;
            case 5:
                WorkProcessor workProcessor = (WorkProcessor) this.target;
                WorkKey workKey = (WorkKey) this.arg;
                ArrayList arrayList;
                // The listener list is copied under the lock so callbacks run without holding it,
                // and a listener that changes the list does not disturb this loop; each listener
                // is told the key ran, with false.
                synchronized (workProcessor.lock) {
                    arrayList = new ArrayList<>(workProcessor.executionListeners);
                }
                for (OnEnabledChangeListener listener : (ArrayList<OnEnabledChangeListener>) arrayList) {
                    listener.onExecuted(workKey, false);
                }
                return;
            // Forwards the new timeline to the observer.
            case 6:
                ((TimelineObserver) this.target).onTimelineChanged((Timeline) this.arg);
                return;
            case 7:
                // Passes the I/O error to RenderManager's static handler for that manager.
                RenderManager.b((RenderManager) this.target, (IOException) this.arg);
                return;
            // Hands the loaded typeface to its host.
            case 8:
                ((TextAppearanceHost) this.target).onTypefaceLoaded((Typeface) this.arg);
                return;
            case 9:
                // The sink must be a ResultSinkImpl; the value is delivered through it.
                ResultSink resultSink = (ResultSink) this.target;
                ResultValue resultValue = (ResultValue) this.arg;
                ((ResultSinkImpl) resultSink).deliver(resultValue);
                return;
            case 10:
                VideoRenderer videoRenderer = (VideoRenderer) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.arg;
                int rendererState = VideoRenderer.STATE;
                // The old texture and surface are captured before the fields are overwritten so
                // they can still be released afterwards.
                SurfaceTexture surfaceTexture2 = videoRenderer.surfaceTexture;
                Surface surface = videoRenderer.surface;
                // The new Surface wraps the incoming texture and becomes each listener's player
                // output.
                Surface surface2 = new Surface(surfaceTexture);
                // Fields change before the listeners are told, so anything reading the renderer
                // during the loop sees the new surface.
                videoRenderer.surfaceTexture = surfaceTexture;
                videoRenderer.surface = surface2;
                for (RenderListener renderListener : (CopyOnWriteArrayList<RenderListener>) videoRenderer.listeners) {
                    renderListener.player.setOutputSurface(surface2);
                }
                // Release the previous texture and surface only after the listeners have switched over
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface != null) {
                    surface.release();
                }
                return;
            case 11:
                // The consumer is read from the reference when the task runs, not when it was
                // posted.
                OutputRequest outputRequest = (OutputRequest) this.target;
                ((Consumer) ((AtomicReference) this.arg).get()).accept(new SurfaceOutputEvent(outputRequest));
                return;
            case 12:
                RequestTracker requestTracker = (RequestTracker) this.target;
                RequestCallback requestCallback4 = (RequestCallback) this.arg;
                // Drops the finished callback from the tracker's active set.
                requestTracker.activeCallbacks.remove(requestCallback4);
                return;
            case 13:
                CaptureCallbackRelay captureRelay4 = (CaptureCallbackRelay) this.target;
                CodedException codedException2 = (CodedException) this.arg;
                // Delivers the failure to the relay's handler; when posted by kind 4 this runs on
                // the relay executor.
                captureRelay4.handler.onError(codedException2);
                return;
            case 14:
                CaptureCallbackRelay captureRelay5 = (CaptureCallbackRelay) this.target;
                XmlEncoderRegistry outputResults = (XmlEncoderRegistry) this.arg;
                CaptureResultHandler resultHandler = captureRelay5.handler;
                // A null result set throws here, before any file is touched.
                Objects.requireNonNull(outputResults);
                ResultContinuation continuation = (ResultContinuation) resultHandler.continuation;
                File tempFile = (File) resultHandler.tempFile;
                File outputFile = (File) resultHandler.outputFile;
                Log.d("BuiltInCamera", "\u2705 Image captured successfully");
                CameraInfo cameraInfo = (CameraInfo) ((CameraController) resultHandler.controller).selectedCamera.getValue();
                // No selected camera counts as not front-facing, so nothing is mirrored.
                boolean isFrontCamera = cameraInfo != null && cameraInfo.facing == LensFacing.FRONT;
                boolean mirrorFront = resultHandler.mirrorFront;
                Throwable failure;
                // The labelled block lets each try below leave with failure set, landing in one
                // shared error path after the block.
                postProcess: {
                    Bitmap photo;
                    FileOutputStream stream;
                    try {
                        // Without mirroring the captured file is only moved to its final place
                        if (!mirrorFront || !isFrontCamera) {
                            // A failed rename deletes the temp capture and resumes with a storage
                            // error, so no path is returned.
                            if (!tempFile.renameTo(outputFile)) {
                                Log.e("BuiltInCamera", "\u274c Could not move captured JPEG to " + outputFile.getName());
                                try {
                                    tempFile.delete();
                                } catch (Throwable ignored) {
                                }
                                continuation.resumeWith(new ResultBox(new ResultFailure(new CameraError(CameraErrorType.STORAGE, "BUILTIN", "rename to " + outputFile.getName(), null, 20))));
                                return;
                            }
                            // Success resumes the continuation with the absolute output path.
                            continuation.resumeWith(new ResultBox(outputFile.getAbsolutePath()));
                            return;
                        }
                        String tempPath = tempFile.getAbsolutePath();
                        tempPath.getClass();
                        photo = BitmapUtils.decodeFile(1, tempPath);
                        // A failed decode falls back to the same rename path, so the caller still
                        // gets the unmirrored file.
                        if (photo == null) {
                            Log.e("BuiltInCamera",
                                    "\u26a0\ufe0f Mirror decode failed \u2014 publishing unmirrored original");
                            if (!tempFile.renameTo(outputFile)) {
                                try {
                                    tempFile.delete();
                                } catch (Throwable ignored) {
                                }
                                continuation.resumeWith(new ResultBox(new ResultFailure(new CameraError(CameraErrorType.STORAGE, "BUILTIN", "rename to " + outputFile.getName(), null, 20))));
                                return;
                            }
                            continuation.resumeWith(new ResultBox(outputFile.getAbsolutePath()));
                            return;
                        }
                        String tempPath2 = tempFile.getAbsolutePath();
                        tempPath2.getClass();
                        // The bitmap is turned to match the orientation read from the temp file
                        // before flipping; when a new bitmap comes back the previous one is
                        // recycled, and the same rule follows the mirror step.
                        Bitmap rotated = BitmapUtils.rotate(photo, BitmapUtils.readOrientation(tempPath2));
                        if (rotated != photo) {
                            photo.recycle();
                            photo = rotated;
                        }
                        Matrix matrix = new Matrix();
                        // Scale -1 on x flips the image left to right; createBitmap with this
                        // matrix returns the flipped copy.
                        matrix.preScale(-1.0f, 1.0f);
                        Bitmap mirrored = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(),
                                matrix, true);
                        mirrored.getClass();
                        if (mirrored != photo) {
                            photo.recycle();
                            photo = mirrored;
                        }
                        // Opening the stream creates or truncates outputFile; any throw up to here
                        // leaves the labelled block with failure set.
                        stream = new FileOutputStream(outputFile);
                    } catch (Throwable th) {
                        failure = th;
                        break postProcess;
                    }
                    boolean compressed;
                    try {
                        // JPEG at quality 100; if compress throws, closeFinally closes the stream
                        // and the rethrown error becomes failure.
                        compressed = photo.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    } catch (Throwable th) {
                        try {
                            CloseableUtils.closeFinally(stream, th);
                            throw th;
                        } catch (Throwable th2) {
                            failure = th2;
                            break postProcess;
                        }
                    }
                    try {
                        stream.close();
                        photo.recycle();
                        // As with a failed decode, the rename path publishes the original capture
                        // instead.
                        if (!compressed) {
                            Log.e("BuiltInCamera",
                                    "\u26a0\ufe0f Mirror encode refused \u2014 publishing unmirrored original");
                            if (!tempFile.renameTo(outputFile)) {
                                try {
                                    tempFile.delete();
                                } catch (Throwable ignored) {
                                }
                                continuation.resumeWith(new ResultBox(new ResultFailure(new CameraError(CameraErrorType.STORAGE, "BUILTIN", "rename to " + outputFile.getName(), null, 20))));
                                return;
                            }
                            continuation.resumeWith(new ResultBox(outputFile.getAbsolutePath()));
                            return;
                        }
                        // The mirrored copy is now the output, so the temp capture is deleted
                        // before resuming with the output path.
                        tempFile.delete();
                        continuation.resumeWith(new ResultBox(outputFile.getAbsolutePath()));
                        return;
                    } catch (Throwable th) {
                        failure = th;
                    }
                }
                // Every throw in the block arrives here: the temp file is removed if present, and
                // an IOException is reported as a storage error while anything else is a
                // processing error.
                Log.e("BuiltInCamera",
                        "Post-process error: " + failure.getClass().getSimpleName() + ": " + failure.getMessage());
                try {
                    if (tempFile.exists()) {
                        tempFile.delete();
                    }
                } catch (Throwable ignored) {
                }
                CameraErrorType errorType = failure instanceof IOException ? CameraErrorType.STORAGE : CameraErrorType.PROCESSING;
                continuation.resumeWith(new ResultBox(new ResultFailure(new CameraError(errorType, "BUILTIN", StringUtils.concat(failure.getClass().getSimpleName(), ": ", failure.getMessage()), failure, 4))));
                return;
            case 15:
                FrameSession frameSession = (FrameSession) this.target;
                FrameUpdate currentUpdate = frameSession.currentUpdate;
                FrameUpdate finishedUpdate = (FrameUpdate) this.arg;
                // The session state is cleared only when the finished update is the current one,
                // so a newer update that replaced it stays; a pending producer is cancelled either
                // way.
                if (currentUpdate != null && currentUpdate == finishedUpdate) {
                    frameSession.currentUpdate = null;
                    frameSession.currentOwner = null;
                }
                FlowProducer flowProducer = frameSession.pendingProducer;
                if (flowProducer != null) {
                    flowProducer.cancel();
                    frameSession.pendingProducer = null;
                }
                return;
            case 16:
                CaptureOutcome captureOutcome = (CaptureOutcome) this.target;
                CaptureOutcome captureOutcome2 = (CaptureOutcome) this.arg;
                // Both outcomes' scopes are cancelled with a null cause.
                ContentPreview.cancelScope((JobScope) captureOutcome.scope, null);
                ContentPreview.cancelScope((JobScope) captureOutcome2.scope, null);
                return;
            case 17:
                TaskRunnable taskRunnable = (TaskRunnable) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.arg;
                // countDown sits in finally so a thread waiting on the latch is released even when
                // the task throws.
                try {
                    taskRunnable.run();
                    return;
                } finally {
                    countDownLatch.countDown();
                }
            case 18:
                // Hands the message to the target's WakeLockManager queue.
                EncoderTarget encoderTarget = (EncoderTarget) this.target;
                TaskMessage taskMessage = (TaskMessage) this.arg;
                ((WakeLockManager) encoderTarget.manager).enqueue(taskMessage, 3);
                return;
            case 19:
                Runnable runnable = (Runnable) this.target;
                PermitGuard permitGuard = (PermitGuard) this.arg;
                try {
                    runnable.run();
                    return;
                } finally {
                    // The permit is returned even when the runnable throws.
                    permitGuard.release();
                }
            case 20:
                ReentrancyGuard reentrancyGuard = (ReentrancyGuard) this.target;
                Runnable runnable2 = (Runnable) this.arg;
                ThreadLocal threadLocal = reentrancyGuard.insideCall;
                // The thread-local flag reads TRUE on this thread only while the runnable runs;
                // remove in finally clears it even after a throw.
                threadLocal.set(Boolean.TRUE);
                try {
                    runnable2.run();
                    return;
                } finally {
                    threadLocal.remove();
                }
            case 21:
                PlayerListenerAdapter listenerAdapter = (PlayerListenerAdapter) this.target;
                VideoSizeValue videoSize = (VideoSizeValue) this.arg;
                RenderListener renderListener1 = listenerAdapter.listener;
                String str = HandlerUtils.TAG;
                AudioPlayerSession audioPlayerSession = renderListener1.player;
                // The size is stored on the session before the event goes out, so listeners that
                // read it see the new value.
                audioPlayerSession.videoSize = videoSize;
                audioPlayerSession.listenerSet.sendEvent(25, new VideoSizeChangedEvent(videoSize));
                return;
            case 22:
                PlayerListenerAdapter listenerAdapter2 = (PlayerListenerAdapter) this.target;
                DecoderStats decoderStats = (DecoderStats) this.arg;
                synchronized (decoderStats) {
                }
                RenderListener renderListener2 = listenerAdapter2.listener;
                String str2 = HandlerUtils.TAG;
                EventDispatcher eventDispatcher = renderListener2.player.analytics;
                // The event time is taken for the period currently being read, then travels with
                // the decoder stats in a WrappedCallback under a fixed event code.
                EventTime eventTime = eventDispatcher.createEventTime((MediaPeriodKey) eventDispatcher.periodQueue.readingPeriod);
                eventDispatcher.dispatch(eventTime, 1020, new WrappedCallback(eventTime, decoderStats, 12));
                return;
            case 23:
                PlayerListenerAdapter listenerAdapter3 = (PlayerListenerAdapter) this.target;
                MediaFormatValues mediaFormatValues = (MediaFormatValues) this.arg;
                RenderListener renderListener3 = listenerAdapter3.listener;
                String str3 = HandlerUtils.TAG;
                // Forwards the new format to the player's format listener.
                renderListener3.player.formatListener.onFormatChanged(mediaFormatValues);
                return;
            case 24:
                WakeLockController wakeLockController = (WakeLockController) this.target;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.arg;
                WakeLockManager wakeLockManager = (WakeLockManager) wakeLockController.manager;
                // Nothing happens when the flag is already false; otherwise the release runs on a
                // new thread.
                if (!atomicBoolean.get()) {
                    return;
                }
                new Thread(new TaskRunnable4(wakeLockManager, 25, atomicBoolean), "ExoPlayer:WakeLockManager").start();
                return;
            case 25:
                WakeLockManager wakeLockManager2 = (WakeLockManager) this.target;
                AtomicBoolean atomicBoolean2 = (AtomicBoolean) this.arg;
                synchronized (wakeLockManager2) {
                    // The flag is checked again under the manager's lock, so clearing it between
                    // the two checks stops the release; a missing wake lock is skipped.
                    if (atomicBoolean2.get()) {
                        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) wakeLockManager2.wakeLock;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                return;
            default:
                LifecycleBinding lifecycleBinding = (LifecycleBinding) this.target;
                Lifecycle lifecycle = (Lifecycle) this.arg;
                // A binding already cleared ignores the lifecycle; otherwise it stores the
                // lifecycle before registering itself as its observer.
                if (lifecycleBinding.cleared) {
                    return;
                }
                lifecycleBinding.lifecycle = lifecycle;
                lifecycle.addObserver(lifecycleBinding);
                return;
        }
    }
}
