// Stand-in for Room's paging support (androidx.room:room-paging, not served here): pages a DAO query with LIMIT/OFFSET and is invalidated when Room reports a change to its tables.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * A PagingSource over [sourceQuery] whose keys are row offsets. The first load counts the rows;
 * each load reads one page of the query with its bound arguments plus a LIMIT and an OFFSET.
 * Generated DAOs subclass it and turn the page's rows into values in [convertRows].
 */
abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {

    // Row count found by the first load, used by the later ones; -1 until then.
    private val itemCount = AtomicInteger(-1)

    private val observerRegistered = AtomicBoolean(false)

    // Held here and registered weakly, so the tracker does not keep a dropped source alive.
    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }

    override val jumpingSupported: Boolean
        get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (observerRegistered.compareAndSet(false, true)) {
                db.invalidationTracker.addWeakObserver(observer)
            }
            val count = itemCount.get()
            if (count == -1) {
                // Count and first page in one transaction, so they see the same rows.
                db.runInTransaction(Callable {
                    val total = queryItemCount()
                    itemCount.set(total)
                    loadPage(params, total)
                })
            } else {
                val page = loadPage(params, count)
                // The count is from the first load: a change since then makes this source stale,
                // and Paging replaces an invalid source with a new one.
                db.invalidationTracker.refreshVersionsSync()
                if (invalid) LoadResult.Invalid() else page
            }
        }

    /** Turns the rows of one page into values; the cursor is closed by the caller. */
    protected abstract fun convertRows(cursor: Cursor): List<Value>

    /** Reloads around the anchor, so the position the user looked at stays in the first page. */
    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    private fun queryItemCount(): Int {
        val countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )", sourceQuery.argCount)
        countQuery.copyArgumentsFrom(sourceQuery)
        try {
            return db.query(countQuery, null).use { cursor -> if (cursor.moveToFirst()) cursor.getInt(0) else 0 }
        } finally {
            countQuery.release()
        }
    }

    private fun loadPage(params: LoadParams<Int>, count: Int): LoadResult<Int, Value> {
        val key = params.key ?: 0
        // A prepend reads the loadSize rows before the key, fewer near the start. A refresh past
        // the end reads the last page instead.
        val limit = if (params is LoadParams.Prepend && key < params.loadSize) key else params.loadSize
        val offset = when (params) {
            is LoadParams.Prepend -> maxOf(0, key - params.loadSize)
            is LoadParams.Append -> key
            is LoadParams.Refresh -> if (key >= count) maxOf(0, count - params.loadSize) else key
        }
        val argCount = sourceQuery.argCount
        val pageQuery = RoomSQLiteQuery.acquire("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", argCount + 2)
        pageQuery.copyArgumentsFrom(sourceQuery)
        pageQuery.bindLong(argCount + 1, limit.toLong())
        pageQuery.bindLong(argCount + 2, offset.toLong())
        val data = try {
            db.query(pageQuery, null).use { cursor -> convertRows(cursor) }
        } finally {
            pageQuery.release()
        }
        val nextOffset = offset + data.size
        return LoadResult.Page(
            data = data,
            prevKey = if (offset <= 0 || data.isEmpty()) null else offset,
            nextKey = if (data.isEmpty() || data.size < limit || nextOffset >= count) null else nextOffset,
            itemsBefore = offset,
            itemsAfter = maxOf(0, count - nextOffset),
        )
    }
}
