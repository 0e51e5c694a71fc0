/*
 * Forwards callback traffic into a DetectionTask. Values, failures and completion reach the sink
 * directly on the calling thread, while events are wrapped in a RunnableTask and handed to the
 * executor. The scheduler passed to the constructor is not stored.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorResultSink implements ResultCallback2, FailureListener, ValueCallback, EventListener {

    public final Executor executor;
    public final DetectionTask sink;

    public ExecutorResultSink(Executor executor, CallbackScheduler scheduler, DetectionTask sink) {
        this.executor = executor;
        this.sink = sink;
    }

    @Override
    public final void onEvent(DetectionTask detection) {
        // Schedule delivery on the executor.
        RunnableTask task = new RunnableTask(this, detection, false, 13);
        executor.execute(task);
    }

    @Override
    public final void onComplete() {
        sink.complete();
    }

    @Override
    public final void onNext(Object value) {
        sink.setResult(value);
    }

    @Override
    public final void onFailure(Exception e) {
        sink.setException(e);
    }
}
