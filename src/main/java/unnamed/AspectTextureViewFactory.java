/*
 * Builds the camera preview texture view from a Context. invoke creates an
 * AspectRatioTextureView2, resets its ratio fields, applies the stored ratio, resize mode and
 * mirroring, and routes stream-aspect reports to aspectCallback and surface events to a
 * PreviewSurfaceListener. The view goes into textureHolder before it is returned.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public final class AspectTextureViewFactory implements ap4 {
	public final boolean mirrored;
	public final double aspectRatio;
	public final int resizeMode;
	public final tw6 aspectCallback;
	public final tw6 surfaceListener;
	public final tw6 viewHolderSetter;
	public final tw6 textureHolder;

	public AspectTextureViewFactory(double aspectRatio, int resizeMode, tw6 aspectCallback,
			tw6 surfaceListener, tw6 viewHolderSetter, tw6 textureHolder, boolean mirrored) {
		this.mirrored = mirrored;
		this.aspectRatio = aspectRatio;
		this.resizeMode = resizeMode;
		this.aspectCallback = aspectCallback;
		this.surfaceListener = surfaceListener;
		this.viewHolderSetter = viewHolderSetter;
		this.textureHolder = textureHolder;
	}

	@Override
	public final Object invoke(Object value) {
		Context context = (Context)value;
		// Throws NullPointerException here on a null context, before any view is built.
		context.getClass();
		Log.d("SNAPSTUDIO_PREVIEW", "\ud83c\udfd7\ufe0f Creating CameraAspectTextureView...");
		AspectRatioTextureView2 view = new AspectRatioTextureView2(context, null, 0);
		view.aspectRatio = -1.0D;
		view.streamAspectRatio = -1.0D;
		view.resizeMode = 1;
		view.setOnStreamAspectReported(new StreamAspectListener(this.aspectCallback, 7));
		// A horizontal scale of -1 mirrors the preview left to right.
		view.setScaleX(this.mirrored ? -1.0F : 1.0F);
		// The ratio is passed in thousandths and the cast truncates, so 1.7777 becomes 1777.
		view.setAspectRatioThousandths((int)(this.aspectRatio * 1000.0));
		view.setResizeMode(this.resizeMode);
		view.setSurfaceTextureListener(new PreviewSurfaceListener(this.surfaceListener, 0, this.viewHolderSetter));
		this.textureHolder.setValue(view);
		return view;
	}
}
