/*
 * Finds or lazily appends the segment of a lock-free singly linked list for a given id. The next
 * pointer is read and written through Unsafe at SegmentOffsets.NEXT_OFFSET. A next value equal to
 * closedMarker signals a closed list.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class SegmentFinder2 {
    public static final Holder closedMarker = new Holder("CLOSED", 16);

    public static final Object findSegment(Segment segment, long j, BinaryLambda binaryLambda) {
        while (true) {
            Segment segment2 = segment;
            // Advances while the current segment's id is below j or it is removed. It stops at the
            // first live segment whose id is at least j.
            while (segment2.id < j || segment2.isRemoved()) {
                Object obj = UnsafeAccess.UNSAFE.getObjectVolatile(segment2, SegmentOffsets.NEXT_OFFSET);
                Holder holder = closedMarker;
                if (obj != holder) {
                    Segment segment3 = (Segment) ((SegmentOffsets) obj);
                    if (segment3 == null) {
                        // When the tail is reached, a new segment with id one higher is built from
                        // the current one, for example id 7 after id 6.
                        segment3 = (Segment) binaryLambda.invoke(Long.valueOf(segment2.id + 1), segment2);
                        Unsafe unsafe;
                        long j2;
                        // If the CAS loses to another thread and next is no longer null, the new
                        // segment is dropped. The outer loop then re-reads next and follows the
                        // winner's segment.
                        do {
                            unsafe = UnsafeAccess.UNSAFE;
                            j2 = SegmentOffsets.NEXT_OFFSET;
                            if (unsafe.compareAndSwapObject(segment2, j2, null, segment3)) {
                                // A segment removed before it had a successor is removed again
                                // once it has one, so it can now be unlinked.
                                if (segment2.isRemoved()) {
                                    segment2.remove();
                                }
                                segment2 = segment3;
                                break;
                            }
                        } while (unsafe.getObjectVolatile(segment2, j2) == null);
                    } else {
                        segment2 = segment3;
                    }
                } else {
                    // Returns the closed marker instead of a segment, so callers must check for
                    // it.
                    return holder;
                }
            }
            return segment2;
        }
    }
}
