/*
 * Derives an AiSummaryLocalDataSource from the MessageDatabase through
 * MessageModule.INSTANCE.provideUserLocalSource. MessageHistoryDaoProvider wraps it in an
 * AiSummaryRepository.
 */
package app.di;

import app.aisummary.AiSummaryLocalDataSource;
import com.evberia.messagechecker.data.source.MessageDatabase;

public abstract class MessageDaoProvider implements fk.a_2 {
    public static AiSummaryLocalDataSource provideMessageDao(MessageDatabase database) {
        return (AiSummaryLocalDataSource) sj.b_2.d(MessageModule.INSTANCE.provideUserLocalSource(database));
    }
}
