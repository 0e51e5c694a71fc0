/*
 * Deferred call that launches a capture session. The constructor captures the scope and context,
 * the session settings, a navigator, a listener and the mutable states for title, subtitle,
 * progress, error, status, count and dismissal. invoke forwards all of them to
 * CaptureFlowKt.launchSession in the same order. Each invoke calls launchSession again with the
 * same captured objects, so those states are shared between calls.
 */
package unnamed;

import android.content.Context;

public final class SessionStartAction implements Function0 {
  public final CoroutineScope scope;
  public final Context context;
  public final int sessionId;
  public final BinaryLambda action;
  public final boolean autoStart;
  public final int retryCount;
  public final MutableState titleFlow;
  public final MutableState subtitleFlow;
  public final MutableState progressFlow;
  public final MutableState errorFlow;
  public final SlotList navigator;
  public final MutableState statusFlow;
  public final MutableState countFlow;
  public final CounterState2 listener;
  public final MutableState dismissFlow;

  public SessionStartAction(CoroutineScope scope, Context context, int sessionId, BinaryLambda action, boolean autoStart, int retryCount, MutableState titleFlow, MutableState subtitleFlow, MutableState progressFlow, MutableState errorFlow, SlotList navigator, MutableState statusFlow, MutableState countFlow, CounterState2 listener, MutableState dismissFlow) {
    EmptyResult emptyResult = EmptyResult.INSTANCE;
    this.scope = scope;
    this.context = context;
    this.sessionId = sessionId;
    this.action = action;
    this.autoStart = autoStart;
    this.retryCount = retryCount;
    this.titleFlow = titleFlow;
    this.subtitleFlow = subtitleFlow;
    this.progressFlow = progressFlow;
    this.errorFlow = errorFlow;
    this.navigator = navigator;
    this.statusFlow = statusFlow;
    this.countFlow = countFlow;
    this.listener = listener;
    this.dismissFlow = dismissFlow;
  }

  @Override
  public final Object invoke() {
    EmptyResult emptyResult = EmptyResult.INSTANCE;
    CounterState2 listener = this.listener;
    MutableState dismissFlow = this.dismissFlow;
    // Argument order must match launchSession's parameters exactly. Several arguments share the
    // MutableState type, so swapping two of them would still compile but update the wrong state.
    CaptureFlowKt.launchSession(this.scope, this.context, this.sessionId, this.action, this.autoStart, this.retryCount, this.titleFlow, this.subtitleFlow, this.progressFlow, this.errorFlow, this.navigator, this.statusFlow, this.countFlow, listener, dismissFlow);
    // Any result from launchSession is discarded, and the caller always gets Unit.
    return UnitValue.INSTANCE;
  }
}
