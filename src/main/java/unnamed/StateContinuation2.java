package unnamed;

/**
 * Continuation that resumes {@link ActionSource#dispatch}.
 */
public final class StateContinuation2
  extends InterceptedContinuation {
  public final ActionSource owner;
  /**
   * These fields keep dispatch's state across a suspension.
   */
  public ActionSource ownerState;
  public Object result;
  public int label;
  public InteractionMode collector;
  public SuspendLambdaBase sharedFlow;

  public StateContinuation2(ActionSource owner, InterceptedContinuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    // Stored before re-entry so that dispatch can read the resumed value.
    result = value;
    // The high bit marks this call as a resumption.
    label |= 0x80000000;
    // Arguments are passed as null. Dispatch takes its state from this continuation instead.
    return ActionSource.dispatch(owner, null, null, this);
  }
}
