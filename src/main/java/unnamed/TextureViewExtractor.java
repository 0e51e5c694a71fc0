/*
 * Finds the TextureView inside a CameraPreviewView and hands it to a callback, in one of two ways
 * picked by kind; both log what happened.
 */
package unnamed;

import android.util.Log;
import android.view.TextureView;
import android.view.View;

public final class TextureViewExtractor implements Runnable {
    public final int kind;
    public final Function1 callback;
    public final CameraPreviewView viewGroup;

    /**
     * Kind 0 leaves the search to BuiltInCameraSource.findTextureView on the stored preview view.
     */
    public TextureViewExtractor(BuiltInCameraSource builtInCameraSource, CameraPreviewView cameraPreviewView, Function1 function1) {
        this.kind = 0;
        this.viewGroup = cameraPreviewView;
        this.callback = function1;
    }

    public TextureViewExtractor(CameraPreviewView cameraPreviewView, Function1 function1) {
        this.kind = 1;
        this.viewGroup = cameraPreviewView;
        this.callback = function1;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TextureView textureViewFindTextureView = BuiltInCameraSource.findTextureView(this.viewGroup);
                // When no TextureView is found the callback is not invoked, and only a warning is
                // logged.
                if (textureViewFindTextureView != null) {
                    Function1 function1 = this.callback;
                    function1.invoke(textureViewFindTextureView);
                    Log.d("BuiltInCamera", "✅ TextureView extracted from PreviewView");
                } else {
                    Log.w("BuiltInCamera", "⚠️ TextureView not found in PreviewView");
                }
                return;
            default:
                CameraPreviewView cameraPreviewView = this.viewGroup;
                Function1 function12 = this.callback;
                int childCount = cameraPreviewView.getChildCount();
                // Kind 1 checks only direct children in index order and passes the first
                // TextureView to the callback. The break ensures the callback runs at most once,
                // and if no direct child matches, nothing is called or logged.
                for (int i = 0; i < childCount; i++) {
                    View childAt = cameraPreviewView.getChildAt(i);
                    if (childAt instanceof TextureView) {
                        function12.invoke(childAt);
                        Log.d("OURBOOTHCAM", "🎥 CameraX TextureView extracted");
                        break;
                    }
                }
                return;
        }
    }
}
