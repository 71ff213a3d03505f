// Stand-in for androidx.room:room-paging's LimitOffsetPagingSource (room-paging is not served for
// Room 2.7): a PagingSource over a Room query, paged with LIMIT/OFFSET and invalidated when one of
// its tables changes. Only the members the app's generated paging sources use.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pages a Room query with LIMIT/OFFSET subqueries after first counting its rows. An observer,
 * added on the first load and removed on invalidation, invalidates the source when a listed table
 * changes.
 */
abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {

    private val registered = AtomicBoolean(false)

    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }

    init {
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    override val jumpingSupported: Boolean
        get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> = withContext(Dispatchers.IO) {
        if (registered.compareAndSet(false, true)) {
            db.invalidationTracker.addObserver(observer)
        }
        // The count and the page run here as two separate queries, unlike room-paging, which reads
        // both in one transaction.
        val count = count()
        val key = params.key ?: 0
        val offset = when (params) {
            is LoadParams.Prepend -> maxOf(0, key - params.loadSize)
            else -> key
        }
        val limit = when (params) {
            is LoadParams.Prepend -> minOf(params.loadSize, key)
            else -> params.loadSize
        }
        val rows = page(limit, offset)
        val nextKey = if (offset + rows.size >= count) null else offset + rows.size
        LoadResult.Page(
            data = rows,
            prevKey = if (offset > 0) offset else null,
            nextKey = nextKey,
            itemsBefore = offset,
            itemsAfter = maxOf(0, count - offset - rows.size),
        )
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    private fun count(): Int =
        query("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )") { if (it.moveToFirst()) it.getInt(0) else 0 }

    private fun page(limit: Int, offset: Int): List<Value> =
        query("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT $limit OFFSET $offset", ::convertRows)

    /** Runs [sql] with the source query's arguments and reads its cursor. */
    private fun <R> query(sql: String, read: (Cursor) -> R): R {
        val query = RoomSQLiteQuery.acquire(sql, sourceQuery.argCount)
        query.copyArgumentsFrom(sourceQuery)
        val cursor = db.query(query)
        try {
            return read(cursor)
        } finally {
            cursor.close()
            query.release()
        }
    }
}
