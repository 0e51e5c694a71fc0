/*
 * Parcelable pair of nullable min and max oyc values. Two instances are equal when both fields
 * match under EqualityUtils.b, and the hash combines both.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableBounds extends AbstractParcelable {

  public static final Parcelable.Creator<ParcelableBounds> CREATOR = new v8c(26);

  public final oyc min;
  public final oyc max;

  public ParcelableBounds(oyc min, oyc max) {
    this.min = min;
    this.max = max;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof ParcelableBounds)) {
      return false;
    }
    ParcelableBounds parcelableBounds = (ParcelableBounds) obj;
    return EqualityUtils.b(this.min, parcelableBounds.min)
        && EqualityUtils.b(this.max, parcelableBounds.max);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {this.min, this.max});
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // j opens a header-delimited block and returns its start, which k needs to close the block.
    // min and max are written as fields 1 and 2.
    int start = ParcelWriter.j(parcel, 20293);
    oyc min = this.min;
    // A null bound writes null instead of calling s().
    ParcelWriter.c(parcel, 1, min == null ? null : min.s());
    oyc max = this.max;
    ParcelWriter.c(parcel, 2, max == null ? null : max.s());
    ParcelWriter.k(parcel, start);
  }
}
