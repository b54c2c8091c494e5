package app.di;

import app.summary.AiSummaryRepository;
import app.summary.SummaryLocalDataSource;

public abstract class MessageHistoryDaoProvider implements fk.a_2 {
    /**
     * The summary repository is built over the local source passed in.
     */
    public static AiSummaryRepository provideMessageHistoryDao(SummaryLocalDataSource localDataSource) {
        return (AiSummaryRepository) sj.b_2.d(MessageModule.INSTANCE.provideUserRepository(localDataSource));
    }
}
