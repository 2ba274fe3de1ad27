package app.database.account;

import at.connyduck.pixelcat.db.AppDatabase_Impl;

import i.u.r;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates the three tables on a new database and checks an existing one against the expected
 * layout. The CREATE statements in a and the column maps in b describe the same tables, so a
 * change to one has to be made in the other as well.
 */
public class AppDatabaseOpenDelegate extends r.a {

  // Fields ==========================================================================================

  public final AppDatabase_Impl database;

  // Constructors ====================================================================================

  public AppDatabaseOpenDelegate(AppDatabase_Impl database, int version) {
    // The version goes only to the superclass; this class never reads it back.
    super(version);
    this.database = database;
  }

  // Functions =======================================================================================

  // Creates all tables and stores the schema identity hash
  @Override
  public void a(i.w.a.b _db) {
    final i.w.a.f.a _db_1 = (i.w.a.f.a) _db;
    // auth_refreshToken is the only AccountEntity column that may hold NULL. id is assigned by
    // AUTOINCREMENT.
    _db_1.a_5.execSQL("CREATE TABLE IF NOT EXISTS `AccountEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `domain` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `accountId` TEXT NOT NULL, `username` TEXT NOT NULL, `displayName` TEXT NOT NULL, `profilePictureUrl` TEXT NOT NULL, `auth_accessToken` TEXT NOT NULL, `auth_refreshToken` TEXT, `auth_tokenExpiresAt` INTEGER NOT NULL, `auth_clientId` TEXT NOT NULL, `auth_clientSecret` TEXT NOT NULL)");
    final i.w.a.f.a _db_2 = (i.w.a.f.a) _db;
    // No two accounts may share the same domain and accountId pair. Inserting a second row with an
    // existing pair violates this index.
    _db_2.a_5.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AccountEntity_domain_accountId` ON `AccountEntity` (`domain`, `accountId`)");
    final i.w.a.f.a _db_3 = (i.w.a.f.a) _db;
    // The key is (accountId, id), so the same status id can be stored once for each account. The
    // a_ columns are NOT NULL, so every row must carry them.
    _db_3.a_5.execSQL("CREATE TABLE IF NOT EXISTS `StatusEntity` (`accountId` INTEGER NOT NULL, `id` TEXT NOT NULL, `actionableId` TEXT NOT NULL, `url` TEXT, `content` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `reblogsCount` INTEGER NOT NULL, `favouritesCount` INTEGER NOT NULL, `reblogged` INTEGER NOT NULL, `favourited` INTEGER NOT NULL, `sensitive` INTEGER NOT NULL, `spoilerText` TEXT NOT NULL, `visibility` TEXT NOT NULL, `attachments` TEXT NOT NULL, `mediaPosition` INTEGER NOT NULL, `mediaVisible` INTEGER NOT NULL, `a_accountId` INTEGER NOT NULL, `a_id` TEXT NOT NULL, `a_localUsername` TEXT NOT NULL, `a_username` TEXT NOT NULL, `a_displayName` TEXT NOT NULL, `a_url` TEXT NOT NULL, `a_avatar` TEXT NOT NULL, PRIMARY KEY(`accountId`, `id`))");
    final i.w.a.f.a _db_4 = (i.w.a.f.a) _db;
    // Every s_ column is nullable, so a row can leave all of them empty. The a_ columns and the
    // (accountId, id) key follow the same rules as in StatusEntity.
    _db_4.a_5.execSQL("CREATE TABLE IF NOT EXISTS `NotificationEntity` (`accountId` INTEGER NOT NULL, `type` TEXT NOT NULL, `id` TEXT NOT NULL, `a_accountId` INTEGER NOT NULL, `a_id` TEXT NOT NULL, `a_localUsername` TEXT NOT NULL, `a_username` TEXT NOT NULL, `a_displayName` TEXT NOT NULL, `a_url` TEXT NOT NULL, `a_avatar` TEXT NOT NULL, `s_accountId` INTEGER, `s_id` TEXT, `s_actionableId` TEXT, `s_url` TEXT, `s_content` TEXT, `s_createdAt` INTEGER, `s_reblogsCount` INTEGER, `s_favouritesCount` INTEGER, `s_reblogged` INTEGER, `s_favourited` INTEGER, `s_sensitive` INTEGER, `s_spoilerText` TEXT, `s_visibility` TEXT, `s_attachments` TEXT, `s_mediaPosition` INTEGER, `s_mediaVisible` INTEGER, `s_a_accountId` INTEGER, `s_a_id` TEXT, `s_a_localUsername` TEXT, `s_a_username` TEXT, `s_a_displayName` TEXT, `s_a_url` TEXT, `s_a_avatar` TEXT, PRIMARY KEY(`accountId`, `id`))");
    final i.w.a.f.a _db_5 = (i.w.a.f.a) _db;
    // The hash table is created here too, so a fresh database has it before the row below is
    // written.
    _db_5.a_5.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    final i.w.a.f.a _db_6 = (i.w.a.f.a) _db;
    // INSERT OR REPLACE keeps a single row with id 42. Running this again overwrites the stored
    // hash instead of failing on the primary key.
    _db_6.a_5.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bbec3ab3a0d957db3c9f2840829f45fb')");
  }

  // Compares the expected table layouts with the ones found in the database
  @Override
  public r.b b(i.w.a.b _db) {
    // The capacity is the column count, 12. The third argument matches NOT NULL in the CREATE
    // statement. The fourth gives the column's position in the primary key, with 0 meaning it is
    // not part of the key, so id is 1 here.
    final HashMap<String, i.u.z.b.a> _columnsAccountEntity = new HashMap<String, i.u.z.b.a>(12);
    _columnsAccountEntity.put("id", new i.u.z.b.a("id", "INTEGER", true, 1, null, 1));
    _columnsAccountEntity.put("domain", new i.u.z.b.a("domain", "TEXT", true, 0, null, 1));
    _columnsAccountEntity.put("isActive", new i.u.z.b.a("isActive", "INTEGER", true, 0, null, 1));
    _columnsAccountEntity.put("accountId", new i.u.z.b.a("accountId", "TEXT", true, 0, null, 1));
    _columnsAccountEntity.put("username", new i.u.z.b.a("username", "TEXT", true, 0, null, 1));
    _columnsAccountEntity.put("displayName", new i.u.z.b.a("displayName", "TEXT", true, 0, null, 1));
    _columnsAccountEntity.put("profilePictureUrl", new i.u.z.b.a("profilePictureUrl", "TEXT", true, 0, null, 1));
    _columnsAccountEntity.put("auth_accessToken", new i.u.z.b.a("auth_accessToken", "TEXT", true, 0, null, 1));
    // false because this column is declared without NOT NULL.
    _columnsAccountEntity.put("auth_refreshToken", new i.u.z.b.a("auth_refreshToken", "TEXT", false, 0, null, 1));
    _columnsAccountEntity.put("auth_tokenExpiresAt", new i.u.z.b.a("auth_tokenExpiresAt", "INTEGER", true, 0, null, 1));
    _columnsAccountEntity.put("auth_clientId", new i.u.z.b.a("auth_clientId", "TEXT", true, 0, null, 1));
    _columnsAccountEntity.put("auth_clientSecret", new i.u.z.b.a("auth_clientSecret", "TEXT", true, 0, null, 1));
    final HashSet<i.u.z.b.b_2> _foreignKeysAccountEntity = new HashSet<i.u.z.b.b_2>(0);
    // There is one unique index (true) over domain then accountId, in the same order as the CREATE
    // UNIQUE INDEX statement.
    final HashSet<i.u.z.b.d_2> _indicesAccountEntity = new HashSet<i.u.z.b.d_2>(1);
    _indicesAccountEntity.add(new i.u.z.b.d_2("index_AccountEntity_domain_accountId", true, Arrays.asList("domain", "accountId")));
    final i.u.z.b _infoAccountEntity = new i.u.z.b("AccountEntity", _columnsAccountEntity, _foreignKeysAccountEntity, _indicesAccountEntity);
    final i.u.z.b _existingAccountEntity = i.u.z.b.a(_db, "AccountEntity");
    // The first table that differs ends the check, and later tables are not compared. The message
    // shows the expected layout beside the one found.
    if (!_infoAccountEntity.equals(_existingAccountEntity)) {
      return new r.b(false, "AccountEntity(at.connyduck.pixelcat.db.entitity.AccountEntity).\n"
              + " Expected:\n" + _infoAccountEntity + "\n"
              + " Found:\n" + _existingAccountEntity);
    }
    // The capacity is the column count, 23.
    final HashMap<String, i.u.z.b.a> _columnsStatusEntity = new HashMap<String, i.u.z.b.a>(23);
    _columnsStatusEntity.put("accountId", new i.u.z.b.a("accountId", "INTEGER", true, 1, null, 1));
    // Position 2 in the key follows PRIMARY KEY(`accountId`, `id`), where accountId is 1.
    _columnsStatusEntity.put("id", new i.u.z.b.a("id", "TEXT", true, 2, null, 1));
    _columnsStatusEntity.put("actionableId", new i.u.z.b.a("actionableId", "TEXT", true, 0, null, 1));
    _columnsStatusEntity.put("url", new i.u.z.b.a("url", "TEXT", false, 0, null, 1));
    _columnsStatusEntity.put("content", new i.u.z.b.a("content", "TEXT", true, 0, null, 1));
    _columnsStatusEntity.put("createdAt", new i.u.z.b.a("createdAt", "INTEGER", true, 0, null, 1));
    _columnsStatusEntity.put("reblogsCount", new i.u.z.b.a("reblogsCount", "INTEGER", true, 0, null, 1));
    _columnsStatusEntity.put("favouritesCount", new i.u.z.b.a("favouritesCount", "INTEGER", true, 0, null, 1));
    _columnsStatusEntity.put("reblogged", new i.u.z.b.a("reblogged", "INTEGER", true, 0, null, 1));
    _columnsStatusEntity.put("favourited", new i.u.z.b.a("favourited", "INTEGER", true, 0, null, 1));
    _columnsStatusEntity.put("sensitive", new i.u.z.b.a("sensitive", "INTEGER", true, 0, null, 1));
    _columnsStatusEntity.put("spoilerText", new i.u.z.b.a("spoilerText", "TEXT", true, 0, null, 1));
    _columnsStatusEntity.put("visibility", new i.u.z.b.a("visibility", "TEXT", true, 0, null, 1));
    _columnsStatusEntity.put("attachments", new i.u.z.b.a("attachments", "TEXT", true, 0, null, 1));
    _columnsStatusEntity.put("mediaPosition", new i.u.z.b.a("mediaPosition", "INTEGER", true, 0, null, 1));
    _columnsStatusEntity.put("mediaVisible", new i.u.z.b.a("mediaVisible", "INTEGER", true, 0, null, 1));
    _columnsStatusEntity.put("a_accountId", new i.u.z.b.a("a_accountId", "INTEGER", true, 0, null, 1));
    _columnsStatusEntity.put("a_id", new i.u.z.b.a("a_id", "TEXT", true, 0, null, 1));
    _columnsStatusEntity.put("a_localUsername", new i.u.z.b.a("a_localUsername", "TEXT", true, 0, null, 1));
    _columnsStatusEntity.put("a_username", new i.u.z.b.a("a_username", "TEXT", true, 0, null, 1));
    _columnsStatusEntity.put("a_displayName", new i.u.z.b.a("a_displayName", "TEXT", true, 0, null, 1));
    _columnsStatusEntity.put("a_url", new i.u.z.b.a("a_url", "TEXT", true, 0, null, 1));
    _columnsStatusEntity.put("a_avatar", new i.u.z.b.a("a_avatar", "TEXT", true, 0, null, 1));
    // This table and NotificationEntity declare no foreign keys and no indices, so their existing
    // layouts must have none either.
    final HashSet<i.u.z.b.b_2> _foreignKeysStatusEntity = new HashSet<i.u.z.b.b_2>(0);
    final HashSet<i.u.z.b.d_2> _indicesStatusEntity = new HashSet<i.u.z.b.d_2>(0);
    final i.u.z.b _infoStatusEntity = new i.u.z.b("StatusEntity", _columnsStatusEntity, _foreignKeysStatusEntity, _indicesStatusEntity);
    final i.u.z.b _existingStatusEntity = i.u.z.b.a(_db, "StatusEntity");
    if (!_infoStatusEntity.equals(_existingStatusEntity)) {
      return new r.b(false, "StatusEntity(at.connyduck.pixelcat.db.entitity.StatusEntity).\n"
              + " Expected:\n" + _infoStatusEntity + "\n"
              + " Found:\n" + _existingStatusEntity);
    }
    // The capacity is the column count, 33. Each s_ entry passes false to match its nullable
    // column.
    final HashMap<String, i.u.z.b.a> _columnsNotificationEntity = new HashMap<String, i.u.z.b.a>(33);
    _columnsNotificationEntity.put("accountId", new i.u.z.b.a("accountId", "INTEGER", true, 1, null, 1));
    _columnsNotificationEntity.put("type", new i.u.z.b.a("type", "TEXT", true, 0, null, 1));
    _columnsNotificationEntity.put("id", new i.u.z.b.a("id", "TEXT", true, 2, null, 1));
    _columnsNotificationEntity.put("a_accountId", new i.u.z.b.a("a_accountId", "INTEGER", true, 0, null, 1));
    _columnsNotificationEntity.put("a_id", new i.u.z.b.a("a_id", "TEXT", true, 0, null, 1));
    _columnsNotificationEntity.put("a_localUsername", new i.u.z.b.a("a_localUsername", "TEXT", true, 0, null, 1));
    _columnsNotificationEntity.put("a_username", new i.u.z.b.a("a_username", "TEXT", true, 0, null, 1));
    _columnsNotificationEntity.put("a_displayName", new i.u.z.b.a("a_displayName", "TEXT", true, 0, null, 1));
    _columnsNotificationEntity.put("a_url", new i.u.z.b.a("a_url", "TEXT", true, 0, null, 1));
    _columnsNotificationEntity.put("a_avatar", new i.u.z.b.a("a_avatar", "TEXT", true, 0, null, 1));
    _columnsNotificationEntity.put("s_accountId", new i.u.z.b.a("s_accountId", "INTEGER", false, 0, null, 1));
    _columnsNotificationEntity.put("s_id", new i.u.z.b.a("s_id", "TEXT", false, 0, null, 1));
    _columnsNotificationEntity.put("s_actionableId", new i.u.z.b.a("s_actionableId", "TEXT", false, 0, null, 1));
    _columnsNotificationEntity.put("s_url", new i.u.z.b.a("s_url", "TEXT", false, 0, null, 1));
    _columnsNotificationEntity.put("s_content", new i.u.z.b.a("s_content", "TEXT", false, 0, null, 1));
    _columnsNotificationEntity.put("s_createdAt", new i.u.z.b.a("s_createdAt", "INTEGER", false, 0, null, 1));
    _columnsNotificationEntity.put("s_reblogsCount", new i.u.z.b.a("s_reblogsCount", "INTEGER", false, 0, null, 1));
    _columnsNotificationEntity.put("s_favouritesCount", new i.u.z.b.a("s_favouritesCount", "INTEGER", false, 0, null, 1));
    _columnsNotificationEntity.put("s_reblogged", new i.u.z.b.a("s_reblogged", "INTEGER", false, 0, null, 1));
    _columnsNotificationEntity.put("s_favourited", new i.u.z.b.a("s_favourited", "INTEGER", false, 0, null, 1));
    _columnsNotificationEntity.put("s_sensitive", new i.u.z.b.a("s_sensitive", "INTEGER", false, 0, null, 1));
    _columnsNotificationEntity.put("s_spoilerText", new i.u.z.b.a("s_spoilerText", "TEXT", false, 0, null, 1));
    _columnsNotificationEntity.put("s_visibility", new i.u.z.b.a("s_visibility", "TEXT", false, 0, null, 1));
    _columnsNotificationEntity.put("s_attachments", new i.u.z.b.a("s_attachments", "TEXT", false, 0, null, 1));
    _columnsNotificationEntity.put("s_mediaPosition", new i.u.z.b.a("s_mediaPosition", "INTEGER", false, 0, null, 1));
    _columnsNotificationEntity.put("s_mediaVisible", new i.u.z.b.a("s_mediaVisible", "INTEGER", false, 0, null, 1));
    _columnsNotificationEntity.put("s_a_accountId", new i.u.z.b.a("s_a_accountId", "INTEGER", false, 0, null, 1));
    _columnsNotificationEntity.put("s_a_id", new i.u.z.b.a("s_a_id", "TEXT", false, 0, null, 1));
    _columnsNotificationEntity.put("s_a_localUsername", new i.u.z.b.a("s_a_localUsername", "TEXT", false, 0, null, 1));
    _columnsNotificationEntity.put("s_a_username", new i.u.z.b.a("s_a_username", "TEXT", false, 0, null, 1));
    _columnsNotificationEntity.put("s_a_displayName", new i.u.z.b.a("s_a_displayName", "TEXT", false, 0, null, 1));
    _columnsNotificationEntity.put("s_a_url", new i.u.z.b.a("s_a_url", "TEXT", false, 0, null, 1));
    _columnsNotificationEntity.put("s_a_avatar", new i.u.z.b.a("s_a_avatar", "TEXT", false, 0, null, 1));
    final HashSet<i.u.z.b.b_2> _foreignKeysNotificationEntity = new HashSet<i.u.z.b.b_2>(0);
    final HashSet<i.u.z.b.d_2> _indicesNotificationEntity = new HashSet<i.u.z.b.d_2>(0);
    final i.u.z.b _infoNotificationEntity = new i.u.z.b("NotificationEntity", _columnsNotificationEntity, _foreignKeysNotificationEntity, _indicesNotificationEntity);
    final i.u.z.b _existingNotificationEntity = i.u.z.b.a(_db, "NotificationEntity");
    if (!_infoNotificationEntity.equals(_existingNotificationEntity)) {
      return new r.b(false, "NotificationEntity(at.connyduck.pixelcat.db.entitity.NotificationEntity).\n"
              + " Expected:\n" + _infoNotificationEntity + "\n"
              + " Found:\n" + _existingNotificationEntity);
    }
    // All three tables matched, so no message is needed.
    return new r.b(true, null);
  }

}
