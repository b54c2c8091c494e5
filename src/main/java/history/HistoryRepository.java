/*
 * Layer over HistoryLocalDataSource for search history; it adds no logic, forwards each call, and
 * returns the LiveData from loadRecent unchanged.
 */
package history;

import androidx.lifecycle.LiveData;

import com.evberia.messagechecker.data.table.MessageSearchHistory;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryRepository {
    public final HistoryLocalDataSource localDataSource;

    public HistoryRepository(HistoryLocalDataSource localDataSource) {
        Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
        this.localDataSource = localDataSource;
    }

    public final LiveData<List<MessageSearchHistory>> loadRecent() {
        return this.localDataSource.loadRecent();
    }

    public final Object delete(MessageSearchHistory message, Continuation<? super Unit> continuation) {
        Object objDelete = this.localDataSource.delete(message, continuation);
        // Same marker check as the data source: a suspended result is passed on, and a finished
        // one collapses to Unit.
        return objDelete == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objDelete : Unit.INSTANCE;
    }

    public final Object insert(MessageSearchHistory message, Continuation<? super Long> continuation) {
        // Returns the insert result unchanged, suspension marker included.
        return this.localDataSource.insert(message, continuation);
    }
}
