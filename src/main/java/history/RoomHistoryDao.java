/*
 * Room-backed HistoryDao over the MessageSearchHistory table. Two prepared adapters handle the
 * writes: the insertion adapter binds message and created_at, with created_at turned into a Long
 * by the shared TypeConverters, and the deletion adapter binds message alone. insert and delete
 * run those adapters inside an explicit transaction through CoroutinesRoom. loadRecent returns
 * LiveData that requeries whenever the table is invalidated.
 */
package history;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.risk.TypeConverters;

import com.evberia.messagechecker.data.table.MessageSearchHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RoomHistoryDao implements HistoryDao {
    /**
     * One converter instance per dao, used both when binding created_at and when reading it back.
     */
    public final TypeConverters __typeConverters = new TypeConverters();
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<MessageSearchHistory> __insertionAdapterOfMessageSearchHistory;
    public final EntityDeletionOrUpdateAdapter<MessageSearchHistory> __deletionAdapterOfMessageSearchHistory;

    public RoomHistoryDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMessageSearchHistory = new EntityInsertionAdapter<MessageSearchHistory>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE: a row that breaks a uniqueness constraint is deleted and this
                // one is stored in its place, so re-inserting refreshes the row instead of
                // failing.
                return "INSERT OR REPLACE INTO `MessageSearchHistory` (`message`,`created_at`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MessageSearchHistory entity) {
                // A null message binds SQL NULL; the same holds for a created_at that the
                // converter maps to null.
                if (entity.getMessage() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getMessage());
                }
                Long _tmp = getTimestampConverter(RoomHistoryDao.this).dateToLong(entity.getCreatedAt());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp.longValue());
                }
            }
        };
        this.__deletionAdapterOfMessageSearchHistory = new EntityDeletionOrUpdateAdapter<MessageSearchHistory>(__db) {
            @Override
            public String createQuery() {
                // Matches on message only, so the entity's created_at is ignored; with a null
                // message the comparison `= NULL` is never true and nothing is deleted.
                return "DELETE FROM `MessageSearchHistory` WHERE `message` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MessageSearchHistory entity) {
                if (entity.getMessage() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getMessage());
                }
            }
        };
    }

    /**
     * Static accessors that return the dao's fields; the insertion adapter reaches the converter
     * through getTimestampConverter.
     */
    public static TypeConverters getTimestampConverter(RoomHistoryDao dao) {
        return dao.__typeConverters;
    }

    public static RoomDatabase getDatabase(RoomHistoryDao dao) {
        return dao.__db;
    }

    public static EntityDeletionOrUpdateAdapter<MessageSearchHistory> getDeletionAdapter(RoomHistoryDao dao) {
        return dao.__deletionAdapterOfMessageSearchHistory;
    }

    public static EntityInsertionAdapter<MessageSearchHistory> getInsertionAdapter(RoomHistoryDao dao) {
        return dao.__insertionAdapterOfMessageSearchHistory;
    }

    /**
     * No converter classes are declared as required; the list is always empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public LiveData<List<MessageSearchHistory>> loadRecent() {
        // Returns at most 10 rows, newest created_at first; rows with equal created_at have no
        // defined order.
        String _sql = "SELECT `MessageSearchHistory`.`message` AS `message`, `MessageSearchHistory`.`created_at` AS `created_at` FROM MessageSearchHistory ORDER by created_at DESC LIMIT 10 ";
        // Acquired once and reused for every requery; it is released only in the callable's
        // finalize, when the callable is garbage collected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Observes MessageSearchHistory: each invalidation of that table reruns call and delivers
        // the new list; false means the query runs outside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"MessageSearchHistory"}, false, new Callable<List<MessageSearchHistory>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<MessageSearchHistory> call() {
                Cursor _cursor = DBUtil.query(RoomHistoryDao.this.__db, _statement, false, null);
                try {
                    // The capacity is taken from the row count; columns are read by position, 0
                    // for message and 1 for created_at.
                    List<MessageSearchHistory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpMessage = _cursor.isNull(0) ? null : _cursor.getString(0);
                        MessageSearchHistory _item = new MessageSearchHistory(_tmpMessage);
                        Long _tmp = _cursor.isNull(1) ? null : Long.valueOf(_cursor.getLong(1));
                        // created_at is set after construction through the converter, which
                        // receives null when the column is NULL.
                        _item.setCreatedAt(RoomHistoryDao.getTimestampConverter(RoomHistoryDao.this).longToDate(_tmp));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Object delete(final MessageSearchHistory message, Continuation<? super Unit> continuation) {
        // Runs the callable through CoroutinesRoom with true as its second argument, returning
        // either Unit or the suspension marker.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RoomHistoryDao.this.__db.beginTransaction();
                try {
                    RoomHistoryDao.this.__deletionAdapterOfMessageSearchHistory.handle(message);
                    // Reached only if handle returns normally; if it throws, endTransaction runs
                    // without this mark and the delete is rolled back.
                    RoomHistoryDao.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RoomHistoryDao.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final MessageSearchHistory message, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                RoomHistoryDao.this.__db.beginTransaction();
                try {
                    // insertAndReturnId gives the inserted row's id, boxed to Long; as with
                    // delete, a throw skips setTransactionSuccessful so endTransaction rolls back.
                    Long valueOf = Long.valueOf(RoomHistoryDao.this.__insertionAdapterOfMessageSearchHistory.insertAndReturnId(message));
                    RoomHistoryDao.this.__db.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    RoomHistoryDao.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
