/*
 * Provides timestamps by asking the camera frame source, passing the precise flag fixed at
 * construction.
 */
package unnamed;

public final class TimestampProvider implements TimeSource {
    public final CameraFrameSource source;
    public final boolean precise;

    public TimestampProvider(CameraFrameSource cameraFrameSource, boolean z) {
        this.source = cameraFrameSource;
        this.precise = z;
    }

    @Override
    public final long timestamp() {
        return this.source.getTimestamp(this.precise);
    }
}
