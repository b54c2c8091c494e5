/*
 * Thin layer over a HistoryDao that forwards each call to the dao, which must be non-null at
 * construction.
 */
package history;

import androidx.lifecycle.LiveData;

import com.evberia.messagechecker.data.table.MessageSearchHistory;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryLocalDataSource {
    public final HistoryDao dao;

    public HistoryLocalDataSource(HistoryDao dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }

    public final LiveData<List<MessageSearchHistory>> loadRecent() {
        return this.dao.loadRecent();
    }

    public final Object delete(MessageSearchHistory message, Continuation<? super Unit> continuation) {
        Object objDelete = this.dao.delete(message, continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any other dao result is
        // replaced by Unit.
        return objDelete == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objDelete : Unit.INSTANCE;
    }

    public final Object insert(MessageSearchHistory message, Continuation<? super Long> continuation) {
        // The Long result or the suspension marker is returned unchanged.
        return this.dao.insert(message, continuation);
    }
}
