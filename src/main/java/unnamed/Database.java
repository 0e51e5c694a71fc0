/*
 * Closeable SQL connection that compiles statements and reports whether it is still open.
 */
package unnamed;

public interface Database extends AutoCloseable {
    SupportStatement compileStatement(String sql);

    boolean isOpen();
}
