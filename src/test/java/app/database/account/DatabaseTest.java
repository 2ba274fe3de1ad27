/*
 * Robolectric tests for the Room database. They cover account inserts and replacement, the status
 * cache with its per-account lookups, updates, deletes and paging, and the schema's identity hash.
 * They also check that a file with another table layout is refused and that attachments round-trip
 * through their JSON converter. Suspend DAO calls run through Suspend.await. The one blocking
 * account insert runs on a single background thread. Each test builds its own database and closes
 * it in tearDown, together with the executor.
 */
package app.database.account;

import static app.database.account.Suspend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.paging.PagingSource;
import androidx.room.Room;

import app.data.StatusDao;
import app.database.account.entity.AccountAuth;
import app.database.account.entity.AccountEntity;
import app.database.account.entity.StatusEntity;

import at.connyduck.pixelcat.db.AppDatabase;
import at.connyduck.pixelcat.model.Attachment;
import at.connyduck.pixelcat.model.Status;

import com.squareup.moshi.JsonDataException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One worker thread, used only for the blocking account insert that Room will not run on the
     * main thread.
     */
    private final ExecutorService background = Executors.newSingleThreadExecutor();
    private AppDatabase db;

    @Before
    public void setUp() {
        db = Room.databaseBuilder(context, AppDatabase.class, "test.db").build();
    }

    @After
    public void tearDown() {
        db.close();
        background.shutdown();
    }

    /**
     * Returns the row id from InsertAccountCallable. Any failure in the insert comes back from get
     * as an ExecutionException.
     */
    private long insert(AccountEntity account) throws Exception {
        // Room refuses writes on the main thread, which is the test's thread here
        return background.submit(new InsertAccountCallable((AccountDaoImpl) db.accountDao(), account)).get();
    }

    /**
     * An id of 0 leaves the id to Room; the test then sees positive ids that increase. The auth
     * has a null refresh token and expires at 99.
     */
    private static AccountEntity account(long id, String domain, String accountId, String token) {
        return new AccountEntity(id, domain, new AccountAuth(token, null, 99L, "client", "secret"), true,
                accountId, "user", "User", "https://" + domain + "/avatar.png");
    }

    /**
     * Both id fields get the same value. The fixed embedded account 7, the createdAt of 1000 ms
     * and the UNLISTED visibility are what the lookups read back later.
     */
    private static StatusEntity status(long accountId, String id, boolean mediaVisible, Attachment... attachments) {
        return new StatusEntity(accountId, id, id, null,
                new app.database.account.entity.embedded.AccountEntity(7L, "a7", "local", "user@x", "User", "https://x/@user", "https://x/a.png"),
                "content " + id, new Date(1000L), 1, 2, false, true, false, "", Status.Visibility.UNLISTED,
                Arrays.asList(attachments), 0, mediaVisible);
    }

    @Test
    public void accountsAreStoredWithNewIdsAndReplacedOnTheSameDomainAndAccountId() throws Exception {
        AccountDaoImpl dao = (AccountDaoImpl) db.accountDao();
        long first = insert(account(0, "one.example", "1", "token-a"));
        long second = insert(account(0, "two.example", "1", "token-b"));
        assertTrue(first > 0 && second > first);

        List<AccountEntity> accounts = await(dao::getAccounts);
        assertEquals(2, accounts.size());
        assertEquals(first, accounts.get(0).id);
        assertEquals("one.example", accounts.get(0).domain);
        assertEquals("token-a", accounts.get(0).auth.accessToken);
        assertNull(accounts.get(0).auth.refreshToken);
        assertEquals(99L, accounts.get(0).auth.tokenExpiresAt);

        // Same domain and accountId as the first row. The count stays at 2, the old id disappears,
        // and the new row gets a fresh id that is listed after the second account.
        long replaced = insert(account(0, "one.example", "1", "token-c"));
        accounts = await(dao::getAccounts);
        assertEquals(2, accounts.size());
        assertEquals(second, accounts.get(0).id);
        assertEquals(replaced, accounts.get(1).id);
        assertEquals("token-c", accounts.get(1).auth.accessToken);
    }

    @Test
    public void statusCacheStoresFindsUpdatesAndDeletesPerAccount() throws Exception {
        StatusDao dao = db.statusDao();
        Attachment photo = new Attachment("m1", "image", "https://x/m1.jpg", "https://x/m1s.jpg");
        // Each lambda passes the continuation that await supplies straight into the DAO's suspend
        // method.
        await(c -> dao.insert(status(1, "10", false, photo), c));
        // Account 2 stores its own status "10" beside account 1's. This makes the later lookups,
        // updates and deletes show that they are scoped by account.
        await(c -> dao.insertAll(Arrays.asList(status(2, "10", false), status(2, "11", false)), c));

        StatusEntity found = await(c -> dao.getStatus("10", 1, c));
        assertEquals("content 10", found.content);
        assertEquals(1000L, found.createdAt.getTime());
        assertEquals(Status.Visibility.UNLISTED, found.visibility);
        assertTrue(found.favourited);
        assertEquals("user@x", found.account.username);
        assertEquals(7L, found.account.accountId);
        assertEquals("https://x/m1s.jpg", found.attachments.get(0).previewUrl);
        // Account 3 has no rows, so the lookup returns null instead of throwing.
        StatusEntity none = await(c -> dao.getStatus("10", 3, c));
        assertNull(none);

        // Only account 1's status "10" changes; account 2's row with the same id keeps
        // mediaVisible false.
        await(c -> dao.updateMediaVisibility(true, "10", 1, c));
        StatusEntity updated = await(c -> dao.getStatus("10", 1, c));
        StatusEntity otherAccount = await(c -> dao.getStatus("10", 2, c));
        assertTrue(updated.mediaVisible);
        assertFalse(otherAccount.mediaVisible);

        // Removes all of account 2's statuses, both "10" and "11", and leaves account 1's row in
        // place.
        await(c -> dao.deleteByAccount(2, c));
        StatusEntity deleted = await(c -> dao.getStatus("11", 2, c));
        assertNull(deleted);
        StatusEntity kept = await(c -> dao.getStatus("10", 1, c));
        assertEquals("10", kept.id);
    }

    @Test
    public void statusesArePagedPerAccountWithLongerIdsFirst() throws Exception {
        StatusDao dao = db.statusDao();
        // Account 1 gets "99", "100" and "98", and account 2 gets "101". Plain string order would
        // put "99" before "100", so the expected page order "100", "99", "98" shows that longer
        // ids come first. Account 2's row is excluded.
        await(c -> dao.insertAll(Arrays.asList(status(1, "99", false), status(1, "100", false), status(1, "98", false), status(2, "101", false)), c));

        PagingSource<Integer, StatusEntity> source = dao.getStatusesByAccount(1);
        PagingSource.LoadResult<Integer, StatusEntity> result =
                await(c -> source.load(new PagingSource.LoadParams.Refresh<>(null, 10, false), c));
        List<String> ids = new ArrayList<>();
        // Assumes the load succeeded. An error result would fail this cast with a
        // ClassCastException.
        for (StatusEntity status : ((PagingSource.LoadResult.Page<Integer, StatusEntity>) result).getData()) {
            ids.add(status.id);
        }
        assertEquals(Arrays.asList("100", "99", "98"), ids);
    }

    @Test
    public void newDatabaseGetsTheSchemaAndIdentityHash() {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase()
                .query("SELECT name FROM sqlite_master WHERE type IN ('table', 'index') ORDER BY name")) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        assertTrue(names.containsAll(Arrays.asList("AccountEntity", "StatusEntity", "NotificationEntity",
                "index_AccountEntity_domain_accountId", "room_master_table")));
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase()
                .query("SELECT identity_hash FROM room_master_table WHERE id = ?", new Object[] {42})) {
            assertTrue(cursor.moveToFirst());
            assertEquals("bbec3ab3a0d957db3c9f2840829f45fb", cursor.getString(0));
        }
    }

    @Test
    public void databaseWithAnotherLayoutFailsToOpen() {
        // Writes a database file whose AccountEntity has a different column layout and stamps it
        // with version 1.
        try (SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("old.db"), null)) {
            old.execSQL("CREATE TABLE AccountEntity (id INTEGER PRIMARY KEY, name TEXT)");
            old.setVersion(1);
        }
        // build does not open the file. The schema check and its IllegalStateException only happen
        // on the first getWritableDatabase.
        AppDatabase opened = Room.databaseBuilder(context, AppDatabase.class, "old.db").build();
        IllegalStateException error = assertThrows(IllegalStateException.class,
                () -> opened.getOpenHelper().getWritableDatabase());
        // The message names the table, then its expected layout, then what was found, including
        // the foreign column "name".
        assertTrue(error.getMessage(), error.getMessage().contains(
                "AccountEntity(at.connyduck.pixelcat.db.entitity.AccountEntity).\n Expected:\n"));
        assertTrue(error.getMessage().contains(" Found:\n"));
        assertTrue(error.getMessage().contains("name='name'"));
    }

    @Test
    public void attachmentsSurviveTheJsonColumnAndTrailingDataIsRefused() {
        AttachmentJsonConverter converter = new AttachmentJsonConverter();
        String json = converter.attachmentsToJson(Collections.singletonList(
                new Attachment("m1", "video", "https://x/v.mp4", "https://x/v.png")));
        Attachment back = converter.jsonToAttachments(json).get(0);
        assertEquals("m1", back.id);
        assertEquals("video", back.type);
        assertEquals("https://x/v.mp4", back.url);
        assertEquals("https://x/v.png", back.previewUrl);
        // A null column value converts back to null, not to an empty list.
        assertNull(converter.jsonToAttachments(null));

        // Moshi's strict reader refuses a second value already when it peeks for the end
        JsonDataException error = assertThrows(JsonDataException.class, () -> converter.jsonToAttachments(json + "[]"));
        // The converter reports the reader's JsonEncodingException inside a JsonDataException, so
        // the cause's name appears in the message.
        assertTrue(error.getMessage(), error.getMessage().contains("JsonEncodingException"));
    }
}
