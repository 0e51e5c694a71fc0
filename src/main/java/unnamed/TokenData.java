/*
 * Parcelable account token record with five strings and two token parts. writeToParcel emits them
 * as a tagged object in which each field carries a fixed numeric id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenData extends AbstractParcelable {
    public static final Parcelable.Creator<TokenData> CREATOR;
    public final String accountId;
    public final String displayName;
    public final String email;
    public final String photoUrl;
    public final String token;
    public final TokenPart primary;
    public final TokenPart secondary;

    static {
        CREATOR = new TokenCreator(6);
    }

    public TokenData(String str, String str2, String str3, String str4, String str5, TokenPart tokenPart, TokenPart tokenPart2) {
        this.accountId = str;
        this.displayName = str2;
        this.email = str3;
        this.photoUrl = str4;
        this.token = str5;
        this.primary = tokenPart;
        this.secondary = tokenPart2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObject returns the header position, and finishObject needs it to close the object
        // after every field is written.
        int j = ParcelWriter.beginObject(parcel, 20293);
        // Field ids 1 to 7 form the parcel layout, so renumbering or reordering them changes what
        // readers of the parcel get.
        ParcelWriter.writeString(parcel, 1, this.accountId);
        ParcelWriter.writeString(parcel, 2, this.displayName);
        ParcelWriter.writeString(parcel, 3, this.email);
        ParcelWriter.writeString(parcel, 4, this.photoUrl);
        ParcelWriter.writeString(parcel, 5, this.token);
        // The parcel flags are passed through to the nested token parts.
        ParcelWriter.writeParcelable(parcel, 6, this.primary, i);
        ParcelWriter.writeParcelable(parcel, 7, this.secondary, i);
        ParcelWriter.finishObject(parcel, j);
    }
}
