package app.summary;

import android.database.Cursor;

import app.risk.TypeConverters;

import com.evberia.messagechecker.data.table.AiSummaryMessage;

import gk.y_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kk.d_2;

import n5.m0_2;

import v5.b0_2;
import v5.f_2;
import v5.j_2;
import v5.k_2;
import v5.s_2;
import v5.w_2;

/**
 * Maps AiSummaryMessage rows to and from SQL. Bind indexes 1 to 10 follow the column order of the
 * INSERT statement, so any column added to the statement needs a matching bind.
 */
public final class AiSummaryMessageDaoImpl implements AiSummaryMessageDao {
    public final s_2 __db;
    public final k_2 __insertionAdapterOfAiSummaryMessage;
    public final j_2 __deletionAdapterOfAiSummaryMessage;
    public final TypeConverters __converter = new TypeConverters();
    public final b0_2 __preparedStmtOfDeleteAll;

    public AiSummaryMessageDaoImpl(s_2 database) {
        super();
        this.__db = database;
        this.__insertionAdapterOfAiSummaryMessage = new k_2(database) {
            @Override
            public void i(b6.k_2 statement, Object entity) {
                bind(statement, (AiSummaryMessage) entity);
            }

            public void bind(b6.k_2 statement, AiSummaryMessage entity) {
                // An id of 0 is bound as is, and nullif turns it into NULL so SQLite picks a new
                // rowid. A nonzero id replaces the row with that id.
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

                // The boolean is stored as 1 or 0. The reader treats any nonzero value as true.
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

                // created_at goes through the converter. When the converter gives null, the column
                // stays NULL rather than 0.
                Long _tmp = __converter.dateToLong(entity.getCreatedAt());
                if (_tmp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp.longValue());
                }
            }

            @Override
            public String e() {
                // OR REPLACE means a duplicate key overwrites the old row instead of failing the
                // insert.
                return "INSERT OR REPLACE INTO `AiSummaryMessage` (`id`,`userId`,`messageId`,`appPackage`,`appName`,`message`,`isImportant`,`category`,`tag`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfAiSummaryMessage = new j_2(database) {
            @Override
            public void i(b6.k_2 statement, Object entity) {
                bind(statement, (AiSummaryMessage) entity);
            }

            public void bind(b6.k_2 statement, AiSummaryMessage entity) {
                statement.bindLong(1, entity.getId());
            }

            @Override
            public String e() {
                return "DELETE FROM `AiSummaryMessage` WHERE `id` = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new b0_2(database) {
            @Override
            public String e() {
                return "DELETE FROM AiSummaryMessage";
            }
        };
    }

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(final AiSummaryMessage entity, d_2 continuation) {
        // The body runs through f_2.b with the true flag, off the caller, and is resumed through
        // the continuation.
        return f_2.b(__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                __db.e();
                Long result;
                try {
                    // F() runs only when the insert returns without throwing. i() in the finally
                    // block always runs, so a failed insert never reaches F().
                    result = __insertionAdapterOfAiSummaryMessage.k(entity);
                    __db.F();
                } finally {
                    __db.i();
                }

                return result;
            }
        }, continuation);
    }

    @Override
    public m0_2 observeImportant(boolean important) {
        // The LEFT JOINs keep messages that have no category rows, but their enable columns are
        // then NULL and the WHERE drops them. A message shows only when its exact category and tag
        // row is enabled and the category's top-level row, the one with subcategory '', is enabled
        // too.
        final w_2 _statement = w_2.k("\n        SELECT * FROM AiSummaryMessage am\n        LEFT JOIN (\n                SELECT enable as tageabled, category, subcategory  FROM AiSummaryCategory\n        ) as ca1 ON (ca1.category = am.category AND ca1.subcategory = am.tag)\n        LEFT JOIN (\n                SELECT enable as topenabled, category, subcategory  FROM AiSummaryCategory WHERE subcategory = ''\n        ) as ca2 ON (ca2.category = am.category)\n        WHERE isImportant = ? \n        AND tageabled \n        AND topenabled\n    ", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, (long) (important ? 1 : 0));

        // Both tables the query reads are named here. A table added to or dropped from the SQL
        // should change this list too.
        return new x5.a_2(_statement, __db, "AiSummaryMessage", "AiSummaryCategory") {
            @Override
            public List n(Cursor cursor) {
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
                // The list is sized from the cursor's row count, so it needs no growth while rows
                // are read.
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
                    // Any nonzero stored value counts as important, not only 1.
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

                    // A NULL created_at is passed to the converter as a null Long.
                    Date _tmpCreatedAt = __converter.longToDate(_tmp);
                    AiSummaryMessage item = new AiSummaryMessage(_tmpId, _tmpUserId, _tmpMessageId, _tmpAppPackage, _tmpAppName, _tmpMessage, _tmpIsImportant, _tmpCategory, _tmpTag, _tmpCreatedAt);
                    _result.add(item);
                }

                return _result;
            }
        };
    }

    @Override
    public Object deleteAll(d_2 continuation) {
        return f_2.b(__db, true, new Callable<y_2>() {
            @Override
            public y_2 call() {
                // The statement is taken before the transaction. The outer finally hands it back
                // through h() even if the delete throws.
                b6.k_2 _stmt = __preparedStmtOfDeleteAll.b();

                y_2 result;
                try {
                    __db.e();

                    try {
                        _stmt.executeUpdateDelete();
                        // F() runs only when the delete has not thrown, and i() runs in every
                        // case.
                        __db.F();
                        // On success the result is Unit. An exception thrown before this line
                        // propagates instead.
                        result = y_2.a;
                    } finally {
                        __db.i();
                    }

                    return result;
                } finally {
                    __preparedStmtOfDeleteAll.h(_stmt);
                }
            }
        }, continuation);
    }
}
