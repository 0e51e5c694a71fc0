/*
 * Value key built from a session id and a mode label. It is equal and hashed on both fields, with
 * a short describe form and a verbose toString.
 */
package unnamed;

public final class SessionKey implements Describable {

    public final String sessionUuid;

    public final String modeLabel;

    public SessionKey(String sessionUuid, String modeLabel) {
        this.sessionUuid = sessionUuid;
        this.modeLabel = modeLabel;
    }

    // Mode label joined with a shortened session id
    @Override
    public final String describe() {
        String uuidShort = bca.v0(8, sessionUuid);
        return StringFormatter2.m(modeLabel, "_", uuidShort);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionKey)) {
            return false;
        }
        SessionKey that = (SessionKey) other;
        return sessionUuid.equals(that.sessionUuid) && modeLabel.equals(that.modeLabel);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * idHash + labelHash, which matches equals on both fields; both fields
        // must be non-null or equals and hashCode throw.
        int h = sessionUuid.hashCode();
        return modeLabel.hashCode() + (h * 31);
    }

    @Override
    public final String toString() {
        return StringFormatter2.n("Session(sessionUuid=", sessionUuid, ", modeLabel=", modeLabel, ")");
    }
}
