/*
 * Reads the auto-exposure compensation range from the camera characteristics held in
 * camera.second, falling back to Defaults.DEFAULT when that key is absent. From it, the
 * constructor derives whether compensation is supported and its step. previewConfig and
 * cameraSession are not set by the constructor.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;
import android.util.Rational;

import kotlin.jvm.internal.Intrinsics;

public final class ExposureCompensationState {

   public AeSettledListener previewConfig;
   public CaptureCallback cameraSession;
   public final SessionHandle session;
   public final SessionCallback sessionCallback;
   public final Range exposureCompensationRange;
   public final boolean hasExposureCompensation;
   public final Rational exposureCompensationStep;

   public ExposureCompensationState(TypedPair camera, SessionHandle session, SessionCallback sessionCallback) {
      super();
      this.session = session;
      this.sessionCallback = sessionCallback;
      CharacteristicsReader characteristics = (CharacteristicsReader)camera.second;
      CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE;
      Object range = characteristics.get(key);
      if(range == null) {
         range = Defaults.DEFAULT;
      }

      this.exposureCompensationRange = (Range)range;
      boolean hasCompensation;
      Object step;
      // Support needs both bounds non-zero. A range of -12..12 gives true, while 0..0 or 0..4
      // gives false, because one zero bound is enough to fail.
      if(!Intrinsics.areEqual(this.exposureCompensationRange.getUpper(), Integer.valueOf(0)) && !Intrinsics.areEqual(this.exposureCompensationRange.getLower(), Integer.valueOf(0))) {
         hasCompensation = true;
      } else {
         hasCompensation = false;
      }

      this.hasExposureCompensation = hasCompensation;
      if(!this.hasExposureCompensation) {
         step = Rational.ZERO;
      } else {
         key = CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP;
         step = characteristics.get(key);
         // Once support is detected, the step key must be present; checkNotNull throws if it is
         // missing.
         Intrinsics.checkNotNull(step);
      }

      this.exposureCompensationStep = (Rational)step;
   }
}
