/*
 * Handles completion of a PixelCopy request for one frame. Failed copies release the bitmap; blank
 * ones also lengthen the shared frame duration through a backoff. Successful copies set the frame
 * duration from the gap between presentation timestamps and offer a CapturedFrame to the channel.
 * The bitmap is released whenever the channel doesn't take it, and the shared copyInFlight flag is
 * cleared in every outcome.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.PixelCopy;

import java.util.concurrent.atomic.AtomicLong;

public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
    public final Bitmap bitmap;
    public final AtomicLong frameDuration;
    public final AtomicLong lastPresentationTime;
    public final long timestampNs;
    public final IntRef frameIndex;
    public final CacheSource channel;
    public final CoroutineScope copyScope;
    public final int requestId;

    public PixelCopyCallback(Bitmap bitmap, AtomicLong frameDuration, AtomicLong lastPresentationTime, long timestampNs, IntRef frameIndex, CacheSource channel, CoroutineScope copyScope, int requestId) {
        this.bitmap = bitmap;
        this.frameDuration = frameDuration;
        this.lastPresentationTime = lastPresentationTime;
        this.timestampNs = timestampNs;
        this.frameIndex = frameIndex;
        this.channel = channel;
        this.copyScope = copyScope;
        this.requestId = requestId;
    }

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int copyResult) {
        try {
            // PixelCopy reports success as 0; any other code means the bitmap holds no valid
            // frame.
            if (copyResult != 0) {
                LivePhotoManager.releaseBitmap(bitmap, requestId);
                return;
            }
            if (LivePhotoManager.isBlankBitmap(bitmap)) {
                frameDuration.updateAndGet(new FrameDurationBackoff());
                LivePhotoManager.releaseBitmap(bitmap, requestId);
                return;
            }
            // Frame duration is kept between 1/30 s and 1/6 s, at 80% of the measured interval
            long previous = lastPresentationTime.getAndSet(timestampNs);
            // With no earlier timestamp, the 1/30 s lower bound is used.
            if (previous <= 0L) {
                frameDuration.set(33333333L);
            } else {
                // A 50 ms gap stays in range and becomes 40,000,000 ns; a 10 ms gap is raised to
                // 33,333,333, scaled to 26,666,666, then lifted back to 33,333,333.
                frameDuration.set(RangeUtils.clamp(RangeUtils.clamp(timestampNs - previous, 33333333L, 166666666L) * 80L / 100L, 33333333L, 166666666L));
            }
            // The index advances only when the channel accepts the frame, so indices stay
            // contiguous across drops; on a FailedResult the bitmap is released below.
            if (!(channel.trySend_JP2dKIU(new CapturedFrame(frameIndex.value, timestampNs, bitmap)) instanceof FailedResult)) {
                frameIndex.value++;
                return;
            }
            LivePhotoManager.releaseBitmap(bitmap, requestId);
        } catch (Throwable e) {
            Log.e("LivePhotoManager", "PixelCopy callback error: " + e.getClass().getSimpleName() + ": " + e.getMessage());
            try {
                LivePhotoManager.releaseBitmap(bitmap, requestId);
            } catch (Throwable ignored) {
            }
        } finally {
            // Runs on every path, including the early returns.
            LivePhotoManager.copyInFlight.set(false);
        }
    }
}
