/*
 * Defines the SQLite schema of three tables, AccountEntity, StatusEntity and NotificationEntity,
 * and the hooks that Room's open helper calls around it. createAllTables runs the CREATE
 * statements and writes an identity hash row. onValidateSchema builds the expected layout of each
 * table in memory, compares it with the layout read from the file, and stops at the first
 * mismatch. dropAllTables removes the three tables, and onOpen passes the connection on to the
 * database object. The SQL strings and the expected TableInfo objects describe the same columns,
 * nullability, keys and index, so a change to one must be mirrored in the other or validation
 * fails.
 */
package app.database.account;

import at.connyduck.pixelcat.db.AppDatabase_Impl;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Holds no state apart from the database reference, which only onOpen uses.
 */
public class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {

  // Fields ==========================================================================================

  public final AppDatabase_Impl database;

  // Constructors ====================================================================================

  public AppDatabaseOpenDelegate(AppDatabase_Impl database, int version) {
    // The version goes to RoomOpenHelper.Delegate, and Room compares it with the version stored in
    // the file to decide whether to create, upgrade or simply open.
    super(version);
    this.database = database;
  }

  // Functions =======================================================================================

  // Creates all tables and stores the schema identity hash
  @Override
  public void createAllTables(SupportSQLiteDatabase _db) {
    // AUTOINCREMENT stops SQLite from reusing the id of a deleted row. auth_refreshToken is the
    // only column here without NOT NULL, which matches its notNull flag of false in
    // onValidateSchema.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `AccountEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `domain` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `accountId` TEXT NOT NULL, `username` TEXT NOT NULL, `displayName` TEXT NOT NULL, `profilePictureUrl` TEXT NOT NULL, `auth_accessToken` TEXT NOT NULL, `auth_refreshToken` TEXT, `auth_tokenExpiresAt` INTEGER NOT NULL, `auth_clientId` TEXT NOT NULL, `auth_clientSecret` TEXT NOT NULL)");
    // A second row with the same domain and accountId breaks this index. The same accountId under
    // two domains, say ("a", "1") and ("b", "1"), is allowed.
    _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AccountEntity_domain_accountId` ON `AccountEntity` (`domain`, `accountId`)");
    // The key spans two columns, so rows (1, "abc") and (2, "abc") can coexist, but a second row
    // with accountId 1 and id "abc" conflicts. All seven a_ columns are NOT NULL.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `StatusEntity` (`accountId` INTEGER NOT NULL, `id` TEXT NOT NULL, `actionableId` TEXT NOT NULL, `url` TEXT, `content` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `reblogsCount` INTEGER NOT NULL, `favouritesCount` INTEGER NOT NULL, `reblogged` INTEGER NOT NULL, `favourited` INTEGER NOT NULL, `sensitive` INTEGER NOT NULL, `spoilerText` TEXT NOT NULL, `visibility` TEXT NOT NULL, `attachments` TEXT NOT NULL, `mediaPosition` INTEGER NOT NULL, `mediaVisible` INTEGER NOT NULL, `a_accountId` INTEGER NOT NULL, `a_id` TEXT NOT NULL, `a_localUsername` TEXT NOT NULL, `a_username` TEXT NOT NULL, `a_displayName` TEXT NOT NULL, `a_url` TEXT NOT NULL, `a_avatar` TEXT NOT NULL, PRIMARY KEY(`accountId`, `id`))");
    // The 23 s_ columns repeat every StatusEntity column under an s_ prefix, all without NOT NULL,
    // so a row may carry no status values at all. The a_ columns stay NOT NULL, as in
    // StatusEntity.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationEntity` (`accountId` INTEGER NOT NULL, `type` TEXT NOT NULL, `id` TEXT NOT NULL, `a_accountId` INTEGER NOT NULL, `a_id` TEXT NOT NULL, `a_localUsername` TEXT NOT NULL, `a_username` TEXT NOT NULL, `a_displayName` TEXT NOT NULL, `a_url` TEXT NOT NULL, `a_avatar` TEXT NOT NULL, `s_accountId` INTEGER, `s_id` TEXT, `s_actionableId` TEXT, `s_url` TEXT, `s_content` TEXT, `s_createdAt` INTEGER, `s_reblogsCount` INTEGER, `s_favouritesCount` INTEGER, `s_reblogged` INTEGER, `s_favourited` INTEGER, `s_sensitive` INTEGER, `s_spoilerText` TEXT, `s_visibility` TEXT, `s_attachments` TEXT, `s_mediaPosition` INTEGER, `s_mediaVisible` INTEGER, `s_a_accountId` INTEGER, `s_a_id` TEXT, `s_a_localUsername` TEXT, `s_a_username` TEXT, `s_a_displayName` TEXT, `s_a_url` TEXT, `s_a_avatar` TEXT, PRIMARY KEY(`accountId`, `id`))");
    // This is not one of the entity tables, so dropAllTables leaves it in place.
    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE with a fixed id keeps at most one row, so running this again overwrites
    // the stored hash instead of adding a second row.
    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bbec3ab3a0d957db3c9f2840829f45fb')");
  }

