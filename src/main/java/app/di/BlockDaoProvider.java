/*
 * Derives a NotificationFilterLocalSource from the MessageDatabase through
 * MessageModule.INSTANCE.provideSummaryLocalSource. BlockRepositoryProvider wraps that source in a
 * repository.
 */
package app.di;

import app.notificationfilter.NotificationFilterLocalSource;
import com.evberia.messagechecker.data.source.MessageDatabase;

public abstract class BlockDaoProvider implements fk.a_2 {
    public static NotificationFilterLocalSource provideBlockDao(MessageDatabase database) {
        return (NotificationFilterLocalSource) sj.b_2.d(MessageModule.INSTANCE.provideSummaryLocalSource(database));
    }
}
