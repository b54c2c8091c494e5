package app.summary;

import com.evberia.messagechecker.data.table.AiSummaryMessage;

import kotlin.coroutines.Continuation;

import androidx.paging.PagingSource;

/**
 * Both suspend-style methods take the continuation last and may return a suspension marker.
 */
public interface AiSummaryMessageDao {

    Object insert(AiSummaryMessage message, Continuation continuation);

    // Pages messages of the given importance whose category and tag are both enabled.
    PagingSource<Integer, AiSummaryMessage> observeImportant(boolean important);

    Object deleteAll(Continuation continuation);
}
