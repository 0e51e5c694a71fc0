/*
 * Turns rotation-vector sensor readings into a rotation matrix relative to the first reading and
 * passes it, with the roll angle, to listeners. Each event builds a rotation matrix, remaps its
 * axes for the current display rotation, derives orientation angles, tilts the matrix 90 degrees
 * about X, and multiplies it by a reference captured from the first event. The three matrices and
 * the angle array are scratch buffers reused on every event.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

public final class OrientationTracker implements SensorEventListener {

   /**
    * False until the first event stores its matrix as the reference; after that the reference
    * never changes.
    */
   public boolean hasReference;
   public final float[] rotationMatrix = new float[16];
   public final float[] remappedMatrix = new float[16];
   public final float[] referenceMatrix = new float[16];
   public final float[] orientation = new float[3];
   public final Display display;
   public final RotationListener[] listeners;


   public OrientationTracker(Display display, RotationListener... listeners) {
      this.display = display;
      this.listeners = listeners;
   }

   @Override
   public final void onAccuracyChanged(Sensor sensor, int accuracy) {
   }

   @Override
   public final void onSensorChanged(SensorEvent event) {
      float[] values = event.values;
      float[] rotation = this.rotationMatrix;
      SensorManager.getRotationMatrixFromVector(rotation, values);
      int displayRotation = this.display.getRotation();
      float[] remapped = this.remappedMatrix;
      int index = 0;
      // With display rotation 0 the sensor axes are used as they are.
      if(displayRotation != 0) {
         // Axes to remap to for the current display rotation.
         int axisX = 129;
         int axisY;
         // These are SensorManager axis constants (1 = X, 2 = Y, 129 = -X, 130 = -Y, 131 = -Z):
         // rotation 1 maps to (Y, -X), rotation 2 to (-X, -Y), rotation 3 to (-Y, X).
         if(displayRotation != 1) {
            axisY = 130;
            if(displayRotation != 2) {
               if(displayRotation != 3) {
                  // Any other rotation value is reported and the event is dropped.
                  ErrorReporter.reportIllegalState();
                  return;
               }

               axisX = 130;
               axisY = 1;
            }
         } else {
            axisY = 129;
            axisX = 2;
         }

         // remapCoordinateSystem cannot work in place, so the matrix is copied out first and the
         // result is written back into rotation.
         System.arraycopy(rotation, 0, remapped, 0, remapped.length);
         SensorManager.remapCoordinateSystem(remapped, axisX, axisY, rotation);
      }

      // Maps Y to -Z into the second buffer; only the orientation angles are read from it, and
      // angles[2] is the roll.
      SensorManager.remapCoordinateSystem(rotation, 1, 131, remapped);
      float[] angles = this.orientation;
      SensorManager.getOrientation(remapped, angles);
      float roll = angles[2];
      Matrix.rotateM(rotation, 0, 90.0F, 1.0F, 0.0F, 0.0F);
      boolean initialized = this.hasReference;
      float[] reference = this.referenceMatrix;
      if(!initialized) {
         MatrixUtils.copy(reference, rotation);
         this.hasReference = true;
      }

      System.arraycopy(rotation, 0, remapped, 0, remapped.length);
      // The result is the current matrix times the reference, so the first event yields the
      // reference times itself.
      Matrix.multiplyMM(rotation, 0, remapped, 0, reference, 0);

      // At least two listeners are needed; only the first two are notified, each given the same
      // shared array.
      for(; index < 2; ++index) {
         this.listeners[index].onRotationChanged(rotation, roll);
      }

   }
}
