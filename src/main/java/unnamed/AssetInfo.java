/*
 * Immutable value record for one asset, made of a type, status, required flag, local path and
 * ordinal. Equality, hashing and the text form all use these five fields.
 */
package unnamed;

public final class AssetInfo {
    public final boolean required;
    public final String localPath;
    public final String status;
    public final String type;
    public final int ordinal;

    public AssetInfo(String type, String status, boolean required, String localPath, int ordinal) {
        // The three reference arguments go to StringFormatter2.requireNonNull before any field is
        // assigned. The boolean and the int are not passed.
        StringFormatter2.requireNonNull(type, status, localPath);
        this.type = type;
        this.status = status;
        this.required = required;
        this.localPath = localPath;
        this.ordinal = ordinal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssetInfo)) {
            return false;
        }
        AssetInfo assetInfo = (AssetInfo) obj;
        // Two assets are equal only when all five fields match. Strings compare through
        // ObjectsUtil.areEqual, and the flag and ordinal compare with ==.
        return ObjectsUtil.areEqual(this.type, assetInfo.type) && ObjectsUtil.areEqual(this.status, assetInfo.status) && this.required == assetInfo.required && ObjectsUtil.areEqual(this.localPath, assetInfo.localPath) && this.ordinal == assetInfo.ordinal;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in constructor order with factor 31: the type hash times 31, then
        // status, required and localPath are mixed in. The ordinal's hash is added last with no
        // multiplier.
        int hash = HashCombiner.mix(StringFormatter2.mixBoolean(HashCombiner.mix(this.type.hashCode() * 31, 31, this.status), 31, this.required), 31, this.localPath);
        return Integer.hashCode(this.ordinal) + hash;
    }

    @Override
    public final String toString() {
        String type = this.type;
        String status = this.status;
        boolean required = this.required;
        String localPath = this.localPath;
        int ordinal = this.ordinal;
        StringBuilder sb = StringBuilderFactory.start("Asset(type=", type, ", status=", status, ", required=");
        sb.append(required);
        sb.append(", localPath=");
        sb.append(localPath);
        sb.append(", ordinal=");
        return StringBuilderFactory.finish(sb, ordinal, ")");
    }
}
