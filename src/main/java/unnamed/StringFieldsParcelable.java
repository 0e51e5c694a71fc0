/*
 * Mutable holder of fourteen String fields that writes itself to a Parcel as numbered entries;
 * CREATOR is a StringFieldsCreator built with the argument 6.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringFieldsParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<StringFieldsParcelable> CREATOR = new StringFieldsCreator(6);
    public String countryCode;
    public String address;
    public String city;
    public String postalCode;
    public String region;
    public String company;
    public String website;
    public String accountId;
    public String displayName;
    public String email;
    public String phoneNumber;
    public String avatarUrl;
    public String locale;
    public String timezone;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned by beginHeader must be passed to endHeader after the last field, so
        // any new writes belong between the two calls.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        // Field ids run from 2 to 15 in this order, which differs from the declaration order:
        // accountId is 2, while countryCode, declared first, is 9. Ids must stay stable for
        // whatever reads the parcel, so give new fields new ids instead of renumbering.
        ParcelWriter.writeString(parcel, 2, this.accountId);
        ParcelWriter.writeString(parcel, 3, this.displayName);
        ParcelWriter.writeString(parcel, 4, this.email);
        ParcelWriter.writeString(parcel, 5, this.phoneNumber);
        ParcelWriter.writeString(parcel, 6, this.avatarUrl);
        ParcelWriter.writeString(parcel, 7, this.locale);
        ParcelWriter.writeString(parcel, 8, this.timezone);
        ParcelWriter.writeString(parcel, 9, this.countryCode);
        ParcelWriter.writeString(parcel, 10, this.address);
        ParcelWriter.writeString(parcel, 11, this.city);
        ParcelWriter.writeString(parcel, 12, this.postalCode);
        ParcelWriter.writeString(parcel, 13, this.region);
        ParcelWriter.writeString(parcel, 14, this.company);
        ParcelWriter.writeString(parcel, 15, this.website);
        ParcelWriter.endHeader(parcel, header);
    }

    public StringFieldsParcelable() {
    }
}
