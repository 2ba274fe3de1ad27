package app.database.account;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import app.database.account.entity.AccountEntity;

import java.util.concurrent.Callable;

/**
 * Inserts one account through the DAO's insertion adapter and returns the long from statement.a().
 */
public class InsertAccountCallable implements Callable<Long> {

    public final AccountDaoImpl dao;
    public final AccountEntity account;

    public InsertAccountCallable(AccountDaoImpl dao, AccountEntity account) {
        this.dao = dao;
        this.account = account;
    }

    @Override
    public Long call() {
        dao.database.c();
        try {
            EntityInsertionAdapter<AccountEntity> adapter = dao.insertionAdapter;
            AccountEntity entity = this.account;
            FrameworkSQLiteStatement statement = adapter.a();
            long id;
            try {
                adapter.d(statement, entity);
                id = statement.a();
            } catch (Throwable e) {
                adapter.c(statement);
                throw e;
            }
            // hand the shared statement back to the adapter
            if (statement == adapter.a) {
                adapter.a_5.set(false);
            }
            dao.database.i();
            return id;
        } finally {
            // Runs whether or not i() was reached.
            dao.database.e();
        }
    }
}
