/*
 * Gives callers access to stored summary messages by forwarding paging queries, inserts and
 * clearing to LocalDataSource. Nothing is cached or transformed here. observeImportant returns the
 * source's PagingSource unchanged, insert passes the continuation straight through, and clearAll
 * only turns a finished result into Unit.
 */
package app.summary;

import com.evberia.messagechecker.data.table.AiSummaryMessage;

import gk.y_2;

import kotlin.coroutines.Continuation;

import androidx.paging.PagingSource;

public final class AiSummaryRepository {

    public final LocalDataSource localDataSource;

    public final PagingSource<Integer, AiSummaryMessage> observeImportant(boolean important) {
        return this.localDataSource.observeImportant(important);
    }

    public final Object insert(AiSummaryMessage message, Continuation continuation) {
        return this.localDataSource.insert(message, continuation);
    }

    public final Object clearAll(Continuation continuation) {
        // Passes the suspension marker through, otherwise completes with Unit.
        Object obj = this.localDataSource.clearAll(continuation);
        return obj == lk.c_2.c() ? obj : y_2.a;
    }

    public AiSummaryRepository(LocalDataSource localDataSource) {
        super();

        this.localDataSource = localDataSource;
    }
}
