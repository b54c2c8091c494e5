package app.notification;

import android.graphics.Bitmap;

import app.messagecheck.AutoReplyOffNotifier;
import app.messagecheck.NotificationHelper;
import app.messagecheck.NotificationUser;
import app.messagecheck.SummaryNotifier;

import gk.Unit;

import kk.Continuation;

/**
 * Forwards notification requests to the message, summary and auto-reply notification helpers.
 */
public final class MessageNotifier {

    public final NotificationHelper notificationHelper;
    public final SummaryNotifier summaryNotificationHelper;
    public final AutoReplyOffNotifier autoReplyModeNotificationHelper;

    public MessageNotifier(NotificationHelper notificationHelper, SummaryNotifier summaryNotificationHelper,
                AutoReplyOffNotifier autoReplyModeNotificationHelper) {
        this.notificationHelper = notificationHelper;
        this.summaryNotificationHelper = summaryNotificationHelper;
        this.autoReplyModeNotificationHelper = autoReplyModeNotificationHelper;

        // Channels are created once, here, before any show call can run. The auto-reply helper
        // gets no channel from this constructor.
        this.notificationHelper.createNotificationChannel();
        this.summaryNotificationHelper.createNotificationChannel();
    }

    // Fills in the default arguments whose bits are set in mask
    public static void showMessageNotification$default(MessageNotifier notifier, NotificationUser user, String message, boolean needRangerLogo,
                                        String intentAction, String deepLink, boolean isInProgress, int mask, Object marker) {
        // Bit 4 forces needRangerLogo to false, 0x10 forces deepLink to "" and 0x20 forces
        // isInProgress to true. User, message and intentAction always pass through. For example,
        // mask 0x30 sends "" and true.
        notifier.showMessageNotification(user, message, (mask & 4) != 0 ? false : needRangerLogo, intentAction,
                (mask & 0x10) != 0 ? "" : deepLink, (mask & 0x20) != 0 ? true : isInProgress);
    }

    // Fills in the default avatar when its bit is set in mask
    public static void showMessageNotificationWithIcon$default(MessageNotifier notifier, String messageId, String number, String message,
                                        Bitmap avatarBitmap, int mask, Object marker) {
        // Only bit 8 is read, and it replaces the avatar with null. The id, number and message
        // always pass through.
        notifier.showMessageNotificationWithIcon(messageId, number, message, (mask & 8) != 0 ? null : avatarBitmap);
    }

    public void dismissForUser(NotificationUser user) {
        this.notificationHelper.cancelNotification(user);
    }

    public void showMessageNotification(NotificationUser user, String message, boolean needRangerLogo,
                                        String intentAction, String deepLink, boolean isInProgress) {
        this.notificationHelper.showNotification(user,message,needRangerLogo,intentAction,deepLink,isInProgress);
    }

    public void showMessageNotificationWithIcon(String messageId, String number, String message, Bitmap avatarBitmap) {
        this.notificationHelper.showNotificationWithIcon(messageId,number,message,avatarBitmap);
    }

    public Object sendNotificationSuspending(String notificationId, String number, String message, Bitmap avatarBitmap, String orginalNumber, String contactName, String beCappedNumber, Continuation continuation) {
        // The helper takes orginalNumber before avatarBitmap, which is the reverse of this
        // method's parameter order.
        Object obj = this.notificationHelper.sendNotification(notificationId, number, message, orginalNumber, avatarBitmap, contactName, beCappedNumber, continuation);
        // The value from lk.c_2.c() is handed back unchanged. Any other result is replaced by
        // Unit.a.
        if (obj == lk.c_2.c()) {
            return obj;
        }
        return Unit.a;
    }

    public void showSummaryNotification(SummaryNotifier.SummaryIcon summaryIcon, String message, String eventString, int eventKey) {
        this.summaryNotificationHelper.showSummaryNotification(summaryIcon,message,eventString,eventKey);
    }

    public void showAutoReplyNotification(int mode, String deepLink, String message) {
        this.autoReplyModeNotificationHelper.showAutoReplyNotification(mode,deepLink,message);
    }

}
