/*
 * Continuation that, when run as a Runnable, cancels its coroutine with an exception whose message
 * names the timeout in milliseconds.
 */
package unnamed;

public final class TimeoutCoroutine extends ResumableContinuation implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long j, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation, interceptedContinuation.getContext());
        this.timeMillis = j;
    }

    @Override // unnamed.ResumableContinuation
    public final String nameString() {
        // Appends the timeout to the parent's name, e.g. a name N becomes N(timeMillis=500).
        StringBuilder sb = new StringBuilder(super.nameString());
        sb.append("(timeMillis=");
        sb.append(this.timeMillis);
        sb.append(')');
        return sb.toString();
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Looks up the context's delay first, then cancels. The message reads, for example, "Timed
        // out waiting for 500 ms".
        DelayUtils.getDelay(this.context);
        cancelCoroutine(new UploadIgnoredException("Timed out waiting for " + this.timeMillis + " ms", this));
    }
}
