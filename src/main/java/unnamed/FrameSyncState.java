/*
 * Immutable snapshot of a frame-sync screen: whether a check or a sync is running, the
 * eligibility, the planned preview, the result, an error text and two dialog flags. Equality
 * compares all eight fields, using null-aware comparison for the four object fields, and hashCode
 * combines the same fields so equal states hash alike. Every field is final, so a change means
 * building a new instance.
 */
package unnamed;

public final class FrameSyncState {
    public final SyncEligibility eligibility;
    /**
     * Error text, or null when there is none.
     */
    public final String error;
    public final boolean isChecking;
    public final boolean isSyncing;
    /**
     * May be null; hashCode counts a null preview as 0.
     */
    public final FrameSyncPlan preview;
    public final SyncResult result;
    public final boolean showPreviewDialog;
    public final boolean showResultDialog;

    public FrameSyncState(boolean isChecking, boolean isSyncing, SyncEligibility eligibility, FrameSyncPlan preview, SyncResult result, String error, boolean showPreviewDialog, boolean showResultDialog) {
        this.isChecking = isChecking;
        this.isSyncing = isSyncing;
        this.eligibility = eligibility;
        this.preview = preview;
        this.result = result;
        this.error = error;
        this.showPreviewDialog = showPreviewDialog;
        this.showResultDialog = showResultDialog;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FrameSyncState)) {
            return false;
        }
        FrameSyncState frameSyncState = (FrameSyncState) other;
        // Fields are compared in constructor order, and the first mismatch returns false.
        if (this.isChecking != frameSyncState.isChecking) {
            return false;
        }
        if (this.isSyncing != frameSyncState.isSyncing) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.eligibility, frameSyncState.eligibility)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.preview, frameSyncState.preview)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.result, frameSyncState.result)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.error, frameSyncState.error)) {
            return false;
        }
        if (this.showPreviewDialog != frameSyncState.showPreviewDialog) {
            return false;
        }
        return this.showResultDialog == frameSyncState.showResultDialog;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-multiplier chain in constructor order, starting from isChecking and
        // isSyncing; each null object field adds 0.
        int syncingHash = StringFormatter2.hashBoolean(Boolean.hashCode(this.isChecking) * 31, 31, this.isSyncing);
        int i = 0;
        SyncEligibility eligibility = this.eligibility;
        int eligibilityHash = (syncingHash + (eligibility == null ? 0 : eligibility.hashCode())) * 31;
        FrameSyncPlan frameSyncPlan = this.preview;
        int previewHash = (eligibilityHash + (frameSyncPlan == null ? 0 : frameSyncPlan.hashCode())) * 31;
        SyncResult result = this.result;
        int resultHash = (previewHash + (result == null ? 0 : result.hashCode())) * 31;
        String message = this.error;
        if (message != null) {
            i = message.hashCode();
        }
        // showResultDialog is added last with no further multiply, which closes the chain.
        return Boolean.hashCode(this.showResultDialog) + StringFormatter2.hashBoolean((resultHash + i) * 31, 31, this.showPreviewDialog);
    }

    @Override
    public final String toString() {
        // The first two flags and their labels come from StringFormatter2.startWithBooleans; the
        // remaining fields are appended by name in constructor order.
        return StringFormatter2.startWithBooleans(this.isChecking, this.isSyncing, "FrameSyncState(isChecking=", ", isSyncing=", ", eligibility=") + this.eligibility + ", preview=" + this.preview + ", result=" + this.result + ", error=" + this.error + ", showPreviewDialog=" + this.showPreviewDialog + ", showResultDialog=" + this.showResultDialog + ")";
    }
}
