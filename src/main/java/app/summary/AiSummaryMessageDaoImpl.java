/*
 * Implements AiSummaryMessageDao on a RoomDatabase. The constructor prepares an insert adapter, a
 * delete-by-id adapter and a shared delete-all statement, and the DAO methods use them. insert and
 * deleteAll each wrap their database work in a Callable that opens and closes its own transaction,
 * then hand it to f_2.b together with the coroutine continuation. observeImportant binds the
 * importance flag into a join query and returns a LimitOffsetPagingSource that turns each cursor
 * page into AiSummaryMessage objects. The shared TypeConverters instance converts the creation
 * date both ways.
 */
package app.summary;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import kotlin.Unit;
import android.database.Cursor;

import app.risk.TypeConverters;

import com.evberia.messagechecker.data.table.AiSummaryMessage;

import gk.y_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.paging.PagingSource;

import androidx.room.SharedSQLiteStatement;
import v5.f_2;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class AiSummaryMessageDaoImpl implements AiSummaryMessageDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter __insertionAdapterOfAiSummaryMessage;
    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfAiSummaryMessage;
    /**
     * Used by both the insert binding and the row conversion, so dates are written with dateToLong
     * and read back with longToDate through the same instance.
     */
    public final TypeConverters __converter = new TypeConverters();
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public AiSummaryMessageDaoImpl(RoomDatabase database) {
        super();
        this.__db = database;
        this.__insertionAdapterOfAiSummaryMessage = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                bind(statement, (AiSummaryMessage) entity);
            }

            // Binds the ten placeholders in the order of the column list in createQuery, so
            // indexes 1 to 10 must stay aligned with that list. Nullable text columns get bindNull
            // instead of a string.
            public void bind(SupportSQLiteStatement statement, AiSummaryMessage entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUserId());
                }

                statement.bindLong(3, entity.getMessageId());
                if (entity.getAppPackage() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getAppPackage());
                }

                if (entity.getAppName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAppName());
                }

                if (entity.getMessage() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getMessage());
                }

                // isImportant is stored as 1 or 0, and convertRows reads any non-zero value back
                // as true.
                statement.bindLong(7, (long) (entity.isImportant() ? 1 : 0));
                if (entity.getCategory() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCategory());
                }

                if (entity.getTag() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getTag());
                }

                // A null creation date, or one the converter maps to null, is written as NULL in
                // column 10.
                Long _tmp = __converter.dateToLong(entity.getCreatedAt());
                if (_tmp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp.longValue());
                }
            }

            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so an unsaved entity with id 0 is not written
                // with that literal id. OR REPLACE makes a row that conflicts on a unique key,
                // such as an existing non-zero id, overwrite the old row.
                return "INSERT OR REPLACE INTO `AiSummaryMessage` (`id`,`userId`,`messageId`,`appPackage`,`appName`,`message`,`isImportant`,`category`,`tag`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfAiSummaryMessage = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                bind(statement, (AiSummaryMessage) entity);
            }

            // Deletion matches on id alone and ignores every other field of the entity.
            public void bind(SupportSQLiteStatement statement, AiSummaryMessage entity) {
                statement.bindLong(1, entity.getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `AiSummaryMessage` WHERE `id` = ?";
            }
        };
        // A single compiled statement is reused across deleteAll calls, so each use must acquire
        // it first and release it afterwards.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM AiSummaryMessage";
            }
        };
    }

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(final AiSummaryMessage entity, Continuation continuation) {
        return f_2.b(__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                // If insertAndReturnId throws, setTransactionSuccessful is skipped and
                // endTransaction in the finally block closes the transaction without committing.
                __db.beginTransaction();
                Long result;
                try {
                    // Returns the row id SQLite used for the written row, for example a newly
                    // assigned id when the entity carried 0.
                    result = __insertionAdapterOfAiSummaryMessage.insertAndReturnId(entity);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }

                return result;
            }
        }, continuation);
    }

    @Override
    public PagingSource<Integer, AiSummaryMessage> observeImportant(boolean important) {
        // ca1 supplies the enable flag of the category row whose subcategory equals the message
        // tag, and ca2 supplies the flag of the category row with an empty subcategory. Both are
        // LEFT JOINs, so a message that lacks either row gets NULL there and fails the WHERE test.
        // For example, a message with category A and tag B is listed only when rows (A, B) and (A,
        // empty) both exist and both are enabled.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT * FROM AiSummaryMessage am\n        LEFT JOIN (\n                SELECT enable as tageabled, category, subcategory  FROM AiSummaryCategory\n        ) as ca1 ON (ca1.category = am.category AND ca1.subcategory = am.tag)\n        LEFT JOIN (\n                SELECT enable as topenabled, category, subcategory  FROM AiSummaryCategory WHERE subcategory = ''\n        ) as ca2 ON (ca2.category = am.category)\n        WHERE isImportant = ? \n        AND tageabled \n        AND topenabled\n    ", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, (long) (important ? 1 : 0));

        // Naming both tables lets the paging source be invalidated when either the messages or the
        // category settings change, so toggling a category refreshes the pages.
        return new LimitOffsetPagingSource(_statement, __db, "AiSummaryMessage", "AiSummaryCategory") {
            @Override
            public List convertRows(Cursor cursor) {
                // Column positions are looked up by name once per page, before the loop, and
                // reused for every row.
                int _cursorIndexOfId = z5.a_2.e(cursor, "id");
                int _cursorIndexOfUserId = z5.a_2.e(cursor, "userId");
                int _cursorIndexOfMessageId = z5.a_2.e(cursor, "messageId");
                int _cursorIndexOfAppPackage = z5.a_2.e(cursor, "appPackage");
                int _cursorIndexOfAppName = z5.a_2.e(cursor, "appName");
                int _cursorIndexOfMessage = z5.a_2.e(cursor, "message");
                int _cursorIndexOfIsImportant = z5.a_2.e(cursor, "isImportant");
                int _cursorIndexOfCategory = z5.a_2.e(cursor, "category");
                int _cursorIndexOfTag = z5.a_2.e(cursor, "tag");
                int _cursorIndexOfCreatedAt = z5.a_2.e(cursor, "created_at");
                // The list is presized to the cursor's row count, and an empty page yields an
                // empty list.
                List _result = new ArrayList(cursor.getCount());

                while (cursor.moveToNext()) {
                    long _tmpId = cursor.getLong(_cursorIndexOfId);
                    String _tmpUserId;
                    if (cursor.isNull(_cursorIndexOfUserId)) {
                        _tmpUserId = null;
                    } else {
                        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
                    }

                    long _tmpMessageId = cursor.getLong(_cursorIndexOfMessageId);
                    String _tmpAppPackage;
                    if (cursor.isNull(_cursorIndexOfAppPackage)) {
                        _tmpAppPackage = null;
                    } else {
                        _tmpAppPackage = cursor.getString(_cursorIndexOfAppPackage);
                    }

                    String _tmpAppName;
                    if (cursor.isNull(_cursorIndexOfAppName)) {
                        _tmpAppName = null;
                    } else {
                        _tmpAppName = cursor.getString(_cursorIndexOfAppName);
                    }

                    String _tmpMessage;
                    if (cursor.isNull(_cursorIndexOfMessage)) {
                        _tmpMessage = null;
                    } else {
                        _tmpMessage = cursor.getString(_cursorIndexOfMessage);
                    }

                    boolean _tmpIsImportant;
                    if (cursor.getInt(_cursorIndexOfIsImportant) != 0) {
                        _tmpIsImportant = true;
                    } else {
                        _tmpIsImportant = false;
                    }

                    String _tmpCategory;
                    if (cursor.isNull(_cursorIndexOfCategory)) {
                        _tmpCategory = null;
                    } else {
                        _tmpCategory = cursor.getString(_cursorIndexOfCategory);
                    }

                    String _tmpTag;
                    if (cursor.isNull(_cursorIndexOfTag)) {
                        _tmpTag = null;
                    } else {
                        _tmpTag = cursor.getString(_cursorIndexOfTag);
                    }

                    Long _tmp;
                    if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getLong(_cursorIndexOfCreatedAt);
                    }

                    // A NULL created_at reaches longToDate as null rather than being read as 0.
                    Date _tmpCreatedAt = __converter.longToDate(_tmp);
                    AiSummaryMessage item = new AiSummaryMessage(_tmpId, _tmpUserId, _tmpMessageId, _tmpAppPackage, _tmpAppName, _tmpMessage, _tmpIsImportant, _tmpCategory, _tmpTag, _tmpCreatedAt);
                    _result.add(item);
                }

                return _result;
            }
        };
    }

    @Override
    public Object deleteAll(Continuation continuation) {
        return f_2.b(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired before the transaction and released in the outer
                // finally. It therefore goes back to the shared holder even when the delete or the
                // transaction throws.
                SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();

                Unit result;
                try {
                    __db.beginTransaction();

                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        // The Callable completes with the Unit value once the delete has
                        // committed.
                        result = y_2.a;
                    } finally {
                        __db.endTransaction();
                    }

                    return result;
                } finally {
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }
}
