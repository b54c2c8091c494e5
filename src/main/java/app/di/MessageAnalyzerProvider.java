/*
 * Returns AppModule's NotificationHelper. It is always a newly built DefaultNotificationHelper
 * made from the Context, the cache key builder and the analytics use case, and it is cast to the
 * interface type.
 */
package app.di;

import android.content.Context;
import app.core.AnalyticsUseCase;
import app.core.CacheKeyBuilder;
import app.messagecheck.NotificationHelper;

public abstract class MessageAnalyzerProvider implements fk.a_2 {
    public static NotificationHelper provideMessageAnalyzer(Context context, CacheKeyBuilder getMessageUserIdUseCase, AnalyticsUseCase analyticsUseCase) {
        return (NotificationHelper) sj.b_2.d(AppModule.INSTANCE.provideMessageAnalyzer(context, getMessageUserIdUseCase, analyticsUseCase));
    }
}
