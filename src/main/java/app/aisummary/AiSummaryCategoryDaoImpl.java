/*
 * Implements the category DAO on a Room database. Each write runs its adapter inside its own
 * transaction, within a Callable handed to f_2.b together with the caller's Continuation. Reads
 * build a RoomSQLiteQuery and map cursor columns by position into AiSummaryCategory objects. The
 * adapters and the shared statement are built once in the constructor and bound to the same db.
 * observeEnabled wraps its query in a LimitOffsetPagingSource tied to the AiSummaryCategory table.
 */
package app.aisummary;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import kotlin.Unit;
import android.database.Cursor;
import android.os.CancellationSignal;

import com.evberia.messagechecker.data.table.AiSummaryCategory;

import gk.y_2;

import java.util.ArrayList;
import java.util.Collections;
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

public final class AiSummaryCategoryDaoImpl implements AiSummaryCategoryDao {

    /**
     * Every adapter, query and transaction in this class uses this single database instance.
     */
    public final RoomDatabase db;

    public final EntityInsertionAdapter<AiSummaryCategory> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<AiSummaryCategory> deletionAdapter;

    public final SharedSQLiteStatement deleteAllStatement;

    public AiSummaryCategoryDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<AiSummaryCategory>(db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so that entity is written without an id value
                // of its own. A nonzero id such as 5 is kept, and OR REPLACE makes it overwrite
                // any row it conflicts with.
                return "INSERT OR REPLACE INTO `AiSummaryCategory` (`id`,`orderIndex`,`category`,`subcategory`,`enable`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AiSummaryCategory entity) {
                // Bind positions must follow the column order in the query above: 1 id, 2
                // orderIndex, 3 category, 4 subcategory, 5 enable.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getOrderIndex());
                // bindString does not accept null, so a null category is bound as SQL NULL
                // instead. The same applies to subcategory below.
                if (entity.getCategory() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCategory());
                }
                if (entity.getSubcategory() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSubcategory());
                }
                // The boolean is stored as 1 or 0, and the readers below turn any nonzero value
                // back into true.
                statement.bindLong(5, entity.getEnable() ? 1L : 0L);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<AiSummaryCategory>(db) {
            @Override
            public String createQuery() {
                // Rows are matched by id alone, and the other fields of the passed entity are
                // ignored. An entity whose id is absent from the table deletes nothing.
                return "DELETE FROM `AiSummaryCategory` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AiSummaryCategory entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM AiSummaryCategory";
            }
        };
    }

    @Override
    public Object insert(final AiSummaryCategory category,
            Continuation<? super Long> $completion) {
        // The Callable wraps the insert in a transaction, and the row id returned by
        // insertAndReturnId is the Long handed back through the Continuation.
        return f_2.b(db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                db.beginTransaction();
                try {
                    final Long _result = insertionAdapter.insertAndReturnId(category);
                    // The transaction must be marked successful before endTransaction, or the
                    // insert is rolled back. If insertAndReturnId throws, finally still ends the
                    // transaction, without marking it successful.
                    db.setTransactionSuccessful();
                    return _result;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getAll(Continuation<? super List<AiSummaryCategory>> $completion) {
        // Columns are selected in a fixed order, so cursor indexes 0 to 4 below match id,
        // orderIndex, category, subcategory and enable. There is no ORDER BY, so rows come back in
        // no guaranteed order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `AiSummaryCategory`.`id` AS `id`, `AiSummaryCategory`.`orderIndex` AS `orderIndex`, `AiSummaryCategory`.`category` AS `category`, `AiSummaryCategory`.`subcategory` AS `subcategory`, `AiSummaryCategory`.`enable` AS `enable` FROM AiSummaryCategory ", 0);
        final CancellationSignal _cancellationSignal = z5.b_2.a();
        return f_2.a(db, false, _cancellationSignal, new Callable<List<AiSummaryCategory>>() {
            @Override
            public List<AiSummaryCategory> call() throws Exception {
                final Cursor _cursor = z5.b_2.c(db, _statement, false, null);
                try {
                    // The list is sized from the row count, so an empty table yields an empty list
                    // rather than null.
                    final ArrayList<AiSummaryCategory> _result = new ArrayList<AiSummaryCategory>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AiSummaryCategory _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(0);
                        final int _tmpOrderIndex;
                        _tmpOrderIndex = _cursor.getInt(1);
                        final String _tmpCategory;
                        if (_cursor.isNull(2)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(2);
                        }
                        final String _tmpSubcategory;
                        if (_cursor.isNull(3)) {
                            _tmpSubcategory = null;
                        } else {
                            _tmpSubcategory = _cursor.getString(3);
                        }
                        final boolean _tmpEnable;
                        final int _tmp;
                        _tmp = _cursor.getInt(4);
                        // Any nonzero value counts as enabled: 1 gives true and 0 gives false.
                        _tmpEnable = _tmp != 0;
                        _item = new AiSummaryCategory(_tmpId, _tmpOrderIndex, _tmpCategory, _tmpSubcategory, _tmpEnable);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the statement in finally frees both even
                    // when mapping throws. The released query must not be used again.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(final AiSummaryCategory category,
            Continuation<? super Unit> $completion) {
        return f_2.b(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // handle binds the entity's id and runs the DELETE inside the transaction
                    // opened above.
                    deletionAdapter.handle(category);
                    db.setTransactionSuccessful();
                    // The Callable's result is the Unit value y_2.a, since delete reports no
                    // count.
                    return y_2.a;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public PagingSource<Integer, AiSummaryCategory> observeEnabled() {
        // Only rows with enable = 1 and an empty-string subcategory match. A NULL subcategory
        // fails the == '' test, so those rows are left out. Rows are ordered by orderIndex
        // ascending.
        final String _sql = "\n        SELECT `AiSummaryCategory`.`id` AS `id`, `AiSummaryCategory`.`orderIndex` AS `orderIndex`, `AiSummaryCategory`.`category` AS `category`, `AiSummaryCategory`.`subcategory` AS `subcategory`, `AiSummaryCategory`.`enable` AS `enable` FROM AiSummaryCategory \n        WHERE enable = 1 AND subcategory == ''\n        ORDER BY orderIndex ASC\n    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table name lets the paging source be invalidated when AiSummaryCategory changes.
        // Each page is loaded with LIMIT and OFFSET over the statement.
        return new LimitOffsetPagingSource<AiSummaryCategory>(_statement, db, "AiSummaryCategory") {
            @Override
            public List<AiSummaryCategory> convertRows(Cursor cursor) {
                // Each page is mapped with the same column positions and the same NULL and boolean
                // handling as getAll.
                final ArrayList<AiSummaryCategory> _result = new ArrayList<AiSummaryCategory>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final AiSummaryCategory _item;
                    final long _tmpId;
                    _tmpId = cursor.getLong(0);
                    final int _tmpOrderIndex;
                    _tmpOrderIndex = cursor.getInt(1);
                    final String _tmpCategory;
                    if (cursor.isNull(2)) {
                        _tmpCategory = null;
                    } else {
                        _tmpCategory = cursor.getString(2);
                    }
                    final String _tmpSubcategory;
                    if (cursor.isNull(3)) {
                        _tmpSubcategory = null;
                    } else {
                        _tmpSubcategory = cursor.getString(3);
                    }
                    final boolean _tmpEnable;
                    final int _tmp;
                    _tmp = cursor.getInt(4);
                    _tmpEnable = _tmp != 0;
                    _item =
                            new AiSummaryCategory(_tmpId, _tmpOrderIndex, _tmpCategory, _tmpSubcategory, _tmpEnable);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    /**
     * The DAO maps only longs, ints, strings and booleans, so it needs no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
