/*
 * Event value that names a request by id and carries its composite spec as the phase. Equality,
 * hashing and text all use both fields.
 */
package unnamed;

public final class ProcessingAdvanced implements PhotographerEvent {
    public final String requestId;
    public final PhotographerCompositeSpec phase;

    public ProcessingAdvanced(String requestId, PhotographerCompositeSpec phase) {
        // Both arguments must be non-null: getClass() throws NullPointerException otherwise, so
        // the fields are never null afterwards.
        requestId.getClass();
        phase.getClass();
        this.requestId = requestId;
        this.phase = phase;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessingAdvanced)) {
            return false;
        }
        ProcessingAdvanced processingAdvanced = (ProcessingAdvanced) obj;
        // Two events are equal only when both the request id and the phase are equal.
        return ObjectsUtil.areEqual(this.requestId, processingAdvanced.requestId) && ObjectsUtil.areEqual(this.phase, processingAdvanced.phase);
    }

    public final int hashCode() {
        // The hash is the phase hash plus 31 times the id hash, built from the same fields equals
        // compares.
        return this.phase.hashCode() + (this.requestId.hashCode() * 31);
    }

    public final String toString() {
        return "ProcessingAdvanced(requestId=" + this.requestId + ", phase=" + this.phase + ")";
    }
}
