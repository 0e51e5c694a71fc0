/*
 * Contract for a frame source with a callback and per-frame metadata.
 */
package unnamed;

public interface MediaSourceControl {

    void setCallback(ListenerHandle listenerHandle);

    BufferHandle getFrame();

    int getSize();

    long getTimestamp();

    int getRotation();

}
