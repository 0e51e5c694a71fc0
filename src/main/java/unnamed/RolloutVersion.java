/*
 * Parcelable value holding a rollout name, a version and a fully-rolled-out flag. The reported
 * version is versionOverride unless that is -1, in which case fallbackVersion is used. Equality,
 * hashing, text and the parcel's version field all use that effective version rather than the raw
 * fields. Instances are written as a header-framed parcel with four numbered fields, and CREATOR
 * is the Parcelable factory for reading them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Name and version of a rollout.
 */
public final class RolloutVersion extends AbstractParcelable {

    public static final Parcelable.Creator<RolloutVersion> CREATOR = new ParcelCreator(29);

    public final String name;
    public final int fallbackVersion;
    public final long versionOverride;
    public final boolean fullyRolledOut;

    public RolloutVersion(String name, long version) {
        // The two-argument form stores the version as the override, with fallback -1 and not fully
        // rolled out.
        this(version, name, -1, false);
    }

    public RolloutVersion(long versionOverride, String name, int fallbackVersion, boolean fullyRolledOut) {
        this.name = name;
        this.fallbackVersion = fallbackVersion;
        this.versionOverride = versionOverride;
        this.fullyRolledOut = fullyRolledOut;
    }

    public final long getVersion() {
        // An override of -1 selects the fallback: override -1 with fallback 7 reports 7, while
        // override 12 reports 12.
        return this.versionOverride == -1 ? this.fallbackVersion : this.versionOverride;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RolloutVersion) {
            RolloutVersion rolloutVersion = (RolloutVersion) obj;
            // Compares effective versions, so override -1 with fallback 5 equals override 5 with
            // any fallback when name and flag also match.
            if (EqualityUtils.equal(this.name, rolloutVersion.name) && getVersion() == rolloutVersion.getVersion() && this.fullyRolledOut == rolloutVersion.fullyRolledOut) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three values equals compares, so equal objects get equal hashes.
        Object[] objArr = {this.name, Long.valueOf(getVersion()), Boolean.valueOf(this.fullyRolledOut)};
        return Arrays.hashCode(objArr);
    }

    @Override
    public final String toString() {
        CallbackRegistry stringHelper = new CallbackRegistry(this);
        stringHelper.addEntry(this.name, "name");
        stringHelper.addEntry(Long.valueOf(getVersion()), "version");
        stringHelper.addEntry(Boolean.valueOf(this.fullyRolledOut), "is_fully_rolled_out");
        return stringHelper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int dataPosition = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        // Each primitive field is preceded by a header giving its field number and byte size: 4
        // for the ints, 8 for the long.
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.fallbackVersion);
        // Field 3 carries the effective version, so a -1 override is written as the fallback
        // value.
        long version = getVersion();
        ParcelWriter.writeFieldHeader(parcel, 3, 8);
        parcel.writeLong(version);
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.fullyRolledOut ? 1 : 0);
        ParcelWriter.finishHeader(parcel, dataPosition);
    }
}
