/*
 * One SurfaceTexture listener that serves two preview paths chosen by kind. For kind 0, surface
 * availability is mirrored into a boolean state and every new frame runs whatever callback a
 * second state currently holds. For any other kind, it tells the DSLR camera source when its
 * preview surface is ready. When that surface is destroyed it detaches the matching TextureView,
 * stops the live view loop and, while still connected, marks the device as ready for a replacement
 * surface. Size changes are only logged, and only for kind 0.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.TextureView;

// Surface listener untuk TextureView preview
// kind 0: target dan textureView adalah MutableState (status surface dan callback per frame);
// lainnya: target adalah DslrCameraSource dan textureView adalah TextureView yang dipantau.
public final class PreviewSurfaceListener implements TextureView.SurfaceTextureListener {
    /**
     * Any value other than 0 takes the DSLR path, since every switch here uses default for it.
     */
    public final int kind;
    public final Object target;
    public final Object textureView;

    public PreviewSurfaceListener(Object target, int kind, Object textureView) {
        this.kind = kind;
        this.target = target;
        this.textureView = textureView;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        int currentKind = kind;
        Object currentTarget = target;
        // getClass() throws on a null SurfaceTexture before either branch runs.
        surfaceTexture.getClass();
        switch (currentKind) {
            case 0:
                // Setting the state to true signals that the preview surface can now be used.
                Log.d("OURBOOTHCAM_PREVIEW", "✅ onSurfaceTextureAvailable - w:" + width + " h:" + height);
                ((MutableState) currentTarget).setValue(Boolean.TRUE);
                return;
            default:
                // The camera source is told the surface is ready so it can start drawing live view
                // into it.
                Log.d("DslrCameraSource", "TextureView surface available: " + width + "x" + height);
                ((DslrCameraSource) currentTarget).onPreviewSurfaceReady();
                return;
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        int currentKind = kind;
        surfaceTexture.getClass();
        switch (currentKind) {
            case 0:
                // Resetting the state to false marks the surface as gone.
                Log.d("OURBOOTHCAM_PREVIEW", "🗑️ onSurfaceTextureDestroyed");
                ((MutableState) target).setValue(Boolean.FALSE);
                // Returning true lets the TextureView release the SurfaceTexture itself, so
                // nothing may render into it after this.
                return true;
            default:
                Log.w("DslrCameraSource", "TextureView surface destroyed; stopping live view loop");
                DslrCameraSource dslrCameraSource = (DslrCameraSource) target;
                // The reference is cleared only if it still points to this listener's view, so a
                // replacement view already attached is left in place.
                if (dslrCameraSource.previewTextureView == (TextureView) textureView) {
                    dslrCameraSource.previewTextureView = null;
                }
                // The live view loop is stopped in every case, because its surface no longer
                // exists.
                dslrCameraSource.stopLiveViewLoop();
                // The state change is skipped when the source is closed or disconnected, so a
                // shutdown is not reported as ready.
                if (!((DslrCameraSource) target).closed && ((DslrCameraSource) target).connection.isConnected()) {
                    ((DslrCameraSource) target).updateState(DeviceState.ENGINE_READY, "TextureView surface destroyed; waiting for replacement surface");
                }
                return true;
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        int currentKind = kind;
        surfaceTexture.getClass();
        switch (currentKind) {
            case 0:
                // Resizing needs no action on either path beyond this log line for kind 0.
                Log.d("OURBOOTHCAM_PREVIEW", "📏 onSurfaceTextureSizeChanged - w:" + width + " h:" + height);
                return;
            default:
                return;
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        int currentKind = kind;
        surfaceTexture.getClass();
        switch (currentKind) {
            case 0:
                // The callback is read from the state on every frame, so replacing it in the state
                // takes effect without re-registering the listener, and a null value skips the
                // frame.
                Function0 function0 = (Function0) ((MutableState) textureView).getValue();
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
