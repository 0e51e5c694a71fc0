/*
 * Error value carrying a message. Equality compares messages null-safely, but hashCode
 * dereferences the message and therefore throws when it is null.
 */
package unnamed;

public final class SdkError extends AbstractIdentity {
    public final String message;

    public SdkError(String str) {
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SdkError)) {
            return false;
        }
        SdkError sdkError = (SdkError) obj;
        return ObjectsUtil.areEqual(this.message, sdkError.message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        // The text form wraps the message, for example SdkError(message=timeout).
        return ys5.m("SdkError(message=", this.message, ")");
    }
}
