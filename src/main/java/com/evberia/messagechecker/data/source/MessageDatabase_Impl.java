/*
 * Defines the eight-table SQLite schema behind MessageDatabase and hands out the data-access
 * objects that read and write it. createOpenHelper builds a RoomOpenHelper delegate that creates,
 * drops, validates and opens the schema, and passes it to the platform open helper taken from the
 * caller's configuration. On open, the delegate stores the database handle and starts the
 * invalidation tracker before user callbacks run. createInvalidationTracker names the same eight
 * tables, so writes through any DAO can notify observers. The DAO getters pass this database to
 * each DAO they build, and each getter creates its DAO lazily under a lock on this object.
 */
package com.evberia.messagechecker.data.source;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.InvalidationTracker;

import app.aisummary.AiSummaryCategoryDao;
import app.aisummary.AiSummaryCategoryDaoImpl;
import app.auth.AuthAppDao;
import app.auth.AuthAppDaoImpl;
import app.history.MessageDaoImpl;
import app.history.MessageHistoryDao;
import app.message.MessageActions;
import app.message.UserMessageDao;
import app.notificationfilter.NotificationFilterDao;
import app.notificationfilter.NotificationFilterDaoImpl;
import app.summary.AiSummaryMessageDao;
import app.summary.AiSummaryMessageDaoImpl;
import history.HistoryDao;
import history.RoomHistoryDao;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomDatabase;
import androidx.room.util.TableInfo;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The fields below stay null until their getter first runs, and after that they hold the one DAO
 * instance returned to every caller.
 */
public final class MessageDatabase_Impl extends MessageDatabase {
  /**
   * Volatile so that a DAO assigned inside the synchronized block is seen fully built by threads
   * that read it on the unlocked fast path of its getter.
   */
  public volatile MessageHistoryDao messageHistoryDao;

  /**
   * Typed as the MessageActions interface, while getMessageActions fills it with a UserMessageDao.
   */
  public volatile MessageActions userMessageDao;

  public volatile AuthAppDao authAppDao;

  public volatile HistoryDao historyDao;

  public volatile NotificationFilterDao notificationFilterDao;

  public volatile AiSummaryMessageDao aiSummaryMessageDao;

