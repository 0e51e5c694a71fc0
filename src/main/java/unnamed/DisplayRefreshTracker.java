/*
 * Tracks the refresh interval of display 0 and the time of the latest frame. enable registers for
 * display changes and starts frame callbacks; each frame records its time and re-posts itself 500
 * ms later; disable undoes both and resets the values. The fields live in DisplayListenerBase and
 * are shared by these callbacks.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;
import android.view.Display;

public final class DisplayRefreshTracker extends DisplayListenerBase implements Choreographer.FrameCallback {
    @Override
    public final void disable() {
        this.displayManager.unregisterDisplayListener(this);
        this.choreographer.removeFrameCallback(this);
        // Both values are reset to the same sentinel that enable uses when the refresh rate cannot
        // be read.
        this.lastFrameTimeNanos = -9223372036854775807L;
        this.refreshIntervalNanos = -9223372036854775807L;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.lastFrameTimeNanos = frameTimeNanos;
        // Removing the callback before re-posting keeps at most one pending, so the frame time is
        // sampled about every 500 ms rather than on every frame.
        this.choreographer.removeFrameCallback(this);
        this.choreographer.postFrameCallbackDelayed(this, 500L);
    }

    @Override
    public final void enable() {
        this.displayManager.registerDisplayListener(this, HandlerUtils.createHandler(null));
        this.choreographer.removeFrameCallback(this);
        this.choreographer.postFrameCallback(this);
        Display display = this.displayManager.getDisplay(0);
        if (display != null) {
            // The interval is one second divided by the rate, truncated to whole nanoseconds, so
            // 60 Hz gives 16,666,666 ns.
            this.refreshIntervalNanos = (long) (1.0E9d / ((double) display.getRefreshRate()));
        } else {
            MediaLog.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            this.refreshIntervalNanos = -9223372036854775807L;
        }
    }

    @Override
    public final void onDisplayChanged(int i) {
        // Only a change to display 0 restarts the frame callback and refreshes the interval. Other
        // display ids are ignored.
        if (i == 0) {
            this.choreographer.removeFrameCallback(this);
            this.choreographer.postFrameCallback(this);
            Display display = this.displayManager.getDisplay(0);
            if (display != null) {
                this.refreshIntervalNanos = (long) (1.0E9d / ((double) display.getRefreshRate()));
            } else {
                MediaLog.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
                this.refreshIntervalNanos = -9223372036854775807L;
            }
        }
    }

    public DisplayRefreshTracker(Choreographer choreographer, DisplayManager displayManager) {
        super(choreographer, displayManager);
    }
}
