package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * Releases a Surface and its SurfaceTexture, then lowers the owner's count
 * of open surfaces and notifies it.
 *
 * The frame-available listener is removed before the texture is released.
 */
public final class SurfaceReleaser implements EventConsumer {
    public final DeferredTask this$0;
    public final SurfaceTexture $surfaceTexture;
    public final Surface $surface;

    public SurfaceReleaser(DeferredTask deferredTask, SurfaceTexture surfaceTexture, Surface surface) {
        this.this$0 = deferredTask;
        this.$surfaceTexture = surfaceTexture;
        this.$surface = surface;
    }

    @Override
    public final void accept(Object obj) {
        SurfaceResult textureUpdate = (SurfaceResult) obj;
        // The listener is cleared first so no frame callback reaches a released texture.
        this.$surfaceTexture.setOnFrameAvailableListener(null);

        this.$surfaceTexture.release();
        this.$surface.release();
        DeferredTask deferredTask = this.this$0;
        // The count drops before onReleased, so the owner already sees the lowered count when it
        // is notified.
        deferredTask.pendingCount--;
        deferredTask.onReleased();
    }
}
