/*
 * Holds the details of one version mismatch: the actual, expected, compiler and language versions
 * and a file path. equals and hashCode use all five fields. The compiler and language versions are
 * compared null-tolerantly through NullSafe.equal and hash as 0 when null. actualVersion,
 * expectedVersion and filePath are dereferenced directly, so they must not be null. toString lists
 * all five fields by name.
 */
package unnamed;

public final class IncompatibleVersionErrorData {
    public final Object actualVersion;
    public final Object compilerVersion;
    public final VersionInfo expectedVersion;
    public final String filePath;
    public final Object languageVersion;

    /**
     * languageVersion arrives as a VersionInfo but is stored in an Object field, so comparisons
     * use the stored object's own equals.
     */
    public IncompatibleVersionErrorData(Object actualVersion, Object compilerVersion, VersionInfo languageVersion, VersionInfo expectedVersion, String filePath) {
        this.actualVersion = actualVersion;
        this.compilerVersion = compilerVersion;
        this.languageVersion = languageVersion;
        this.expectedVersion = expectedVersion;
        this.filePath = filePath;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IncompatibleVersionErrorData) {
                IncompatibleVersionErrorData incompatibleVersionErrorData = (IncompatibleVersionErrorData) other;
                // Any mismatch falls through to return false, as does an other that is null or not
                // of this type.
                if (this.actualVersion.equals(incompatibleVersionErrorData.actualVersion) && NullSafe.equal(this.compilerVersion, incompatibleVersionErrorData.compilerVersion) && NullSafe.equal(this.languageVersion, incompatibleVersionErrorData.languageVersion) && this.expectedVersion.equals(incompatibleVersionErrorData.expectedVersion) && this.filePath.equals(incompatibleVersionErrorData.filePath)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with a multiplier of 31 in the order actual, compiler, language,
        // expected and path, so equal objects give equal hashes.
        int iHashCode = this.actualVersion.hashCode() * 31;
        Object v2 = this.compilerVersion;
        int iHashCode2 = (iHashCode + (v2 != null ? v2.hashCode() : 0)) * 31;
        Object v3 = this.languageVersion;
        return ((((iHashCode2 + (v3 != null ? v3.hashCode() : 0)) * 31) + this.expectedVersion.hashCode()) * 31) + this.filePath.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilders.finishWith(new StringBuilder("IncompatibleVersionErrorData(actualVersion=").append(this.actualVersion)
                .append(", compilerVersion=").append(this.compilerVersion).append(", languageVersion=").append(this.languageVersion)
                .append(", expectedVersion=").append(this.expectedVersion).append(", filePath="), this.filePath, ')');
    }
}
