/*
 * Base statement that keeps its owner database and SQL, and rejects close and reset once closed is
 * true, through SqlHelper.throwSqlError with code 21.
 */
package unnamed;

public abstract class StatementBase implements SupportStatement {
    public boolean closed;
    public final SupportDatabase owner;
    public final String sql;

    public StatementBase(SupportDatabase owner, String sql) {
        this.owner = owner;
        this.sql = sql;
    }

    public final void checkNotClosed() {
        if (this.closed) {
            SqlHelper.throwSqlError(21, "statement is closed");
            throw null;
        }
    }

    @Override
    public void close() {
        checkNotClosed();
    }

    @Override
    public void reset() {
        checkNotClosed();
    }
}
