/*
 * An immutable value holding a ready flag and two optional error strings. equals, hashCode and
 * toString all use all three fields.
 */
package unnamed;

public final class Outcome {

    public final boolean ready;
    public final String error;
    public final String queueError;

    /**
     * Bit 2 of defaultsMask replaces error with null, and bit 4 replaces queueError. For example,
     * mask 6 clears both and mask 0 keeps both. Bit 1 has no effect here.
     */
    public Outcome(int defaultsMask, String error, String queueError, boolean ready) {
        error = (defaultsMask & 2) != 0 ? (String) null : error;
        String queueErrorValue = (defaultsMask & 4) != 0 ? (String) null : queueError;
        this.ready = ready;
        this.error = error;
        this.queueError = queueErrorValue;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Outcome)) {
            return false;
        }
        Outcome outcome = (Outcome) other;
        return this.ready == outcome.ready
                && ObjectsUtil.areEqual(this.error, outcome.error)
                && ObjectsUtil.areEqual(this.queueError, outcome.queueError);
    }

    public final int hashCode() {
        String errorValue = this.error;
        // Null strings hash as 0. Example: ready=true with both strings null gives 1231 * 31 * 31
        // = 1182991.
        int hash = (Boolean.hashCode(this.ready) * 31) + (errorValue == null ? 0 : errorValue.hashCode());
        String queueErrorValue = this.queueError;
        return (hash * 31) + (queueErrorValue != null ? queueErrorValue.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Outcome(ready=");
        sb.append(this.ready);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", queueError=");
        return StringFormatUtils.k(sb, this.queueError, ")");
    }
}
