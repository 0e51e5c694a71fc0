/*
 * Value object carrying a non-null message. Two instances are equal exactly when their messages
 * are equal, and the hash and text form follow the message.
 */
package unnamed;

public final class SdkSubmitted extends AbstractIdentity {
    public final String message;

    public SdkSubmitted(String message) {
        // getClass throws NullPointerException at construction on a null message, so hashCode
        // never sees null.
        message.getClass();
        this.message = message;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SdkSubmitted)) {
            return false;
        }
        SdkSubmitted other = (SdkSubmitted) object;
        if (!ObjectsUtil.areEqual(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter2.concat("SdkSubmitted(message=", this.message, ")");
    }
}
