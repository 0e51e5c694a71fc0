/*
 * Immutable PhotographerState carrying a CameraEvent and a message, with its retry flag fixed at
 * true and reflected in both hashCode and toString.
 */
package unnamed;

public final class RetryableError implements PhotographerState
{
    public final CameraEvent type;
    public final String message;
    
    public RetryableError(final CameraEvent type, final String message) {
        this.type = type;
        this.message = message;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RetryableError)) {
            return false;
        }
        final RetryableError retryableError = (RetryableError)o;
        // type is compared by identity and message by equals, so a null message in this instance
        // throws here.
        return this.type == retryableError.type && this.message.equals(retryableError.message);
    }
    
    @Override
    public final int hashCode() {
        // Boolean.hashCode(true) is 1231, a constant added to the type and message hash from
        // HashCombiner.e.
        return Boolean.hashCode(true) + HashCombiner.e(this.type.hashCode() * 31, 31, this.message);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Error(type=");
        sb.append(this.type);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", canRetry=");
        sb.append(true);
        sb.append(")");
        return sb.toString();
    }
}
