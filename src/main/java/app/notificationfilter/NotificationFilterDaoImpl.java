/*
 * Room implementation of NotificationFilterDao over the NotificationFilter table. The insert and
 * delete adapters are built once in the constructor. Both writes run through
 * CoroutinesRoom.execute and wrap the adapter call in begin, setTransactionSuccessful and end.
 * Reads bind the package name into a RoomSQLiteQuery. The paged read returns a
 * LimitOffsetPagingSource that converts each page's cursor rows back into entities. Dates pass
 * through one TypeConverters instance in both directions.
 */
package app.notificationfilter;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.risk.TypeConverters;

import com.evberia.messagechecker.data.table.NotificationFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NotificationFilterDaoImpl implements NotificationFilterDao {
    /**
     * One converter instance is shared by the insert binding and by row conversion, so dates are
     * written and read with the same rules.
     */
    public final TypeConverters converter;
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<NotificationFilter> __insertAdapterOfNotificationFilter;
    public final EntityDeletionOrUpdateAdapter<NotificationFilter> __deleteAdapterOfNotificationFilter;

    public NotificationFilterDaoImpl(RoomDatabase __db) {
        this.converter = new TypeConverters();
        this.__db = __db;
        // INSERT OR REPLACE means a row that clashes on a key is replaced rather than causing the
        // insert to fail. nullif(?, 0) binds an id of 0 as NULL, so SQLite assigns a new row id.
        // For example, id 0 inserts a new row, while id 5 replaces row 5 if it exists.
        this.__insertAdapterOfNotificationFilter = new EntityInsertionAdapter<NotificationFilter>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `NotificationFilter` (`id`,`appPackage`,`filter`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NotificationFilter entity) {
                // The id is a primitive long and is always bound. An id of 0 is turned into NULL
                // by nullif in the SQL, not here.
                statement.bindLong(1, entity.getId());
                if (entity.getAppPackage() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getAppPackage());
                }

                if (entity.getFilter() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getFilter());
                }

                // When dateToLong gives null, created_at is stored as SQL NULL. updated_at below
                // is handled the same way.
                java.lang.Long _tmp = NotificationFilterDaoImpl.this.converter.dateToLong(entity.getCreatedAt());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, (long)_tmp);
                }

                java.lang.Long _tmp1 = NotificationFilterDaoImpl.this.converter.dateToLong(entity.getUpdatedAt());
                if (_tmp1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, (long)_tmp1);
                }

            }
        };
        // The delete is keyed only on id, and the entity's other fields are ignored. An id that
        // matches no row deletes nothing and does not throw.
        this.__deleteAdapterOfNotificationFilter = new EntityDeletionOrUpdateAdapter<NotificationFilter>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `NotificationFilter` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NotificationFilter entity) {
                statement.bindLong(1, entity.getId());
            }
        };
    }

    @Override
    public Object insertFilter(final NotificationFilter notificationFilter, Continuation<? super Long> continuation) {
        // The true flag runs the call on Room's transaction path. The explicit transaction makes
        // the insert atomic. If insertAndReturnId throws, setTransactionSuccessful is skipped, so
        // endTransaction rolls back and the exception reaches the caller. On success, the
        // continuation receives the new row id.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                NotificationFilterDaoImpl.this.__db.beginTransaction();
                Long _result;
                try {
                    _result = NotificationFilterDaoImpl.this.__insertAdapterOfNotificationFilter.insertAndReturnId(notificationFilter);
                    NotificationFilterDaoImpl.this.__db.setTransactionSuccessful();
                } finally {
                    NotificationFilterDaoImpl.this.__db.endTransaction();
                }
                return _result;
            }
        }, continuation);
    }

    @Override
    public PagingSource<Integer, NotificationFilter> observeFiltersByPackage(final String packageName) {
        // Newest rows come first by updated_at. Because SQLite treats NULL as smaller than any
        // value, rows with a null updated_at sort last under DESC.
        final String _sql = "\n       SELECT * FROM NotificationFilter \n       WHERE appPackage = ?\n       ORDER BY updated_at DESC \n    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null package binds SQL NULL. appPackage = NULL is never true, so such a query returns
        // no rows.
        if (packageName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, packageName);
        }
        // Passing the table name lets the paging source watch NotificationFilter. After an insert
        // or delete, the source is invalidated and paging loads a fresh one. This statement is
        // owned by the paging source and is not released here.
        return new LimitOffsetPagingSource<NotificationFilter>(_statement, NotificationFilterDaoImpl.this.__db, "NotificationFilter") {
            @Override
            public List<NotificationFilter> convertRows(final Cursor cursor) {
                // Column indexes are looked up once per page. getColumnIndexOrThrow throws if the
                // schema lacks a column.
                int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int _columnIndexOfAppPackage = CursorUtil.getColumnIndexOrThrow(cursor, "appPackage");
                int _columnIndexOfFilter = CursorUtil.getColumnIndexOrThrow(cursor, "filter");
                int _columnIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                int _columnIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                List<NotificationFilter> _result = new ArrayList<>(cursor.getCount());

                while (cursor.moveToNext()) {
                    long id = cursor.getLong(_columnIndexOfId);
                    String appPackage = cursor.isNull(_columnIndexOfAppPackage) ? null : cursor.getString(_columnIndexOfAppPackage);
                    String filter = cursor.isNull(_columnIndexOfFilter) ? null : cursor.getString(_columnIndexOfFilter);
                    java.lang.Long createdAtValue = cursor.isNull(_columnIndexOfCreatedAt) ? null : Long.valueOf(cursor.getLong(_columnIndexOfCreatedAt));
                    Date createdAt = NotificationFilterDaoImpl.this.converter.longToDate(createdAtValue);
                    // The constructor takes only four values, so updated_at is read separately and
                    // set afterwards through setUpdatedAt.
                    NotificationFilter _item = new NotificationFilter(id, appPackage, filter, createdAt);
                    // A NULL column reaches longToDate as null instead of a default number such as
                    // 0.
                    java.lang.Long updatedAtValue = null;
                    if (!cursor.isNull(_columnIndexOfUpdatedAt)) {
                        updatedAtValue = cursor.getLong(_columnIndexOfUpdatedAt);
                    }

                    _item.setUpdatedAt(NotificationFilterDaoImpl.this.converter.longToDate(updatedAtValue));
                    _result.add(_item);
                }

                return _result;
            }
        };
    }

    @Override
    public Object deleteFilter(final NotificationFilter notificationFilter, Continuation<? super Unit> continuation) {
        // Runs under the same transaction pattern as insertFilter. The row count from handle is
        // discarded, and the caller only gets Unit.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                NotificationFilterDaoImpl.this.__db.beginTransaction();
                try {
                    NotificationFilterDaoImpl.this.__deleteAdapterOfNotificationFilter.handle(notificationFilter);
                    NotificationFilterDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NotificationFilterDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getFilterStringsByPackage(final String bizPackage, Continuation<? super List<String>> $completion) {
        // Only the filter column is selected. With no ORDER BY clause, the order of the returned
        // strings is not fixed.
        final String _sql = "SELECT filter FROM NotificationFilter WHERE appPackage = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (bizPackage == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, bizPackage);
        }
        // The cancellation signal lets cancelling the calling coroutine abort the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means this read is not wrapped in a transaction.
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<String>>() {
            @Override
            public List<String> call() {
                Cursor _cursor = DBUtil.query(NotificationFilterDaoImpl.this.__db, _statement, false, null);
                List<String> _result;
                try {
                    _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // A NULL filter column is kept as a null entry, so the list size always
                        // equals the number of matching rows.
                        String item = _cursor.isNull(0) ? null : _cursor.getString(0);
                        _result.add(item);
                    }
                } finally {
                    // The cursor is closed and the statement released even when reading fails. The
                    // statement is therefore not reusable, and each call acquires a new one.
                    _cursor.close();
                    _statement.release();
                }
                return _result;
            }
        }, $completion);
    }

    /**
     * An empty list means Room supplies no type converters to this DAO. The TypeConverters
     * instance is created directly in the constructor instead.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
