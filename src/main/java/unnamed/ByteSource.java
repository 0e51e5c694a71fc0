/*
 * Closeable source read into a Buffer2 up to a caller-given limit per call.
 */
package unnamed;

public interface ByteSource extends AutoCloseable {
    public long readAtMostTo(final Buffer2 buffer, final long limit);
}
