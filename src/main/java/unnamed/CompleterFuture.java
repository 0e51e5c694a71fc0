/*
 * Links a settable completer to a shared future so that the completer can finish the future once.
 * If the completer is garbage collected before that happens, the future fails instead. complete
 * stores the value through a compare-and-set on the future's state; only when that succeeds does
 * it wake waiters and drop its references. finalize covers the case where complete never ran.
 */
package unnamed;

public final class CompleterFuture {
    public Object tag;
    public CompleterRef completer;
    public PendingFuture pendingFuture;
    /**
     * Becomes true on the first complete call, even if the future was already done, so finalize
     * skips completing pendingFuture.
     */
    public boolean valueSet;

    public final void complete(final Object object) {
        this.valueSet = true;
        // With no completer attached, the call only sets valueSet and publishes nothing.
        CompleterRef completerRef = this.completer;
        if (completerRef != null) {
            final FutureState futureState = completerRef.future;
            futureState.getClass();
            // A null result is swapped for FutureSupport.NULL_VALUE, because a null state in
            // casValue means "not done yet" and could not mark completion.
            final Object obj = (object == null) ? FutureSupport.NULL_VALUE : object;
            // The swap succeeds only when the state is still null, so a second call, or a call
            // after finalize failed the future, changes nothing.
            if (FutureSupport.helper.casValue(futureState, null, obj)) {
                FutureSupport.notifyDone(futureState);
                // References are cleared only after a successful publish, so a lost race leaves
                // them set for finalize to inspect.
                this.tag = null;
                this.completer = null;
                this.pendingFuture = null;
            }
        }
    }

    @Override
    public final void finalize() {
        final CompleterRef completerRef = this.completer;
        if (completerRef != null) {
            final FutureSupport future = completerRef.future;
            // A future that finished in any way is left alone.
            if (!future.isDone()) {
                final TaggedException exception = new TaggedException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, 3);
                if (FutureSupport.helper.casValue(future, null, new FailureValue(exception))) {
                    FutureSupport.notifyDone(future);
                }
            }
        }
        // A pendingFuture is completed with null only when complete was never called on this
        // object.
        if (!this.valueSet) {
            final PendingFuture pendingFuture = this.pendingFuture;
            if (pendingFuture != null) {
                pendingFuture.complete(null);
            }
        }
    }
}