  // Compares the expected table layouts with the ones found in the database
  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
    // Each map is sized to its table's column count: 12 here, then 23 and 33 below. Each Column
    // gives the name, the declared type, whether NOT NULL is required, and the column's position
    // in the primary key, where 0 means it is not part of the key; id is the sole key column, at
    // position 1.
    final HashMap<String, TableInfo.Column> _columnsAccountEntity = new HashMap<String, TableInfo.Column>(12);
    _columnsAccountEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    _columnsAccountEntity.put("domain", new TableInfo.Column("domain", "TEXT", true, 0, null, 1));
    _columnsAccountEntity.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
    _columnsAccountEntity.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 0, null, 1));
    _columnsAccountEntity.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
    _columnsAccountEntity.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
    _columnsAccountEntity.put("profilePictureUrl", new TableInfo.Column("profilePictureUrl", "TEXT", true, 0, null, 1));
    _columnsAccountEntity.put("auth_accessToken", new TableInfo.Column("auth_accessToken", "TEXT", true, 0, null, 1));
    // This is false because auth_refreshToken is the one nullable column in the CREATE statement;
    // changing only one side makes validation fail.
    _columnsAccountEntity.put("auth_refreshToken", new TableInfo.Column("auth_refreshToken", "TEXT", false, 0, null, 1));
    _columnsAccountEntity.put("auth_tokenExpiresAt", new TableInfo.Column("auth_tokenExpiresAt", "INTEGER", true, 0, null, 1));
    _columnsAccountEntity.put("auth_clientId", new TableInfo.Column("auth_clientId", "TEXT", true, 0, null, 1));
    _columnsAccountEntity.put("auth_clientSecret", new TableInfo.Column("auth_clientSecret", "TEXT", true, 0, null, 1));
    // None of the three tables is expected to have foreign keys.
    final HashSet<TableInfo.ForeignKey> _foreignKeysAccountEntity = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesAccountEntity = new HashSet<TableInfo.Index>(1);
    // The index must match in name, uniqueness and column order, so a list of (accountId, domain)
    // would not match the CREATE INDEX statement.
    _indicesAccountEntity.add(new TableInfo.Index("index_AccountEntity_domain_accountId", true, Arrays.asList("domain", "accountId")));
    final TableInfo _infoAccountEntity = new TableInfo("AccountEntity", _columnsAccountEntity, _foreignKeysAccountEntity, _indicesAccountEntity);
    // Reads the table as it exists in the open file, for comparison with the layout built above.
    final TableInfo _existingAccountEntity = TableInfo.read(_db, "AccountEntity");
    // On a mismatch the method returns at once, so later tables go unchecked and the message shows
    // only this table's expected and found layouts.
    if (!_infoAccountEntity.equals(_existingAccountEntity)) {
      return new RoomOpenHelper.ValidationResult(false, "AccountEntity(at.connyduck.pixelcat.db.entitity.AccountEntity).\n"
              + " Expected:\n" + _infoAccountEntity + "\n"
              + " Found:\n" + _existingAccountEntity);
    }
    final HashMap<String, TableInfo.Column> _columnsStatusEntity = new HashMap<String, TableInfo.Column>(23);
    // The key positions, 1 for accountId and 2 for id, follow the order in PRIMARY
    // KEY(`accountId`, `id`); swapping them would no longer match.
    _columnsStatusEntity.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 1, null, 1));
    _columnsStatusEntity.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, 1));
    _columnsStatusEntity.put("actionableId", new TableInfo.Column("actionableId", "TEXT", true, 0, null, 1));
    _columnsStatusEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
    _columnsStatusEntity.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
    _columnsStatusEntity.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
    _columnsStatusEntity.put("reblogsCount", new TableInfo.Column("reblogsCount", "INTEGER", true, 0, null, 1));
    _columnsStatusEntity.put("favouritesCount", new TableInfo.Column("favouritesCount", "INTEGER", true, 0, null, 1));
    _columnsStatusEntity.put("reblogged", new TableInfo.Column("reblogged", "INTEGER", true, 0, null, 1));
    _columnsStatusEntity.put("favourited", new TableInfo.Column("favourited", "INTEGER", true, 0, null, 1));
    _columnsStatusEntity.put("sensitive", new TableInfo.Column("sensitive", "INTEGER", true, 0, null, 1));
    _columnsStatusEntity.put("spoilerText", new TableInfo.Column("spoilerText", "TEXT", true, 0, null, 1));
    _columnsStatusEntity.put("visibility", new TableInfo.Column("visibility", "TEXT", true, 0, null, 1));
    _columnsStatusEntity.put("attachments", new TableInfo.Column("attachments", "TEXT", true, 0, null, 1));
    _columnsStatusEntity.put("mediaPosition", new TableInfo.Column("mediaPosition", "INTEGER", true, 0, null, 1));
    _columnsStatusEntity.put("mediaVisible", new TableInfo.Column("mediaVisible", "INTEGER", true, 0, null, 1));
    _columnsStatusEntity.put("a_accountId", new TableInfo.Column("a_accountId", "INTEGER", true, 0, null, 1));
    _columnsStatusEntity.put("a_id", new TableInfo.Column("a_id", "TEXT", true, 0, null, 1));
    _columnsStatusEntity.put("a_localUsername", new TableInfo.Column("a_localUsername", "TEXT", true, 0, null, 1));
    _columnsStatusEntity.put("a_username", new TableInfo.Column("a_username", "TEXT", true, 0, null, 1));
    _columnsStatusEntity.put("a_displayName", new TableInfo.Column("a_displayName", "TEXT", true, 0, null, 1));
    _columnsStatusEntity.put("a_url", new TableInfo.Column("a_url", "TEXT", true, 0, null, 1));
    _columnsStatusEntity.put("a_avatar", new TableInfo.Column("a_avatar", "TEXT", true, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> _foreignKeysStatusEntity = new HashSet<TableInfo.ForeignKey>(0);
    // Empty because createAllTables makes no index on StatusEntity.
    final HashSet<TableInfo.Index> _indicesStatusEntity = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoStatusEntity = new TableInfo("StatusEntity", _columnsStatusEntity, _foreignKeysStatusEntity, _indicesStatusEntity);
    final TableInfo _existingStatusEntity = TableInfo.read(_db, "StatusEntity");
    // Same early return as for AccountEntity, so NotificationEntity is checked only if this check
    // passes.
    if (!_infoStatusEntity.equals(_existingStatusEntity)) {
      return new RoomOpenHelper.ValidationResult(false, "StatusEntity(at.connyduck.pixelcat.db.entitity.StatusEntity).\n"
              + " Expected:\n" + _infoStatusEntity + "\n"
              + " Found:\n" + _existingStatusEntity);
    }
    final HashMap<String, TableInfo.Column> _columnsNotificationEntity = new HashMap<String, TableInfo.Column>(33);
    // NotificationEntity uses the same composite key as StatusEntity, with accountId at position 1
    // and id at position 2, even though type sits between them in the column list.
    _columnsNotificationEntity.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 1, null, 1));
    _columnsNotificationEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
    _columnsNotificationEntity.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, 1));
    _columnsNotificationEntity.put("a_accountId", new TableInfo.Column("a_accountId", "INTEGER", true, 0, null, 1));
    _columnsNotificationEntity.put("a_id", new TableInfo.Column("a_id", "TEXT", true, 0, null, 1));
    _columnsNotificationEntity.put("a_localUsername", new TableInfo.Column("a_localUsername", "TEXT", true, 0, null, 1));
    _columnsNotificationEntity.put("a_username", new TableInfo.Column("a_username", "TEXT", true, 0, null, 1));
    _columnsNotificationEntity.put("a_displayName", new TableInfo.Column("a_displayName", "TEXT", true, 0, null, 1));
    _columnsNotificationEntity.put("a_url", new TableInfo.Column("a_url", "TEXT", true, 0, null, 1));
    _columnsNotificationEntity.put("a_avatar", new TableInfo.Column("a_avatar", "TEXT", true, 0, null, 1));
    // From here on every s_ column has notNull false, matching the s_ columns that were created
    // without NOT NULL.
    _columnsNotificationEntity.put("s_accountId", new TableInfo.Column("s_accountId", "INTEGER", false, 0, null, 1));
    _columnsNotificationEntity.put("s_id", new TableInfo.Column("s_id", "TEXT", false, 0, null, 1));
    _columnsNotificationEntity.put("s_actionableId", new TableInfo.Column("s_actionableId", "TEXT", false, 0, null, 1));
    _columnsNotificationEntity.put("s_url", new TableInfo.Column("s_url", "TEXT", false, 0, null, 1));
    _columnsNotificationEntity.put("s_content", new TableInfo.Column("s_content", "TEXT", false, 0, null, 1));
    _columnsNotificationEntity.put("s_createdAt", new TableInfo.Column("s_createdAt", "INTEGER", false, 0, null, 1));
    _columnsNotificationEntity.put("s_reblogsCount", new TableInfo.Column("s_reblogsCount", "INTEGER", false, 0, null, 1));
    _columnsNotificationEntity.put("s_favouritesCount", new TableInfo.Column("s_favouritesCount", "INTEGER", false, 0, null, 1));
    _columnsNotificationEntity.put("s_reblogged", new TableInfo.Column("s_reblogged", "INTEGER", false, 0, null, 1));
    _columnsNotificationEntity.put("s_favourited", new TableInfo.Column("s_favourited", "INTEGER", false, 0, null, 1));
    _columnsNotificationEntity.put("s_sensitive", new TableInfo.Column("s_sensitive", "INTEGER", false, 0, null, 1));
    _columnsNotificationEntity.put("s_spoilerText", new TableInfo.Column("s_spoilerText", "TEXT", false, 0, null, 1));
    _columnsNotificationEntity.put("s_visibility", new TableInfo.Column("s_visibility", "TEXT", false, 0, null, 1));
    _columnsNotificationEntity.put("s_attachments", new TableInfo.Column("s_attachments", "TEXT", false, 0, null, 1));
    _columnsNotificationEntity.put("s_mediaPosition", new TableInfo.Column("s_mediaPosition", "INTEGER", false, 0, null, 1));
    _columnsNotificationEntity.put("s_mediaVisible", new TableInfo.Column("s_mediaVisible", "INTEGER", false, 0, null, 1));
    _columnsNotificationEntity.put("s_a_accountId", new TableInfo.Column("s_a_accountId", "INTEGER", false, 0, null, 1));
    _columnsNotificationEntity.put("s_a_id", new TableInfo.Column("s_a_id", "TEXT", false, 0, null, 1));
    _columnsNotificationEntity.put("s_a_localUsername", new TableInfo.Column("s_a_localUsername", "TEXT", false, 0, null, 1));
    _columnsNotificationEntity.put("s_a_username", new TableInfo.Column("s_a_username", "TEXT", false, 0, null, 1));
    _columnsNotificationEntity.put("s_a_displayName", new TableInfo.Column("s_a_displayName", "TEXT", false, 0, null, 1));
    _columnsNotificationEntity.put("s_a_url", new TableInfo.Column("s_a_url", "TEXT", false, 0, null, 1));
    _columnsNotificationEntity.put("s_a_avatar", new TableInfo.Column("s_a_avatar", "TEXT", false, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationEntity = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesNotificationEntity = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoNotificationEntity = new TableInfo("NotificationEntity", _columnsNotificationEntity, _foreignKeysNotificationEntity, _indicesNotificationEntity);
    final TableInfo _existingNotificationEntity = TableInfo.read(_db, "NotificationEntity");
    // This is the last check; a mismatch here comes after the first two tables have already
    // matched.
    if (!_infoNotificationEntity.equals(_existingNotificationEntity)) {
      return new RoomOpenHelper.ValidationResult(false, "NotificationEntity(at.connyduck.pixelcat.db.entitity.NotificationEntity).\n"
              + " Expected:\n" + _infoNotificationEntity + "\n"
              + " Found:\n" + _existingNotificationEntity);
    }
    // Reached only when all three tables matched; the valid result carries a null message.
    return new RoomOpenHelper.ValidationResult(true, null);
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase _db) {
    // IF EXISTS lets this run on a database that lacks some of the tables. room_master_table is
    // not dropped here.
    _db.execSQL("DROP TABLE IF EXISTS `AccountEntity`");
    _db.execSQL("DROP TABLE IF EXISTS `StatusEntity`");
    _db.execSQL("DROP TABLE IF EXISTS `NotificationEntity`");
  }

  /**
   * Nothing more is needed once the tables exist.
   */
  @Override
  public void onCreate(SupportSQLiteDatabase _db) {
  }

  // Hands the opened database to Room so that queries and the invalidation tracker can use it
  @Override
  public void onOpen(SupportSQLiteDatabase _db) {
    database.onOpen(_db);
  }

}
