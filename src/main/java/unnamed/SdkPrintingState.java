/*
 * Immutable printing progress state made of an int progress, phase and message strings and an
 * indeterminate flag, compared, hashed and printed by value over those four fields.
 */
package unnamed;

public final class SdkPrintingState extends AbstractIdentity {
    public final int progress;
    public final String phase;
    public final String message;
    public final boolean indeterminate;

    public SdkPrintingState(int progress, String phase, String message, boolean indeterminate) {
        super();
        this.progress = progress;
        this.phase = phase;
        this.message = message;
        this.indeterminate = indeterminate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SdkPrintingState)) return false;
        SdkPrintingState that = (SdkPrintingState) other;
        if (this.progress != that.progress) return false;
        if (!ObjectsUtil.areEqual(this.phase, that.phase)) return false;
        if (!ObjectsUtil.areEqual(this.message, that.message)) return false;
        return this.indeterminate == that.indeterminate;
    }

    @Override
    public int hashCode() {
        // Starts from Integer.hashCode(progress) times 31, mixes in phase and then message through
        // HashCodes.mixString, and adds the boolean hash last without a multiply.
        int result = HashCodes.mixString(HashCodes.mixString(Integer.hashCode(progress) * 31, 31, phase), 31, message);
        return Boolean.hashCode(indeterminate) + result;
    }

    @Override
    public String toString() {
        // The printed name is SdkPrinting rather than the class name; startBuilder receives the
        // first three labels along with progress and phase.
        StringBuilder sb = SharedOutlines.startBuilder("SdkPrinting(progress=", progress, ", phase=", phase, ", message=");
        sb.append(message);
        sb.append(", indeterminate=");
        sb.append(indeterminate);
        sb.append(")");
        return sb.toString();
    }
}
