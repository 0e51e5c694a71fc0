/*
 * Buffer holding one sample payload together with its microsecond timestamp and sync flag.
 */
package unnamed;

public final class TimedSample extends BufferBase {
    public SamplePayload sampleData;
    public long timestampUs;
    public boolean isSync;
}
