/*
 * Implements wxd's field operations on lic and wec holders by locking the holder for every
 * read-modify-write, so swaps and compare-and-set calls on one holder never interleave.
 */
package unnamed;

// Performs the swap and compare-and-set updates under the target object's monitor.
public final class ReferenceFieldUpdater extends wxd {
    @Override
    public final lec c(lic taskHolder) {
        // Swaps taskHolder.b to the lec.d sentinel and returns the prior value. If the field
        // already held lec.d, it is left untouched and lec.d is returned, so a caller can tell by
        // identity whether it was already swapped.
        lec taskNode = lec.d;
        lec taskNode2;
        synchronized (taskHolder) {
            taskNode2 = taskHolder.b;
            if (taskNode2 != taskNode) {
                taskHolder.b = taskNode;
            }
        }
        return taskNode2;
    }

    @Override
    public final sec d(lic taskHolder) {
        sec waitNode = sec.c;
        sec waitNode2;
        synchronized (taskHolder) {
            waitNode2 = taskHolder.c;
            if (waitNode2 != waitNode) {
                taskHolder.c = waitNode;
            }
        }
        return waitNode2;
    }

    @Override
    public final void e(sec waitNode, sec waitNode2) {
        waitNode.b = waitNode2;
    }

    @Override
    public final void f(sec waitNode, Thread thread) {
        waitNode.a = thread;
    }

    @Override
    public final boolean g(lic taskHolder, lec taskNode, lec taskNode2) {
        // Compare-and-set by reference identity, not equals: two distinct but equal nodes count as
        // a mismatch, and the call returns false.
        synchronized (taskHolder) {
            if (taskHolder.b != taskNode) {
                return false;
            }
            taskHolder.b = taskNode2;
            return true;
        }
    }

    @Override
    public final boolean h(wec slot, Object obj, Object obj2) {
        synchronized (slot) {
            if (slot.a != obj) {
                return false;
            }
            slot.a = obj2;
            return true;
        }
    }

    @Override
    public final boolean i(wec slot, sec waitNode, sec waitNode2) {
        synchronized (slot) {
            if (slot.c != waitNode) {
                return false;
            }
            slot.c = waitNode2;
            return true;
        }
    }
}
