/*
 * An immutable description of one capture: the output file and temp directory, slot ratio,
 * mirroring, JPEG quality, USB capture method and rotation, decode target size and post-processing
 * options. The constructor gives every instance a fresh random UUID as requestId and derives three
 * fields from the defaults bit mask instead of taking them directly. Because requestId takes part
 * in equals and hashCode, two separately constructed requests with identical settings are not
 * equal.
 */
package unnamed;

import java.io.File;

public final class CaptureRequest2 {
   public final String requestId;
   public final File outputFile;
   public final File tempDir;
   public final String tempFilePrefix;
   public final float slotRatio;
   public final boolean mirrorCapture;
   public final boolean requirePendingBodyExposure;
   public final int jpegQuality;
   public final String usbCaptureMethod;
   public final boolean compatibilityMode;
   public final int usbManualRotationDegrees;
   public final int decodeTargetWidth;
   public final int decodeTargetHeight;
   public final boolean allowBuiltInPostProcessFallback;

   public CaptureRequest2(File outputFile, File tempDir, float slotRatio, boolean mirrorCapture, boolean requirePendingBodyExposure, int jpegQuality, String usbCaptureMethod, boolean compatibilityMode, int usbManualRotationDegrees, int decodeTargetWidth, int decodeTargetHeight, int defaults) {
      String requestId = java.util.UUID.randomUUID().toString();
      // The getClass() calls are null checks: a null outputFile, tempDir or usbCaptureMethod
      // throws NullPointerException here.
      outputFile.getClass();
      tempDir.getClass();
      usbCaptureMethod.getClass();
      // Bit 8 picks the prefix: defaults 8 gives temp_, and defaults 0 gives temp_retake_.
      String tempFilePrefix = (defaults & 8) != 0 ? "temp_" : "temp_retake_";
      // Bit 0x40 forces the exposure requirement off whatever the argument says. For example,
      // defaults 0x48 with argument true yields prefix temp_ and false.
      boolean requireBody = (defaults & 0x40) != 0 ? false : requirePendingBodyExposure;
      // This flag has no parameter and is true only when bit 0x2000 is set. For example, defaults
      // 0x2008 gives prefix temp_ and fallback true.
      boolean allowFallback = (defaults & 0x2000) != 0;

      this.requestId = requestId;
      this.outputFile = outputFile;
      this.tempDir = tempDir;
      this.tempFilePrefix = tempFilePrefix;
      this.slotRatio = slotRatio;
      this.mirrorCapture = mirrorCapture;
      this.requirePendingBodyExposure = requireBody;
      this.jpegQuality = jpegQuality;
      this.usbCaptureMethod = usbCaptureMethod;
      this.compatibilityMode = compatibilityMode;
      this.usbManualRotationDegrees = usbManualRotationDegrees;
      this.decodeTargetWidth = decodeTargetWidth;
      this.decodeTargetHeight = decodeTargetHeight;
      this.allowBuiltInPostProcessFallback = allowFallback;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof CaptureRequest2) {
            CaptureRequest2 that = (CaptureRequest2)other;
            // Compares every field, starting with the id. slotRatio goes through Float.compare, so
            // NaN equals NaN while 0.0 differs from -0.0.
            if(!this.requestId.equals(that.requestId) || !ObjectsUtil.areEqual(this.outputFile, that.outputFile) || !ObjectsUtil.areEqual(this.tempDir, that.tempDir) || Float.compare(this.slotRatio, that.slotRatio) != 0 || this.mirrorCapture != that.mirrorCapture || !this.tempFilePrefix.equals(that.tempFilePrefix) || this.requirePendingBodyExposure != that.requirePendingBodyExposure || this.jpegQuality != that.jpegQuality || !ObjectsUtil.areEqual(this.usbCaptureMethod, that.usbCaptureMethod) || this.compatibilityMode != that.compatibilityMode || this.usbManualRotationDegrees != that.usbManualRotationDegrees || this.decodeTargetWidth != that.decodeTargetWidth || this.decodeTargetHeight != that.decodeTargetHeight || this.allowBuiltInPostProcessFallback != that.allowBuiltInPostProcessFallback) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31. Float.hashCode keeps the hash
      // consistent with the Float.compare test in equals.
      int hash = this.requestId.hashCode() * 31;
      int withOutput = (this.outputFile.hashCode() + hash) * 31;
      int withPrefix = ((this.tempDir.hashCode() + withOutput) * 31 + this.tempFilePrefix.hashCode()) * 31;
      int withFlags = ((withPrefix + Float.hashCode(this.slotRatio)) * 31 + Boolean.hashCode(this.mirrorCapture)) * 31 + Boolean.hashCode(this.requirePendingBodyExposure);
      int withMethod = (((withFlags * 31 + this.jpegQuality) * 31) + this.usbCaptureMethod.hashCode()) * 31 + Boolean.hashCode(this.compatibilityMode);
      int withRotation = withMethod * 31 + this.usbManualRotationDegrees;
      int withWidth = withRotation * 31 + this.decodeTargetWidth;
      return (withWidth * 31 + this.decodeTargetHeight) * 31 + Boolean.hashCode(this.allowBuiltInPostProcessFallback);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("CaptureRequest(requestId=");
      builder.append(this.requestId);
      builder.append(", outputFile=");
      builder.append(this.outputFile);
      builder.append(", tempDir=");
      builder.append(this.tempDir);
      builder.append(", tempFilePrefix=");
      builder.append(this.tempFilePrefix);
      builder.append(", slotRatio=");
      builder.append(this.slotRatio);
      builder.append(", mirrorCapture=");
      builder.append(this.mirrorCapture);
      builder.append(", requirePendingBodyExposure=");
      builder.append(this.requirePendingBodyExposure).append(", jpegQuality=").append(this.jpegQuality).append(", usbCaptureMethod=");
      builder.append(this.usbCaptureMethod).append(", compatibilityMode=").append(this.compatibilityMode).append(", usbManualRotationDegrees=");
      builder.append(this.usbManualRotationDegrees).append(", decodeTargetWidth=").append(this.decodeTargetWidth).append(", decodeTargetHeight=");
      builder.append(this.decodeTargetHeight);
      builder.append(", allowBuiltInPostProcessFallback=");
      builder.append(this.allowBuiltInPostProcessFallback);
      // timeoutMs always prints as null, since no field backs it.
      builder.append(", timeoutMs=");
      builder.append((Object)null);
      builder.append(")");
      return builder.toString();
   }
}
