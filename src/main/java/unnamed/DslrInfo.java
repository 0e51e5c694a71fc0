/*
 * Immutable record of four strings whose toString, equals and hashCode cover every field in the
 * same order. vendor and mode may be null. pidHex and productName are dereferenced directly, so a
 * null in either makes equals or hashCode throw NullPointerException.
 */
package unnamed;

public final class DslrInfo {
    public final String vendor;
    /**
     * Compared with String.equals, so hex text that differs only in letter case makes the objects
     * unequal.
     */
    public final String pidHex;
    public final String productName;
    public final String mode;

    public DslrInfo(String vendor, String pidHex, String productName, String mode) {
        this.vendor = vendor;
        this.pidHex = pidHex;
        this.productName = productName;
        this.mode = mode;
    }

    @Override
    public final String toString() {
        // A null vendor or mode is printed as "null" by string concatenation.
        return "DslrInfo(vendor=" + this.vendor + ", pidHex=" + this.pidHex + ", productName=" + this.productName + ", mode=" + this.mode + ")";
    }

    @Override
    public final int hashCode() {
        // A null vendor or mode hashes as 0, since equals compares vendor and mode through
        // vj5.g and treats them as nullable.
        return ((((((this.vendor == null ? 0 : this.vendor.hashCode()) * 31) + this.pidHex.hashCode()) * 31) + this.productName.hashCode()) * 31) + (this.mode == null ? 0 : this.mode.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DslrInfo)) {
            return false;
        }
        DslrInfo dslrInfo = (DslrInfo) other;
        return ObjectsUtil.areEqual(this.vendor, dslrInfo.vendor) && this.pidHex.equals(dslrInfo.pidHex) && this.productName.equals(dslrInfo.productName) && ObjectsUtil.areEqual(this.mode, dslrInfo.mode);
    }
}
