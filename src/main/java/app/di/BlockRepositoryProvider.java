/*
 * Wraps the NotificationFilterLocalSource returned by BlockDaoProvider into a
 * NotificationFilterRepository through MessageModule.INSTANCE.provideSummaryRepository. The result
 * passes through sj.b_2.d before the cast.
 */
package app.di;

import app.notificationfilter.NotificationFilterLocalSource;
import app.notificationfilter.NotificationFilterRepository;

public abstract class BlockRepositoryProvider implements fk.a_2 {
    public static NotificationFilterRepository provideBlockRepository(NotificationFilterLocalSource notificationFilterLocalSource) {
        return (NotificationFilterRepository) sj.b_2.d(MessageModule.INSTANCE.provideSummaryRepository(notificationFilterLocalSource));
    }
}
