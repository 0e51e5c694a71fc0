/*
 * Base wrapper around a qz9 in which c(), close() and flush() forward to the wrapped delegate, so
 * subclasses override only close or flush.
 */
package unnamed;

public abstract class DelegatingByteChannel implements qz9 {

    public final qz9 delegate;

    public DelegatingByteChannel(qz9 delegate) {
        // Throws NullPointerException before assignment when delegate is null.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final nza c() {
        return this.delegate.c();
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public final String toString() {
        return new StringBuilder(getClass().getSimpleName()).append('(').append(this.delegate).append(')').toString();
    }
}
