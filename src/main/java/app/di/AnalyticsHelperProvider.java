/*
 * Returns AppModule's AnalyticsHelper. Each call constructs a new AnalyticsHelper, because the
 * module method uses new.
 */
package app.di;

import app.analytics.AnalyticsHelper;

public abstract class AnalyticsHelperProvider implements fk.a_2 {
    public static AnalyticsHelper provideAnalyticsHelper() {
        return (AnalyticsHelper) sj.b_2.d(AppModule.INSTANCE.provideAnalyticsHelper());
    }
}
