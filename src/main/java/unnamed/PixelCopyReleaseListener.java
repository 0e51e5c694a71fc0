/*
 * Completion listener for a PixelCopy request: it logs success or the error code, then releases
 * the shared semaphore.
 */
package unnamed;

import android.view.PixelCopy;

import java.util.concurrent.Semaphore;

public final class PixelCopyReleaseListener implements PixelCopy.OnPixelCopyFinishedListener {
   public final Semaphore semaphore;

   public PixelCopyReleaseListener(final Semaphore semaphore) {
      this.semaphore = semaphore;
   }

   @Override
   public final void onPixelCopyFinished(final int copyResult) {
      // 0 is PixelCopy.SUCCESS; any other code is logged as a failure.
      if (copyResult == 0) {
         exd.a("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() succeeded");
      } else {
         exd.b("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() failed with error " + copyResult);
      }

      // Released on both outcomes, so a failed copy never leaves a thread acquiring the semaphore
      // waiting.
      this.semaphore.release();
   }
}
