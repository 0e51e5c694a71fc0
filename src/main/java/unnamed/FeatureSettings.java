/*
 * An immutable value of ten fields: a camera mode number, a maximum bit depth, video, Ultra HDR,
 * high-speed and feature-combination flags, a stabilization mode, a target frame-rate range and a
 * strict-rate flag. equals, hashCode and toString each cover all ten fields. copy builds a variant
 * in which only the combination-query flag and the frame-rate range can change.
 */
package unnamed;

import android.util.Range;

public final class FeatureSettings {

   /**
    * Every field takes part in equals, hashCode, toString and copy, so a new field must be added
    * to all four to keep equal objects hashing alike.
    */
   public final int cameraMode;
   public final int requiredMaxBitDepth;
   public final boolean hasVideoCapture;
   public final VideoStabilizationMode videoStabilization;
   public final boolean isUltraHdrOn;
   public final boolean isHighSpeedOn;
   public final boolean isFeatureComboInvocation;
   public final boolean requiresFeatureComboQuery;
   public final Range targetFpsRange;
   public final boolean isStrictFpsRequired;

   public FeatureSettings(int cameraMode, int requiredMaxBitDepth, boolean hasVideoCapture, VideoStabilizationMode videoStabilization, boolean isUltraHdrOn, boolean isHighSpeedOn, boolean isFeatureComboInvocation, boolean requiresFeatureComboQuery, Range targetFpsRange, boolean isStrictFpsRequired) {
      super();
      this.cameraMode = cameraMode;
      this.requiredMaxBitDepth = requiredMaxBitDepth;
      this.hasVideoCapture = hasVideoCapture;
      this.videoStabilization = videoStabilization;
      this.isUltraHdrOn = isUltraHdrOn;
      this.isHighSpeedOn = isHighSpeedOn;
      this.isFeatureComboInvocation = isFeatureComboInvocation;
      this.requiresFeatureComboQuery = requiresFeatureComboQuery;
      this.targetFpsRange = targetFpsRange;
      this.isStrictFpsRequired = isStrictFpsRequired;
   }

   /**
    * requiresFeatureComboQuery is always taken from the argument, while targetFpsRange is taken
    * from the argument only when bit 256 of mask is clear. For example, copy(s, true, r, 256)
    * keeps s's range with the query flag true, and copy(s, true, r, 0) uses r. Other mask bits
    * have no effect.
    */
   public static FeatureSettings copy(FeatureSettings source, boolean requiresFeatureComboQuery, Range targetFpsRange, int mask) {
      int cameraMode = source.cameraMode;
      int requiredMaxBitDepth = source.requiredMaxBitDepth;
      boolean hasVideoCapture = source.hasVideoCapture;
      VideoStabilizationMode videoStabilization = source.videoStabilization;
      boolean isUltraHdrOn = source.isUltraHdrOn;
      boolean isHighSpeedOn = source.isHighSpeedOn;
      boolean isFeatureComboInvocation = source.isFeatureComboInvocation;
      if ((mask & 256) != 0) {
         targetFpsRange = source.targetFpsRange;
      }

      boolean isStrictFpsRequired = source.isStrictFpsRequired;
      FeatureSettings copy = new FeatureSettings(cameraMode, requiredMaxBitDepth, hasVideoCapture, videoStabilization, isUltraHdrOn, isHighSpeedOn, isFeatureComboInvocation, requiresFeatureComboQuery, targetFpsRange, isStrictFpsRequired);
      return copy;
   }

   @Override
   public boolean equals(Object obj) {
      boolean result;
      if(this != obj) {
         if(obj instanceof FeatureSettings) {
            FeatureSettings other = (FeatureSettings)obj;
            // videoStabilization is compared by reference, so two settings agree only when they
            // hold the same instance. targetFpsRange goes through ObjectsUtil.equal instead.
            if(this.cameraMode == other.cameraMode && this.requiredMaxBitDepth == other.requiredMaxBitDepth && this.hasVideoCapture == other.hasVideoCapture && this.videoStabilization == other.videoStabilization && this.isUltraHdrOn == other.isUltraHdrOn && this.isHighSpeedOn == other.isHighSpeedOn && this.isFeatureComboInvocation == other.isFeatureComboInvocation && this.requiresFeatureComboQuery == other.requiresFeatureComboQuery && ObjectsUtil.equal(this.targetFpsRange, other.targetFpsRange) && this.isStrictFpsRequired == other.isStrictFpsRequired) {
               result = true;
               return result;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Folds the fields in the same order equals compares them, passing 31 at each step.
      // videoStabilization.hashCode() and targetFpsRange.hashCode() are called directly, so a null
      // in either throws NullPointerException here.
      int hash = Integer.hashCode(this.cameraMode) * 31;
      int combined = StringFormatter2.combineHash(StringBuilderHelper.combine(this.requiredMaxBitDepth, hash, 31), 31, this.hasVideoCapture);
      int flagsHash = StringFormatter2.combineHash(StringFormatter2.combineHash(StringFormatter2.combineHash(StringFormatter2.combineHash((this.videoStabilization.hashCode() + combined) * 31, 31, this.isUltraHdrOn), 31, this.isHighSpeedOn), 31, this.isFeatureComboInvocation), 31, this.requiresFeatureComboQuery);
      int rangeHash = (this.targetFpsRange.hashCode() + flagsHash) * 31;
      return Boolean.hashCode(this.isStrictFpsRequired) + rangeHash;
   }

   @Override
   public String toString() {
      // Produces FeatureSettings(cameraMode=..., ..., isStrictFpsRequired=...) with the fields in
      // declaration order.
      StringBuilder builder = new StringBuilder("FeatureSettings(cameraMode=");
      builder.append(this.cameraMode);
      builder.append(", requiredMaxBitDepth=");
      builder.append(this.requiredMaxBitDepth);
      builder.append(", hasVideoCapture=");
      builder.append(this.hasVideoCapture);
      builder.append(", videoStabilization=");
      builder.append(this.videoStabilization);
      builder.append(", isUltraHdrOn=");
      builder.append(this.isUltraHdrOn);
      builder.append(", isHighSpeedOn=");
      builder.append(this.isHighSpeedOn);
      builder.append(", isFeatureComboInvocation=");
      builder.append(this.isFeatureComboInvocation);
      builder.append(", requiresFeatureComboQuery=");
      builder.append(this.requiresFeatureComboQuery);
      builder.append(", targetFpsRange=");
      builder.append(this.targetFpsRange);
      builder.append(", isStrictFpsRequired=");
      builder.append(this.isStrictFpsRequired);
      builder.append(')');
      return builder.toString();
   }
}
