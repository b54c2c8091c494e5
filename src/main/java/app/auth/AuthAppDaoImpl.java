/*
 * Stores and queries app entries (AuthApp rows) through Room, and reads their joins with
 * MessageHistory, UserMessage and AiSummaryMessage. Each write method puts a Callable around an
 * entity adapter or a shared compiled statement, runs it inside a database transaction and passes
 * it to f_2.b. Each one-shot read builds a RoomSQLiteQuery, binds its arguments and maps the
 * cursor inside a Callable passed to f_2.a with a CancellationSignal. Paged reads return a
 * LimitOffsetPagingSource whose convertRows turns each cursor row into an AppItem or an AuthApp.
 * The two adapters, the four shared statements and the TypeConverters instance are built once per
 * DAO and used by every call, so each acquired shared statement has to be released again after
 * use.
 */
package app.auth;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.database.Cursor;
import android.os.CancellationSignal;

import app.risk.AppItem;
import app.risk.TypeConverters;
import app.risk.RiskLevel;
import app.risk.UnreadInfo;

import com.evberia.messagechecker.data.response.UrlRiskLevel;
import com.evberia.messagechecker.data.table.AuthApp;

import gk.y_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.paging.PagingSource;

import androidx.room.SharedSQLiteStatement;
import v5.f_2;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

/**
 * Every read and write goes through the single RoomDatabase given to the constructor. The adapters
 * and shared statements are built against that same database, so an instance must not be pointed
 * at another one.
 */
public final class AuthAppDaoImpl implements AuthAppDao {
    /**
     * The database that all transactions, queries and paging sources in this class run against. It
     * is also the database whose table changes invalidate the returned paging sources.
     */
    public final RoomDatabase __db;

    /**
     * Builds and binds the INSERT OR REPLACE used by insert. It binds all fourteen AuthApp columns
     * in the order of the column list in its SQL.
     */
    public final EntityInsertionAdapter __insertAdapterOfAuthApp;

    /**
     * Deletes one AuthApp row chosen by its id. Only the id of the passed entity is bound; no
     * other field affects the delete.
     */
    public final EntityDeletionOrUpdateAdapter __deleteAdapterOfAuthApp;

    /**
     * Decodes the url_risk_levels and messageShowInfo text columns into UrlRiskLevel and RiskLevel
     * while paged rows are mapped. One instance serves every call of this DAO.
     */
    public final TypeConverters __typeConverters = new TypeConverters();

    /**
     * Shared statement that removes every AuthApp row. It takes no parameters.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Shared statement used by deleteByPackageName. It removes the MessageHistory rows whose
     * app_package equals its one parameter.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteMessageHistory;

    /**
     * Shared statement used by insertByPackageName. Its one parameter is compared with
     * UserMessage.packageName.
     */
    public final SharedSQLiteStatement __preparedStmtOfInsertByPackageName;

