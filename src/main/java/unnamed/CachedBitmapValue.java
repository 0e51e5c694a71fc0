/*
 * Holds a Bitmap and a map of extras as one value whose equality and hash code cover both fields.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public final class CachedBitmapValue {
  public final Bitmap bitmap;

  public final Map extras;

  public CachedBitmapValue(Bitmap bitmap, Map extras) {
    this.bitmap = bitmap;
    this.extras = extras;
  }

  @Override
  public String toString() {
    return String.format("Value(bitmap=%s, extras=%s)", bitmap, extras);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CachedBitmapValue)) return false;

    Bitmap otherBitmap = ((CachedBitmapValue) o).bitmap;
    Map otherExtras = ((CachedBitmapValue) o).extras;

    // A null bitmap throws here, and a null bitmap or extras throws in hashCode; extras are
    // compared through vj5.g rather than Map.equals.
    return bitmap.equals(otherBitmap) && vj5.g(extras, otherExtras);
  }

  @Override
  public int hashCode() {
    int result = bitmap.hashCode();
    result = 31 * result + extras.hashCode();
    return result;
  }
}
