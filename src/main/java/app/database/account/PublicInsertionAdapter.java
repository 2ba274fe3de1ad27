/*
 * Room's EntityInsertionAdapter declares bind as protected. Redeclaring it public and abstract
 * lets code outside the adapter bind an entity to an acquired statement.
 */
package app.database.account;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * An insertion adapter whose bind step the DAO code can call itself, between acquire() and
 * release().
 */
public abstract class PublicInsertionAdapter<T> extends EntityInsertionAdapter<T> {

    public PublicInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public abstract void bind(SupportSQLiteStatement statement, T entity);
}
