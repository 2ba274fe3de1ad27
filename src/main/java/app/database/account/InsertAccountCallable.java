/*
 * Inserts one account through the DAO's shared insertion adapter inside a database transaction and
 * returns the row ID from executeInsert.
 */
package app.database.account;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.account.entity.AccountEntity;

import java.util.concurrent.Callable;

public class InsertAccountCallable implements Callable<Long> {

    public final AccountDaoImpl dao;
    public final AccountEntity account;

    public InsertAccountCallable(AccountDaoImpl dao, AccountEntity account) {
        this.dao = dao;
        this.account = account;
    }

    @Override
    public Long call() {
        // setTransactionSuccessful is reached only when bind and insert both succeed, so
        // endTransaction in the finally block commits then and rolls back if anything threw.
        dao.database.beginTransaction();
        try {
            PublicInsertionAdapter<AccountEntity> adapter = dao.insertionAdapter;
            AccountEntity entity = this.account;
            SupportSQLiteStatement statement = adapter.acquire();
            long id;
            try {
                adapter.bind(statement, entity);
                id = statement.executeInsert();
            } catch (Throwable e) {
                // The statement is released before rethrowing, so the adapter gets it back even
                // when the insert fails.
                adapter.release(statement);
                throw e;
            }
            // hand the shared statement back to the adapter
            adapter.release(statement);
            dao.database.setTransactionSuccessful();
            return id;
        } finally {
            dao.database.endTransaction();
        }
    }
}
