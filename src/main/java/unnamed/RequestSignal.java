/*
 * Immutable pairing of a capture request number with the callback that signals it, compared by
 * value. Two instances are equal only when both the number and the callback are equal.
 */
package unnamed;

public final class RequestSignal {
    public final int requestNo;
    public final Continuation3 signal;

    public RequestSignal(int i, CaptureCallback captureCallback) {
        // Throws NullPointerException on a null callback before any field is set.
        captureCallback.getClass();
        this.requestNo = i;
        this.signal = captureCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RequestSignal) {
            RequestSignal requestSignal = (RequestSignal) obj;
            if (this.requestNo == requestSignal.requestNo && this.signal.equals(requestSignal.signal)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines 31 times the request number's hash with the callback's hash, matching the two
        // fields that equals compares.
        return this.signal.hashCode() + (Integer.hashCode(this.requestNo) * 31);
    }

    @Override
    public final String toString() {
        return "RequestSignal(requestNo=" + this.requestNo + ", signal=" + this.signal + ")";
    }
}
