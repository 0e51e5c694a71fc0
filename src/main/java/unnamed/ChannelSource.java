/*
 * A receivable source that reports whether it is closed and receives a value through a
 * BlockingAction and continuation.
 */
package unnamed;

public interface ChannelSource {
    boolean isClosed();

    Object receiveWithContext(BlockingAction blockingAction, qa2 continuation);
}
