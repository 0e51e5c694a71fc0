/*
 * A Listener2 that forwards lifecycle events to a ResourceKey. Reset releases any pending
 * releasable. Start posts a SurfaceRedrawTask stamped with the current elapsed time and marks the
 * surface ready. Stop renders a frame, and update does nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;

public final class VideoEventListener implements Listener2 {
    public final ResourceKey owner;

    public VideoEventListener(ResourceKey resourceKey) {
        this.owner = resourceKey;
    }

    @Override // unnamed.Listener2
    public final void onReset() {
        Releasable releasable = this.owner.pendingRelease;
        if (releasable != null) {
            releasable.release();
        }
    }

    @Override // unnamed.Listener2
    public final void onStart() {
        ResourceKey resourceKey = this.owner;
        Surface surface = resourceKey.surface;
        // Start and stop act only when a surface exists. surfaceReady is set even when there is no
        // handler to post the redraw task to.
        if (surface != null) {
            HandlerHolder handlerHolder = resourceKey.handlerHolder;
            Handler handler = handlerHolder.handler;
            if (handler != null) {
                handler.post(new SurfaceRedrawTask(2, SystemClock.elapsedRealtime(), handlerHolder, surface));
            }
            resourceKey.surfaceReady = true;
        }
    }

    @Override // unnamed.Listener2
    public final void onStop() {
        ResourceKey resourceKey = this.owner;
        if (resourceKey.surface != null) {
            // The arguments 0 and 1 are passed as given, and renderFrame decides what they mean.
            resourceKey.renderFrame(0, 1);
        }
    }

    @Override // unnamed.Listener2
    public final void onUpdate(PlaybackUpdate muxingProgress) {
    }
}
