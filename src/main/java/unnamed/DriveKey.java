/*
 * Immutable key of five values: a source identity, a resolution key string, a retry count, a
 * rotation key and a hydration flag. Equality and hash both use all five, so two keys match only
 * when every field matches.
 */
package unnamed;

public final class DriveKey {
    public final int retryCount;
    public final int sourceIdentity;
    public final String resKey;
    public final int usbRotationKey;
    public final boolean usbResPrefHydrated;

    /**
     * Argument order differs from field order: the second int is the retry count and the third is
     * the rotation key.
     */
    public DriveKey(int i, String str, int i2, int i3, boolean z) {
        this.sourceIdentity = i;
        this.resKey = str;
        this.retryCount = i2;
        this.usbRotationKey = i3;
        this.usbResPrefHydrated = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriveKey)) {
            return false;
        }
        DriveKey driveKey = (DriveKey) obj;
        if (this.sourceIdentity != driveKey.sourceIdentity || !ObjectsUtil.areEqual(this.resKey, driveKey.resKey) || this.retryCount != driveKey.retryCount || this.usbRotationKey != driveKey.usbRotationKey || this.usbResPrefHydrated != driveKey.usbResPrefHydrated) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int base = Integer.hashCode(this.sourceIdentity) * 31;
        String str = this.resKey;
        // Standard 31-multiplier chain: identity, then resKey (0 when null), retry count and
        // rotation key, and finally the flag's hash is added.
        return Boolean.hashCode(this.usbResPrefHydrated) + StringBuilderHelper.combine(this.usbRotationKey, StringBuilderHelper.combine(this.retryCount, (base + (str == null ? 0 : str.hashCode())) * 31, 31), 31);
    }

    public final String toString() {
        int i = this.sourceIdentity;
        String str = this.resKey;
        int i2 = this.retryCount;
        int i3 = this.usbRotationKey;
        boolean z = this.usbResPrefHydrated;
        // The text lists the fields in the order identity, resKey, retryCount, usbRotationKey,
        // usbResPrefHydrated, closed by a parenthesis.
        StringBuilder builderStartBuilder = StringBuilderHelper.startBuilder("DriveKey(sourceIdentity=", i, ", resKey=", str, ", retryCount=");
        StringBuilderFactory.appendFields(i2, i3, ", usbRotationKey=", ", usbResPrefHydrated=", builderStartBuilder);
        return StringFormatter.finishWithBoolean(builderStartBuilder, z, ")");
    }
}
