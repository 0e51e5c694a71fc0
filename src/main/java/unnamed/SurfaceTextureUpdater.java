/*
 * Listens for new SurfaceTexture frames and posts itself to a handler, so updateTexImage runs on
 * that handler's thread. That must be the thread that holds the texture's GL context. The texture
 * and EGL fields are public and are not set here; run does nothing until texture is assigned.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

public final class SurfaceTextureUpdater implements SurfaceTexture.OnFrameAvailableListener, Runnable {
    public static final int[] EGL_CONFIG_ATTRIBS = {12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12327, 12344, 12339, 4, 12344};
    public final Handler handler;
    public EGLDisplay display;
    public EGLContext context;
    public EGLSurface surface;
    public SurfaceTexture texture;
    public final int[] tempIntArray;

    public SurfaceTextureUpdater(Handler handler) {
        this.handler = handler;
        this.tempIntArray = new int[1];
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Several frames can arrive before run executes, and each one posts another run.
        handler.post(this);
    }

    @Override
    public void run() {
        SurfaceTexture tex = texture;
        if (tex == null) return;

        // A RuntimeException from updateTexImage is swallowed, and that frame is skipped.
        try {
            tex.updateTexImage();
        } catch (RuntimeException e) {
            // Ignored
        }
    }
}
