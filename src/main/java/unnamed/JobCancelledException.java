/*
 * Cancellation exception that records its job and compares by message, job and cause. A null job
 * is replaced by DispatchersHolder.PLACEHOLDER in equals, hashCode and toString, so two exceptions
 * with null jobs match and print alike. fillInStackTrace is overridden, so the stack trace stays
 * empty.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancelledException extends CancellationException implements CopyableException {
    /**
     * Transient, so Java serialization drops the job reference.
     */
    public final transient FilterRepository parentJob;

    public JobCancelledException(String message, Throwable cause, FilterRepository job) {
        super(message);
        this.parentJob = job;
        // initCause runs only for a non-null cause; otherwise the cause stays unset.
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public final Throwable createCopy() {
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof JobCancelledException) {
            JobCancelledException jobCancelledException = (JobCancelledException) other;
            if (ObjectsUtil.areEqual(jobCancelledException.getMessage(), getMessage())) {
                Object key = jobCancelledException.parentJob;
                if (key == null) {
                    key = DispatchersHolder.PLACEHOLDER;
                }
                Object key2 = this.parentJob;
                if (key2 == null) {
                    key2 = DispatchersHolder.PLACEHOLDER;
                }
                // Equal only when message, job (or placeholder) and cause all match by
                // ObjectsUtil.areEqual.
                if (ObjectsUtil.areEqual(key, key2) && ObjectsUtil.areEqual(jobCancelledException.getCause(), getCause())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Stores an empty trace instead of capturing the call stack.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        // Combines message, job (or placeholder) and cause with multiplier 31, matching the fields
        // that equals compares.
        int messageHash = getMessage().hashCode() * 31;
        Object key = this.parentJob;
        if (key == null) {
            key = DispatchersHolder.PLACEHOLDER;
        }
        int jobHash = (messageHash + (key == null ? 0 : key.hashCode())) * 31;
        Throwable cause = getCause();
        return jobHash + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The superclass text followed by "; job=" and then the job or the placeholder.
        StringBuilder builder = new StringBuilder().append(super.toString()).append("; job=");
        Object key = this.parentJob;
        if (key == null) {
            key = DispatchersHolder.PLACEHOLDER;
        }
        return builder.append(key).toString();
    }
}
