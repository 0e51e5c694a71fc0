/*
 * Parcelable subtype that gives implementers the constant marker string NULL.
 */
package unnamed;

import android.os.Parcelable;

public interface NullableParcelable extends Parcelable {
    static final String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
