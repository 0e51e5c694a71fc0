/*
 * One segment in a chain of gf9 segments that holds vi9.f slots in an atomic array, and g reports
 * that slot count. h marks a slot by storing the vi9.e value and then calls i() on the segment.
 * toString shows the id held in d and the hash code.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends gf9 {
    public final AtomicReferenceArray A;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        this.A = new AtomicReferenceArray(vi9.f);
    }

    @Override
    public final int g() {
        return vi9.f;
    }

    @Override
    public final void h(int index, ic2 context) {
        m66 cancelled = vi9.e;
        this.A.set(index, cancelled);
        i();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SemaphoreSegment[id=");
        sb.append(this.d);
        sb.append(", hashCode=");
        sb.append(hashCode());
        sb.append(']');
        return sb.toString();
    }
}
