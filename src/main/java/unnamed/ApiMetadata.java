/*
 * A parcelable pair of optional ComplianceOptions and an autoApply flag, with EMPTY as the shared
 * instance that has no options and autoApply false. equals and hashCode cover headerWritten,
 * complianceOptions and autoApply, while toString shows only the options. writeToParcel either
 * writes a header-framed record or, once headerWritten is set, only trims the last four bytes off
 * the parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ApiMetadata extends AbstractSafeParcelable {

    public static final ApiMetadata EMPTY;

    /**
     * Public and mutable: once true, writeToParcel writes no fields for this instance. Because it
     * also takes part in equals and hashCode, changing it changes both results.
     */
    public boolean headerWritten;
    public final ComplianceOptions complianceOptions;
    public final boolean autoApply;
    public static final Parcelable.Creator<ApiMetadata> CREATOR = CreatorHolder.creator;

    static {
        ApiMetadata empty = new ApiMetadata(null, false);
        empty.headerWritten = false;
        EMPTY = empty;
    }

    public ApiMetadata(ComplianceOptions complianceOptions, boolean autoApply) {
        this.complianceOptions = complianceOptions;
        this.autoApply = autoApply;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ApiMetadata) {
            ApiMetadata other = (ApiMetadata) object;
            return Objects.equal(complianceOptions, other.complianceOptions)
                    && headerWritten == other.headerWritten && autoApply == other.autoApply;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { complianceOptions, headerWritten, autoApply });
    }

    @Override
    public final String toString() {
        return "ApiMetadata(complianceOptions=" + complianceOptions + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        if (headerWritten) {
            // The header was already written: drop the last int again
            dest.setDataPosition(dest.dataPosition() - 4);
            dest.setDataSize(dest.dataSize() - 4);
        } else {
            dest.writeInt(-204102970);
            // finishHeader needs the position that beginHeader returned, so both fields must be
            // written between these two calls.
            final int beginPos = ParcelWriter.beginHeader(dest, 20293);
            ParcelWriter.writeParcelable(dest, 1, complianceOptions, flags);
            // Field 2 is announced with a size of 4, which matches the single int written next:
            // autoApply as 1 or 0.
            ParcelWriter.writeHeader(dest, 2, 4);
            dest.writeInt(autoApply ? 1 : 0);
            ParcelWriter.finishHeader(dest, beginPos);
        }

    }
}
