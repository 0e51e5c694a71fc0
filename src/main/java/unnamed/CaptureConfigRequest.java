/*
 * An immutable value holding a list of capture configs, a capture mode, a flash type and a
 * ControlLogTag result, with value equality, hashing and readable text.
 */
package unnamed;

import java.util.ArrayList;

public final class CaptureConfigRequest {
   public final ArrayList captureConfigs;
   public final int captureMode;
   public final int flashType;
   public final ControlLogTag result;

   public CaptureConfigRequest(ArrayList captureConfigs, int captureMode, int flashType, ControlLogTag result) {
      super();
      this.captureConfigs = captureConfigs;
      this.captureMode = captureMode;
      this.flashType = flashType;
      this.result = result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof CaptureConfigRequest) {
         CaptureConfigRequest that = (CaptureConfigRequest)other;
         // result is compared by reference (==) while captureConfigs uses equals, so two requests
         // holding distinct but equal config lists can still be equal.
         return this.captureConfigs.equals(that.captureConfigs)
            && this.captureMode == that.captureMode
            && this.flashType == that.flashType
            && this.result == that.result;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Folds the configs, mode and flash type with factor 31 through combineInt, then adds
      // result's hash. A null result or captureConfigs throws NullPointerException here.
      return this.result.hashCode() + StringFormatUtils.combineInt(this.flashType, StringFormatUtils.combineInt(this.captureMode, this.captureConfigs.hashCode() * 31, 31), 31);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The text starts with CaptureRequest( rather than the class name.
      builder.append("CaptureRequest(captureConfigs=");
      builder.append(this.captureConfigs);
      builder.append(", captureMode=");
      builder.append(this.captureMode);
      builder.append(", flashType=");
      builder.append(this.flashType);
      builder.append(", result=");
      builder.append(this.result);
      builder.append(")");
      return builder.toString();
   }
}
