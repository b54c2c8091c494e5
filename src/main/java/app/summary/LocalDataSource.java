/*
 * Sits between AiSummaryRepository and AiSummaryMessageDao and forwards each call to the DAO.
 * observeImportant and insert return the DAO's results as they are. clearAll calls deleteAll and,
 * like the repository, reports Unit when the deletion did not suspend.
 */
package app.summary;

import com.evberia.messagechecker.data.table.AiSummaryMessage;

import gk.y_2;

import kotlin.coroutines.Continuation;

import androidx.paging.PagingSource;

public final class LocalDataSource {

    public final AiSummaryMessageDao dao;

    public final PagingSource<Integer, AiSummaryMessage> observeImportant(boolean important) {
        return this.dao.observeImportant(important);
    }

    public final Object insert(AiSummaryMessage message, Continuation continuation) {
        return this.dao.insert(message, continuation);
    }

    public final Object clearAll(Continuation continuation) {
        // Passes the suspension marker through, otherwise completes with Unit.
        Object obj = this.dao.deleteAll(continuation);
        return obj == lk.c_2.c() ? obj : y_2.a;
    }

    public LocalDataSource(AiSummaryMessageDao aiSummaryMessageDao) {
        super();

        this.dao = aiSummaryMessageDao;
    }
}
