/*
 * Stores and loads account rows in a Room table named AccountEntity. The constructor builds an
 * insertion adapter whose SQL and bind step write one AccountEntity, flattening its optional
 * AccountAuth into five auth_ columns. InsertAccountCallable borrows that adapter and the database
 * field to run inserts. getAccounts reads every row back in id order through Room's coroutine
 * support and rebuilds each entity, treating the auth part as absent when all five auth columns
 * are NULL. The write and read sides mirror each other, so a null auth comes back as null after a
 * round trip.
 */
package app.database.account;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.account.entity.AccountAuth;
import app.database.account.entity.AccountEntity;

import i.s.m_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

public final class AccountDaoImpl implements AccountDao {

    /**
     * Shared with InsertAccountCallable, which wraps each insert in a transaction on this
     * database.
     */
    public final RoomDatabase database;
    /**
     * Supplies the insert SQL and bind logic; callers acquire a statement from it, bind, execute
     * and release it.
     */
    public final PublicInsertionAdapter<AccountEntity> insertionAdapter;

    public AccountDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new PublicInsertionAdapter<AccountEntity>(database) {
            @Override
            public String createQuery() {
                // The placeholder order fixes the index each bind call below uses, so adding or
                // moving a column means renumbering the binds. INSERT OR REPLACE overwrites a row
                // whose key conflicts instead of failing. nullif(?, 0) turns an id of 0 into NULL,
                // so id 0 is written as NULL and id 5 as 5.
                return "INSERT OR REPLACE INTO `AccountEntity` (`id`,`domain`,`isActive`,`accountId`,`username`,`displayName`,`profilePictureUrl`,`auth_accessToken`,`auth_refreshToken`,`auth_tokenExpiresAt`,`auth_clientId`,`auth_clientSecret`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AccountEntity account) {

                statement.bindLong(1, account.id);

                if (account.domain == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, account.domain);
                }

                // Stored as 1 or 0; getAccounts reads any nonzero value back as true.
                statement.bindLong(3, account.isActive ? 1L : 0L);

                if (account.accountId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, account.accountId);
                }

                if (account.username == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, account.username);
                }

                if (account.displayName == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, account.displayName);
                }

                if (account.profilePictureUrl == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, account.profilePictureUrl);
                }

                // A null auth puts NULL in all five auth columns, which is the one case
                // getAccounts maps back to a null auth.
                AccountAuth auth = account.auth;
                if (auth != null) {

                    if (auth.accessToken == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, auth.accessToken);
                    }

                    if (auth.refreshToken == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, auth.refreshToken);
                    }

                    // Bound with bindLong and no null check, so column 10 holds NULL only when the
                    // whole auth is missing.
                    statement.bindLong(10, auth.tokenExpiresAt);

                    if (auth.clientId == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, auth.clientId);
                    }

                    if (auth.clientSecret == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, auth.clientSecret);
                    }
                } else {
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                }

            }
        };
        new AtomicBoolean(false);
    }

    public Object getAccounts(Continuation<? super List<AccountEntity>> continuation) {
        // The query takes no arguments, hence 0. The acquired query must be released exactly once,
        // which the finally block in call does.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM AccountEntity ORDER BY id ASC", 0);
        // Runs call outside a transaction, with a fresh cancellation signal, and hands over the
        // continuation that receives the list when the query finishes.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<List<AccountEntity>>() {

            @Override
            public List<AccountEntity> call() {
                Cursor cursor = m_2.I(database, statement, false, null);
                try {

                    // Each value found here is later passed to the cursor getters as that column's
                    // position, so the lookup runs once per query rather than once per row.
                    int accountIndex = m_2.o(cursor, "id");
                    int domainIndex = m_2.o(cursor, "domain");
                    int activeIndex = m_2.o(cursor, "isActive");
                    int accountIdIndex = m_2.o(cursor, "accountId");
                    int usernameIndex = m_2.o(cursor, "username");
                    int displayNameIndex = m_2.o(cursor, "displayName");
                    int profilePicUrlIndex = m_2.o(cursor, "profilePictureUrl");
                    int accessTokenIndex = m_2.o(cursor, "auth_accessToken");
                    int refreshTokenIndex = m_2.o(cursor, "auth_refreshToken");
                    int expiresAtIndex = m_2.o(cursor, "auth_tokenExpiresAt");
                    int clientIdIndex = m_2.o(cursor, "auth_clientId");
                    int clientSecretIndex = m_2.o(cursor, "auth_clientSecret");

                    // Sized to the row count up front; an empty table yields an empty list.
                    List<AccountEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {

                        long id = cursor.getLong(accountIndex);
                        String domain = cursor.getString(domainIndex);
                        boolean active = cursor.getInt(activeIndex) != 0;
                        String accountId = cursor.getString(accountIdIndex);
                        String username = cursor.getString(usernameIndex);
                        String displayName = cursor.getString(displayNameIndex);
                        String profilePictureUrl = cursor.getString(profilePicUrlIndex);

                        // the embedded auth is absent only when all of its columns are null
                        AccountAuth auth;
                        if (cursor.isNull(accessTokenIndex) && cursor.isNull(refreshTokenIndex)
                            && cursor.isNull(expiresAtIndex) && cursor.isNull(clientIdIndex)
                            && cursor.isNull(clientSecretIndex)) {
                            auth = null;
                        } else {
                            String accessToken = cursor.getString(accessTokenIndex);
                            String refreshToken = cursor.getString(refreshTokenIndex);
                            long expiresAt = cursor.getLong(expiresAtIndex);
                            String clientId = cursor.getString(clientIdIndex);
                            String clientSecret = cursor.getString(clientSecretIndex);
                            auth = new AccountAuth(accessToken, refreshToken, expiresAt, clientId, clientSecret);
                        }
                        // The constructor takes auth third and isActive fourth, unlike the column
                        // order, so match the arguments by name when editing.
                        result.add(new AccountEntity(id, domain, auth, active, accountId, username, displayName, profilePictureUrl));
                    }
                    return result;

                } finally {
                    // Runs on success and on any exception while reading rows, closing the cursor
                    // before the query is released.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}
