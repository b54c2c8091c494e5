/*
 * Captures one posted status-bar notification as an immutable snapshot. The constructor reads the
 * title, text, category, large icon, picture and messages array through NotificationUtils, and
 * replaces absent text fields with empty strings. It also decides once whether the notification is
 * important. When there is no picture bitmap, getPicture falls back to a conversation Uri taken
 * from the last message. All fields are final and set only in the constructor, so the accessors
 * just return them.
 */
package app.notification2;

import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;

import app.chat.LineChatIds;

import app.collections.ArrayUtils;

import app.text.Strings;

public class NotificationData {
    public final StatusBarNotification statusBarNotification;
    public final String packageName;
    public final CharSequence title;
    public final CharSequence text;
    /**
     * Filled from the same title extra as title, so the two hold equal text.
     */
    public final CharSequence expandedTitle;
    public final Bitmap picture;
    public final Icon largeIcon;
    public final String category;
    /**
     * Set once in the constructor; every path through the importance check assigns it, including
     * the early return.
     */
    public final boolean isImportant;
    public final Uri conversationUri;

    public boolean isImportant() {
        return isImportant;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public NotificationData(StatusBarNotification statusBarNotification) {
        this.statusBarNotification = statusBarNotification;

        String packageNamez = statusBarNotification.getPackageName();
        this.packageName = packageNamez;
        this.largeIcon = statusBarNotification.getNotification().getLargeIcon();
        Notification notification = statusBarNotification.getNotification();
        CharSequence titleText = NotificationUtils.getTitle(notification);
        // Null becomes an empty string here and for expanded title, text and category, so callers
        // such as getTitleText can use these fields without null checks.
        if (titleText == null) {
            titleText = "";
        }

        this.title = titleText;
        notification = statusBarNotification.getNotification();
        CharSequence expandedTitleText = NotificationUtils.getTitle(notification);
        if (expandedTitleText == null) {
            expandedTitleText = "";
        }

        this.expandedTitle = expandedTitleText;
        notification = statusBarNotification.getNotification();
        CharSequence bodyText = NotificationUtils.getText(notification);
        if (bodyText == null) {
            bodyText = "";
        }

        this.text = bodyText;
        String category = statusBarNotification.getNotification().category;
        if (category == null) {
            category = "";
        }

        this.category = category;
        notification = statusBarNotification.getNotification();
        this.picture = NotificationUtils.getPicture(notification);
        notification = statusBarNotification.getNotification();
        Parcelable[] msgs = NotificationUtils.getMessages(notification);
        // The messages come from the android.messages extra; a missing array leaves
        // conversationUri null.
        this.conversationUri = this.extractConversationUri(msgs);
        // Ongoing notifications and those without text always count as important.
        boolean important = true;
        if (!statusBarNotification.isOngoing()) {
            notification = statusBarNotification.getNotification();
            if (NotificationUtils.getText(notification) != null) {
                notification = statusBarNotification.getNotification();
                CharSequence t = NotificationUtils.getTitle(notification);
                // This checks the raw extras rather than the empty-string fields. A title and text
                // that are both present but blank keep the notification important, while a missing
                // title skips straight to the chat check.
                if ((t != null && Strings.isBlank(t))) {
                    notification = statusBarNotification.getNotification();
                    t = NotificationUtils.getText(notification);
                    if (t != null && Strings.isBlank(t)) {
                        this.isImportant = important;
                        return;
                    }
                }

                // Any other non-ongoing notification with text is important only when LineChatIds
                // recognises it as a chat notification.
                important = LineChatIds.isChatNotification(statusBarNotification.getNotification());
            }
        }

        this.isImportant = important;
    }

    public final StatusBarNotification getStatusBarNotification() {
        return this.statusBarNotification;
    }

    /**
     * Returns a Bitmap when the picture extra held one, otherwise the conversation Uri, otherwise
     * null; callers must check the runtime type.
     */
    public Object getPicture() {
        Object bitmap = this.picture;
        if (bitmap != null)
            return bitmap;
        Object uri = this.conversationUri;
        if (uri != null)
            return uri;
        return  null;
    }

    public CharSequence getText() {
        return text;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getExpandedTitle() {
        return expandedTitle;
    }

    public Icon getLargeIcon2() {
        return largeIcon;
    }


    public String getTitleText() {
        return getTitle().toString();
    }

    /**
     * Only the element at ArrayUtils.lastIndex is examined. For example, with three messages whose
     * last is a Bundle holding a Uri under uri, that Uri is returned. Null or empty input, a last
     * element that is not a Bundle, or a uri value that is not a Uri all give null.
     */
    public final Uri extractConversationUri(Parcelable[] msgs) {
        if (msgs == null || msgs.length == 0)
            return null;
        Parcelable msgObject = msgs[ArrayUtils.lastIndex(msgs)];
        Bundle msgBundle = msgObject instanceof Bundle ? (Bundle)msgObject : null;
        Parcelable uri = msgBundle != null ? msgBundle.getParcelable("uri") : null;
        return uri instanceof Uri ? (Uri)uri : null;
    }

}
