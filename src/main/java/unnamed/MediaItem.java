/*
 * Parcelable value for one media entry: only id is required, and the other eight fields may vary
 * freely. equals and hashCode cover all nine fields, so two items are equal exactly when every
 * field matches. writeToParcel writes the fields under numbers 1 to 9 inside a header block, and
 * the creator's reading side must use the same numbers.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class MediaItem extends AbstractParcelable {
    public static final Parcelable.Creator<MediaItem> CREATOR = new ParcelCreator(12);

    public final String id;
    public final String title;
    public final String artist;
    public final String album;
    public final Uri uri;
    public final String mimeType;
    public final String thumbnailUrl;
    public final String sourceUrl;
    public final MediaExtras extras;

    public MediaItem(String id, String title, String artist, String album, Uri uri, String mimeType, String thumbnailUrl, String sourceUrl, MediaExtras extras) {
        // Rejects a missing id before any field is assigned.
        Checks.requireNonNull(id);
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.uri = uri;
        this.mimeType = mimeType;
        this.thumbnailUrl = thumbnailUrl;
        this.sourceUrl = sourceUrl;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof MediaItem)) {
            return false;
        }
        MediaItem mediaItem = (MediaItem) other;
        return EqualityUtils.equal(this.id, mediaItem.id) && EqualityUtils.equal(this.title, mediaItem.title) && EqualityUtils.equal(this.artist, mediaItem.artist) && EqualityUtils.equal(this.album, mediaItem.album) && EqualityUtils.equal(this.uri, mediaItem.uri) && EqualityUtils.equal(this.mimeType, mediaItem.mimeType) && EqualityUtils.equal(this.thumbnailUrl, mediaItem.thumbnailUrl) && EqualityUtils.equal(this.sourceUrl, mediaItem.sourceUrl) && EqualityUtils.equal(this.extras, mediaItem.extras);
    }

    @Override
    public final int hashCode() {
        MediaExtras extras = this.extras;
        String str = this.sourceUrl;
        // Hashes the same nine fields that equals compares, which keeps equal items at equal
        // hashes.
        return Arrays.hashCode(new Object[]{this.id, this.title, this.artist, this.album, this.uri, this.mimeType, this.thumbnailUrl, str, extras});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // endHeader must receive the value that beginHeader returned, so every field write stays
        // between the two calls.
        int iBeginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // Field numbers identify each value in the parcel; renumbering one breaks reading unless
        // the creator changes to match.
        ParcelWriter.writeString(parcel, 1, this.id);
        ParcelWriter.writeString(parcel, 2, this.title);
        ParcelWriter.writeString(parcel, 3, this.artist);
        ParcelWriter.writeString(parcel, 4, this.album);
        // The caller's flags are passed on to the nested parcelables, the Uri and the extras.
        ParcelWriter.writeParcelable(parcel, 5, this.uri, i);
        ParcelWriter.writeString(parcel, 6, this.mimeType);
        ParcelWriter.writeString(parcel, 7, this.thumbnailUrl);
        ParcelWriter.writeString(parcel, 8, this.sourceUrl);
        ParcelWriter.writeParcelable(parcel, 9, this.extras, i);
        ParcelWriter.endHeader(parcel, iBeginHeader);
    }
}
