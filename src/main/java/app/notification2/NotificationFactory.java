/*
 * Chooses which NotificationData subclass wraps a posted notification, keyed on the exact posting
 * package name; a null or unlisted package yields the base NotificationData.
 */
package app.notification2;

import android.service.notification.StatusBarNotification;

public final class NotificationFactory {
    /**
     * The factory holds no state, so this one instance serves every caller.
     */
    public static final NotificationFactory INSTANCE = new NotificationFactory();

    public final NotificationData create(StatusBarNotification sbn) {
        String pkg = sbn.getPackageName();
        if (pkg != null) {
            switch (pkg) {
                case "jp.naver.line.android":
                    return new LineChatNotification(sbn);
                case "com.Slack":
                    return new ShortcutNotification(sbn);
                case "com.whatsapp":
                    return new GroupChatNotification(sbn);
                case "com.evberia.messagechecker":
                    return new McMessageNotification(sbn);
                case "com.facebook.orca":
                    return new TaggedNotification(sbn);
            }
        }

        return new NotificationData(sbn);
    }
}
