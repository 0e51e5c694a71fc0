/*
 * Runnable that hands a captured key, timestamp and payload to a capture listener when run: tag 0
 * calls onLayoutState and every other tag calls onFrameMetadata. The payload is cast to the type
 * that matches the tag, so creators must pair tag 0 with a LayoutState and other tags with
 * FrameMetadata.
 */
package unnamed;

public final class DispatchTask2 implements Runnable {
    public final int $tag;

    public final CaptureListener owner;

    public final CallbackRef callback;

    public final TaskHandle key;

    public final long timestamp;

    public DispatchTask2(final CaptureListener callbackEvents, final TaskHandle handle, final long ts, final CallbackRef callbackRef, final int tag) {
        super();
        this.$tag = tag;
        this.owner = callbackEvents;
        this.key = handle;
        this.timestamp = ts;
        this.callback = callbackRef;
    }

    @Override
    public final void run() {
        switch (this.$tag) {
            default:
                this.owner.onFrameMetadata(this.key, this.timestamp, (FrameMetadata) this.callback);
                break;
            case 0:
                this.owner.onLayoutState(this.key, this.timestamp, (LayoutState) this.callback);
                break;
        }
    }
}
