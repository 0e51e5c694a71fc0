/*
 * Value pair of a request id and an attempt number, equal only when both match.
 */
package unnamed;

public final class UploadTicket {
    public final String requestId;
    public final long attemptId;

    public UploadTicket(String requestId, long attemptId) {
        this.requestId = requestId;
        this.attemptId = attemptId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // requestId is dereferenced, so a null requestId throws NullPointerException here and
            // in hashCode.
            return (obj instanceof UploadTicket) && this.requestId.equals(((UploadTicket) obj).requestId) && this.attemptId == ((UploadTicket) obj).attemptId;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a requestId with hash h and an attemptId of 7 give 7 + 31h.
        return Long.hashCode(this.attemptId) + (this.requestId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return FormatHelpers.start(this.attemptId, "Ticket(requestId=", this.requestId, ", attemptId=").append(")").toString();
    }
}
