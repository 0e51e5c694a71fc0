/*
 * Receiver of timestamped frames, each paired with a SessionCloser; clearable.
 */
package unnamed;

public interface FrameSink {

    void clear();

    void push(long timestamp, SessionCloser sessionCloser);
}
