/*
 * Runs one step of a self-rescheduling live-view loop on the owner's Handler. Each run fetches a
 * frame from the owner's client and acts on its status: it renders, publishes stats, adapts the
 * pump stride, detects stalls, or counts a failure. It then either escalates after repeated
 * failures or posts itself again with a computed delay. The task shares state with
 * DslrCameraSource (running, generation, pumpStride, lastFrameAtMs, restart timestamps). Any run
 * that returns before the final postDelayed ends the loop, so the owner must start a new task,
 * usually under a new generation.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import com.ourbooth.app.R;
import com.norvilor.gphoto2.CameraVerdict;
import com.norvilor.gphoto2.GPhoto2Bridge;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

public final class LiveViewPollTask implements Runnable {
    public final DslrCameraSource owner;
    /**
     * Snapshot of owner.generation taken when the task was created; once the owner moves to a
     * newer generation, this task drops its frames and stops reposting.
     */
    public final int generation;
    public final boolean statsEnabled;

    /**
     * Failures since the last successful frame. It drives in-loop recovery at multiples of 3,
     * escalation at 16, and the retry backoff.
     */
    public int consecutiveErrors;
    /**
     * The fetch and render totals and framesInWindow cover the current 100-frame reporting window
     * and are cleared when it closes.
     */
    public long fetchMsTotal;
    public long renderMsTotal;
    public int framesInWindow;
    /**
     * Backdated by the first frame's fetch time so that the window's fps includes that fetch.
     */
    public long windowStartMs;
    /**
     * Running average of fetch time that keeps 3/4 of the old value. Zero means no sample yet, and
     * stall detection stays off until it is set.
     */
    public long avgFrameMs;
    public int stallCount;
    /**
     * Pump timings since the last stride decision; they are cleared only when a decision is made.
     */
    public long pumpMsTotal;
    public int pumpSamples;

    /**
     * Null after a success. Otherwise it holds the last failure status, which picks the backoff
     * ceiling and is shown in the stall decision log.
     */
    public GPhoto2Bridge.PreviewFrameStatus lastFrameStatus;
    public int lastGpCode;

    /**
     * In-loop recovery attempts, capped at 4 and reset by any successful frame.
     */
    public int recoveryAttempts;
    public int pumpTicks;
    /**
     * Zero until the first pump, so the one-second forced pump cannot fire before a stride-based
     * pump has happened.
     */
    public long lastPumpMs;

    public LiveViewPollTask(DslrCameraSource owner, int generation, boolean statsEnabled) {
        this.owner = owner;
        this.generation = generation;
        this.statsEnabled = statsEnabled;
    }

    @Override
    public final void run() {
        // When the owner has stopped or moved to another generation, the run returns without
        // reposting, which ends this loop.
        if (this.owner.running.get() && this.generation == this.owner.generation.get()) {
            long frameStartMs = SystemClock.uptimeMillis();
            // Per-frame counters and publishStats only run when stats were requested and polling
            // is enabled.
            boolean instrument = this.statsEnabled && this.owner.pollingEnabled;
            try {
                GPhoto2Bridge.LiveViewFrameResult frame = this.owner.client.getLiveViewFrameEx();
                // The fetch can block for a long time, so running and generation are checked again
                // before the frame is used.
                if (this.generation != this.owner.generation.get() || !this.owner.running.get()) {
                    Log.d("DslrCameraSource", "\ud83d\uddbc\ufe0f stale live-view frame dropped (gen " + this.generation + " \u2260 " + this.owner.generation.get() + ", running=" + this.owner.running.get() + ")");
                    return;
                } else if (frame.getStatus() == GPhoto2Bridge.PreviewFrameStatus.NOT_SUPPORTED) {
                    String model = this.owner.client.getCameraModel();
                    if (model == null) {
                        model = ((CameraVerdict) this.owner.verdictFlow.getValue()).getModel();
                    }
                    this.owner.verdictFlow.setValue(new CameraVerdict.NoLiveView(model));
                    DslrCameraSource source = this.owner;
                    Context context = source.appContext;
                    String detail = context != null ? context.getString(R.string.camera_preview_unsupported_detail, model) : null;
                    // Falls back to a built-in message when there is no Context to resolve the
                    // string resource.
                    if (detail == null) {
                        detail = "Live View USB tidak didukung. Gunakan kamera yang mendukung USB live view, atau capture card HDMI jika kamera memiliki keluaran HDMI yang kompatibel.";
                    }
                    source.showError(detail, "preview unsupported (gp=" + frame.getGpCode() + ")");
                    return;
                } else if (frame.getStatus() == GPhoto2Bridge.PreviewFrameStatus.NO_MEMORY) {
                    // A native allocation failure ends the loop for good; nothing is reposted.
                    this.owner.showError("Preview dihentikan karena memori tidak cukup. Tutup aplikasi lain, lalu hubungkan ulang kamera.", "native preview allocation failed");
                    return;
                } else if (frame.getStatus() == GPhoto2Bridge.PreviewFrameStatus.SUCCESS) {
                    long renderStartMs = SystemClock.uptimeMillis();
                    // Read once into a local so the null check and the call use the same tap.
                    // Anything the tap throws is logged and swallowed so it cannot break the loop,
                    // and the tap sees the frame before rendering.
                    SourceSwitcher tap = this.owner.liveFrameTap;
                    if (tap != null) {
                        try {
                            byte[] frameBytes = frame.getFrame();
                            tap.invoke(frameBytes, System.nanoTime());
                        } catch (Throwable tapError) {
                            Log.w("DslrCameraSource", "liveFrameTap threw: " + tapError.getClass().getSimpleName() + ": " + tapError.getMessage());
                        }
                    }
                    byte[] frameData = frame.getFrame();
                    boolean rendered = this.owner.renderFrame(frameData);
                    // Example: a first frame fetched in 40 ms, with rendering starting at 1000 ms,
                    // gives a window start of 960 ms.
                    if (this.framesInWindow == 0) {
                        this.windowStartMs = renderStartMs - ((long) frame.getElapsedMs());
                    }
                    this.framesInWindow++;
                    this.fetchMsTotal += (long) frame.getElapsedMs();
                    this.renderMsTotal += SystemClock.uptimeMillis() - renderStartMs;
                    if (instrument) {
                        ((AtomicLong) this.owner.counters.framesOk).incrementAndGet();
                        ((AtomicLong) this.owner.counters.fetchMsSum).addAndGet(frame.getElapsedMs());
                        this.owner.publishStats();
                    }
                    // Every 100 frames the task logs the effective fps. For example, 100 frames
                    // over 4000 ms log 25.0 fps, plus the average fetch and render times.
                    if (this.framesInWindow >= 100) {
                        long elapsedMs = SystemClock.uptimeMillis() - this.windowStartMs;
                        if (elapsedMs > 0) {
                            float cycleFps = this.framesInWindow * 1000.0f / elapsedMs;
                            Log.i("DslrCameraSource", String.format("📊 LiveView %.1f fps efektif (fetch %dms, render %dms, n=%d/%dms)", Arrays.copyOf(new Object[]{Float.valueOf(cycleFps), Long.valueOf(this.fetchMsTotal / ((long) this.framesInWindow)), Long.valueOf(this.renderMsTotal / ((long) this.framesInWindow)), Integer.valueOf(this.framesInWindow), Long.valueOf(elapsedMs)}, 5)));
                        }
                        if (this.pumpSamples > 0) {
                            long avgPumpMs = this.pumpMsTotal / ((long) this.pumpSamples);
                            long avgFrameTotal = (this.fetchMsTotal + this.renderMsTotal) / ((long) this.framesInWindow);
                            CameraFamily family = CameraFamilies.familyOf(this.owner.client.getCameraModel());
                            // Base stride per camera family, before the timing-based adjustment
                            int minStride;
                            // The base stride is 2, 1 or 8 frames depending on the camera family;
                            // an unexpected ordinal throws.
                            switch (CameraFamilySwitchMap.$SwitchMap$unnamed$CameraFamily[family.ordinal()]) {
                                case 1:
                                case 6:
                                case 7:
                                    minStride = 2;
                                    break;
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                    minStride = 1;
                                    break;
                                case 8:
                                case 9:
                                    minStride = 8;
                                    break;
                                default:
                                    throw new UnmatchedCaseException(0);
                            }
                            if (avgFrameTotal > 0 && avgPumpMs > 0) {
                                // Picks the smallest stride that keeps the pump's cost to about
                                // 15% of frame time. For example, a 30 ms pump against a 50 ms
                                // frame gives ceil(30 / 7.5) = 4, raised to the family base if
                                // lower and capped at 32.
                                minStride = Math.min(32, Math.max(minStride, (int) Math.ceil(((double) avgPumpMs) / (((double) avgFrameTotal) * 0.15d))));
                            }
                            if (minStride != this.owner.pumpStride) {
                                Log.i("DslrCameraSource", "\ud83c\udfac pump stride " + this.owner.pumpStride + " \u2192 " + minStride + " (pump " + avgPumpMs + "ms vs frame " + avgFrameTotal + "ms)");
                                this.owner.pumpStride = minStride;
                            }
                            // Pump samples are cleared only here, so a window without samples
                            // carries none over; the fetch and render totals are cleared every
                            // window.
                            this.pumpMsTotal = 0;
                            this.pumpSamples = 0;
                        }
                        this.framesInWindow = 0;
                        this.fetchMsTotal = 0;
                        this.renderMsTotal = 0;
                    }
                    // Moves to PREVIEWING after a frame actually rendered, unless the preview
                    // state is suppressed or already set. The status text becomes the model name,
                    // or a default when there is none.
                    if (rendered && !this.owner.suppressPreviewing && this.owner.statusFlow.getValue() != DeviceState.PREVIEWING) {
                        String cameraModel = this.owner.client.getCameraModel();
                        this.owner.statusTextFlow.setValue(cameraModel == null ? "Kamera siap" : cameraModel);
                        this.owner.transition(DeviceState.PREVIEWING, "first live-view frame rendered");
                    }
                    boolean stalled = false;
                    // A frame counts as stalled when its fetch exceeds max(200, 4 × average) ms.
                    // An average of 60 gives 240 ms; an average of 30 gives 200 ms. Checks are
                    // skipped while capturing, while auto-pause is off, or before any average
                    // exists.
                    if (this.owner.pollingEnabled && !ObjectsUtil.equal(this.owner.autoPauseFlag, false) && !this.owner.capturing.get() && this.avgFrameMs > 0) {
                        long stallThreshold = Math.max((long) 200, this.avgFrameMs * ((long) 4));
                        if (frame.getElapsedMs() > stallThreshold) {
                            stalled = true;
                            this.stallCount++;
                            Log.i("DslrCameraSource", "\ud83c\udfac frame stalled " + frame.getElapsedMs() + "ms (avg " + this.avgFrameMs + "ms, threshold " + stallThreshold + "ms) \u2014 body is busy (stall #" + this.stallCount + ")");
                            this.owner.pausePreview(false);
                        }
                    }
                    if (!stalled) {
                        this.stallCount = 0;
                    }
                    // Stalled frames are kept out of the average so one slow fetch cannot raise
                    // the threshold. For example, an average of 40 and a new 80 ms fetch give (120
                    // + 80) / 4 = 50.
                    if (!stalled) {
                        long frameMs = (long) frame.getElapsedMs();
                        long previousAvg = this.avgFrameMs;
                        this.avgFrameMs = previousAvg == 0 ? frameMs : ((previousAvg * ((long) 3)) + frameMs) / ((long) 4);
                        this.owner.lastFrameAtMs = SystemClock.uptimeMillis();
                    }
                    // Any successful frame clears the error streak, the recovery budget and the
                    // last failure status.
                    this.consecutiveErrors = 0;
                    this.recoveryAttempts = 0;
                    this.lastFrameStatus = null;
                } else {
                    this.consecutiveErrors++;
                    this.lastFrameStatus = frame.getStatus();
                    this.lastGpCode = frame.getGpCode();
                    if (instrument) {
                        ((AtomicLong) this.owner.counters.framesFailed).incrementAndGet();
                    }
                    // BUSY and TIMEOUT pause the preview under the same conditions as a stall;
                    // other failures only count.
                    if (this.owner.pollingEnabled && !ObjectsUtil.equal(this.owner.autoPauseFlag, false) && !this.owner.capturing.get() && (frame.getStatus() == GPhoto2Bridge.PreviewFrameStatus.BUSY || frame.getStatus() == GPhoto2Bridge.PreviewFrameStatus.TIMEOUT)) {
                        this.owner.pausePreview(false);
                    }
                    // Logs only the 1st failure and every 4th (4, 8, 12, …) to limit log volume
                    // during long outages.
                    if (this.consecutiveErrors == 1 || this.consecutiveErrors % 4 == 0) {
                        Log.w("DslrCameraSource", "Live view frame #" + this.consecutiveErrors + " failed: " + frame.getStatus() + " gp=" + frame.getGpCode() + " elapsed=" + frame.getElapsedMs() + "ms");
                    }
                }
            } catch (OutOfMemoryError e) {
                // The memory error is reported only if this loop is still current; either way the
                // task returns without reposting.
                if (this.generation == this.owner.generation.get() && this.owner.running.get()) {
                    this.owner.showError("Preview dihentikan karena memori tidak cukup. Tutup aplikasi lain, lalu hubungkan ulang kamera.", "preview allocation failed");
                }
                return;
            } catch (Exception e) {
                // Any other exception counts as one failure with UNKNOWN_ERROR and falls through
                // to recovery and rescheduling.
                this.consecutiveErrors++;
                this.lastFrameStatus = GPhoto2Bridge.PreviewFrameStatus.UNKNOWN_ERROR;
                Log.w("DslrCameraSource", "Live view frame error (" + this.consecutiveErrors + "): " + e.getMessage());
            }
            if (this.owner.running.get()) {
                // Attempts recovery at 3, 6, 9 and 12 consecutive errors. After the fourth attempt
                // only the escalation at 16 remains.
                if (this.consecutiveErrors > 0 && this.consecutiveErrors % 3 == 0 && this.recoveryAttempts < 4) {
                    this.recoveryAttempts++;
                    CameraFamily family = CameraFamilies.familyOf(this.owner.client.getCameraModel());
                    // For unsupported families the attempt is still counted but nothing is sent to
                    // the body.
                    if (!CameraFamilies.isSupported(family)) {
                        Log.w("DslrCameraSource", "\ud83d\udd27 Live view " + this.consecutiveErrors + " consecutive errors \u2014 viewfinder re-assert SKIPPED (family=" + family + "), relying on capture_preview auto-enable (recovery " + this.recoveryAttempts + "/4)");
                    } else if (this.owner.client.getSessionNeedsReconnect()) {
                        Log.w("DslrCameraSource", "\ud83d\udd27 Live view " + this.consecutiveErrors + " consecutive errors \u2014 session is gone, reconnecting instead of re-asserting");
                        // A lost session cannot take a viewfinder re-assert, so the owner
                        // reconnects instead.
                        this.owner.reconnect("liveview-recovery");
                    } else {
                        Log.w("DslrCameraSource", "\ud83d\udd27 Live view " + this.consecutiveErrors + " consecutive errors \u2014 re-asserting viewfinder (recovery " + this.recoveryAttempts + "/4)");
                        try {
                            if (!this.owner.client.setLiveViewEnabledFast(true)) {
                                Log.w("DslrCameraSource", "\ud83d\udd27 fast viewfinder re-assert refused by the body");
                            }
                            // Rearms even when the body refused the fast re-assert.
                            this.owner.rearm("liveview-recovery#" + this.recoveryAttempts);
                        } catch (Exception e) {
                            StringBuilderAppender.logFailure("\ud83d\udd27 live view recovery failed: ", e.getMessage(), "DslrCameraSource");
                        }
                    }
                }
            }
            // After 16 straight failures the loop stops and picks one recovery path; a probe only
            // runs when a session exists.
            if (this.consecutiveErrors >= 16) {
                // A capture in progress owns the restart, so the loop just stops without making a
                // decision.
                if (this.owner.capturing.get()) {
                    Log.i("DslrCameraSource", "\ud83d\udd27 Live view stall during capture \u2014 loop ends, capture heal owns the restart");
                    this.owner.running.set(false);
                    return;
                }
                boolean alive = this.owner.activeSession() != null;
                ProbeStatus probe = alive ? this.owner.probe("stall") : ProbeStatus.DEAD;
                RestartBudget restartBudget = this.owner.restartBudget;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                boolean budgetAllows = restartBudget.allowsRestart(elapsedRealtime);
                RecoveryAction2 action;
                // With no session or a DEAD probe the task reconnects. A live session restarts the
                // preview pipeline while the restart budget allows, and otherwise degrades the
                // preview.
                if (!alive) {
                    action = RecoveryAction2.RECONNECT;
                } else if (probe == ProbeStatus.DEAD) {
                    action = RecoveryAction2.RECONNECT;
                } else if (budgetAllows) {
                    action = RecoveryAction2.RESTART_PREVIEW_PIPELINE;
                } else {
                    action = RecoveryAction2.DEGRADE_PREVIEW;
                }
                Log.w("DslrCameraSource", "\ud83d\udd0e PREVIEW-STALL decision: errors=" + this.consecutiveErrors + " lastStatus=" + this.lastFrameStatus + " lastGp=" + this.lastGpCode + " device=" + (alive ? "present" : "GONE") + " probe=" + probe + " \u2192 " + action);
                switch (action) {
                    case DEFER_TO_CAPTURE:
                        this.owner.running.set(false);
                        return;
                    case DEGRADE_PREVIEW:
                        // The preview is parked while the session stays up, so photos can still be
                        // taken.
                        Log.w("DslrCameraSource", "\ud83c\udd7f\ufe0f PREVIEW-DEGRADED: restart budget habis tapi sesi PTP MASIH HIDUP (probe alive) \u2014 preview diparkir, foto TETAP bisa diambil; re-probe tiap 30s");
                        this.owner.statusTextFlow.setValue("Preview kamera bermasalah \u2014 foto tetap bisa diambil. Pemulihan otomatis berjalan\u2026");
                        this.owner.running.set(false);
                        this.owner.parkPreview();
                        return;
                    case RECONNECT:
                        Log.e("DslrCameraSource", "\u274c Live view: " + this.consecutiveErrors + " consecutive failed frames after " + this.recoveryAttempts + " in-loop recoveries \u2014 device=" + (alive ? "present" : "GONE") + " probe=" + probe + " \u2014 escalating to reconnect");
                        // The loop stops, status flows are updated and the owner moves to ERROR.
                        this.owner.running.set(false);
                        this.owner.statusTextFlow.setValue(alive ? "Sesi kamera tidak merespons \u2014 menyambung ulang\u2026" : "Kamera terputus");
                        this.owner.previewActiveFlow.setValue(false);
                        this.owner.transition(DeviceState.ERROR, "live view stall: " + this.consecutiveErrors + " errors, device=" + (alive ? "present" : "gone") + " probe=" + probe);
                        return;
                    case RESTART_PREVIEW_PIPELINE:
                        Log.w("DslrCameraSource", "\ud83d\udd27 Level-3 pipeline restart (sesi PTP DIPERTAHANKAN, BUKAN disconnect; used=" + this.owner.restartBudget.usedCount(SystemClock.elapsedRealtime()) + "/2)");
                        this.owner.statusTextFlow.setValue("Memulihkan preview kamera\u2026");
                        // The loop is stopped before the restart coroutine is launched on the IO
                        // scope, so the old loop cannot run alongside the new one.
                        this.owner.running.set(false);
                        CoroutineLauncher.launch(FlowHelper.getScopeFor(IoDispatcher.INSTANCE), null, null, new CameraSourceCoroutine(this.owner, StringFormatter2.format(this.consecutiveErrors, "stall-", "-errors"), null, 5), 3);
                        return;
                    default:
                        Unreachable.fail();
                        return;
                }
            } else {
                // Reschedule path; the default delay is 5 ms.
                long delayMs = 5;
                if (this.owner.pollingEnabled && !ObjectsUtil.equal(this.owner.autoPauseFlag, false)) {
                    // Pump on every tick while frames fail, otherwise every pumpStride ticks
                    int stride = this.consecutiveErrors > 0 ? 1 : this.owner.pumpStride;
                    long pumpNow = SystemClock.uptimeMillis();
                    // Pumps anyway when at least 1000 ms have passed since the last pump, whatever
                    // the stride.
                    boolean forcePump = this.lastPumpMs != 0 && pumpNow - this.lastPumpMs >= 1000;
                    this.pumpTicks++;
                    if (this.pumpTicks >= stride || forcePump) {
                        this.pumpTicks = 0;
                        this.lastPumpMs = pumpNow;
                        if (this.owner.pumpStartMs == 0) {
                            // Records the time of the first pump only; later pumps leave it
                            // unchanged.
                            this.owner.pumpStartMs = SystemClock.uptimeMillis();
                        }
                        this.pumpMsTotal += this.owner.pumpMs(0);
                        this.pumpSamples++;
                    }
                }
                // The pump may have stopped the owner, so the task checks again before reposting.
                if (!this.owner.running.get()) {
                    return;
                }
                // Within 30 s of a restart, failures retry every 5 ms instead of backing off.
                boolean recentRestart = this.owner.lastRestartMs != 0 && SystemClock.uptimeMillis() - this.owner.lastRestartMs < 30000;
                if (this.consecutiveErrors > 0 && !recentRestart) {
                    GPhoto2Bridge.PreviewFrameStatus previewFrameStatus = this.lastFrameStatus;
                    int statusCase = previewFrameStatus == null ? -1 : PreviewStatusSwitchMap.$SwitchMap$com$norvilor$gphoto2$GPhoto2Bridge$PreviewFrameStatus[previewFrameStatus.ordinal()];
                    // Linear backoff of (errors + 1) × 50 ms, capped at 1000 ms for two status
                    // cases and 500 ms otherwise. For example, 3 errors wait 200 ms, and 12 errors
                    // wait 500 or 650 ms.
                    long maxDelayMs = (statusCase == 1 || statusCase == 2) ? 1000 : 500;
                    delayMs = Math.min((this.consecutiveErrors + 1) * 50L, maxDelayMs);
                } else if (this.consecutiveErrors > 0) {
                    delayMs = 5;
                } else {
                    // On success, instrumented polling aims at one cycle per 80 ms: a 30 ms cycle
                    // waits 50 ms, with at least 5 ms. Uninstrumented polling waits 5 ms.
                    long frameElapsedMs = SystemClock.uptimeMillis() - frameStartMs;
                    if (!instrument) {
                        delayMs = 5;
                    } else {
                        delayMs = Math.max(5, 80 - (frameElapsedMs < 0 ? 0 : frameElapsedMs));
                    }
                }
                Handler handler = this.owner.handler;
                // With no Handler the task is not reposted and the loop ends.
                if (handler != null) {
                    handler.postDelayed(this, delayMs);
                }
            }
        }
    }
}
