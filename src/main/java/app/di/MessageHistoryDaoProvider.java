/*
 * Wraps the AiSummaryLocalDataSource returned by MessageDaoProvider into an AiSummaryRepository
 * through MessageModule.INSTANCE.provideUserRepository.
 */
package app.di;

import app.aisummary.AiSummaryRepository;
import app.aisummary.AiSummaryLocalDataSource;

public abstract class MessageHistoryDaoProvider implements fk.a_2 {
    public static AiSummaryRepository provideMessageHistoryDao(AiSummaryLocalDataSource localDataSource) {
        return (AiSummaryRepository) sj.b_2.d(MessageModule.INSTANCE.provideUserRepository(localDataSource));
    }
}
