/*
 * Value object holding a library name and a Firelog event type. toString reports Firelog as
 * enabled in every case.
 */
package unnamed;

public final class MLKitLoggingOptions {
    public final int firelogEventType;
    public final String libraryName;

    public MLKitLoggingOptions(String libraryName, int firelogEventType) {
        this.libraryName = libraryName;
        this.firelogEventType = firelogEventType;
    }

    /**
     * Equal when the library names match by equals and the event types are the same int.
     * libraryName must be non-null on this side.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MLKitLoggingOptions)) {
            return false;
        }
        MLKitLoggingOptions mLKitLoggingOptions = (MLKitLoggingOptions) obj;
        if (!this.libraryName.equals(mLKitLoggingOptions.libraryName)) {
            return false;
        }
        return this.firelogEventType == mLKitLoggingOptions.firelogEventType;
    }

    /**
     * Mixes the fields using the multiplier 1000003. 1231 is Boolean.hashCode(true), folding in
     * the fixed enableFirelog flag, so equal objects produce equal hashes.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.libraryName.hashCode();
        return ((((hashCode ^ 1000003) * 1000003) ^ 1231) * 1000003) ^ this.firelogEventType;
    }

    @Override
    public final String toString() {
        return "MLKitLoggingOptions{libraryName=" + this.libraryName + ", enableFirelog=true, firelogEventType=" + this.firelogEventType + "}";
    }
}
