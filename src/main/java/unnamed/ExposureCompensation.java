/*
 * An immutable exposure-compensation value that holds whether compensation is supported, the
 * current index, the allowed range and the step size. It implements ExposureValue through getRange
 * and getStep, compares equal only when all four fields match, and prints itself under the label
 * EvCompValue.
 */
package unnamed;

import android.util.Range;
import android.util.Rational;

public final class ExposureCompensation implements ExposureValue {
   public final boolean supported;
   public final int index;
   public final Range range;
   public final Rational step;

   public ExposureCompensation(boolean supported, int index, Range range, Rational step) {
      this.supported = supported;
      this.index = index;
      this.range = range;
      this.step = step;
   }

   @Override
   public final Range getRange() {
      return this.range;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ExposureCompensation) {
            ExposureCompensation value = (ExposureCompensation)other;
            // range and step are compared with equals, so two equal but separate Range or Rational
            // instances still give equality.
            if(this.supported == value.supported && this.index == value.index && this.range.equals(value.range) && this.step.equals(value.step)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final Rational getStep() {
      return this.step;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the order supported, index, range, step, passing the partial result
      // through HashCodes.mix for the index and multiplying by 31 between steps, matching the
      // fields compared in equals.
      int result = Boolean.hashCode(this.supported) * 31;
      int withIndex = HashCodes.mix(this.index, result, 31);
      int withRange = (this.range.hashCode() + withIndex) * 31;
      return this.step.hashCode() + withRange;
   }

   @Override
   public final String toString() {
      return "EvCompValue(supported=" + this.supported + ", index=" + this.index + ", range=" + this.range + ", step=" + this.step + ")";
   }
}
