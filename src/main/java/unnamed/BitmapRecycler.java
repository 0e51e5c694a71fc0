/*
 * Releases a bitmap when a Play services Task finishes. Mode 0 recycles it at once, ignoring the
 * task's outcome; any other mode hands the bitmap and task to
 * FaceLandmarkAnalyzer.recycleBitmapWhenDone.
 */
package unnamed;

import android.graphics.Bitmap;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class BitmapRecycler implements OnCompleteListener {
    public final int mode;
    public final Bitmap bitmap;

    public BitmapRecycler(Bitmap bitmap, int mode) {
        this.mode = mode;
        this.bitmap = bitmap;
    }

    @Override
    public final void onComplete(Task task) {
        int mode = this.mode;
        Bitmap bitmap = this.bitmap;
        switch (mode) {
            case 0:
                // The check means a second completion for the same bitmap does nothing.
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                return;
            default:
                FaceLandmarkAnalyzer.recycleBitmapWhenDone(bitmap, task);
                return;
        }
    }
}
