/*
 * Receive iterator over a CacheSource channel. hasNext2 claims a cell by incrementing the
 * channel's RECEIVERS counter and reads that cell, keeping any element in state. next hands out
 * that element and resets state to NO_RESULT. When no element is ready, hasNext2 makes a
 * cancellable continuation, registers this object as the cell's waiter, and resumes it with true
 * or false, or with a failure. onCancelled forwards a cancelled cell to that continuation. Because
 * state is shared, each next must follow a hasNext2 call.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class fx0 implements SegmentWaiter, ElementIterator {
    public SuspendLambdaBase2 continuation;
    public final CacheSource channel;
    public Object state;

    /**
     * state starts at NO_RESULT, which makes next throw until hasNext2 has run.
     */
    public fx0(CacheSource cacheSource) {
        this.channel = cacheSource;
        this.state = SelectSentinels.NO_RESULT;
    }

    @Override
    public void onCancelled(SegmentNode segment, int i) {
        // continuation is non-null only while this object is registered as a waiter; otherwise
        // there is nothing to notify.
        SuspendLambdaBase2 suspendLambdaBase2 = this.continuation;
        if (suspendLambdaBase2 != null) {
            suspendLambdaBase2.invokeOnCancellation(segment, i);
        }
    }

    public final Object hasNext2(InterceptedContinuation completion) {
        Object result;
        Object obj = this.state;
        Holder holder = SelectSentinels.NO_RESULT;
        // Any other state is an element already waiting for next, so no new cell is claimed. A
        // CLOSED state is checked against the channel again instead of being answered directly.
        if (obj != holder && obj != SelectSentinels.CLOSED) {
            return true;
        }
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CacheSource.RECEIVE_SEGMENT;
        CacheSource cacheSource = this.channel;
        ChannelSegment segment = (ChannelSegment) atomicReferenceFieldUpdater.get(cacheSource);
        while (!cacheSource.isClosedForReceive()) {
            // Each attempt claims a new cell index. For example, with a segment size of 32, index
            // 70 maps to segment 2, cell 6.
            long andIncrement = CacheSource.RECEIVERS.getAndIncrement(cacheSource);
            long j = SelectSentinels.SEGMENT_SIZE;
            long j2 = andIncrement / j;
            int i = (int) (andIncrement % j);
            if (segment.id != j2) {
                // The cached segment is replaced when the index falls in another segment; a null
                // result makes the loop claim another index.
                ChannelSegment foundSegment = cacheSource.findSegmentReceive(j2, segment);
                if (foundSegment == null) {
                    continue;
                }
                segment = foundSegment;
            }
            Object cellResult = cacheSource.updateCellReceive(segment, i, andIncrement, null);
            Holder holder2 = SelectSentinels.SUSPEND;
            // With a null waiter the read cannot park, so SUSPEND is treated as impossible here.
            if (cellResult == holder2) {
                Preconditions.error("unreachable");
                return null;
            }
            Holder holder3 = SelectSentinels.FAILED;
            if (cellResult == holder3) {
                // FAILED means this cell gives no element. Older segments are cleaned only when
                // the index is below the senders counter, and then the loop claims another cell.
                if (andIncrement < cacheSource.getSendersCounter()) {
                    segment.cleanPrev();
                }
            } else {
                // Any result other than SUSPEND_NO_WAITER is the element itself, kept in state for
                // next.
                if (cellResult != SelectSentinels.SUSPEND_NO_WAITER) {
                    segment.cleanPrev();
                    this.state = cellResult;
                    return true;
                }
                CacheSource cacheSource2 = this.channel;
                SuspendLambdaBase2 cancellable = CancellableContinuations.orCreate(ContinuationIntrinsics.intercepted(completion));
                try {
                    // continuation is set before the cell is updated, so onCancelled can reach it
                    // as soon as this object is parked.
                    this.continuation = cancellable;
                    Object cellResult2 = cacheSource2.updateCellReceive(segment, i, andIncrement, this);
                    ap4 function1 = cacheSource2.onUndeliveredElement;
                    // SUSPEND means this object is now parked in the cell, and onCancelled
                    // attaches the cancellation handler for that segment and index.
                    if (cellResult2 == holder2) {
                        onCancelled(segment, i);
                    } else {
                        Boolean bool = Boolean.TRUE;
                        if (cellResult2 == holder3) {
                            if (andIncrement < cacheSource2.getSendersCounter()) {
                                segment.cleanPrev();
                            }
                            // This retry loop mirrors the outer loop but keeps passing this object
                            // as the waiter.
                            ChannelSegment segment2 = (ChannelSegment) CacheSource.RECEIVE_SEGMENT.get(cacheSource2);
                            while (true) {
                                if (cacheSource2.isClosedForReceive()) {
                                    // On close the waiter is detached and state becomes CLOSED.
                                    // The waiter resumes with false, or with a Failure2 carrying
                                    // the close cause.
                                    SuspendLambdaBase2 waiting = this.continuation;
                                    this.continuation = null;
                                    this.state = SelectSentinels.CLOSED;
                                    Throwable closeCause = cacheSource.getCloseCause();
                                    if (closeCause == null) {
                                        waiting.resumeWith(Boolean.FALSE);
                                        break;
                                    }
                                    waiting.resumeWith(new Failure2(closeCause));
                                    break;
                                }
                                long andIncrement2 = CacheSource.RECEIVERS.getAndIncrement(cacheSource2);
                                long j3 = SelectSentinels.SEGMENT_SIZE;
                                long j4 = andIncrement2 / j3;
                                int i2 = (int) (andIncrement2 % j3);
                                if (segment2.id != j4) {
                                    ChannelSegment foundSegment2 = cacheSource2.findSegmentReceive(j4, segment2);
                                    if (foundSegment2 == null) {
                                        continue;
                                    } else {
                                        segment2 = foundSegment2;
                                    }
                                }
                                Object cellResult3 = cacheSource2.updateCellReceive(segment2, i2, andIncrement2, this);
                                if (cellResult3 == SelectSentinels.SUSPEND) {
                                    onCancelled(segment2, i2);
                                    break;
                                } else if (cellResult3 == SelectSentinels.FAILED) {
                                    if (andIncrement2 < cacheSource2.getSendersCounter()) {
                                        segment2.cleanPrev();
                                    }
                                } else {
                                    // With a waiter supplied, SUSPEND_NO_WAITER is not a valid
                                    // result.
                                    if (cellResult3 == SelectSentinels.SUSPEND_NO_WAITER) {
                                        throw new IllegalStateException("unexpected");
                                    }
                                    segment2.cleanPrev();
                                    this.state = cellResult3;
                                    this.continuation = null;
                                    // The element is stored before resuming with true. If
                                    // onUndeliveredElement is set, a BoothScreenLambda wrapping it
                                    // and the element goes along with the value.
                                    cancellable.resume(bool, function1 != null ? new BoothScreenLambda(function1, 5, cellResult3) : null);
                                    break;
                                }
                            }
                        } else {
                            segment.cleanPrev();
                            this.state = cellResult2;
                            this.continuation = null;
                            cancellable.resume(bool, function1 != null ? new BoothScreenLambda(function1, 5, cellResult2) : null);
                        }
                    }
                } catch (Throwable th) {
                    // On any exception the continuation's claim is released before the exception
                    // is rethrown.
                    cancellable.releaseClaim();
                    throw th;
                }
                result = cancellable.getResult();
                return result;
            }
        }
        // If the channel is closed, this returns false on a normal close and throws the close
        // cause otherwise. CLOSED stays in state, so a later next throws.
        this.state = SelectSentinels.CLOSED;
        Throwable closeCause2 = cacheSource.getCloseCause();
        if (closeCause2 == null) {
            return false;
        }
        throw sneakyThrow(closeCause2);
    }

    public final Object next() {
        Object obj = this.state;
        Holder holder = SelectSentinels.NO_RESULT;
        if (obj == holder) {
            Preconditions.error("`hasNext()` has not been invoked");
            return null;
        }
        // Resetting to NO_RESULT before returning hands each element out once; a second next
        // without hasNext2 throws.
        this.state = holder;
        if (obj != SelectSentinels.CLOSED) {
            return obj;
        }
        // After a close, next throws the channel's receive exception.
        Throwable exception = this.channel.getReceiveException();
        throw sneakyThrow(exception);
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declaring a RuntimeException return type lets callers write throw sneakyThrow(x), which
        // ends their control flow for the compiler.
        throw (T) thrown;
    }
}
