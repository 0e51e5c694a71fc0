/*
 * Requires subclasses of both cbb and AutoCloseable to implement close without declaring a checked
 * exception.
 */
package unnamed;

public abstract class CloseableBase implements cbb, AutoCloseable {
    @Override
    public abstract void close();
}
