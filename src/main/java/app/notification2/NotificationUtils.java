/*
 * Static readers for the standard Notification extras keys: title, text, big text, sub text,
 * conversation title, picture and messages. Each reads notification.extras and returns null when
 * the bundle is absent or the key has no value, so callers get null rather than an exception for
 * missing data. The notification itself must be non-null.
 */
package app.notification2;

import android.app.Notification;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;

public abstract class NotificationUtils {

    public static final CharSequence getBigText(Notification notification) {
        Bundle extras = notification.extras;
        CharSequence result;
        if (extras != null) {
            // Bundle.getCharSequence also returns null when the stored value is not a
            // CharSequence, so a mistyped extra reads as missing.
            CharSequence value = extras.getCharSequence("android.bigText");
            if (value != null) {
                result = value;
                return result;
            }
        }

        result = null;
        return result;
    }

    public static final CharSequence getConversationTitle(Notification notification) {
        Bundle extras = notification.extras;
        CharSequence result;
        if (extras != null) {
            CharSequence value = extras.getCharSequence("android.conversationTitle");
            if (value != null) {
                result = value;
                return result;
            }
        }

        result = null;
        return result;
    }

    public static final Bitmap getPicture(Notification notification) {
        Bundle extras = notification.extras;
        Object picture = null;
        if (extras != null) {
            // Read with get and an instanceof test, so a non-Bitmap value under this key gives
            // null instead of a ClassCastException at the cast below.
            Object value = extras.get("android.picture");
            picture = value instanceof Bitmap ? value : null;
        }

        return (Bitmap)picture;
    }

    public static final Parcelable[] getMessages(Notification notification) {
        Bundle extras = notification.extras;
        Parcelable[] result;
        if (extras != null) {
            // The array elements are left as Parcelable; NotificationData expects Bundles and
            // pulls a uri from the last one.
            Parcelable[] value = extras.getParcelableArray("android.messages");
            if (value != null) {
                result = value;
                return result;
            }
        }

        result = null;
        return result;
    }

    public static final CharSequence getSubText(Notification notification) {
        Bundle extras = notification.extras;
        CharSequence result;
        if (extras != null) {
            CharSequence value = extras.getCharSequence("android.subText");
            if (value != null) {
                result = value;
                return result;
            }
        }

        result = null;
        return result;
    }

    public static final CharSequence getText(Notification notification) {
        Bundle extras = notification.extras;
        CharSequence result;
        if (extras != null) {
            CharSequence value = extras.getCharSequence("android.text");
            if (value != null) {
                result = value;
                return result;
            }
        }

        result = null;
        return result;
    }

    /**
     * Reads android.title only; NotificationData uses it for both its title and its expanded
     * title.
     */
    public static final CharSequence getTitle(Notification notification) {
        Bundle extras = notification.extras;
        CharSequence result;
        if (extras != null) {
            CharSequence value = extras.getCharSequence("android.title");
            if (value != null) {
                result = value;
                return result;
            }
        }

        result = null;
        return result;
    }
}
