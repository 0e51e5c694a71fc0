/*
 * Immutable value object around a list of log requests; equality, hashing and the text form all
 * come from that list alone.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends BatchedLogRequestBase {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList logRequests) {
        this.logRequests = logRequests;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BatchedLogRequestBase)) return false;
        ArrayList other = ((BatchedLogRequest) (BatchedLogRequestBase) o).logRequests;
        // Equality is element by element, as ArrayList.equals defines it, so order and length both
        // count.
        return logRequests.equals(other);
    }

    @Override
    public final int hashCode() {
        // Equal lists give equal hashes, which keeps hashCode consistent with equals.
        return logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + logRequests + "}";
    }
}
