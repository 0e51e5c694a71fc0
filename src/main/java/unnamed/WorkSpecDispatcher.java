/*
 * One-argument callback bound to a database object and a WorkSpec. Given an x89 connection, mode 0
 * hands the WorkSpec to database.c.handle and every other mode inserts it through database.b; both
 * return iab.a.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public final class WorkSpecDispatcher implements ap4 {

    public final yyb database;
    public final WorkSpec workSpec;
    public final int mode;

    public WorkSpecDispatcher(final yyb _database, final WorkSpec _workSpec, final int mode) {
        this.mode = mode;
        this.database = _database;
        this.workSpec = _workSpec;
    }

    @Override
    public final Object invoke(final Object obj) {
        final iab INSTANCE = iab.a;
        final WorkSpec workSpec = this.workSpec;
        final yyb database = this.database;
        final x89 connection = (x89) obj;
        switch (this.mode) {
            default: {
                // getClass() throws NullPointerException on a null connection before the database
                // is touched.
                connection.getClass();
                database.b.insert(connection, workSpec);
                return INSTANCE;
            }
            case 0: {
                connection.getClass();
                // Mode 0 handles the WorkSpec through database.c rather than inserting it, with
                // the same connection and result.
                database.c.handle(connection, workSpec);
                return INSTANCE;
            }
        }
    }
}
