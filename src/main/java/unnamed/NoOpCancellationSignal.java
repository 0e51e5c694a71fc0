/*
 * Shared singleton CancellableTask whose execute and cancel both do nothing.
 */
package unnamed;

public final class NoOpCancellationSignal implements CancellableTask {
    public static final NoOpCancellationSignal INSTANCE = new NoOpCancellationSignal();

    @Override
    public final void execute() {}

    @Override
    public final void cancel() {}
}
