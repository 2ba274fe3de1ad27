/*
 * Stores, updates, deletes and reads StatusEntity rows in a Room database, with each status scoped
 * by a numeric accountId. Writes are suspending calls through CoroutinesRoom.execute; each opens
 * its own transaction, binds values into the insertion adapter or one of two cached
 * SharedSQLiteStatement objects, and releases the statement afterwards so it can be reused. Reads
 * map cursor columns back into StatusEntity: the attachments column is JSON written and parsed by
 * the shared converter field, and the a_-prefixed columns rebuild the embedded AccountEntity. The
 * paged timeline passes its query to StatusDataSource, which uses this object's converter to
 * convert each page.
 */
package app.database.account;

import android.database.Cursor;
import android.os.CancellationSignal;

import at.connyduck.pixelcat.model.Attachment;
import at.connyduck.pixelcat.model.Status;

import app.database.account.entity.embedded.AccountEntity;
import app.database.account.entity.StatusEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.StatusDao;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StatusDaoImpl implements StatusDao {
    public final RoomDatabase __db;
    public final PublicInsertionAdapter<StatusEntity> __insertionAdapterOfStatusEntity;

    public final SharedSQLiteStatement __preparedStmtOfDeleteByAccount;

    /**
     * StatusDataSource reads this field through statusDao.converters, so the paged read path
     * decodes the attachments column with the same converter that encodes it on insert.
     */
    public final AttachmentJsonConverter converters = new AttachmentJsonConverter();

    public final SharedSQLiteStatement __preparedStmtOfUpdateMediaVisibility;

    public StatusDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Binds one StatusEntity into the 23 placeholders of the INSERT below. Bind positions
        // follow the column list exactly, so adding or reordering a column means changing both the
        // query and every bind index after it.
        this.__insertionAdapterOfStatusEntity = new PublicInsertionAdapter<StatusEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that re-inserting a status that collides with a stored row on a
                // unique key overwrites that row instead of failing, so refreshing a timeline can
                // write statuses that are already stored.
                return "INSERT OR REPLACE INTO `StatusEntity` (`accountId`,`id`,`actionableId`,`url`,`content`,`createdAt`,`reblogsCount`,`favouritesCount`,`reblogged`,`favourited`,`sensitive`,`spoilerText`,`visibility`,`attachments`,`mediaPosition`,`mediaVisible`,`a_accountId`,`a_id`,`a_localUsername`,`a_username`,`a_displayName`,`a_url`,`a_avatar`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StatusEntity value) {
                stmt.bindLong(1, value.accountId);
                if (value.id == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.id);
                }
                if (value.actionableId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.actionableId);
                }
                if (value.url == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.url);
                }
                if (value.content == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.content);
                }
                // createdAt is stored as epoch milliseconds, so it must be set before insert;
                // getStatus and StatusDataSource rebuild it with new Date(long).
                final long _tmp = value.createdAt.getTime();
                stmt.bindLong(6, _tmp);
                stmt.bindLong(7, value.reblogsCount);
                stmt.bindLong(8, value.favouritesCount);
                // SQLite has no boolean type: true is stored as 1 and false as 0, and the readers
                // treat any non-zero value as true.
                final int _tmp_1 = value.reblogged ? 1 : 0;
                stmt.bindLong(9, _tmp_1);
                final int _tmp_2 = value.favourited ? 1 : 0;
                stmt.bindLong(10, _tmp_2);
                final int _tmp_3 = value.sensitive ? 1 : 0;
                stmt.bindLong(11, _tmp_3);
                if (value.spoilerText == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.spoilerText);
                }
                // The enum is stored by its constant name and read back with
                // Status.Visibility.valueOf, so renaming a constant makes older rows fail to load
                // with IllegalArgumentException.
                final String _tmp_4 = value.visibility.name();
                if (_tmp_4 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_4);
                }
                // Attachments are flattened into one JSON text column; jsonToAttachments reverses
                // this on read.
                final String _tmp_5 = converters.attachmentsToJson(value.attachments);
                stmt.bindString(14, _tmp_5);
                stmt.bindLong(15, value.mediaPosition);
                final int _tmp_6 = value.mediaVisible ? 1 : 0;
                stmt.bindLong(16, _tmp_6);
                // The embedded account is spread across the seven a_ columns. A null account
                // writes NULL into all seven, which is the exact pattern the readers test for when
                // they restore a null account.
                final AccountEntity account = value.account;
                if (account != null) {
                    stmt.bindLong(17, account.accountId);
                    if (account.id == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, account.id);
                    }
                    if (account.localUsername == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, account.localUsername);
                    }
                    if (account.username == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindString(20, account.username);
                    }
                    if (account.displayName == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindString(21, account.displayName);
                    }
                    if (account.url == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindString(22, account.url);
                    }
                    if (account.avatar == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindString(23, account.avatar);
                    }
                } else {
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                }
            }
        };
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteByAccount = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM StatusEntity WHERE accountId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateMediaVisibility = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE StatusEntity SET mediaVisible = ? WHERE id = ? AND accountId = ?";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final StatusEntity status, Continuation<? super Unit> $completion) {
        // The true argument marks the work as transactional for Room. The callable runs off the
        // caller's thread, and the suspending call resumes with Unit once it returns.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If bind or executeInsert throws, setTransactionSuccessful is skipped and
                // endTransaction rolls the insert back.
                __db.beginTransaction();
                try {
                    // The adapter's statement is shared, so it is released in finally even when
                    // binding fails, and the next insert can acquire it again.
                    final SupportSQLiteStatement _stmt = __insertionAdapterOfStatusEntity.acquire();
                    try {
                        __insertionAdapterOfStatusEntity.bind(_stmt, status);
                        _stmt.executeInsert();
                    } finally {
                        __insertionAdapterOfStatusEntity.release(_stmt);
                    }
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Sets mediaVisible for one status of one account, binding true as 1 and false as 0. A status
     * id that matches no row for that account changes nothing and raises no error.
     */
    @Override
    public Object updateMediaVisibility(final boolean visible, final String statusId,
            final long accountId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMediaVisibility.acquire();
                final int _tmp = visible ? 1 : 0;
                _stmt.bindLong(1, _tmp);
                if (statusId == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, statusId);
                }
                _stmt.bindLong(3, accountId);
                // Values are bound before the transaction opens. The shared statement is released
                // only after endTransaction, in the same finally, so it is returned whether the
                // update succeeds or throws.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateMediaVisibility.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Removes every stored status of the given account with one DELETE inside a transaction; an
     * account with no rows deletes nothing.
     */
    @Override
    public Object deleteByAccount(final long accountId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAccount.acquire();
                _stmt.bindLong(1, accountId);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteByAccount.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Builds a paged view of one account's statuses. Each page is loaded and converted by
     * StatusDataSource, and the factory is adapted into a PagingSource whose loads run on
     * Dispatchers.IO.
     */
    @Override
    public PagingSource<Integer, StatusEntity> getStatusesByAccount(final long accountId) {
        // Ordering by length first keeps digit-only ids in numeric order even though they are
        // compared as text. For ids 99 and 100, plain text order puts 99 first, but length 3 beats
        // length 2, so 100 comes first. Ids of equal length are then compared character by
        // character.
        final String _sql = "SELECT * FROM StatusEntity WHERE accountId = ? ORDER BY LENGTH(id) DESC, id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, accountId);
        final DataSource.Factory factory = new DataSource.Factory<Integer, StatusEntity>() {
            @Override
            public DataSource<Integer, StatusEntity> create() {
                // Passing the table name lets the data source watch StatusEntity and invalidate
                // itself when that table changes; the pager then creates a fresh source from this
                // factory.
                return new StatusDataSource(StatusDaoImpl.this, __db, _statement, false, "StatusEntity");
            }
        };
        return (PagingSource) factory.asPagingSourceFactory(Dispatchers.getIO()).invoke();
    }

    /**
     * Inserts the whole list in one transaction, so either all statuses are stored or, if any
     * insert throws, none are. An empty list commits without writing anything.
     */
    @Override
    public Object insertAll(final List<StatusEntity> statuses, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfStatusEntity.insert(statuses);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Looks up a single status by id within one account, and resumes with null when no row
     * matches.
     */
    @Override
    public Object getStatus(final String id, final long accountId,
            Continuation<? super StatusEntity> $completion) {
        final String _sql = "SELECT * FROM StatusEntity WHERE id = ? AND accountId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, accountId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false runs the read outside a transaction; the cancellation signal lets Room stop the
        // query if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StatusEntity>() {
            @Override
            public StatusEntity call() throws Exception {
                final Cursor _cursor = i.s.m_2.I(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAccountId = i.s.m_2.o(_cursor, "accountId");
                    final int _cursorIndexOfId = i.s.m_2.o(_cursor, "id");
                    final int _cursorIndexOfActionableId = i.s.m_2.o(_cursor, "actionableId");
                    final int _cursorIndexOfUrl = i.s.m_2.o(_cursor, "url");
                    final int _cursorIndexOfContent = i.s.m_2.o(_cursor, "content");
                    final int _cursorIndexOfCreatedAt = i.s.m_2.o(_cursor, "createdAt");
                    final int _cursorIndexOfReblogsCount = i.s.m_2.o(_cursor, "reblogsCount");
                    final int _cursorIndexOfFavouritesCount = i.s.m_2.o(_cursor, "favouritesCount");
                    final int _cursorIndexOfReblogged = i.s.m_2.o(_cursor, "reblogged");
                    final int _cursorIndexOfFavourited = i.s.m_2.o(_cursor, "favourited");
                    final int _cursorIndexOfSensitive = i.s.m_2.o(_cursor, "sensitive");
                    final int _cursorIndexOfSpoilerText = i.s.m_2.o(_cursor, "spoilerText");
                    final int _cursorIndexOfVisibility = i.s.m_2.o(_cursor, "visibility");
                    final int _cursorIndexOfAttachments = i.s.m_2.o(_cursor, "attachments");
                    final int _cursorIndexOfMediaPosition = i.s.m_2.o(_cursor, "mediaPosition");
                    final int _cursorIndexOfMediaVisible = i.s.m_2.o(_cursor, "mediaVisible");
                    final int _cursorIndexOfAccountId1 = i.s.m_2.o(_cursor, "a_accountId");
                    final int _cursorIndexOfId1 = i.s.m_2.o(_cursor, "a_id");
                    final int _cursorIndexOfLocalUsername = i.s.m_2.o(_cursor, "a_localUsername");
                    final int _cursorIndexOfUsername = i.s.m_2.o(_cursor, "a_username");
                    final int _cursorIndexOfDisplayName = i.s.m_2.o(_cursor, "a_displayName");
                    final int _cursorIndexOfUrl1 = i.s.m_2.o(_cursor, "a_url");
                    final int _cursorIndexOfAvatar = i.s.m_2.o(_cursor, "a_avatar");
                    final StatusEntity _result;
                    // Only the first row is mapped; any further rows for the same id and accountId
                    // are ignored.
                    if (_cursor.moveToFirst()) {
                        final long _tmpAccountId;
                        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpActionableId;
                        _tmpActionableId = _cursor.getString(_cursorIndexOfActionableId);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final String _tmpContent;
                        _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        final Date _tmpCreatedAt;
                        final long _tmp;
                        _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                        _tmpCreatedAt = new Date(_tmp);
                        final int _tmpReblogsCount;
                        _tmpReblogsCount = _cursor.getInt(_cursorIndexOfReblogsCount);
                        final int _tmpFavouritesCount;
                        _tmpFavouritesCount = _cursor.getInt(_cursorIndexOfFavouritesCount);
                        final boolean _tmpReblogged;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfReblogged);
                        _tmpReblogged = _tmp_1 != 0;
                        final boolean _tmpFavourited;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFavourited);
                        _tmpFavourited = _tmp_2 != 0;
                        final boolean _tmpSensitive;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfSensitive);
                        _tmpSensitive = _tmp_3 != 0;
                        final String _tmpSpoilerText;
                        _tmpSpoilerText = _cursor.getString(_cursorIndexOfSpoilerText);
                        final Status.Visibility _tmpVisibility;
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfVisibility);
                        _tmpVisibility = Status.Visibility.valueOf(_tmp_4);
                        final List<Attachment> _tmpAttachments;
                        final String _tmp_5;
                        _tmp_5 = _cursor.getString(_cursorIndexOfAttachments);
                        _tmpAttachments = converters.jsonToAttachments(_tmp_5);
                        final int _tmpMediaPosition;
                        _tmpMediaPosition = _cursor.getInt(_cursorIndexOfMediaPosition);
                        final boolean _tmpMediaVisible;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfMediaVisible);
                        _tmpMediaVisible = _tmp_6 != 0;
                        final AccountEntity _tmpAccount;
                        // The account is rebuilt unless all seven a_ columns are NULL, the pattern
                        // the insert binder writes for a null account. A row where only a_avatar
                        // is set still yields an AccountEntity, and its other string fields come
                        // back as null.
                        if (! (_cursor.isNull(_cursorIndexOfAccountId1) && _cursor.isNull(_cursorIndexOfId1) && _cursor.isNull(_cursorIndexOfLocalUsername) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfUrl1) && _cursor.isNull(_cursorIndexOfAvatar))) {
                            final long _tmpAccountId_1;
                            _tmpAccountId_1 = _cursor.getLong(_cursorIndexOfAccountId1);
                            final String _tmpId_1;
                            _tmpId_1 = _cursor.getString(_cursorIndexOfId1);
                            final String _tmpLocalUsername;
                            _tmpLocalUsername = _cursor.getString(_cursorIndexOfLocalUsername);
                            final String _tmpUsername;
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                            final String _tmpDisplayName;
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                            final String _tmpUrl_1;
                            _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl1);
                            final String _tmpAvatar;
                            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                            _tmpAccount = new AccountEntity(_tmpAccountId_1,_tmpId_1,_tmpLocalUsername,_tmpUsername,_tmpDisplayName,_tmpUrl_1,_tmpAvatar);
                        } else  {
                            _tmpAccount = null;
                        }
                        _result = new StatusEntity(_tmpAccountId,_tmpId,_tmpActionableId,_tmpUrl,_tmpAccount,_tmpContent,_tmpCreatedAt,_tmpReblogsCount,_tmpFavouritesCount,_tmpReblogged,_tmpFavourited,_tmpSensitive,_tmpSpoilerText,_tmpVisibility,_tmpAttachments,_tmpMediaPosition,_tmpMediaVisible);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the acquired query released in finally, so both are
                    // returned even when mapping a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
