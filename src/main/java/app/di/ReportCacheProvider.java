/*
 * Wraps the HistoryLocalDataSource returned by ReportDaoProvider into a HistoryRepository through
 * MessageModule.INSTANCE.provideRatingRepository.
 */
package app.di;

import history.HistoryLocalDataSource;
import history.HistoryRepository;

public abstract class ReportCacheProvider implements fk.a_2 {
    public static HistoryRepository provideReportCache(HistoryLocalDataSource historyLocalDataSource) {
        return (HistoryRepository) sj.b_2.d(MessageModule.INSTANCE.provideRatingRepository(historyLocalDataSource));
    }
}
