/*
 * Immutable value holding a screen's loading and sending state: whether it loaded, whether a grant
 * is required, how many included sends remain, busy and authorizing flags, the last send result, a
 * sent-sheet count and an optional refusal text. The mask constructor builds a starting state and
 * copy derives each later one, so every change yields a new object that equals and hashCode
 * compare by value.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class ConsentState {
    /**
     * Assigns all eight fields as given; refusal may be null, which equals, hashCode and toString
     * all accept.
     */
    public ConsentState(boolean loaded, boolean grantRequired, int includedRemaining, boolean busy, boolean authorizing, boolean lastSent, int sheetsSent, String refusal) {
        this.loaded = loaded;
        this.grantRequired = grantRequired;
        this.includedRemaining = includedRemaining;
        this.busy = busy;
        this.authorizing = authorizing;
        this.lastSent = lastSent;
        this.sheetsSent = sheetsSent;
        this.refusal = refusal;
    }

    /**
     * Starting state: busy, authorizing and lastSent are false, sheetsSent is 0 and refusal is
     * null. Mask bit 1 set makes loaded false, bit 2 forces grantRequired to false and bit 4
     * forces includedRemaining to 0; for example mask 0 with (true, 5) gives loaded true,
     * grantRequired true, includedRemaining 5, while mask 6 with the same arguments gives false
     * and 0.
     */
    public ConsentState(boolean grantRequired, int includedRemaining, int mask) {
        this((mask & 1) == 0, (mask & 2) != 0 ? false : grantRequired, (mask & 4) != 0 ? 0 : includedRemaining, false, false, false, 0, null);
    }

    // Copies the state; bits in mask keep the current value of the matching field.
    public static ConsentState copy(ConsentState consentState, int includedRemaining, boolean busy, boolean authorizing, boolean lastSent, int sheetsSent, String refusal, int mask) {
        // loaded and grantRequired are always carried over from the source, so copy can never
        // change them.
        boolean loaded = consentState.loaded;
        boolean grantRequired = consentState.grantRequired;
        // Mask bits 4, 8, 16, 32, 64 and 128 stand for includedRemaining, busy, authorizing,
        // lastSent, sheetsSent and refusal in that order; mask 12, for instance, keeps the old
        // includedRemaining and busy and takes the other four from the arguments.
        if ((mask & 4) != 0) {
            includedRemaining = consentState.includedRemaining;
        }
        int newIncludedRemaining = includedRemaining;
        if ((mask & 8) != 0) {
            busy = consentState.busy;
        }
        boolean newBusy = busy;
        if ((mask & 16) != 0) {
            authorizing = consentState.authorizing;
        }
        boolean newAuthorizing = authorizing;
        if ((mask & 32) != 0) {
            lastSent = consentState.lastSent;
        }
        boolean newLastSent = lastSent;
        if ((mask & 64) != 0) {
            sheetsSent = consentState.sheetsSent;
        }
        int newSheetsSent = sheetsSent;
        if ((mask & 128) != 0) {
            refusal = consentState.refusal;
        }
        consentState.getClass();
        return new ConsentState(loaded, grantRequired, newIncludedRemaining, newBusy, newAuthorizing, newLastSent, newSheetsSent, refusal);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsentState)) {
            return false;
        }
        ConsentState consentState = (ConsentState) obj;
        // Every field takes part; refusal goes through a null-aware equality so two null refusals
        // match.
        return this.loaded == consentState.loaded && this.grantRequired == consentState.grantRequired && this.includedRemaining == consentState.includedRemaining && this.busy == consentState.busy && this.authorizing == consentState.authorizing && this.lastSent == consentState.lastSent && this.sheetsSent == consentState.sheetsSent && ObjectsUtil.areEqual(this.refusal, consentState.refusal);
    }

    public final int hashCode() {
        // Folds the same fields equals compares with multiplier 31 and adds refusal's hash, or 0
        // when it is null, so equal states hash alike.
        int iHashCode = Boolean.hashCode(this.loaded) * 31;
        int iB = ys5.b(ys5.b(ys5.b(StringFormatUtils.mix(this.includedRemaining, ys5.b(iHashCode, 31, this.grantRequired), 31), 31, this.busy), 31, this.authorizing), 31, this.lastSent);
        int iA = StringFormatUtils.mix(this.sheetsSent, iB, 31);
        String str = this.refusal;
        return iA + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sbU = ys5.u(this.loaded, this.grantRequired, "State(loaded=", ", grantRequired=", ", includedRemaining=");
        sbU.append(this.includedRemaining);
        sbU.append(", busy=");
        sbU.append(this.busy);
        sbU.append(", authorizing=");
        ys5.C(sbU, this.authorizing, ", lastSent=", this.lastSent, ", sheetsSent=");
        sbU.append(this.sheetsSent);
        sbU.append(", refusal=");
        sbU.append(this.refusal);
        sbU.append(")");
        return sbU.toString();
    }

    public final boolean authorizing;
    public final boolean busy;
    public final int includedRemaining;
    public final boolean grantRequired;
    public final String refusal;
    public final boolean lastSent;
    public final int sheetsSent;
    public final boolean loaded;
}
