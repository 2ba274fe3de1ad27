/*
 * A concrete Room database. createOpenHelper hands the schema version, open delegate and hash to
 * Room's open helper. createInvalidationTracker names the three tables Room watches for changes.
 * The open delegate calls onOpen, which stores the connection and starts change tracking. Both
 * DAOs are created on first request and cached for the life of this object.
 */
package at.connyduck.pixelcat.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.StatusDao;
import app.database.account.AccountDao;
import app.database.account.AccountDaoImpl;
import app.database.account.AppDatabaseOpenDelegate;
import app.database.account.StatusDaoImpl;

import java.util.HashMap;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * The schema version handed to the open delegate.
     */
    public static final int VERSION = 1;

    /**
     * Passed as both the identity hash and the legacy hash. RoomOpenHelper compares it with the
     * hash stored in the database file to detect a schema that does not match this code.
     */
    public static final String IDENTITY_HASH = "bbec3ab3a0d957db3c9f2840829f45fb";

    private volatile StatusDao statusDao;

    private volatile AccountDao accountDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // This callback runs when the file is first really opened, creating or validating the
        // schema through the delegate.
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config,
                new AppDatabaseOpenDelegate(this, VERSION), IDENTITY_HASH, IDENTITY_HASH);
        final SupportSQLiteOpenHelper.Configuration sqliteConfig =
                SupportSQLiteOpenHelper.Configuration.builder(config.context)
                        .name(config.name)
                        .callback(openCallback)
                        .build();
        // The factory from Room's configuration makes the actual helper, so the name and callback
        // in sqliteConfig take effect there.
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views. The same three tables are emptied
        // in clearAllTables.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0),
                "AccountEntity", "StatusEntity", "NotificationEntity");
    }

    /**
     * Called by the open delegate once the database is open.
     */
    public void onOpen(SupportSQLiteDatabase db) {
        // Called from the delegate's open callback; until it runs, change tracking is not started
        // for this connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public void clearAllTables() {
        // Room throws here when called on the main thread, because deleting every row can block.
        assertNotMainThread();
        final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All three deletes run in one transaction. If any of them throws,
            // setTransactionSuccessful is skipped and endTransaction rolls the transaction back,
            // so the tables are never left partly cleared.
            beginTransaction();
            db.execSQL("DELETE FROM `AccountEntity`");
            db.execSQL("DELETE FROM `StatusEntity`");
            db.execSQL("DELETE FROM `NotificationEntity`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public StatusDao statusDao() {
        // Double-checked locking: the volatile field lets later calls skip the lock once the DAO
        // is set. The second check inside the lock stops two threads from each creating a
        // StatusDaoImpl, so one instance serves this database.
        if (statusDao == null) {
            synchronized (this) {
                if (statusDao == null) {
                    statusDao = new StatusDaoImpl(this);
                }
            }
        }
        return statusDao;
    }

    @Override
    public AccountDao accountDao() {
        // The same lazy, locked creation as statusDao(), using the same lock on this.
        if (accountDao == null) {
            synchronized (this) {
                if (accountDao == null) {
                    accountDao = new AccountDaoImpl(this);
                }
            }
        }
        return accountDao;
    }
}
