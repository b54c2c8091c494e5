/*
 * Returns AppModule's NotificationCheckerHelper. Each call constructs a fresh instance, because
 * the module method uses new.
 */
package app.di;

import app.messagecheck.NotificationCheckerHelper;

public abstract class CommonHelperProvider implements fk.a_2 {
    public static NotificationCheckerHelper provideCommonHelper() {
        return (NotificationCheckerHelper) sj.b_2.d(AppModule.INSTANCE.provideCommonHelper());
    }
}
