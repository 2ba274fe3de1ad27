/*
 * Declares the two DAOs that callers reach through the database. The concrete subclass creates
 * each one lazily and caches it.
 */
package at.connyduck.pixelcat.db;

import androidx.room.RoomDatabase;

import app.data.StatusDao;
import app.database.account.AccountDao;

/**
 * The app's Room database: accounts and the status cache. Room's databaseBuilder loads
 * AppDatabase_Impl for it.
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract StatusDao statusDao();

    public abstract AccountDao accountDao();
}
