/*
 * Holds the result and state of a suspended forwardEvents call, and on resumption re-enters the
 * forwarder with itself as the continuation.
 */
package unnamed;

public final class SuspendResumeContinuation extends ResumableFrame {
  public Object result;
  public int state;
  public final InputForwarder forwarder;

  public SuspendResumeContinuation(InputForwarder forwarder, ResumableFrame continuation) {
    super(continuation);
    this.forwarder = forwarder;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // the sign bit marks this call as a resumption
    state |= Integer.MIN_VALUE;
    return forwarder.forwardEvents(null, null, this);
  }
}
