/*
 * Returns a new AutoReplyOffNotifier for the Context on every call, built by
 * AppModule.provideNotificationHelper.
 */
package app.di;

import android.content.Context;
import app.messagecheck.AutoReplyOffNotifier;

public abstract class NotificationHelperProvider implements fk.a_2 {
    public static AutoReplyOffNotifier provideNotificationHelper(Context context) {
        return (AutoReplyOffNotifier) sj.b_2.d(AppModule.INSTANCE.provideNotificationHelper(context));
    }
}
