/*
 * Builds a MessageNotifier through MessageModule.INSTANCE.provideNotificationRepository from three
 * parts: the NotificationHelper from MessageAnalyzerProvider, the SummaryNotifier from
 * MessageFormatterProvider and the AutoReplyOffNotifier from NotificationHelperProvider.
 */
package app.di;

import app.messagecheck.AutoReplyOffNotifier;
import app.messagecheck.NotificationHelper;
import app.messagecheck.SummaryNotifier;
import app.notification.MessageNotifier;

public abstract class MessageStatusProvider implements fk.a_2 {
    public static MessageNotifier provideMessageStatus(NotificationHelper contactChecker, SummaryNotifier messageFormatter, AutoReplyOffNotifier notificationHelper) {
        return (MessageNotifier) sj.b_2.d(MessageModule.INSTANCE.provideNotificationRepository(contactChecker, messageFormatter, notificationHelper));
    }
}