    /**
     * Shared statement used by deleteStaleByPackageName. It removes the AiSummaryMessage rows
     * whose appPackage equals its one parameter.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAiSummary;

    /**
     * Only builds objects here; no SQL runs until a method is called. Each SharedSQLiteStatement
     * compiles its SQL lazily and hands it out again on later acquire calls.
     */
    public AuthAppDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfAuthApp = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, which makes SQLite pick a fresh rowid
                // for a new entity. A non-zero id that already exists replaces that row. So id 0
                // inserts a new row, and id 7 overwrites row 7 when it is present.
                return "INSERT OR REPLACE INTO `AuthApp` (`id`,`appName`,`appPackage`,`appIconName`,`appIconFilePath`,`category`,`isEnabled`,`isDefault`,`isInstalled`,`isFavorite`,`seq`,`isAcceptNotify`,`notifyAll`,`canReply`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object entity) {
                // Bridges the untyped adapter call to the typed overload below. Passing anything
                // other than an AuthApp fails at this cast with a ClassCastException.
                bind(statement, (AuthApp) entity);
            }

            public void bind(final SupportSQLiteStatement statement, final AuthApp entity) {
                // Position 1 is the id that feeds nullif in the INSERT, so an id of 0 is bound as
                // 0 and becomes NULL inside SQLite.
                statement.bindLong(1, entity.getId());
                // Each nullable String field is bound as SQL NULL when absent, because bindString
                // cannot take null. Positions 2 to 6 follow the column list in the INSERT.
                if (entity.getAppName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getAppName());
                }
                if (entity.getAppPackage() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getAppPackage());
                }
                if (entity.getAppIconName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getAppIconName());
                }
                if (entity.getAppIconFilePath() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAppIconFilePath());
                }
                if (entity.getCategory() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCategory());
                }
                // Booleans are stored as integers, 1 for true and 0 for false. The readers below
                // turn them back with != 0, so any non-zero value reads as true.
                final int _tmp = entity.isEnabled() ? 1 : 0;
                statement.bindLong(7, _tmp);
                final int _tmp_1 = entity.isDefault() ? 1 : 0;
                statement.bindLong(8, _tmp_1);
                final int _tmp_2 = entity.isInstalled() ? 1 : 0;
                statement.bindLong(9, _tmp_2);
                final int _tmp_3 = entity.isFavorite() ? 1 : 0;
                statement.bindLong(10, _tmp_3);
                // seq is bound as a plain number at position 11. Several queries below sort by it
                // ascending, before appName.
                statement.bindLong(11, entity.getSeq());
                final int _tmp_4 = entity.isAcceptNotify() ? 1 : 0;
                statement.bindLong(12, _tmp_4);
                final int _tmp_5 = entity.getNotifyAll() ? 1 : 0;
                statement.bindLong(13, _tmp_5);
                final int _tmp_6 = entity.getCanReply() ? 1 : 0;
                statement.bindLong(14, _tmp_6);
            }
        };
        this.__deleteAdapterOfAuthApp = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // The deletion key is the primary key only. A row whose id does not exist is
                // simply not touched.
                return "DELETE FROM `AuthApp` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object entity) {
                bind(statement, (AuthApp) entity);
            }

            public void bind(final SupportSQLiteStatement statement, final AuthApp entity) {
                // The id is the only value bound for a delete, so the other fields of the entity
                // can hold anything.
                statement.bindLong(1, entity.getId());
            }
        };
        // SQL with no parameters, so an acquired statement can run without any binding.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM AuthApp";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteMessageHistory = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM MessageHistory WHERE app_package = ?";
                return _query;
            }
        };
        this.__preparedStmtOfInsertByPackageName = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM UserMessage WHERE packageName = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAiSummary = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM AiSummaryMessage WHERE appPackage = ?";
                return _query;
            }
        };
    }

    /**
     * Returns an empty list because the TypeConverters this DAO needs are created directly in the
     * field above rather than supplied from outside.
     */
    public static List requiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(final AuthApp authApp, final Continuation continuation) {
        // The write is wrapped in a Callable and passed to f_2.b with the database and the flag
        // true. The Callable's Long result is the value passed on through the continuation.
        return f_2.b(__db, true, (Callable<Long>)new Callable<Long>() {
            @Override
            public Long call() {
                // Marking the transaction successful before endTransaction is what makes it
                // commit. If the insert throws, the finally block ends the transaction without
                // that mark, so the insert rolls back.
                __db.beginTransaction();
                try {
                    // insertAndReturnId returns the rowid of the written row. For an id of 0 this
                    // is the newly chosen id; for an existing id that was replaced it is that same
                    // id.
                    Long _result = __insertAdapterOfAuthApp.insertAndReturnId(authApp);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final AuthApp app, final Continuation continuation) {
        // Runs the adapter inside its own transaction, in the same begin, mark and end pattern as
        // insert, and yields no value.
        return f_2.b(__db, true, (Callable<Unit>)new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __deleteAdapterOfAuthApp.handle(app);
                    __db.setTransactionSuccessful();
                    // y_2.a is returned as the Callable's Unit result; the caller gets nothing
                    // else back.
                    return y_2.a;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByPackageName(final String packageName,
            final Continuation continuation) {
        // Removes the MessageHistory rows of one package through the shared statement held in
        // __preparedStmtOfDeleteMessageHistory.
        return f_2.b(__db, true, (Callable<Unit>)new Callable<Unit>() {
            @Override
            public Unit call() {
                // acquire hands out the shared compiled statement, and the outer finally block
                // must give it back. Without the release, later callers could not reuse the
                // compiled SQL.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageHistory.acquire();
                int _argIndex = 1;
                // A null package is bound as SQL NULL. Because app_package = NULL is never true in
                // SQL, a null argument deletes nothing rather than failing.
                if (packageName == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, packageName);
                }
                // The parameter is bound before the transaction opens. The inner try ends the
                // transaction, and the outer try releases the statement even when execution
                // throws, in that order.
                try {
                    __db.beginTransaction();
                    try {
                        // executeUpdateDelete returns how many rows were affected. The count is
                        // not used here, so deleting zero rows looks the same to the caller as
                        // deleting many.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return y_2.a;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteMessageHistory.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertByPackageName(final String packageName,
            final Continuation continuation) {
        return f_2.b(__db, true, (Callable<Unit>)new Callable<Unit>() {
            @Override
            public Unit call() {
                // Follows the same acquire, bind, transaction and release sequence as
                // deleteByPackageName, but with __preparedStmtOfInsertByPackageName. Its single
                // parameter is the package name and may be null.
                final SupportSQLiteStatement _stmt = __preparedStmtOfInsertByPackageName.acquire();
                int _argIndex = 1;
                if (packageName == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, packageName);
                }
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return y_2.a;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    // The release stays in the outer finally so that this statement goes back to
                    // its shared slot even when the update throws.
                    __preparedStmtOfInsertByPackageName.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteStaleByPackageName(final String packageName,
            final Continuation continuation) {
        return f_2.b(__db, true, (Callable<Unit>)new Callable<Unit>() {
            @Override
            public Unit call() {
                // Removes the AiSummaryMessage rows of one package, using the same acquire, bind,
                // transaction and release sequence as the other package-keyed writes.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAiSummary.acquire();
                int _argIndex = 1;
                if (packageName == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, packageName);
                }
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return y_2.a;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    // Release happens after endTransaction has run in the inner finally, so the
                    // statement is never handed back while its transaction is still open.
                    __preparedStmtOfDeleteAiSummary.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public PagingSource observeAll() {
        // Builds one row per enabled, installed and favorite app. The subquery groups
        // MessageHistory by app_package, and with a single max(id) aggregate SQLite takes the bare
        // columns from the row with the largest id, so each app joins to its newest message. Apps
        // with no messages still appear, with NULL message and user columns. Rows whose newest
        // message has isOutgoing 0 sort first. Apps with no message give NULL for that test, and
        // NULL sorts last under DESC. Ties then fall to created_at DESC, seq ASC and appName ASC.
        final String _sql = "\n"
                + "        SELECT aa.id, aa.appName, aa.appPackage, aa.appIconFilePath,\n"
                + "            um.userId, um.name as userName, um.userIconPath, um.notReadCount, um.hasUnsafeMessage, um.isZenraRio, um.replyMode,\n"
                + "            mh.id as messageId, mh.message, mh.created_at as msgCreateTime, \n"
                + "            mh.url_risk_levels as urlRiskLevels, mh.messageShowInfo, mh.isPin, mh.pictureId\n"
                + "        FROM AuthApp aa\n"
                + "        LEFT JOIN (\n"
                + "            SELECT app_package, id, message, userId, url_risk_levels, messageShowInfo, isPin, created_at, isOutgoing, pictureId\n"
                + "            FROM MessageHistory GROUP BY app_package HAVING max(id)\n"
                + "        ) as mh ON mh.app_package = aa.appPackage\n"
                + "        LEFT JOIN UserMessage um on um.userId = mh.userId\n"
                + "        WHERE aa.isEnabled = 1\n"
                + "        AND aa.isInstalled = 1\n"
                + "        AND aa.isFavorite = 1\n"
                + "        ORDER BY mh.isOutgoing = 0 DESC, mh.created_at DESC, aa.seq ASC, aa.appName ASC\n"
                + "    ";
        // The query has no placeholders, so it is acquired with zero arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The source pages the query with LIMIT and OFFSET and is tied to the three named tables,
        // so a write to AuthApp, MessageHistory or UserMessage invalidates it and triggers a
        // reload.
        return new LimitOffsetPagingSource(_statement, __db, "AuthApp","MessageHistory", "UserMessage") {
            @Override
            public List convertRows(final Cursor cursor) {
                // Positions are fixed to the order of the SELECT list. For example, um.name
                // aliased to userName is column 5 and mh.id aliased to messageId is column 11.
                // Adding, removing or reordering a selected column means renumbering these
                // constants.
                final int _cursorIndexOfId = 0;
                final int _cursorIndexOfAppName = 1;
                final int _cursorIndexOfAppPackage = 2;
                final int _cursorIndexOfAppIconFilePath = 3;
                final int _cursorIndexOfUserId = 4;
                final int _cursorIndexOfName = 5;
                final int _cursorIndexOfUserIconPath = 6;
                final int _cursorIndexOfNotReadCount = 7;
                final int _cursorIndexOfHasUnsafeMessage = 8;
                final int _cursorIndexOfIsZenraRio = 9;
                final int _cursorIndexOfReplyMode = 10;
                final int _cursorIndexOfMessageId = 11;
                final int _cursorIndexOfMessage = 12;
                final int _cursorIndexOfMsgCreateTime = 13;
                final int _cursorIndexOfUrlRiskLevels = 14;
                final int _cursorIndexOfMessageShowInfo = 15;
                final int _cursorIndexOfIsPin = 16;
                final int _cursorIndexOfPictureId = 17;
                // The cursor holds only the current page, so getCount sizes the list for that page
                // and not for the whole table.
                final List<AppItem> _result = new ArrayList<AppItem>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final AppItem _item;
                    final long _tmpId;
                    // id, notReadCount, hasUnsafeMessage, isZenraRio, replyMode and isPin are read
                    // as primitives without an isNull check. Text columns and the message id and
                    // time go through isNull so that missing values become null.
                    _tmpId = cursor.getLong(_cursorIndexOfId);
                    final String _tmpAppName;
                    if (cursor.isNull(_cursorIndexOfAppName)) {
                        _tmpAppName = null;
                    } else {
                        _tmpAppName = cursor.getString(_cursorIndexOfAppName);
                    }
                    final String _tmpAppPackage;
                    if (cursor.isNull(_cursorIndexOfAppPackage)) {
                        _tmpAppPackage = null;
                    } else {
                        _tmpAppPackage = cursor.getString(_cursorIndexOfAppPackage);
                    }
                    final String _tmpAppIconFilePath;
                    if (cursor.isNull(_cursorIndexOfAppIconFilePath)) {
                        _tmpAppIconFilePath = null;
                    } else {
                        _tmpAppIconFilePath = cursor.getString(_cursorIndexOfAppIconFilePath);
                    }
                    // notReadCount and hasUnsafeMessage here come from the single UserMessage row
                    // joined through the sender of the newest message. They are not summed over
                    // users as they are in searchWhitelistedApps.
                    final long _tmpNotReadCount;
                    _tmpNotReadCount = cursor.getLong(_cursorIndexOfNotReadCount);
                    final boolean _tmpHasUnsafeMessage;
                    final int _tmp;
                    _tmp = cursor.getInt(_cursorIndexOfHasUnsafeMessage);
                    _tmpHasUnsafeMessage = _tmp != 0;
                    final String _tmpUserId;
                    if (cursor.isNull(_cursorIndexOfUserId)) {
                        _tmpUserId = null;
                    } else {
                        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
                    }
                    final String _tmpName;
                    if (cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpUserIconPath;
                    if (cursor.isNull(_cursorIndexOfUserIconPath)) {
                        _tmpUserIconPath = null;
                    } else {
                        _tmpUserIconPath = cursor.getString(_cursorIndexOfUserIconPath);
                    }
                    final boolean _tmpIsZenraRio;
                    final int _tmp_1;
                    _tmp_1 = cursor.getInt(_cursorIndexOfIsZenraRio);
                    _tmpIsZenraRio = _tmp_1 != 0;
                    final int _tmpReplyMode;
                    _tmpReplyMode = cursor.getInt(_cursorIndexOfReplyMode);
                    final Long _tmpMessageId;
                    // messageId and msgCreateTime are boxed Longs. An app with no MessageHistory
                    // row therefore gets null for both instead of a number.
                    if (cursor.isNull(_cursorIndexOfMessageId)) {
                        _tmpMessageId = null;
                    } else {
                        _tmpMessageId = cursor.getLong(_cursorIndexOfMessageId);
                    }
                    final String _tmpMessage;
                    if (cursor.isNull(_cursorIndexOfMessage)) {
                        _tmpMessage = null;
                    } else {
                        _tmpMessage = cursor.getString(_cursorIndexOfMessage);
                    }
                    final Long _tmpMsgCreateTime;
                    if (cursor.isNull(_cursorIndexOfMsgCreateTime)) {
                        _tmpMsgCreateTime = null;
                    } else {
                        _tmpMsgCreateTime = cursor.getLong(_cursorIndexOfMsgCreateTime);
                    }
                    final UrlRiskLevel _tmpUrlRiskLevels;
                    final String _tmp_2;
                    if (cursor.isNull(_cursorIndexOfUrlRiskLevels)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = cursor.getString(_cursorIndexOfUrlRiskLevels);
                    }
                    // The raw JSON text, or null when the column is NULL, goes straight to the
                    // converter, so the converter decides what an app with no message gets here.
                    _tmpUrlRiskLevels = __typeConverters.jsonToUrlRiskLevel(_tmp_2);
                    final RiskLevel _tmpMessageShowInfo;
                    final String _tmp_3;
                    if (cursor.isNull(_cursorIndexOfMessageShowInfo)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = cursor.getString(_cursorIndexOfMessageShowInfo);
                    }
                    // messageShowInfo is stored as text and is turned into a RiskLevel by the
                    // shared converter. The null case is handled there.
                    _tmpMessageShowInfo = __typeConverters.stringToMessageShowInfo(_tmp_3);
                    final boolean _tmpIsPin;
                    final int _tmp_4;
                    _tmp_4 = cursor.getInt(_cursorIndexOfIsPin);
                    // isPin is stored as an integer; any non-zero value reads as pinned.
                    _tmpIsPin = _tmp_4 != 0;
                    final String _tmpPictureId;
                    if (cursor.isNull(_cursorIndexOfPictureId)) {
                        _tmpPictureId = null;
                    } else {
                        _tmpPictureId = cursor.getString(_cursorIndexOfPictureId);
                    }
                    // The argument order differs from the column order: the user fields follow
                    // hasUnsafeMessage, isPin comes before isZenraRio, and replyMode goes last.
                    // The order must match the AppItem constructor.
                    _item = new AppItem(_tmpId,_tmpAppName,_tmpAppPackage,_tmpAppIconFilePath,_tmpNotReadCount,_tmpHasUnsafeMessage,_tmpUserId,_tmpName,_tmpUserIconPath,_tmpMessageId,_tmpMessage,_tmpMsgCreateTime,_tmpUrlRiskLevels,_tmpMessageShowInfo,_tmpIsPin,_tmpIsZenraRio,_tmpPictureId,_tmpReplyMode);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    @Override
    public Object findByPackageName(final String packageName,
            final Continuation continuation) {
        // SELECT * gives no fixed column order in the query text, so the reader below looks up
        // each column position by name.
        final String _sql = "SELECT * FROM AuthApp WHERE appPackage = ?";
        // The query has one placeholder, so it is acquired with one argument, which is bound at
        // position 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null package is bound as SQL NULL. appPackage = NULL matches nothing, so the call then
        // yields null.
        if (packageName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, packageName);
        }
        // The CancellationSignal from z5.b_2.a() is passed to f_2.a along with the read Callable
        // and the flag false.
        final CancellationSignal _cancellationSignal = z5.b_2.a();
        return f_2.a(__db, false, _cancellationSignal, new Callable<AuthApp>() {
            @Override
            public AuthApp call() {
                // Each column position is taken from z5.a_2.e with the column name, so the mapping
                // does not depend on the order of the table's columns.
                final Cursor _cursor = z5.b_2.c(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = z5.a_2.e(_cursor, "id");
                    final int _cursorIndexOfAppName = z5.a_2.e(_cursor, "appName");
                    final int _cursorIndexOfAppPackage = z5.a_2.e(_cursor, "appPackage");
                    final int _cursorIndexOfAppIconName = z5.a_2.e(_cursor, "appIconName");
                    final int _cursorIndexOfAppIconFilePath = z5.a_2.e(_cursor, "appIconFilePath");
                    final int _cursorIndexOfCategory = z5.a_2.e(_cursor, "category");
                    final int _cursorIndexOfIsEnabled = z5.a_2.e(_cursor, "isEnabled");
                    final int _cursorIndexOfIsDefault = z5.a_2.e(_cursor, "isDefault");
                    final int _cursorIndexOfIsInstalled = z5.a_2.e(_cursor, "isInstalled");
                    final int _cursorIndexOfIsFavorite = z5.a_2.e(_cursor, "isFavorite");
                    final int _cursorIndexOfSeq = z5.a_2.e(_cursor, "seq");
                    final int _cursorIndexOfIsAcceptNotify = z5.a_2.e(_cursor, "isAcceptNotify");
                    final int _cursorIndexOfNotifyAll = z5.a_2.e(_cursor, "notifyAll");
                    final int _cursorIndexOfCanReply = z5.a_2.e(_cursor, "canReply");
                    final AuthApp _result;
                    // Only the first row is read. If several rows share a package, the rest are
                    // ignored; if none match, the result is null.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpAppName;
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _tmpAppName = null;
                        } else {
                            _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        final String _tmpAppPackage;
                        if (_cursor.isNull(_cursorIndexOfAppPackage)) {
                            _tmpAppPackage = null;
                        } else {
                            _tmpAppPackage = _cursor.getString(_cursorIndexOfAppPackage);
                        }
                        final String _tmpAppIconName;
                        if (_cursor.isNull(_cursorIndexOfAppIconName)) {
                            _tmpAppIconName = null;
                        } else {
                            _tmpAppIconName = _cursor.getString(_cursorIndexOfAppIconName);
                        }
                        final String _tmpAppIconFilePath;
                        if (_cursor.isNull(_cursorIndexOfAppIconFilePath)) {
                            _tmpAppIconFilePath = null;
                        } else {
                            _tmpAppIconFilePath = _cursor.getString(_cursorIndexOfAppIconFilePath);
                        }
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        final boolean _tmpIsEnabled;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
                        _tmpIsEnabled = _tmp != 0;
                        final boolean _tmpIsDefault;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
                        _tmpIsDefault = _tmp_1 != 0;
                        final boolean _tmpIsInstalled;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsInstalled);
                        _tmpIsInstalled = _tmp_2 != 0;
                        final boolean _tmpIsFavorite;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_3 != 0;
                        final int _tmpSeq;
                        // seq is read as an int, matching the int the AuthApp constructor takes in
                        // that slot.
                        _tmpSeq = _cursor.getInt(_cursorIndexOfSeq);
                        final boolean _tmpIsAcceptNotify;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAcceptNotify);
                        _tmpIsAcceptNotify = _tmp_4 != 0;
                        final boolean _tmpNotifyAll;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfNotifyAll);
                        _tmpNotifyAll = _tmp_5 != 0;
                        final boolean _tmpCanReply;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfCanReply);
                        _tmpCanReply = _tmp_6 != 0;
                        // Argument order follows the AuthApp constructor, which is the same order
                        // as the INSERT column list.
                        _result = new AuthApp(_tmpId,_tmpAppName,_tmpAppPackage,_tmpAppIconName,_tmpAppIconFilePath,_tmpCategory,_tmpIsEnabled,_tmpIsDefault,_tmpIsInstalled,_tmpIsFavorite,_tmpSeq,_tmpIsAcceptNotify,_tmpNotifyAll,_tmpCanReply);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query released whether mapping succeeds or
                    // throws. A released RoomSQLiteQuery must not be bound or run again, so each
                    // call acquires its own.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public PagingSource searchWhitelistedApps(final List<String> excludePackages,
            final String keyword) {
        // Lists enabled, installed apps whose name matches keyword and that either have at least
        // one message or whose package is in excludePackages. Unlike observeAll, favorites are not
        // required. The message subquery has no isOutgoing column, so ordering starts directly at
        // created_at DESC.
        final StringBuilder _stringBuilder = z5.d_2.b();
        _stringBuilder.append("\n");
        _stringBuilder.append("        SELECT aa.id, aa.appName, aa.appPackage, aa.appIconFilePath, um2.notReadCount, um2.hasUnsafeMessage,");
        _stringBuilder.append("\n");
        _stringBuilder.append("            um.userId, um.name as userName, um.userIconPath, um.isZenraRio, um.replyMode,");
        _stringBuilder.append("\n");
        _stringBuilder.append("            mh.id as messageId, mh.message, mh.created_at as msgCreateTime, ");
        _stringBuilder.append("\n");
        _stringBuilder.append("            mh.url_risk_levels as urlRiskLevels, mh.messageShowInfo, mh.isPin, mh.pictureId");
        _stringBuilder.append("\n");
        _stringBuilder.append("        FROM AuthApp aa");
        _stringBuilder.append("\n");
        _stringBuilder.append("        LEFT JOIN (");
        _stringBuilder.append("\n");
        // This subquery picks each package's newest message by the same single max(id) rule as
        // observeAll. The joined um row is the sender of that message.
        _stringBuilder.append("            SELECT app_package, id, message, userId, url_risk_levels, messageShowInfo, isPin, created_at, pictureId");
        _stringBuilder.append("\n");
        _stringBuilder.append("            FROM MessageHistory GROUP BY app_package HAVING max(id)");
        _stringBuilder.append("\n");
        _stringBuilder.append("        ) as mh ON mh.app_package = aa.appPackage");
        _stringBuilder.append("\n");
        _stringBuilder.append("        LEFT JOIN UserMessage um on um.userId = mh.userId");
        _stringBuilder.append("\n");
        _stringBuilder.append("        LEFT JOIN (");
        _stringBuilder.append("\n");
        // um2 adds up notReadCount and takes max(hasUnsafeMessage) over every UserMessage row of
        // the package. The counts therefore cover all users of the app, while userName,
        // userIconPath, isZenraRio and replyMode still come from the sender of the latest
        // message. For example, two users with 2 and 3 unread give notReadCount 5.
        _stringBuilder.append("            SELECT packageName, sum(notReadCount) as notReadCount, max(hasUnsafeMessage) as hasUnsafeMessage ");
        _stringBuilder.append("\n");
        _stringBuilder.append("            FROM UserMessage GROUP BY packageName ");
        _stringBuilder.append("\n");
        _stringBuilder.append("        ) as um2 ON um2.packageName = aa.appPackage");
        _stringBuilder.append("\n");
        _stringBuilder.append("        WHERE aa.isEnabled = 1");
        _stringBuilder.append("\n");
        _stringBuilder.append("        AND aa.isInstalled = 1");
        _stringBuilder.append("\n");
        // The bind loop below fills positions 1 to _inputSize, so this IN list must hold exactly
        // that many placeholders, ahead of the keyword's placeholder. A null list element is bound
        // as NULL and matches no package.
        _stringBuilder.append("        AND (mh.message IS NOT NULL OR aa.appPackage IN (");
        // excludePackages is read for its size and then iterated below. The list must not change
        // between these two steps, or the placeholders and bindings fall out of step.
        final int _inputSize = excludePackages.size();
        z5.d_2.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")) ");
        _stringBuilder.append("\n");
        // keyword is bound unchanged, so any % or _ wildcards must already be in it. SQLite LIKE
        // ignores ASCII case, so "mail" matches "Mail" only as an exact name. A null keyword makes
        // LIKE yield NULL and returns no rows.
        _stringBuilder.append("        AND aa.appName LIKE ");
        _stringBuilder.append("?");
        _stringBuilder.append("\n");
        _stringBuilder.append("        ORDER BY mh.created_at DESC, aa.seq ASC, aa.appName ASC");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        // One argument per list element plus one for the keyword. For example, three packages make
        // four arguments, with the keyword at position 4.
        final int _argCount = 0 + _inputSize + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : excludePackages) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Set explicitly after the loop so the keyword always lands right after the last package
        // position, even for an empty list, where it becomes position 1.
        _argIndex = 1 + _inputSize;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        // UserMessage is listed because both the um and um2 joins read it. Changes to any of the
        // three tables invalidate the pages.
        return new LimitOffsetPagingSource(_statement, __db, "AuthApp", "MessageHistory", "UserMessage") {
            @Override
            public List convertRows(final Cursor cursor) {
                final int _cursorIndexOfId = 0;
                final int _cursorIndexOfAppName = 1;
                final int _cursorIndexOfAppPackage = 2;
                final int _cursorIndexOfAppIconFilePath = 3;
                // The positions are not in declaration order because the um2 columns notReadCount
                // and hasUnsafeMessage sit at 4 and 5, before the um columns at 6 to 10.
                final int _cursorIndexOfUserId = 6;
                final int _cursorIndexOfName = 7;
                final int _cursorIndexOfUserIconPath = 8;
                final int _cursorIndexOfNotReadCount = 4;
                final int _cursorIndexOfHasUnsafeMessage = 5;
                final int _cursorIndexOfIsZenraRio = 9;
                final int _cursorIndexOfReplyMode = 10;
                final int _cursorIndexOfMessageId = 11;
                final int _cursorIndexOfMessage = 12;
                final int _cursorIndexOfMsgCreateTime = 13;
                final int _cursorIndexOfUrlRiskLevels = 14;
                final int _cursorIndexOfMessageShowInfo = 15;
                final int _cursorIndexOfIsPin = 16;
                final int _cursorIndexOfPictureId = 17;
                final List<AppItem> _result = new ArrayList<AppItem>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final AppItem _item_1;
                    final long _tmpId;
                    _tmpId = cursor.getLong(_cursorIndexOfId);
                    final String _tmpAppName;
                    if (cursor.isNull(_cursorIndexOfAppName)) {
                        _tmpAppName = null;
                    } else {
                        _tmpAppName = cursor.getString(_cursorIndexOfAppName);
                    }
                    final String _tmpAppPackage;
                    if (cursor.isNull(_cursorIndexOfAppPackage)) {
                        _tmpAppPackage = null;
                    } else {
                        _tmpAppPackage = cursor.getString(_cursorIndexOfAppPackage);
                    }
                    final String _tmpAppIconFilePath;
                    if (cursor.isNull(_cursorIndexOfAppIconFilePath)) {
                        _tmpAppIconFilePath = null;
                    } else {
                        _tmpAppIconFilePath = cursor.getString(_cursorIndexOfAppIconFilePath);
                    }
                    final long _tmpNotReadCount;
                    // notReadCount here is um2's sum over every UserMessage row of the package,
                    // read as a primitive long.
                    _tmpNotReadCount = cursor.getLong(_cursorIndexOfNotReadCount);
                    final boolean _tmpHasUnsafeMessage;
                    final int _tmp;
                    _tmp = cursor.getInt(_cursorIndexOfHasUnsafeMessage);
                    _tmpHasUnsafeMessage = _tmp != 0;
                    final String _tmpUserId;
                    if (cursor.isNull(_cursorIndexOfUserId)) {
                        _tmpUserId = null;
                    } else {
                        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
                    }
                    final String _tmpName;
                    if (cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpUserIconPath;
                    if (cursor.isNull(_cursorIndexOfUserIconPath)) {
                        _tmpUserIconPath = null;
                    } else {
                        _tmpUserIconPath = cursor.getString(_cursorIndexOfUserIconPath);
                    }
                    final boolean _tmpIsZenraRio;
                    final int _tmp_1;
                    _tmp_1 = cursor.getInt(_cursorIndexOfIsZenraRio);
                    _tmpIsZenraRio = _tmp_1 != 0;
                    final int _tmpReplyMode;
                    _tmpReplyMode = cursor.getInt(_cursorIndexOfReplyMode);
                    final Long _tmpMessageId;
                    if (cursor.isNull(_cursorIndexOfMessageId)) {
                        _tmpMessageId = null;
                    } else {
                        _tmpMessageId = cursor.getLong(_cursorIndexOfMessageId);
                    }
                    final String _tmpMessage;
                    if (cursor.isNull(_cursorIndexOfMessage)) {
                        _tmpMessage = null;
                    } else {
                        _tmpMessage = cursor.getString(_cursorIndexOfMessage);
                    }
                    final Long _tmpMsgCreateTime;
                    if (cursor.isNull(_cursorIndexOfMsgCreateTime)) {
                        _tmpMsgCreateTime = null;
                    } else {
                        _tmpMsgCreateTime = cursor.getLong(_cursorIndexOfMsgCreateTime);
                    }
                    final UrlRiskLevel _tmpUrlRiskLevels;
                    final String _tmp_2;
                    if (cursor.isNull(_cursorIndexOfUrlRiskLevels)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = cursor.getString(_cursorIndexOfUrlRiskLevels);
                    }
                    _tmpUrlRiskLevels = __typeConverters.jsonToUrlRiskLevel(_tmp_2);
                    final RiskLevel _tmpMessageShowInfo;
                    final String _tmp_3;
                    if (cursor.isNull(_cursorIndexOfMessageShowInfo)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = cursor.getString(_cursorIndexOfMessageShowInfo);
                    }
                    _tmpMessageShowInfo = __typeConverters.stringToMessageShowInfo(_tmp_3);
                    final boolean _tmpIsPin;
                    final int _tmp_4;
                    _tmp_4 = cursor.getInt(_cursorIndexOfIsPin);
                    _tmpIsPin = _tmp_4 != 0;
                    final String _tmpPictureId;
                    if (cursor.isNull(_cursorIndexOfPictureId)) {
                        _tmpPictureId = null;
                    } else {
                        _tmpPictureId = cursor.getString(_cursorIndexOfPictureId);
                    }
                    // Same AppItem argument order as in observeAll, although the column positions
                    // differ.
                    _item_1 = new AppItem(_tmpId,_tmpAppName,_tmpAppPackage,_tmpAppIconFilePath,_tmpNotReadCount,_tmpHasUnsafeMessage,_tmpUserId,_tmpName,_tmpUserIconPath,_tmpMessageId,_tmpMessage,_tmpMsgCreateTime,_tmpUrlRiskLevels,_tmpMessageShowInfo,_tmpIsPin,_tmpIsZenraRio,_tmpPictureId,_tmpReplyMode);
                    _result.add(_item_1);
                }
                return _result;
            }
        };
    }

    @Override
    public Object removeByPackageName(final String packageName,
            final Continuation continuation) {
        // Runs the interface's default implementation inside a transaction.
        return RoomDatabaseKt.withTransaction(__db, innerContinuation -> AuthAppDao.DefaultImpls.removeByPackageName(this, packageName, (Continuation) innerContinuation), continuation);
    }

    @Override
    public Object getAll(final Continuation continuation) {
        // Every column is aliased explicitly, so the fixed positions below match this SELECT list.
        // There is no WHERE clause; every AuthApp row is returned.
        final String _sql = "SELECT `AuthApp`.`id` AS `id`, `AuthApp`.`appName` AS `appName`, `AuthApp`.`appPackage` AS `appPackage`, `AuthApp`.`appIconName` AS `appIconName`, `AuthApp`.`appIconFilePath` AS `appIconFilePath`, `AuthApp`.`category` AS `category`, `AuthApp`.`isEnabled` AS `isEnabled`, `AuthApp`.`isDefault` AS `isDefault`, `AuthApp`.`isInstalled` AS `isInstalled`, `AuthApp`.`isFavorite` AS `isFavorite`, `AuthApp`.`seq` AS `seq`, `AuthApp`.`isAcceptNotify` AS `isAcceptNotify`, `AuthApp`.`notifyAll` AS `notifyAll`, `AuthApp`.`canReply` AS `canReply` FROM AuthApp ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = z5.b_2.a();
        return f_2.a(__db, false, _cancellationSignal, new Callable<List<AuthApp>>() {
            @Override
            public List<AuthApp> call() {
                final Cursor _cursor = z5.b_2.c(__db, _statement, false, null);
                try {
                    // Positions 0 to 13 follow the alias order in the query. The same order is
                    // used by the AuthApp constructor and the INSERT.
                    final int _cursorIndexOfId = 0;
                    final int _cursorIndexOfAppName = 1;
                    final int _cursorIndexOfAppPackage = 2;
                    final int _cursorIndexOfAppIconName = 3;
                    final int _cursorIndexOfAppIconFilePath = 4;
                    final int _cursorIndexOfCategory = 5;
                    final int _cursorIndexOfIsEnabled = 6;
                    final int _cursorIndexOfIsDefault = 7;
                    final int _cursorIndexOfIsInstalled = 8;
                    final int _cursorIndexOfIsFavorite = 9;
                    final int _cursorIndexOfSeq = 10;
                    final int _cursorIndexOfIsAcceptNotify = 11;
                    final int _cursorIndexOfNotifyAll = 12;
                    final int _cursorIndexOfCanReply = 13;
                    // An empty table gives an empty list, never null.
                    final List<AuthApp> _result = new ArrayList<AuthApp>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AuthApp _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpAppName;
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _tmpAppName = null;
                        } else {
                            _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        final String _tmpAppPackage;
                        if (_cursor.isNull(_cursorIndexOfAppPackage)) {
                            _tmpAppPackage = null;
                        } else {
                            _tmpAppPackage = _cursor.getString(_cursorIndexOfAppPackage);
                        }
                        final String _tmpAppIconName;
                        if (_cursor.isNull(_cursorIndexOfAppIconName)) {
                            _tmpAppIconName = null;
                        } else {
                            _tmpAppIconName = _cursor.getString(_cursorIndexOfAppIconName);
                        }
                        final String _tmpAppIconFilePath;
                        if (_cursor.isNull(_cursorIndexOfAppIconFilePath)) {
                            _tmpAppIconFilePath = null;
                        } else {
                            _tmpAppIconFilePath = _cursor.getString(_cursorIndexOfAppIconFilePath);
                        }
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        final boolean _tmpIsEnabled;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
                        _tmpIsEnabled = _tmp != 0;
                        final boolean _tmpIsDefault;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
                        _tmpIsDefault = _tmp_1 != 0;
                        final boolean _tmpIsInstalled;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsInstalled);
                        _tmpIsInstalled = _tmp_2 != 0;
                        final boolean _tmpIsFavorite;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_3 != 0;
                        final int _tmpSeq;
                        _tmpSeq = _cursor.getInt(_cursorIndexOfSeq);
                        final boolean _tmpIsAcceptNotify;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAcceptNotify);
                        _tmpIsAcceptNotify = _tmp_4 != 0;
                        final boolean _tmpNotifyAll;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfNotifyAll);
                        _tmpNotifyAll = _tmp_5 != 0;
                        final boolean _tmpCanReply;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfCanReply);
                        _tmpCanReply = _tmp_6 != 0;
                        _item = new AuthApp(_tmpId,_tmpAppName,_tmpAppPackage,_tmpAppIconName,_tmpAppIconFilePath,_tmpCategory,_tmpIsEnabled,_tmpIsDefault,_tmpIsInstalled,_tmpIsFavorite,_tmpSeq,_tmpIsAcceptNotify,_tmpNotifyAll,_tmpCanReply);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public PagingSource searchAppsByKeyword(final List<String> excludePackages,
            final String keyword) {
        final StringBuilder _stringBuilder = z5.d_2.b();
        _stringBuilder.append("\n");
        // Lists installed apps not in excludePackages whose name matches keyword, ordered by seq
        // and then name. isEnabled is not checked here; that is the difference from
        // searchFilteredApps.
        _stringBuilder.append("        SELECT * FROM AuthApp ");
        _stringBuilder.append("\n");
        // If any element of excludePackages is null, NOT IN yields NULL for every package that
        // equals no listed value, so no rows pass the filter.
        _stringBuilder.append("        WHERE isInstalled = 1 AND appPackage NOT IN (");
        final int _inputSize = excludePackages.size();
        z5.d_2.a(_stringBuilder, _inputSize);
        // keyword is bound to both placeholders. An empty keyword makes "? = ''" true and returns
        // every remaining app. A keyword such as "%mail%" keeps only names containing mail. A null
        // keyword makes both tests NULL and returns nothing.
        _stringBuilder.append(") AND (");
        _stringBuilder.append("?");
        _stringBuilder.append(" = '' or appName LIKE ");
        _stringBuilder.append("?");
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("        ORDER BY seq ASC, appName ASC");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        // The keyword takes two positions because it appears twice in the SQL.
        final int _argCount = 0 + _inputSize + 2;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : excludePackages) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // First keyword position: with two packages, this is position 3.
        _argIndex = 1 + _inputSize;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        // Second keyword position, one after the first: with two packages, this is position 4.
        _argIndex = 1 + _inputSize + 1;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        // Only AuthApp is read, so only changes to AuthApp invalidate this source.
        return new LimitOffsetPagingSource(_statement, __db, "AuthApp") {
            @Override
            public List convertRows(final Cursor cursor) {
                // SELECT * is mapped by name lookups rather than fixed positions, so new table
                // columns do not shift the mapping.
                final int _cursorIndexOfId = z5.a_2.e(cursor, "id");
                final int _cursorIndexOfAppName = z5.a_2.e(cursor, "appName");
                final int _cursorIndexOfAppPackage = z5.a_2.e(cursor, "appPackage");
                final int _cursorIndexOfAppIconName = z5.a_2.e(cursor, "appIconName");
                final int _cursorIndexOfAppIconFilePath = z5.a_2.e(cursor, "appIconFilePath");
                final int _cursorIndexOfCategory = z5.a_2.e(cursor, "category");
                final int _cursorIndexOfIsEnabled = z5.a_2.e(cursor, "isEnabled");
                final int _cursorIndexOfIsDefault = z5.a_2.e(cursor, "isDefault");
                final int _cursorIndexOfIsInstalled = z5.a_2.e(cursor, "isInstalled");
                final int _cursorIndexOfIsFavorite = z5.a_2.e(cursor, "isFavorite");
                final int _cursorIndexOfSeq = z5.a_2.e(cursor, "seq");
                final int _cursorIndexOfIsAcceptNotify = z5.a_2.e(cursor, "isAcceptNotify");
                final int _cursorIndexOfNotifyAll = z5.a_2.e(cursor, "notifyAll");
                final int _cursorIndexOfCanReply = z5.a_2.e(cursor, "canReply");
                final List<AuthApp> _result = new ArrayList<AuthApp>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final AuthApp _item_1;
                    final long _tmpId;
                    _tmpId = cursor.getLong(_cursorIndexOfId);
                    final String _tmpAppName;
                    if (cursor.isNull(_cursorIndexOfAppName)) {
                        _tmpAppName = null;
                    } else {
                        _tmpAppName = cursor.getString(_cursorIndexOfAppName);
                    }
                    final String _tmpAppPackage;
                    if (cursor.isNull(_cursorIndexOfAppPackage)) {
                        _tmpAppPackage = null;
                    } else {
                        _tmpAppPackage = cursor.getString(_cursorIndexOfAppPackage);
                    }
                    final String _tmpAppIconName;
                    if (cursor.isNull(_cursorIndexOfAppIconName)) {
                        _tmpAppIconName = null;
                    } else {
                        _tmpAppIconName = cursor.getString(_cursorIndexOfAppIconName);
                    }
                    final String _tmpAppIconFilePath;
                    if (cursor.isNull(_cursorIndexOfAppIconFilePath)) {
                        _tmpAppIconFilePath = null;
                    } else {
                        _tmpAppIconFilePath = cursor.getString(_cursorIndexOfAppIconFilePath);
                    }
                    final String _tmpCategory;
                    if (cursor.isNull(_cursorIndexOfCategory)) {
                        _tmpCategory = null;
                    } else {
                        _tmpCategory = cursor.getString(_cursorIndexOfCategory);
                    }
                    final boolean _tmpIsEnabled;
                    final int _tmp;
                    _tmp = cursor.getInt(_cursorIndexOfIsEnabled);
                    _tmpIsEnabled = _tmp != 0;
                    final boolean _tmpIsDefault;
                    final int _tmp_1;
                    _tmp_1 = cursor.getInt(_cursorIndexOfIsDefault);
                    _tmpIsDefault = _tmp_1 != 0;
                    final boolean _tmpIsInstalled;
                    final int _tmp_2;
                    _tmp_2 = cursor.getInt(_cursorIndexOfIsInstalled);
                    _tmpIsInstalled = _tmp_2 != 0;
                    final boolean _tmpIsFavorite;
                    final int _tmp_3;
                    _tmp_3 = cursor.getInt(_cursorIndexOfIsFavorite);
                    _tmpIsFavorite = _tmp_3 != 0;
                    final int _tmpSeq;
                    _tmpSeq = cursor.getInt(_cursorIndexOfSeq);
                    final boolean _tmpIsAcceptNotify;
                    final int _tmp_4;
                    _tmp_4 = cursor.getInt(_cursorIndexOfIsAcceptNotify);
                    _tmpIsAcceptNotify = _tmp_4 != 0;
                    final boolean _tmpNotifyAll;
                    final int _tmp_5;
                    _tmp_5 = cursor.getInt(_cursorIndexOfNotifyAll);
                    _tmpNotifyAll = _tmp_5 != 0;
                    final boolean _tmpCanReply;
                    final int _tmp_6;
                    _tmp_6 = cursor.getInt(_cursorIndexOfCanReply);
                    _tmpCanReply = _tmp_6 != 0;
                    // Mapped with the same field order as getAll and findByPackageName.
                    _item_1 = new AuthApp(_tmpId,_tmpAppName,_tmpAppPackage,_tmpAppIconName,_tmpAppIconFilePath,_tmpCategory,_tmpIsEnabled,_tmpIsDefault,_tmpIsInstalled,_tmpIsFavorite,_tmpSeq,_tmpIsAcceptNotify,_tmpNotifyAll,_tmpCanReply);
                    _result.add(_item_1);
                }
                return _result;
            }
        };
    }

    @Override
    public PagingSource searchFilteredApps(final List<String> excludePackages,
            final String keyword) {
        final StringBuilder _stringBuilder = z5.d_2.b();
        _stringBuilder.append("\n");
        // Same query shape as searchAppsByKeyword, with an extra isEnabled = 1 condition, so
        // disabled apps are left out.
        _stringBuilder.append("       SELECT * FROM AuthApp ");
        _stringBuilder.append("\n");
        _stringBuilder.append("        WHERE isInstalled = 1 AND isEnabled = 1 AND appPackage NOT IN (");
        final int _inputSize = excludePackages.size();
        z5.d_2.a(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND (");
        _stringBuilder.append("?");
        _stringBuilder.append(" = '' or appName LIKE ");
        _stringBuilder.append("?");
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("        ORDER BY seq ASC, appName ASC ");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        // As in searchAppsByKeyword, the argument count is the list size plus two keyword slots.
        final int _argCount = 0 + _inputSize + 2;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : excludePackages) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The keyword fills the two positions right after the packages: n + 1 for the empty-string
        // test and n + 2 for the LIKE.
        _argIndex = 1 + _inputSize;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        _argIndex = 1 + _inputSize + 1;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        // Only AuthApp is read, so only writes to AuthApp invalidate the pages.
        return new LimitOffsetPagingSource(_statement, __db, "AuthApp") {
            @Override
            public List convertRows(final Cursor cursor) {
                final int _cursorIndexOfId = z5.a_2.e(cursor, "id");
                final int _cursorIndexOfAppName = z5.a_2.e(cursor, "appName");
                final int _cursorIndexOfAppPackage = z5.a_2.e(cursor, "appPackage");
                final int _cursorIndexOfAppIconName = z5.a_2.e(cursor, "appIconName");
                final int _cursorIndexOfAppIconFilePath = z5.a_2.e(cursor, "appIconFilePath");
                final int _cursorIndexOfCategory = z5.a_2.e(cursor, "category");
                final int _cursorIndexOfIsEnabled = z5.a_2.e(cursor, "isEnabled");
                final int _cursorIndexOfIsDefault = z5.a_2.e(cursor, "isDefault");
                final int _cursorIndexOfIsInstalled = z5.a_2.e(cursor, "isInstalled");
                final int _cursorIndexOfIsFavorite = z5.a_2.e(cursor, "isFavorite");
                final int _cursorIndexOfSeq = z5.a_2.e(cursor, "seq");
                final int _cursorIndexOfIsAcceptNotify = z5.a_2.e(cursor, "isAcceptNotify");
                final int _cursorIndexOfNotifyAll = z5.a_2.e(cursor, "notifyAll");
                final int _cursorIndexOfCanReply = z5.a_2.e(cursor, "canReply");
                final List<AuthApp> _result = new ArrayList<AuthApp>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final AuthApp _item_1;
                    final long _tmpId;
                    _tmpId = cursor.getLong(_cursorIndexOfId);
                    final String _tmpAppName;
                    if (cursor.isNull(_cursorIndexOfAppName)) {
                        _tmpAppName = null;
                    } else {
                        _tmpAppName = cursor.getString(_cursorIndexOfAppName);
                    }
                    final String _tmpAppPackage;
                    if (cursor.isNull(_cursorIndexOfAppPackage)) {
                        _tmpAppPackage = null;
                    } else {
                        _tmpAppPackage = cursor.getString(_cursorIndexOfAppPackage);
                    }
                    final String _tmpAppIconName;
                    if (cursor.isNull(_cursorIndexOfAppIconName)) {
                        _tmpAppIconName = null;
                    } else {
                        _tmpAppIconName = cursor.getString(_cursorIndexOfAppIconName);
                    }
                    final String _tmpAppIconFilePath;
                    if (cursor.isNull(_cursorIndexOfAppIconFilePath)) {
                        _tmpAppIconFilePath = null;
                    } else {
                        _tmpAppIconFilePath = cursor.getString(_cursorIndexOfAppIconFilePath);
                    }
                    final String _tmpCategory;
                    if (cursor.isNull(_cursorIndexOfCategory)) {
                        _tmpCategory = null;
                    } else {
                        _tmpCategory = cursor.getString(_cursorIndexOfCategory);
                    }
                    final boolean _tmpIsEnabled;
                    final int _tmp;
                    _tmp = cursor.getInt(_cursorIndexOfIsEnabled);
                    _tmpIsEnabled = _tmp != 0;
                    final boolean _tmpIsDefault;
                    final int _tmp_1;
                    _tmp_1 = cursor.getInt(_cursorIndexOfIsDefault);
                    _tmpIsDefault = _tmp_1 != 0;
                    final boolean _tmpIsInstalled;
                    final int _tmp_2;
                    _tmp_2 = cursor.getInt(_cursorIndexOfIsInstalled);
                    _tmpIsInstalled = _tmp_2 != 0;
                    final boolean _tmpIsFavorite;
                    final int _tmp_3;
                    _tmp_3 = cursor.getInt(_cursorIndexOfIsFavorite);
                    _tmpIsFavorite = _tmp_3 != 0;
                    final int _tmpSeq;
                    _tmpSeq = cursor.getInt(_cursorIndexOfSeq);
                    final boolean _tmpIsAcceptNotify;
                    final int _tmp_4;
                    _tmp_4 = cursor.getInt(_cursorIndexOfIsAcceptNotify);
                    _tmpIsAcceptNotify = _tmp_4 != 0;
                    final boolean _tmpNotifyAll;
                    final int _tmp_5;
                    _tmp_5 = cursor.getInt(_cursorIndexOfNotifyAll);
                    _tmpNotifyAll = _tmp_5 != 0;
                    final boolean _tmpCanReply;
                    final int _tmp_6;
                    _tmp_6 = cursor.getInt(_cursorIndexOfCanReply);
                    _tmpCanReply = _tmp_6 != 0;
                    _item_1 = new AuthApp(_tmpId,_tmpAppName,_tmpAppPackage,_tmpAppIconName,_tmpAppIconFilePath,_tmpCategory,_tmpIsEnabled,_tmpIsDefault,_tmpIsInstalled,_tmpIsFavorite,_tmpSeq,_tmpIsAcceptNotify,_tmpNotifyAll,_tmpCanReply);
                    _result.add(_item_1);
                }
                return _result;
            }
        };
    }

    @Override
    public Object findById(final long id, final Continuation continuation) {
        // For each enabled, installed and favorite app, sums isRead = 0 over its MessageHistory
        // rows with created_at at or after the bound value. For example, rows with isRead 0, 1 and
        // 0 give 2. The INNER JOIN and the notReadCount > 0 filter drop apps with no unread rows
        // in that window. Results are ordered by created_at DESC, with created_at taken from the
        // row with the largest id under the single max(id) rule.
        final String _sql = "\n"
                + "        SELECT mh.notReadCount as notReadCount, aa.appPackage as iconPath FROM AuthApp aa\n"
                + "        INNER JOIN (\n"
                + "            SELECT app_package, id, created_at, sum(isRead = 0) as notReadCount\n"
                + "            FROM MessageHistory WHERE created_at >= ? GROUP BY app_package HAVING max(id)\n"
                + "        ) as mh ON mh.app_package = aa.appPackage\n"
                + "        WHERE aa.isEnabled = 1\n"
                + "        AND aa.isInstalled = 1\n"
                + "        AND aa.isFavorite = 1\n"
                + "        AND mh.notReadCount > 0\n"
                + "        ORDER BY mh.created_at DESC\n"
                + "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The long argument is bound as the created_at lower bound. With 1000, only messages
        // created at 1000 or later are counted.
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = z5.b_2.a();
        return f_2.a(__db, false, _cancellationSignal, new Callable<List<UnreadInfo>>() {
            @Override
            public List<UnreadInfo> call() {
                final Cursor _cursor = z5.b_2.c(__db, _statement, false, null);
                try {
                    // Positions follow the two-column SELECT: the count at 0 and the package,
                    // aliased iconPath, at 1.
                    final int _cursorIndexOfNotReadCount = 0;
                    final int _cursorIndexOfIconPath = 1;
                    final List<UnreadInfo> _result = new ArrayList<UnreadInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final UnreadInfo _item;
                        final int _tmpNotReadCount;
                        final String _tmpIconPath;
                        _tmpNotReadCount = _cursor.getInt(_cursorIndexOfNotReadCount);
                        if (_cursor.isNull(_cursorIndexOfIconPath)) {
                            _tmpIconPath = null;
                        } else {
                            _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
                        }
                        // UnreadInfo receives the unread count and the app package, which is
                        // exposed under the iconPath alias.
                        _item = new UnreadInfo(_tmpNotReadCount,_tmpIconPath);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object findByName(final String name,
            final Continuation continuation) {
        // Returns the pictureId of every MessageHistory row whose app_package equals the argument.
        // IS NOT '' keeps NULL pictureIds, since NULL IS NOT '' is true in SQLite.
        final String _sql = "\n"
                + "        SELECT pictureId FROM MessageHistory \n"
                + "        WHERE app_package = ? \n"
                + "        AND pictureId IS NOT ''\n"
                + "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument is bound as NULL; app_package = NULL matches nothing, so the list is
        // empty.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        final CancellationSignal _cancellationSignal = z5.b_2.a();
        return f_2.a(__db, false, _cancellationSignal, new Callable<List<String>>() {
            @Override
            public List<String> call() {
                final Cursor _cursor = z5.b_2.c(__db, _statement, false, null);
                try {
                    // No ORDER BY is given, so the order of the returned ids is whatever SQLite
                    // produces.
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        // A NULL pictureId is added to the list as a null entry, so callers must
                        // expect null items.
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getString(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
