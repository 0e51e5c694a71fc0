/*
 * Holds six picker settings and writes them to a Parcel, each as an id-tagged four-byte value
 * framed by an opening and a closing call; CREATOR is what Android uses to read an instance back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PickerParcelableSettings extends b3 {

  /**
   * Android locates a Parcelable's reader through this public static CREATOR field.
   */
  public static final Parcelable.Creator<PickerParcelableSettings> CREATOR = new g5d(0);

  public final int orientation;
  public final int widthProportionalTo;
  public final float ratio;
  public final int pickerViewType;
  public final boolean useDetail;
  public final boolean stagePoolingGroup;

  /**
   * The parameters come in a different order from the fields: ratio is last here but declared
   * third.
   */
  public PickerParcelableSettings(
      int orientation,
      int widthProportionalTo,
      int pickerViewType,
      boolean useDetail,
      boolean stagePoolingGroup,
      float ratio) {

    this.orientation = orientation;
    this.widthProportionalTo = widthProportionalTo;
    this.pickerViewType = pickerViewType;
    this.useDetail = useDetail;
    this.stagePoolingGroup = stagePoolingGroup;
    this.ratio = ratio;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The value returned here is handed back to vhc.k to finish the block.
    int heads = vhc.j(dest, 20293);

    // Ids run from 2 through 7 in write order, and each payload is one 4-byte int or float.
    vhc.i(dest, 2, 4);
    dest.writeInt(orientation);
    vhc.i(dest, 3, 4);
    dest.writeInt(widthProportionalTo);
    vhc.i(dest, 4, 4);
    dest.writeInt(pickerViewType);
    vhc.i(dest, 5, 4);
    // Booleans are written as ints, 1 for true and 0 for false.
    dest.writeInt(useDetail ? 1 : 0);
    vhc.i(dest, 6, 4);
    dest.writeInt(stagePoolingGroup ? 1 : 0);
    vhc.i(dest, 7, 4);
    dest.writeFloat(ratio);

    // All six field writes sit between the opening vhc.j and this closing call.
    vhc.k(dest, heads);
  }
}
