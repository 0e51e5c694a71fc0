/*
 * Keeps one current mutation in an atomic slot. enqueue installs a new mutation when the slot is
 * empty or when the new mutation's field a compares equal or higher, and cancels the one it
 * displaces; otherwise it throws CancellationException.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutationQueue {
    public final AtomicReference current = new AtomicReference(null);
    public final CameraLock currentJob = new CameraLock();

    public final void enqueue(Mutation mutation) {
        AtomicReference atomicReference = this.current;
        while (true) {
            Mutation mutation2 = (Mutation) atomicReference.get();
            // Ties go to the newcomer: a compareTo result of 0 still replaces the current
            // mutation.
            if (mutation2 == null || mutation.a.compareTo(mutation2.a) >= 0) {
                do {
                    if (atomicReference.compareAndSet(mutation2, mutation)) {
                        if (mutation2 != null) {
                            // The displaced mutation is cancelled only after the swap succeeds, so
                            // a failed swap never cancels it.
                            mutation2.b.cancel(new i74("Mutation interrupted", 0));
                        }
                        return;
                    }
                } while (atomicReference.get() == mutation2);
                // Another mutation took the slot meanwhile; compare priorities again.
                continue;
            }
            throw new CancellationException("Current mutation had a higher priority");
        }
    }
}
