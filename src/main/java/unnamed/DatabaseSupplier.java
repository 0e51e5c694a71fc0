/*
 * Lazily returns one DAO of an AppDatabase_Impl, chosen by the kind fixed at construction, so a
 * single class can serve as the supplier for every DAO accessor.
 */
package unnamed;

import com.norvilor.photobooth.data.database.AppDatabase_Impl;

public final class DatabaseSupplier implements Function0 {
    /**
     * Values 0 to 8 each select one DAO accessor; any other value, including a negative one,
     * selects the upload session contract DAO.
     */
    public final int kind;
    public final AppDatabase_Impl database;

    public DatabaseSupplier(AppDatabase_Impl appDatabase_Impl, int value) {
        this.kind = value;
        this.database = appDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        // For example, kind 4 returns photographerFrameDaoImpl(database), and kind 9 or -1 falls
        // through to the default branch.
        switch(this.kind) {
            case 0: {
                return AppDatabase_Impl.frameDaoImpl(this.database);
            }
            case 1: {
                return AppDatabase_Impl.sessionDaoImpl(this.database);
            }
            case 2: {
                return AppDatabase_Impl.eventDaoImpl(this.database);
            }
            case 3: {
                return AppDatabase_Impl.layoutTemplateDaoImpl(this.database);
            }
            case 4: {
                return AppDatabase_Impl.photographerFrameDaoImpl(this.database);
            }
            case 5: {
                return AppDatabase_Impl.photographerSessionDaoImpl(this.database);
            }
            case 6: {
                return AppDatabase_Impl.photocardSessionDaoImpl(this.database);
            }
            case 7: {
                return AppDatabase_Impl.filterDaoImpl(this.database);
            }
            case 8: {
                return AppDatabase_Impl.sessionAssetDaoImpl(this.database);
            }
            default: {
                return AppDatabase_Impl.uploadSessionContractDaoImpl(this.database);
            }
        }
    }
}
