/*
 * Tracks a video frame rate and playback speed for an output Surface and passes their product to
 * it through AndroidCompatUtils.setVideoFrameRate. Calls happen only on API 30 or newer, with a
 * valid surface and a compatibility other than Integer.MIN_VALUE. appliedFrameRate keeps the last
 * value passed, so repeated updates with the same value skip the setter.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.Surface;

public final class VideoFrameRateController {

    public final Context context;
    public long lastResetTimeUs;
    public long lastFrameTimeUs;
    public long lastReleaseTimeUs;
    public long lastPresentationTimeUs;
    public long lastDisplayTimeUs;
    public Surface surface;
    public DisplayListenerBase displayListener;
    public float frameRate;
    public boolean hasFrameRate;
    public float appliedFrameRate;
    public int compatibility;
    public float playbackSpeed;
    public long lastSyncTimeUs;
    public long lastRenderTimeUs;
    public long lastQueuedTimeUs;
    public boolean enabled;

    public VideoFrameRateController(Context context) {
        this.context = context;
        // Speed starts at 1, so the applied rate equals the frame rate until the speed changes.
        this.playbackSpeed = 1.0f;
        this.compatibility = 0;
    }

    /**
     * Acts only when a nonzero rate is currently applied, then records 0 so the next update
     * compares against it.
     */
    public final void clearFrameRate() {
        if (Build.VERSION.SDK_INT >= 30 &&
                this.surface != null &&
                this.compatibility != Integer.MIN_VALUE &&
                this.appliedFrameRate != 0.0f &&
                this.surface.isValid()
        ) {
            this.appliedFrameRate = 0.0f;
            AndroidCompatUtils.setVideoFrameRate(this.surface, 0.0f);
        }

    }

    public final void resetTiming() {
        this.lastDisplayTimeUs = -1L;
        this.lastReleaseTimeUs = -1L;
        this.lastPresentationTimeUs = -9223372036854775807L;
        this.lastResetTimeUs = 0L;
        this.lastFrameTimeUs = 0L;
    }

    public final void updateFrameRate(boolean force) {
        if (Build.VERSION.SDK_INT >= 30 &&
                this.surface != null &&
                this.compatibility != Integer.MIN_VALUE &&
                this.surface.isValid()
        ) {
            float frameRateToSet = 0.0f;
            // With no known rate or a rate of -1 the result is 0. Otherwise, for example, 30 at
            // speed 2 gives 60, and a second call with the same inputs is skipped unless force is
            // set.
            if (this.hasFrameRate && this.frameRate != -1.0f) {
                frameRateToSet = this.frameRate * this.playbackSpeed;
            }

            if (force || this.appliedFrameRate != frameRateToSet) {
                this.appliedFrameRate = frameRateToSet;
                AndroidCompatUtils.setVideoFrameRate(this.surface, frameRateToSet);
            }

        }

    }
}
