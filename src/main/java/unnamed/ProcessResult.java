/*
 * Value object pairing an int status with optional frame metadata, with field-wise equals and
 * hashCode and a readable toString.
 */
package unnamed;

public final class ProcessResult {
    public final int status;
    public final FrameMetadata frameMetadata;

    public ProcessResult(int i, FrameMetadata frameMetadata) {
        this.status = i;
        this.frameMetadata = frameMetadata;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProcessResult) {
                ProcessResult processResult = (ProcessResult) obj;
                // Two results are equal only when the status values match and ObjectsUtil.areEqual
                // accepts the two metadata values.
                if (this.status == processResult.status && ObjectsUtil.areEqual(this.frameMetadata, processResult.frameMetadata)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: status 2 with null metadata gives 2 × 31 + 0 = 62.
        int hashCode = Integer.hashCode(this.status) * 31;
        FrameMetadata frameMetadata = this.frameMetadata;
        int hashCode2;
        if (frameMetadata == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = frameMetadata.hashCode();
        }
        return hashCode + hashCode2;
    }

    @Override
    public final String toString() {
        // The status is printed wrapped as Status(value=…), for example
        // Result3A(status=Status(value=2), frameMetadata=null).
        StringBuilder sb = new StringBuilder("Result3A(status=");
        sb.append("Status(value=" + this.status + ')');
        sb.append(", frameMetadata=");
        sb.append(this.frameMetadata);
        sb.append(')');
        return sb.toString();
    }
}
