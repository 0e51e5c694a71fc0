/*
 * Immutable value pairing a revision number with a device code; equality, hashing and text output
 * all use both fields.
 */
package unnamed;

public final class PendingSessionLogout {
    public final long revision;
    public final String deviceCode;

    public PendingSessionLogout(long revision, String deviceCode) {
        this.revision = revision;
        this.deviceCode = deviceCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingSessionLogout)) {
            return false;
        }
        PendingSessionLogout pendingSessionLogout = (PendingSessionLogout) obj;
        if (revision != pendingSessionLogout.revision) {
            return false;
        }
        if (!ObjectsUtil.areEqual(deviceCode, pendingSessionLogout.deviceCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the revision's hash plus the code's hash, with a null code counting
        // as 0; revision 1 with a null code gives 31.
        int hashCode = Long.hashCode(revision) * 31;
        String str = deviceCode;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // DebugLog.o receives the revision, the two label strings and deviceCode; the closing
        // parenthesis is appended here.
        StringBuilder builder = DebugLog.o(revision, "PendingSessionLogout(revision=", ", deviceCode=", deviceCode);
        builder.append(")");
        return builder.toString();
    }
}
