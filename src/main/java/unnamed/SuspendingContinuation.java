/*
 * Continuation object for LockController.awaitUnlock. On resume it stores the result, sets bit 31
 * of label, and calls awaitUnlock again with false and itself.
 */
package unnamed;

public final class SuspendingContinuation extends InterceptedContinuation {
  public boolean spilledFlag;
  public IndexedItem sharedState;
  public int label;
  public Object result;
  public final LockController owner;

  public SuspendingContinuation(LockController owner, Continuation2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= 0x80000000;
    return this.owner.awaitUnlock(false, this);
  }
}
