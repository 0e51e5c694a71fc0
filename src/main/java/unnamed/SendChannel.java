/*
 * Declares a channel's sending side: suspending and immediate sends, closing, close handlers, and
 * a select clause.
 */
package unnamed;

public interface SendChannel {
    boolean close(Throwable cause);

    SendSelectClause getOnSend();

    void invokeOnClose(Function1 handler);

    boolean isClosedForSend();

    boolean offer(Object element);

    Object send(Object element, Continuation continuation);

    Object trySend_JP2dKIU(Object element);
}
