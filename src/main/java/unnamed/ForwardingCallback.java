/*
 * Adapts BaseCallback's lifecycle hooks to an EventSink. Start, stop and cancel map one to one,
 * and each event is wrapped in a WrappedEvent before emit.
 */
package unnamed;

public final class ForwardingCallback extends BaseCallback {
    public final EventSink delegate;

    public ForwardingCallback(EventSink delegate, CallbackOptions options) {
        super(options, false);
        this.delegate = delegate;
    }

    @Override
    public final void onStart() {
        delegate.start();
    }

    @Override
    public final void onStop() {
        delegate.stop();
    }

    @Override
    public final void onEvent(CallbackEvent event) {
        WrappedEvent wrapped = new WrappedEvent(event);
        delegate.emit(wrapped);
    }

    @Override
    public final void onCancel(CallbackEvent event) {
        // The event is only null-checked. cancel is called without it.
        event.getClass();
        delegate.cancel();
    }
}
