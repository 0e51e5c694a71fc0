/*
 * Holds the suspended state of ValueMapper.emit: result keeps the value the suspension resumed
 * with, and label keeps the point where emit stopped. Resuming stores the value and calls emit
 * again with this object, passing null as the item.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueMapperEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ValueMapper this$0;

    public ValueMapperEmitContinuation(ValueMapper _this, Continuation p0) {
      super(p0);
      this.this$0 = _this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this continuation as resumed, so emit continues rather than
      // restarting.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
    }
}
