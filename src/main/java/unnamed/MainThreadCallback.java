/*
 * Runnable that delivers a batch of PlaybackItems to a PlaybackSink and then reports a DeviceState
 * to the host's listener. All inputs are fixed at construction and read once in run. When onMain
 * is set, nothing happens unless host.currentId still equals the expectedId captured at creation,
 * so a task queued for an older id does nothing.
 */
package unnamed;

public final class MainThreadCallback implements Runnable {
    public final boolean onMain;
    public final BuiltInCameraSource host;
    public final int expectedId;
    public final DeviceState callback;
    public final PlaybackItem[] items;
    public final PlaybackSink sink;

    public MainThreadCallback(boolean onMain, BuiltInCameraSource host, int expectedId, DeviceState callback, PlaybackItem[] items, PlaybackSink sink) {
        this.onMain = onMain;
        this.host = host;
        this.expectedId = expectedId;
        this.callback = callback;
        this.items = items;
        this.sink = sink;
    }

    @Override
    public final void run() {
        boolean onMain = this.onMain;
        BuiltInCameraSource host = this.host;
        int expectedId = this.expectedId;
        DeviceState callback = this.callback;
        PlaybackItem[] items = this.items;
        PlaybackSink sink = this.sink;
        if (!onMain || host.currentId == expectedId) {
            BuiltInCameraSource.dispatchItems(items, sink, "on main");
            // The listener is called only when a DeviceState was supplied, and null is passed as
            // its first argument.
            if (callback != null) {
                host.listener.onDeviceState(null, callback);
            }
        }
    }
}
