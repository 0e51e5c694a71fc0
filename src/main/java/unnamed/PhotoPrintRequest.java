/*
 * Parcelable print request that pairs a required source and target with a tag, two flags, a code,
 * byte-array options and extras. The constructor replaces null options and null extras with empty
 * defaults, so both fields are non-null afterwards. equals, hashCode and writeToParcel all cover
 * the same eight fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PhotoPrintRequest extends AbstractParcelable {
    public static final Parcelable.Creator<PhotoPrintRequest> CREATOR = new ParcelCreator(5);
    public final PrintSource source;
    public final PrintTarget target;
    public final String tag;
    public final boolean enabled;
    public final int code;
    public final ByteArrayParcelable options;
    public final PrintExtras extras;
    public final boolean active;

    public PhotoPrintRequest(PrintSource source, PrintTarget target, String tag, boolean enabled, int code, ByteArrayParcelable byteArrayParcelable, PrintExtras printExtras, boolean active) {
        // Source and target are checked before assignment, so no request is built with either of
        // them null.
        Preconditions.checkNotNull(source);
        this.source = source;
        Preconditions.checkNotNull(target);
        this.target = target;
        this.tag = tag;
        this.enabled = enabled;
        this.code = code;
        if (byteArrayParcelable == null) {
            byteArrayParcelable = new ByteArrayParcelable(false, null, null);
        }
        this.options = byteArrayParcelable;
        if (printExtras == null) {
            printExtras = new PrintExtras(null, false);
        }
        this.extras = printExtras;
        this.active = active;
    }

    @Override
    public final boolean equals(Object obj) {
        PhotoPrintRequest printRequest;
        // The cast happens inside the source comparison, only after instanceof has passed. Object
        // fields go through EqualityUtils.areEqual, while the two booleans and code are compared
        // by value.
        return (obj instanceof PhotoPrintRequest)
                && EqualityUtils.areEqual(source, (printRequest = (PhotoPrintRequest) obj).source)
                && EqualityUtils.areEqual(target, printRequest.target)
                && EqualityUtils.areEqual(options, printRequest.options)
                && EqualityUtils.areEqual(extras, printRequest.extras)
                && EqualityUtils.areEqual(tag, printRequest.tag)
                && enabled == printRequest.enabled
                && code == printRequest.code
                && active == printRequest.active;
    }

    @Override
    public final int hashCode() {
        boolean enabledValue = enabled;
        Integer codeValue = code;
        boolean activeValue = active;
        // Hashes the same eight fields equals compares, boxing the primitives so Arrays.hashCode
        // can take them in one array.
        return Arrays.hashCode(new Object[]{source, target, options, extras, tag, enabledValue, codeValue, activeValue});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position marks where the object header begins, and finishObjectHeader needs
        // it to complete the header. The two calls must therefore stay paired around all field
        // writes.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, source, flags);
        ParcelWriter.writeParcelable(parcel, 2, target, flags);
        ParcelWriter.writeString(parcel, 3, tag);
        // Primitive fields get an explicit header carrying their field id before the raw int, and
        // booleans are stored as 1 or 0. Changing an id, the order or a field's type changes the
        // written layout.
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(code);
        ParcelWriter.writeParcelable(parcel, 6, options, flags);
        ParcelWriter.writeParcelable(parcel, 7, extras, flags);
        ParcelWriter.writeFieldHeader(parcel, 8, 4);
        parcel.writeInt(active ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
