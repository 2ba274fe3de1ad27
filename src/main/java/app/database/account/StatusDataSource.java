/*
 * Turns pages of the StatusEntity query built by StatusDaoImpl.getStatusesByAccount into
 * StatusEntity objects for the paging library. LimitOffsetDataSource runs the query for each
 * requested range and hands the resulting cursor to convertRows. convertRows maps each row with
 * the same column rules as StatusDaoImpl.getStatus: 1/0 booleans, millisecond dates, enum names,
 * JSON attachments, and an account that is null when all its a_ columns are NULL.
 */
package app.database.account;

import android.database.Cursor;

import at.connyduck.pixelcat.model.Attachment;
import at.connyduck.pixelcat.model.Status;

import app.database.account.entity.embedded.AccountEntity;
import app.database.account.entity.StatusEntity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StatusDataSource extends LimitOffsetDataSource<StatusEntity> {

    // DAO whose converter turns the stored attachment JSON back into a list
    public final StatusDaoImpl statusDao;

    /**
     * entities names the tables whose changes invalidate this source; with inTransaction false,
     * page queries are not wrapped in a transaction.
     */
    public StatusDataSource(StatusDaoImpl statusDao, RoomDatabase db, RoomSQLiteQuery statement, boolean inTransaction, String... entities) {
        super(db, statement, inTransaction, entities);
        this.statusDao = statusDao;
    }

    @Override
    public List<StatusEntity> convertRows(Cursor cursor) {
        // Column positions are looked up by name once per page rather than once per row, so the
        // column order that SELECT * returns does not matter.
        final int _cursorIndexOfAccountId = i.s.m_2.o(cursor, "accountId");
        final int _cursorIndexOfId = i.s.m_2.o(cursor, "id");
        final int _cursorIndexOfActionableId = i.s.m_2.o(cursor, "actionableId");
        final int _cursorIndexOfUrl = i.s.m_2.o(cursor, "url");
        final int _cursorIndexOfContent = i.s.m_2.o(cursor, "content");
        final int _cursorIndexOfCreatedAt = i.s.m_2.o(cursor, "createdAt");
        final int _cursorIndexOfReblogsCount = i.s.m_2.o(cursor, "reblogsCount");
        final int _cursorIndexOfFavouritesCount = i.s.m_2.o(cursor, "favouritesCount");
        final int _cursorIndexOfReblogged = i.s.m_2.o(cursor, "reblogged");
        final int _cursorIndexOfFavourited = i.s.m_2.o(cursor, "favourited");
        final int _cursorIndexOfSensitive = i.s.m_2.o(cursor, "sensitive");
        final int _cursorIndexOfSpoilerText = i.s.m_2.o(cursor, "spoilerText");
        final int _cursorIndexOfVisibility = i.s.m_2.o(cursor, "visibility");
        final int _cursorIndexOfAttachments = i.s.m_2.o(cursor, "attachments");
        final int _cursorIndexOfMediaPosition = i.s.m_2.o(cursor, "mediaPosition");
        final int _cursorIndexOfMediaVisible = i.s.m_2.o(cursor, "mediaVisible");
        final int _cursorIndexOfAccountId1 = i.s.m_2.o(cursor, "a_accountId");
        final int _cursorIndexOfId1 = i.s.m_2.o(cursor, "a_id");
        final int _cursorIndexOfLocalUsername = i.s.m_2.o(cursor, "a_localUsername");
        final int _cursorIndexOfUsername = i.s.m_2.o(cursor, "a_username");
        final int _cursorIndexOfDisplayName = i.s.m_2.o(cursor, "a_displayName");
        final int _cursorIndexOfUrl1 = i.s.m_2.o(cursor, "a_url");
        final int _cursorIndexOfAvatar = i.s.m_2.o(cursor, "a_avatar");
        // Capacity is set to the page's row count, so the list does not have to grow while it is
        // filled.
        final List<StatusEntity> list = new ArrayList<>(cursor.getCount());
        // A fresh cursor starts before the first row, so moveToNext visits each row once; an empty
        // page returns an empty list.
        while (cursor.moveToNext()) {
            final StatusEntity _item;
            final long _tmpAccountId;
            _tmpAccountId = cursor.getLong(_cursorIndexOfAccountId);
            final String _tmpId;
            _tmpId = cursor.getString(_cursorIndexOfId);
            final String _tmpActionableId;
            _tmpActionableId = cursor.getString(_cursorIndexOfActionableId);
            final String _tmpUrl;
            _tmpUrl = cursor.getString(_cursorIndexOfUrl);
            final String _tmpContent;
            _tmpContent = cursor.getString(_cursorIndexOfContent);
            final Date _tmpCreatedAt;
            final long _tmp;
            _tmp = cursor.getLong(_cursorIndexOfCreatedAt);
            _tmpCreatedAt = new Date(_tmp);
            final int _tmpReblogsCount;
            _tmpReblogsCount = cursor.getInt(_cursorIndexOfReblogsCount);
            final int _tmpFavouritesCount;
            _tmpFavouritesCount = cursor.getInt(_cursorIndexOfFavouritesCount);
            final boolean _tmpReblogged;
            final int _tmp_1;
            _tmp_1 = cursor.getInt(_cursorIndexOfReblogged);
            _tmpReblogged = _tmp_1 != 0;
            final boolean _tmpFavourited;
            final int _tmp_2;
            _tmp_2 = cursor.getInt(_cursorIndexOfFavourited);
            _tmpFavourited = _tmp_2 != 0;
            final boolean _tmpSensitive;
            final int _tmp_3;
            _tmp_3 = cursor.getInt(_cursorIndexOfSensitive);
            _tmpSensitive = _tmp_3 != 0;
            final String _tmpSpoilerText;
            _tmpSpoilerText = cursor.getString(_cursorIndexOfSpoilerText);
            final Status.Visibility _tmpVisibility;
            final String _tmp_4;
            _tmp_4 = cursor.getString(_cursorIndexOfVisibility);
            // valueOf throws on a name that is not a constant of Status.Visibility, and the throw
            // fails the whole page load.
            _tmpVisibility = Status.Visibility.valueOf(_tmp_4);
            final List<Attachment> _tmpAttachments;
            final String _tmp_5;
            _tmp_5 = cursor.getString(_cursorIndexOfAttachments);
            // Uses the DAO's converter, so pages decode attachments with the same converter that
            // encoded them on insert.
            _tmpAttachments = statusDao.converters.jsonToAttachments(_tmp_5);
            final int _tmpMediaPosition;
            _tmpMediaPosition = cursor.getInt(_cursorIndexOfMediaPosition);
            final boolean _tmpMediaVisible;
            final int _tmp_6;
            _tmp_6 = cursor.getInt(_cursorIndexOfMediaVisible);
            _tmpMediaVisible = _tmp_6 != 0;
            final AccountEntity _tmpAccount;
            // An account is built unless all seven a_ columns are NULL. One non-null a_ column is
            // enough, and the other string fields then come through as null.
            if (! (cursor.isNull(_cursorIndexOfAccountId1) && cursor.isNull(_cursorIndexOfId1) && cursor.isNull(_cursorIndexOfLocalUsername) && cursor.isNull(_cursorIndexOfUsername) && cursor.isNull(_cursorIndexOfDisplayName) && cursor.isNull(_cursorIndexOfUrl1) && cursor.isNull(_cursorIndexOfAvatar))) {
                final long _tmpAccountId_1;
                _tmpAccountId_1 = cursor.getLong(_cursorIndexOfAccountId1);
                final String _tmpId_1;
                _tmpId_1 = cursor.getString(_cursorIndexOfId1);
                final String _tmpLocalUsername;
                _tmpLocalUsername = cursor.getString(_cursorIndexOfLocalUsername);
                final String _tmpUsername;
                _tmpUsername = cursor.getString(_cursorIndexOfUsername);
                final String _tmpDisplayName;
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
                final String _tmpUrl_1;
                _tmpUrl_1 = cursor.getString(_cursorIndexOfUrl1);
                final String _tmpAvatar;
                _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
                _tmpAccount = new AccountEntity(_tmpAccountId_1,_tmpId_1,_tmpLocalUsername,_tmpUsername,_tmpDisplayName,_tmpUrl_1,_tmpAvatar);
            } else  {
                _tmpAccount = null;
            }
            _item = new StatusEntity(_tmpAccountId,_tmpId,_tmpActionableId,_tmpUrl,_tmpAccount,_tmpContent,_tmpCreatedAt,_tmpReblogsCount,_tmpFavouritesCount,_tmpReblogged,_tmpFavourited,_tmpSensitive,_tmpSpoilerText,_tmpVisibility,_tmpAttachments,_tmpMediaPosition,_tmpMediaVisible);
            list.add(_item);
        }
        return list;
    }
}
