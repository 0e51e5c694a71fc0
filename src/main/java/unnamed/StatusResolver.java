/*
 * Picks the capture status: with a font result the given status passes through unchanged;
 * otherwise plus tier yields SAVED, and anything else yields null.
 */
package unnamed;

public final class StatusResolver {

   public static CaptureStatus resolveStatus(boolean hasFontResult, CaptureStatus captureStatus, boolean plusTier) {
      if (hasFontResult) {
         return captureStatus;
      } else if (plusTier) {
         captureStatus = CaptureStatus.SAVED;
      } else {
         captureStatus = null;
      }
      return captureStatus;
   }
}
