/*
 * Derives a HistoryLocalDataSource from the MessageDatabase through
 * MessageModule.INSTANCE.provideRatingLocalSource. ReportCacheProvider consumes this source.
 */
package app.di;

import com.evberia.messagechecker.data.source.MessageDatabase;
import history.HistoryLocalDataSource;

public abstract class ReportDaoProvider implements fk.a_2 {
    public static HistoryLocalDataSource provideReportDao(MessageDatabase database) {
        return (HistoryLocalDataSource) sj.b_2.d(MessageModule.INSTANCE.provideRatingLocalSource(database));
    }
}
