/*
 * Receiving side of a channel, offering cancellation, closed and empty checks, select clauses and
 * an iterator. Its receive calls suspend by taking a Continuation2, while tryReceive and poll do
 * not suspend.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface ReceiveChannel {
    void cancel();

    void cancel(CancellationException cause);

    boolean cancel(Throwable cause);

    boolean isClosedForReceive();

    boolean isEmpty();

    ReceiveClause getOnReceive();

    ReceiveClause getOnReceiveCatching();

    ReceiveClause getOnReceiveOrNull();

    FrameIterator iterator();

    Object receiveCatching_JP2dKIU(Continuation2 $completion);

    Object tryReceive_PtdJZtk();

    Object poll();

    Object receive(Continuation2 $completion);

    Object receiveOrNull(Continuation2 $completion);
}
