/*
 * Computes a value lazily, once, with double-checked locking. A volatile read serves the fast
 * path. The initializer runs under the lock only while value still holds the UNINITIALIZED marker.
 * If the initializer throws, the marker stays in place and the next getValue retries.
 */
package unnamed;

import java.io.Serializable;

public final class SynchronizedLazy implements Lazy, Serializable {
    public Function0 initializer;
    public final Object lock;
    public volatile Object value;

    /**
     * Serialization writes the computed value and forces initialization if needed; the initializer
     * and lock are not written.
     */
    private final Object writeReplace() {
        return new SerializedLazy(getValue());
    }

    @Override
    public final Object getValue() {
        Object obj = this.value;
        SampledDecoder sampledDecoder = SampledDecoder.UNINITIALIZED;
        if (obj != sampledDecoder) {
            return obj;
        }
        synchronized (this.lock) {
            obj = this.value;
            // Re-checks under the lock so that a thread which lost the race reuses the stored
            // value instead of running the initializer again.
            if (obj == sampledDecoder) {
                obj = this.initializer.invoke();
                this.value = obj;
                // Dropping the initializer after its single run lets whatever it captured be
                // collected.
                this.initializer = null;
            }
        }
        return obj;
    }

    @Override
    public final boolean isInitialized() {
        if (this.value != SampledDecoder.UNINITIALIZED) {
            return true;
        }
        return false;
    }

    public final String toString() {
        if (isInitialized()) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }

    public SynchronizedLazy(Function0 function0) {
        function0.getClass();
        this.initializer = function0;
        this.value = SampledDecoder.UNINITIALIZED;
        // Locks on itself, so outside code that synchronizes on this object contends with
        // initialization.
        this.lock = this;
    }
}
