/*
 * Holds one detection result and writes it into a Parcel as numbered fields framed by an object
 * header; CREATOR is what Android uses to rebuild instances.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable detection result.
 */
public final class DetectionResult2 extends AbstractParcelable {
    /**
     * The creator is shared by the whole class through this static field.
     */
    public static final Parcelable.Creator<DetectionResult2> CREATOR = new IndexedParcelCreator(18);

    public int id;

    public String value;

    public String typeName;

    public int format;

    public Point[] cornerPoints;

    public BoundsInfo bounds;

    public WifiInfo wifi;

    public ContactInfo contact;

    public CalendarEventInfo calendarEvent;

    public EmailInfo email;

    public UrlInfo url;

    public MessageInfo message;

    public LocationInfo location;

    public StringFieldsParcelable eventInfo;

    public byte[] extraData;

    public boolean encrypted;

    public double confidence;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here must reach finishObjectHeader at the end, which closes the
        // frame around every field written between them.
        int startPos = ParcelWriter.beginObjectHeader(dest, 20293);
        // Primitives get an explicit header of field number and byte size, 4 for the int and
        // boolean fields and 8 for the double, followed by the raw value; object fields use
        // helpers that write their own headers. Field numbers run 2 through 18, and any reader of
        // this parcel must use the same numbers.
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.id);
        ParcelWriter.writeString(dest, 3, this.value);
        ParcelWriter.writeString(dest, 4, this.typeName);
        int barcodeFormat = this.format;
        ParcelWriter.writeHeader(dest, 5, 4);
        dest.writeInt(barcodeFormat);
        ParcelWriter.writeTypedArray(dest, 6, this.cornerPoints, flags);
        ParcelWriter.writeParcelable(dest, 7, this.bounds, flags);
        ParcelWriter.writeParcelable(dest, 8, this.wifi, flags);
        ParcelWriter.writeParcelable(dest, 9, this.contact, flags);
        ParcelWriter.writeParcelable(dest, 10, this.calendarEvent, flags);
        ParcelWriter.writeParcelable(dest, 11, this.email, flags);
        ParcelWriter.writeParcelable(dest, 12, this.url, flags);
        ParcelWriter.writeParcelable(dest, 13, this.message, flags);
        ParcelWriter.writeParcelable(dest, 14, this.location, flags);
        ParcelWriter.writeParcelable(dest, 15, this.eventInfo, flags);
        ParcelWriter.writeByteArray(dest, 16, this.extraData);
        boolean isEncrypted = this.encrypted;
        ParcelWriter.writeHeader(dest, 17, 4);
        // The boolean is stored as an int, 1 for true and 0 for false.
        dest.writeInt(isEncrypted ? 1 : 0);
        double confidenceScore = this.confidence;
        ParcelWriter.writeHeader(dest, 18, 8);
        dest.writeDouble(confidenceScore);
        ParcelWriter.finishObjectHeader(dest, startPos);
    }
}
