/*
 * Holds one immutable snapshot of the admin PIN settings state: loading, saving and saved flags,
 * whether a PIN is set, a load failure flag, a save failure status and a retry delay. New
 * snapshots come from the full constructor, from a mask-driven constructor that fills in defaults,
 * or from the static helper a, which keeps the load fields and replaces the save fields.
 */
package unnamed;

public final class AdminPinSettingsUiState {
    public final Integer retryAfterSeconds;
    public final boolean saved;
    public final boolean saving;
    public final PinStatus saveFailure;
    public final boolean loading;
    /**
     * Boxed, so it can be null; the mask constructor sets it to null when bit 4 is set.
     */
    public final Boolean pinSet;
    public final boolean loadFailed;

    public AdminPinSettingsUiState(boolean z, boolean z2, Boolean bool, boolean z3, PinStatus pinStatus, Integer num, boolean z4) {
        this.loading = z;
        this.saving = z2;
        this.pinSet = bool;
        this.loadFailed = z3;
        this.saveFailure = pinStatus;
        this.retryAfterSeconds = num;
        this.saved = z4;
    }

    // Bits of the mask select which fields take their defaults.
    public AdminPinSettingsUiState(Boolean bool, int i) {
        // Bit 1 turns loading on, bit 4 clears pinSet, bit 8 turns loadFailed off and bit 64 turns
        // saved off; saving, saveFailure and retryAfterSeconds always start as false or null. Mask
        // 77 (1+4+8+64) gives loading true and every other field false or null, while mask 0 gives
        // loadFailed and saved true and keeps bool.
        this((i & 1) != 0, false, (i & 4) != 0 ? null : bool, (i & 8) == 0, null, null, (i & 64) == 0);
    }

    /**
     * Copies loading, pinSet and loadFailed from the source and takes saving, saveFailure and
     * retryAfterSeconds from the arguments. It keeps saved only when bit 64 of i is set, so i = 0
     * always clears it.
     */
    public static AdminPinSettingsUiState a(AdminPinSettingsUiState adminPinSettingsUiState, boolean z, PinStatus pinStatus, Integer num, int i) {
        boolean z2 = adminPinSettingsUiState.loading;
        Boolean bool = adminPinSettingsUiState.pinSet;
        boolean z3 = adminPinSettingsUiState.loadFailed;
        boolean z4 = (i & 64) != 0 ? adminPinSettingsUiState.saved : false;
        return new AdminPinSettingsUiState(z2, z, bool, z3, pinStatus, num, z4);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdminPinSettingsUiState)) {
            return false;
        }
        AdminPinSettingsUiState adminPinSettingsUiState = (AdminPinSettingsUiState) obj;
        // saveFailure is compared by identity, while pinSet and retryAfterSeconds go through
        // ObjectsUtil.
        if (this.loading == adminPinSettingsUiState.loading && this.saving == adminPinSettingsUiState.saving && ObjectsUtil.areEqual(this.pinSet, adminPinSettingsUiState.pinSet) && this.loadFailed == adminPinSettingsUiState.loadFailed && this.saveFailure == adminPinSettingsUiState.saveFailure && ObjectsUtil.areEqual(this.retryAfterSeconds, adminPinSettingsUiState.retryAfterSeconds) && this.saved == adminPinSettingsUiState.saved) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hash = StringHelpers.hashWithBoolean(Boolean.hashCode(this.loading) * 31, 31, this.saving);
        Boolean bool = this.pinSet;
        int hash2 = StringHelpers.hashWithBoolean((hash + (bool == null ? 0 : bool.hashCode())) * 31, 31, this.loadFailed);
        PinStatus pinStatus = this.saveFailure;
        int iHashCode = (hash2 + (pinStatus == null ? 0 : pinStatus.hashCode())) * 31;
        Integer num = this.retryAfterSeconds;
        return Boolean.hashCode(this.saved) + ((iHashCode + (num != null ? num.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = StringHelpers.builderOf(this.loading, this.saving, "AdminPinSettingsUiState(loading=", ", saving=", ", pinSet=");
        sb.append(this.pinSet);
        sb.append(", loadFailed=");
        sb.append(this.loadFailed);
        sb.append(", saveFailure=");
        sb.append(this.saveFailure);
        sb.append(", retryAfterSeconds=");
        sb.append(this.retryAfterSeconds);
        sb.append(", saved=");
        return StringFormatter.appendAndClose(sb, this.saved, ")");
    }
}
