package app.summary;

import com.evberia.messagechecker.data.table.AiSummaryMessage;

import kk.d_2;

import n5.m0_2;

/**
 * Both suspend-style methods take the continuation last and may return a suspension marker.
 */
public interface AiSummaryMessageDao {

    Object insert(AiSummaryMessage message, d_2 continuation);

    // Pages messages of the given importance whose category and tag are both enabled.
    m0_2 observeImportant(boolean important);

    Object deleteAll(d_2 continuation);
}