  public volatile AiSummaryCategoryDao aiSummaryCategoryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate is built with schema version 54, which RoomOpenHelper compares with the stored
    // version to decide between create, migrate and plain open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(54) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Each statement uses IF NOT EXISTS, so running it against a file that already has the
        // table keeps the existing rows. Only scanCryptoWalletResult and pinDate may be null, and
        // both timestamp columns fall back to CURRENT_TIMESTAMP when an insert leaves them out.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MessageHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app` TEXT NOT NULL, `app_package` TEXT NOT NULL, `userId` TEXT NOT NULL, `name` TEXT NOT NULL, `message` TEXT NOT NULL, `scanCryptoWalletResult` TEXT, `bestRepliesResult` TEXT NOT NULL, `url_risk_levels` TEXT NOT NULL, `messageShowInfo` TEXT NOT NULL, `hasDetail` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isPin` INTEGER NOT NULL, `pinDate` INTEGER, `isOutgoing` INTEGER NOT NULL, `pictureId` TEXT NOT NULL, `autoReplyType` INTEGER NOT NULL, `isDetailPageReported` INTEGER NOT NULL, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `updated_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP)");
        // The column order and ASC/DESC directions here must match the index expected in
        // onValidateSchema, or a freshly created database would fail its own validation.
        db.execSQL("CREATE INDEX IF NOT EXISTS `idx_MessageHistory` ON `MessageHistory` (`userId` ASC, `created_at` DESC, `updated_at` DESC)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `bestRepliesResult` TEXT NOT NULL, `urlScanResult` TEXT, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP)");
        // userId is the whole primary key, so the table holds at most one row per userId, and
        // chatId is its only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserMessage` (`userId` TEXT NOT NULL, `app` TEXT NOT NULL, `packageName` TEXT NOT NULL, `chatId` TEXT, `name` TEXT NOT NULL, `message` TEXT NOT NULL, `messageId` INTEGER NOT NULL, `userIconPath` TEXT NOT NULL, `hasUnsafeMessage` INTEGER NOT NULL, `notReadCount` INTEGER NOT NULL, `isZenraRio` INTEGER NOT NULL, `replyMode` INTEGER NOT NULL, `canReply` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `idx_UserMessage` ON `UserMessage` (`packageName` ASC, `messageId` ASC, `updated_at` DESC)");
        // isInstalled defaults to 1 and isFavorite to 0. These defaults are repeated as the
        // strings "1" and "0" in the validation map, and the two places have to change together.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AuthApp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appName` TEXT NOT NULL, `appPackage` TEXT NOT NULL, `appIconName` TEXT NOT NULL, `appIconFilePath` TEXT NOT NULL, `category` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `isInstalled` INTEGER NOT NULL DEFAULT 1, `isFavorite` INTEGER NOT NULL DEFAULT 0, `seq` INTEGER NOT NULL, `isAcceptNotify` INTEGER NOT NULL, `notifyAll` INTEGER NOT NULL, `canReply` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `idx_AuthApp` ON `AuthApp` (`appPackage` ASC, `category` ASC)");
        // The message text itself is the primary key, so the same search text can be stored only
        // once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MessageSearchHistory` (`message` TEXT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`message`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationFilter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appPackage` TEXT NOT NULL, `filter` TEXT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `updated_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP)");
        // Unlike UserMessage, this table uses its own autoincrement id, so several rows may share
        // one userId and messageId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AiSummaryMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `messageId` INTEGER NOT NULL, `appPackage` TEXT NOT NULL, `appName` TEXT NOT NULL, `message` TEXT NOT NULL, `isImportant` INTEGER NOT NULL, `category` TEXT NOT NULL, `tag` TEXT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AiSummaryCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderIndex` INTEGER NOT NULL, `category` TEXT NOT NULL, `subcategory` TEXT NOT NULL, `enable` INTEGER NOT NULL)");
        // The master table holds the schema identity hash. It is created here next to the app
        // tables and is not removed by dropAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the first hash passed to RoomOpenHelper below, because
        // the helper reads this row on open and compares the two to detect a schema that does not
        // match this code.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ea0a3a71166eb455a5475aaaa6d28da0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // RoomOpenHelper calls this during a destructive fallback and then calls createAllTables,
        // so every table listed here loses its data and is rebuilt empty.
        db.execSQL("DROP TABLE IF EXISTS `MessageHistory`");
        db.execSQL("DROP TABLE IF EXISTS `SearchHistory`");
        db.execSQL("DROP TABLE IF EXISTS `UserMessage`");
        db.execSQL("DROP TABLE IF EXISTS `AuthApp`");
        db.execSQL("DROP TABLE IF EXISTS `MessageSearchHistory`");
        db.execSQL("DROP TABLE IF EXISTS `NotificationFilter`");
        db.execSQL("DROP TABLE IF EXISTS `AiSummaryMessage`");
        db.execSQL("DROP TABLE IF EXISTS `AiSummaryCategory`");
        // The callback list is read once into a local, so the null check and the loop both use the
        // same list even if the field changes.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks are told about the destructive step only after all eight tables are gone.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Runs after createAllTables on a brand-new file, so user onCreate callbacks can seed rows
        // into tables that already exist.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The handle is stored before the tracker is initialised and before user callbacks run, so
        // code called from onOpen already finds an open database.
        mDatabase = db;
        // Sets up the tracker's change-tracking state on this connection. Observers of the eight
        // tables are notified only after this step.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // No work is done before migrations run.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
        // After migrations, any FTS sync triggers left in the file are dropped. No FTS tables are
        // declared here, as the empty shadow-table map below also shows.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected columns for MessageHistory. The Column arguments are name, declared type,
        // not-null flag, position in the primary key (1 is the first key column, 0 is not a key
        // column), default value and origin. Each entry must agree with the CREATE statement
        // above.
        final HashMap<String, TableInfo.Column> _columnsMessageHistory = new HashMap<String, TableInfo.Column>(20);
        _columnsMessageHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMessageHistory.put("app", new TableInfo.Column("app", "TEXT", true, 0, null, 1));
        _columnsMessageHistory.put("app_package", new TableInfo.Column("app_package", "TEXT", true, 0, null, 1));
        _columnsMessageHistory.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        _columnsMessageHistory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsMessageHistory.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
        _columnsMessageHistory.put("scanCryptoWalletResult", new TableInfo.Column("scanCryptoWalletResult", "TEXT", false, 0, null, 1));
        _columnsMessageHistory.put("bestRepliesResult", new TableInfo.Column("bestRepliesResult", "TEXT", true, 0, null, 1));
        _columnsMessageHistory.put("url_risk_levels", new TableInfo.Column("url_risk_levels", "TEXT", true, 0, null, 1));
        _columnsMessageHistory.put("messageShowInfo", new TableInfo.Column("messageShowInfo", "TEXT", true, 0, null, 1));
        _columnsMessageHistory.put("hasDetail", new TableInfo.Column("hasDetail", "INTEGER", true, 0, null, 1));
        _columnsMessageHistory.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
        _columnsMessageHistory.put("isPin", new TableInfo.Column("isPin", "INTEGER", true, 0, null, 1));
        // pinDate is expected to be nullable (false), matching the INTEGER column with no NOT NULL
        // in the CREATE statement.
        _columnsMessageHistory.put("pinDate", new TableInfo.Column("pinDate", "INTEGER", false, 0, null, 1));
        _columnsMessageHistory.put("isOutgoing", new TableInfo.Column("isOutgoing", "INTEGER", true, 0, null, 1));
        _columnsMessageHistory.put("pictureId", new TableInfo.Column("pictureId", "TEXT", true, 0, null, 1));
        _columnsMessageHistory.put("autoReplyType", new TableInfo.Column("autoReplyType", "INTEGER", true, 0, null, 1));
        _columnsMessageHistory.put("isDetailPageReported", new TableInfo.Column("isDetailPageReported", "INTEGER", true, 0, null, 1));
        // The default is compared as the text CURRENT_TIMESTAMP, exactly as it appears in the
        // CREATE statement.
        _columnsMessageHistory.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, "CURRENT_TIMESTAMP", 1));
        _columnsMessageHistory.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, "CURRENT_TIMESTAMP", 1));
        // No foreign keys are expected for any table in this schema, so each foreign-key set is
        // empty.
        final HashSet _foreignKeysMessageHistory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesMessageHistory = new HashSet<TableInfo.Index>(1);
        // The index is compared by name, uniqueness, column list and direction list, so reordering
        // either list changes the result.
        _indicesMessageHistory.add(new TableInfo.Index("idx_MessageHistory", false, Arrays.asList("userId", "created_at", "updated_at"), Arrays.asList("ASC", "DESC", "DESC")));
        final TableInfo _infoMessageHistory = new TableInfo("MessageHistory", _columnsMessageHistory, _foreignKeysMessageHistory, _indicesMessageHistory);
        // TableInfo.read builds the same description from what the open file actually contains, so
        // the equals check compares the declared schema with the real one.
        final TableInfo _existingMessageHistory = TableInfo.read(db, "MessageHistory");
        // Validation stops at the first table that differs. For example, if MessageHistory and
        // AuthApp both drifted, only MessageHistory is reported, and the later tables are not
        // checked.
        if (! _infoMessageHistory.equals(_existingMessageHistory)) {
          // The failure text names the table and its entity class, then prints the expected and
          // found descriptions, so a developer can see which column or index drifted.
          return new RoomOpenHelper.ValidationResult(false, "MessageHistory(com.evberia.messagechecker.data.table.MessageHistory).\n"
                  + " Expected:\n" + _infoMessageHistory + "\n"
                  + " Found:\n" + _existingMessageHistory);
        }
        // SearchHistory expects no indices, so an index added to the file by hand would make
        // validation fail.
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(5);
        _columnsSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSearchHistory.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
        _columnsSearchHistory.put("bestRepliesResult", new TableInfo.Column("bestRepliesResult", "TEXT", true, 0, null, 1));
        _columnsSearchHistory.put("urlScanResult", new TableInfo.Column("urlScanResult", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, "CURRENT_TIMESTAMP", 1));
        final HashSet _foreignKeysSearchHistory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("SearchHistory", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(db, "SearchHistory");
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchHistory(com.evberia.messagechecker.data.table.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // userId is at key position 1 here, matching PRIMARY KEY(userId) in the CREATE statement
        // rather than an autoincrement id.
        final HashMap<String, TableInfo.Column> _columnsUserMessage = new HashMap<String, TableInfo.Column>(14);
        _columnsUserMessage.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsUserMessage.put("app", new TableInfo.Column("app", "TEXT", true, 0, null, 1));
        _columnsUserMessage.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, 1));
        _columnsUserMessage.put("chatId", new TableInfo.Column("chatId", "TEXT", false, 0, null, 1));
        _columnsUserMessage.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsUserMessage.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
        _columnsUserMessage.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 0, null, 1));
        _columnsUserMessage.put("userIconPath", new TableInfo.Column("userIconPath", "TEXT", true, 0, null, 1));
        _columnsUserMessage.put("hasUnsafeMessage", new TableInfo.Column("hasUnsafeMessage", "INTEGER", true, 0, null, 1));
        _columnsUserMessage.put("notReadCount", new TableInfo.Column("notReadCount", "INTEGER", true, 0, null, 1));
        _columnsUserMessage.put("isZenraRio", new TableInfo.Column("isZenraRio", "INTEGER", true, 0, null, 1));
        _columnsUserMessage.put("replyMode", new TableInfo.Column("replyMode", "INTEGER", true, 0, null, 1));
        _columnsUserMessage.put("canReply", new TableInfo.Column("canReply", "INTEGER", true, 0, null, 1));
        _columnsUserMessage.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, "CURRENT_TIMESTAMP", 1));
        final HashSet _foreignKeysUserMessage = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesUserMessage = new HashSet<TableInfo.Index>(1);
        // The directions are ASC, ASC, DESC in column order, matching the idx_UserMessage
        // statement.
        _indicesUserMessage.add(new TableInfo.Index("idx_UserMessage", false, Arrays.asList("packageName", "messageId", "updated_at"), Arrays.asList("ASC", "ASC", "DESC")));
        final TableInfo _infoUserMessage = new TableInfo("UserMessage", _columnsUserMessage, _foreignKeysUserMessage, _indicesUserMessage);
        final TableInfo _existingUserMessage = TableInfo.read(db, "UserMessage");
        if (! _infoUserMessage.equals(_existingUserMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "UserMessage(com.evberia.messagechecker.data.table.UserMessage).\n"
                  + " Expected:\n" + _infoUserMessage + "\n"
                  + " Found:\n" + _existingUserMessage);
        }
        // AuthApp is the only table here whose columns carry literal defaults instead of
        // CURRENT_TIMESTAMP.
        final HashMap<String, TableInfo.Column> _columnsAuthApp = new HashMap<String, TableInfo.Column>(14);
        _columnsAuthApp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAuthApp.put("appName", new TableInfo.Column("appName", "TEXT", true, 0, null, 1));
        _columnsAuthApp.put("appPackage", new TableInfo.Column("appPackage", "TEXT", true, 0, null, 1));
        _columnsAuthApp.put("appIconName", new TableInfo.Column("appIconName", "TEXT", true, 0, null, 1));
        _columnsAuthApp.put("appIconFilePath", new TableInfo.Column("appIconFilePath", "TEXT", true, 0, null, 1));
        _columnsAuthApp.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsAuthApp.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, 1));
        _columnsAuthApp.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, 1));
        // The defaults are compared as the strings "1" and "0".
        _columnsAuthApp.put("isInstalled", new TableInfo.Column("isInstalled", "INTEGER", true, 0, "1", 1));
        _columnsAuthApp.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, "0", 1));
        _columnsAuthApp.put("seq", new TableInfo.Column("seq", "INTEGER", true, 0, null, 1));
        _columnsAuthApp.put("isAcceptNotify", new TableInfo.Column("isAcceptNotify", "INTEGER", true, 0, null, 1));
        _columnsAuthApp.put("notifyAll", new TableInfo.Column("notifyAll", "INTEGER", true, 0, null, 1));
        _columnsAuthApp.put("canReply", new TableInfo.Column("canReply", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysAuthApp = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesAuthApp = new HashSet<TableInfo.Index>(1);
        _indicesAuthApp.add(new TableInfo.Index("idx_AuthApp", false, Arrays.asList("appPackage", "category"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoAuthApp = new TableInfo("AuthApp", _columnsAuthApp, _foreignKeysAuthApp, _indicesAuthApp);
        final TableInfo _existingAuthApp = TableInfo.read(db, "AuthApp");
        if (! _infoAuthApp.equals(_existingAuthApp)) {
          return new RoomOpenHelper.ValidationResult(false, "AuthApp(com.evberia.messagechecker.data.table.AuthApp).\n"
                  + " Expected:\n" + _infoAuthApp + "\n"
                  + " Found:\n" + _existingAuthApp);
        }
        // A single-column table whose key is the text column message, at key position 1.
        final HashMap<String, TableInfo.Column> _columnsMessageSearchHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsMessageSearchHistory.put("message", new TableInfo.Column("message", "TEXT", true, 1, null, 1));
        _columnsMessageSearchHistory.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, "CURRENT_TIMESTAMP", 1));
        final HashSet _foreignKeysMessageSearchHistory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesMessageSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageSearchHistory = new TableInfo("MessageSearchHistory", _columnsMessageSearchHistory, _foreignKeysMessageSearchHistory, _indicesMessageSearchHistory);
        final TableInfo _existingMessageSearchHistory = TableInfo.read(db, "MessageSearchHistory");
        if (! _infoMessageSearchHistory.equals(_existingMessageSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageSearchHistory(com.evberia.messagechecker.data.table.MessageSearchHistory).\n"
                  + " Expected:\n" + _infoMessageSearchHistory + "\n"
                  + " Found:\n" + _existingMessageSearchHistory);
        }
        // NotificationFilter has no index, so lookups by appPackage are expected to scan the
        // table.
        final HashMap<String, TableInfo.Column> _columnsNotificationFilter = new HashMap<String, TableInfo.Column>(5);
        _columnsNotificationFilter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsNotificationFilter.put("appPackage", new TableInfo.Column("appPackage", "TEXT", true, 0, null, 1));
        _columnsNotificationFilter.put("filter", new TableInfo.Column("filter", "TEXT", true, 0, null, 1));
        _columnsNotificationFilter.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, "CURRENT_TIMESTAMP", 1));
        _columnsNotificationFilter.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, "CURRENT_TIMESTAMP", 1));
        final HashSet _foreignKeysNotificationFilter = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesNotificationFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationFilter = new TableInfo("NotificationFilter", _columnsNotificationFilter, _foreignKeysNotificationFilter, _indicesNotificationFilter);
        final TableInfo _existingNotificationFilter = TableInfo.read(db, "NotificationFilter");
        if (! _infoNotificationFilter.equals(_existingNotificationFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationFilter(com.evberia.messagechecker.data.table.NotificationFilter).\n"
                  + " Expected:\n" + _infoNotificationFilter + "\n"
                  + " Found:\n" + _existingNotificationFilter);
        }
        // AiSummaryMessage is checked with no indices, matching its CREATE statement, which
        // declares none.
        final HashMap<String, TableInfo.Column> _columnsAiSummaryMessage = new HashMap<String, TableInfo.Column>(10);
        _columnsAiSummaryMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAiSummaryMessage.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        _columnsAiSummaryMessage.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 0, null, 1));
        _columnsAiSummaryMessage.put("appPackage", new TableInfo.Column("appPackage", "TEXT", true, 0, null, 1));
        _columnsAiSummaryMessage.put("appName", new TableInfo.Column("appName", "TEXT", true, 0, null, 1));
        _columnsAiSummaryMessage.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
        _columnsAiSummaryMessage.put("isImportant", new TableInfo.Column("isImportant", "INTEGER", true, 0, null, 1));
        _columnsAiSummaryMessage.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsAiSummaryMessage.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, 1));
        _columnsAiSummaryMessage.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, "CURRENT_TIMESTAMP", 1));
        final HashSet _foreignKeysAiSummaryMessage = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesAiSummaryMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAiSummaryMessage = new TableInfo("AiSummaryMessage", _columnsAiSummaryMessage, _foreignKeysAiSummaryMessage, _indicesAiSummaryMessage);
        final TableInfo _existingAiSummaryMessage = TableInfo.read(db, "AiSummaryMessage");
        if (! _infoAiSummaryMessage.equals(_existingAiSummaryMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "AiSummaryMessage(com.evberia.messagechecker.data.table.AiSummaryMessage).\n"
                  + " Expected:\n" + _infoAiSummaryMessage + "\n"
                  + " Found:\n" + _existingAiSummaryMessage);
        }
        // AiSummaryCategory is the last table checked. A mismatch in any earlier table returns
        // before this point.
        final HashMap<String, TableInfo.Column> _columnsAiSummaryCategory = new HashMap<String, TableInfo.Column>(5);
        _columnsAiSummaryCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAiSummaryCategory.put("orderIndex", new TableInfo.Column("orderIndex", "INTEGER", true, 0, null, 1));
        _columnsAiSummaryCategory.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsAiSummaryCategory.put("subcategory", new TableInfo.Column("subcategory", "TEXT", true, 0, null, 1));
        _columnsAiSummaryCategory.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysAiSummaryCategory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesAiSummaryCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAiSummaryCategory = new TableInfo("AiSummaryCategory", _columnsAiSummaryCategory, _foreignKeysAiSummaryCategory, _indicesAiSummaryCategory);
        final TableInfo _existingAiSummaryCategory = TableInfo.read(db, "AiSummaryCategory");
        if (! _infoAiSummaryCategory.equals(_existingAiSummaryCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "AiSummaryCategory(com.evberia.messagechecker.data.table.AiSummaryCategory).\n"
                  + " Expected:\n" + _infoAiSummaryCategory + "\n"
                  + " Found:\n" + _existingAiSummaryCategory);
        }
        // Reached only when all eight tables matched, so the open continues without a validation
        // error.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ea0a3a71166eb455a5475aaaa6d28da0", "10ce61bf7847ed10e00110941aefd64d");
    // The platform helper gets the caller's context and database name, plus the RoomOpenHelper as
    // its callback, so create, upgrade and open events all pass through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the configuration, so the builder's chosen SQLite implementation
    // creates the helper.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These eight names must match the created tables. A table left out of this list would change
    // without notifying observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MessageHistory","SearchHistory","UserMessage","AuthApp","MessageSearchHistory","NotificationFilter","AiSummaryMessage","AiSummaryCategory");
  }

  /**
   * The passed specs map is not read. No automatic migration is declared; every step is one of
   * the manual migrations given to the builder.
   */
  @Override
  public List getAutoMigrations(Map autoMigrationSpecs) {
    List _autoMigrationSpecs = new ArrayList<>();
    return _autoMigrationSpecs;
  }

  /**
   * No auto-migration spec classes are required, in line with the empty list returned above.
   */
  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes it needs, so the base class can check those
    // converters against the instances supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MessageHistoryDao.class, MessageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MessageActions.class, UserMessageDao.emptyUserList());
    _typeConvertersMap.put(AuthAppDao.class, AuthAppDaoImpl.requiredConverters());
    _typeConvertersMap.put(HistoryDao.class, RoomHistoryDao.getRequiredConverters());
    _typeConvertersMap.put(NotificationFilterDao.class, NotificationFilterDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AiSummaryMessageDao.class, AiSummaryMessageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AiSummaryCategoryDao.class, AiSummaryCategoryDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation: the unlocked read returns an existing DAO without taking the
   * lock, and the second null check inside the lock stops two racing threads from each building
   * one. The other DAO getters below follow the same steps.
   */
  @Override
  public MessageHistoryDao getMessageHistoryDao() {
    if (messageHistoryDao != null) {
      return messageHistoryDao;
    } else {
      synchronized(this) {
        if(messageHistoryDao == null) {
          messageHistoryDao = new MessageDaoImpl(this);
        }
        return messageHistoryDao;
      }
    }
  }

  @Override
  public MessageActions getMessageActions() {
    if (userMessageDao != null) {
      return userMessageDao;
    } else {
      synchronized(this) {
        if(userMessageDao == null) {
          // The interface field receives a UserMessageDao built on this database.
          userMessageDao = new UserMessageDao(this);
        }
        return userMessageDao;
      }
    }
  }

  @Override
  public AuthAppDao getAuthAppDao() {
    if (authAppDao != null) {
      return authAppDao;
    } else {
      synchronized(this) {
        if(authAppDao == null) {
          authAppDao = new AuthAppDaoImpl(this);
        }
        return authAppDao;
      }
    }
  }

  @Override
  public HistoryDao getHistoryDao() {
    if (historyDao != null) {
      return historyDao;
    } else {
      synchronized(this) {
        if(historyDao == null) {
          // HistoryDao is backed by RoomHistoryDao, which shares this database's connection and
          // invalidation tracker.
          historyDao = new RoomHistoryDao(this);
        }
        return historyDao;
      }
    }
  }

  @Override
  public NotificationFilterDao getNotificationFilterDao() {
    if (notificationFilterDao != null) {
      return notificationFilterDao;
    } else {
      synchronized(this) {
        if(notificationFilterDao == null) {
          notificationFilterDao = new NotificationFilterDaoImpl(this);
        }
        return notificationFilterDao;
      }
    }
  }

  @Override
  public AiSummaryCategoryDao getAiSummaryCategoryDao() {
    if (aiSummaryCategoryDao != null) {
      return aiSummaryCategoryDao;
    } else {
      synchronized(this) {
        if(aiSummaryCategoryDao == null) {
          // Declared before the AiSummaryMessage getter, but the two are independent, and each
          // locks only long enough to build its own DAO.
          aiSummaryCategoryDao = new AiSummaryCategoryDaoImpl(this);
        }
        return aiSummaryCategoryDao;
      }
    }
  }

  @Override
  public AiSummaryMessageDao getAiSummaryMessageDao() {
    if (aiSummaryMessageDao != null) {
      return aiSummaryMessageDao;
    } else {
      synchronized(this) {
        if(aiSummaryMessageDao == null) {
          // Like the other getters, the DAO keeps a reference to this database, so it stays valid
          // only while this database is open.
          aiSummaryMessageDao = new AiSummaryMessageDaoImpl(this);
        }
        return aiSummaryMessageDao;
      }
    }
  }
}
