/*
 * Turns capture listener events into one CaptureCallback result: a cancelled request fails it with
 * code 3, a failed capture fails it with code 2 and the failure's depth in the message, and a
 * completed sequence completes it with null.
 */
package unnamed;

public final class CaptureCallbackAdapter implements CaptureListener {

   public final CaptureCallback delegate;

   public CaptureCallbackAdapter(CaptureCallback delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onCaptureCancelled(StreamRequest request) {
      this.delegate.fail(new CodedException("Capture request is cancelled because camera is closed", 3, null));
   }

   @Override
   public final void onCaptureFailed(TaskHandle captureConfigId, long frameNumber, LayoutState captureFailure) {
      this.delegate.fail(new CodedException("Capture request failed with reason " + captureFailure.getDepth(), 2, null));
   }

   @Override
   public final void onSequenceCompleted(TaskHandle captureConfigId, long frameNumber, CaptureResultWrapper totalCaptureResult) {
      this.delegate.complete(null);
   }
}
