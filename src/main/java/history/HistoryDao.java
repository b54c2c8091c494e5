/*
 * Contract for stored search history: delete and insert take a Continuation, with insert yielding
 * a Long, and loadRecent returns observable LiveData.
 */
package history;

import androidx.lifecycle.LiveData;

import com.evberia.messagechecker.data.table.MessageSearchHistory;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface HistoryDao {
    Object delete(MessageSearchHistory messageSearchHistory, Continuation<? super Unit> continuation);

    Object insert(MessageSearchHistory messageSearchHistory, Continuation<? super Long> continuation);

    LiveData<List<MessageSearchHistory>> loadRecent();
}
