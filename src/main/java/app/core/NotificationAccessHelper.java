/*
 * Answers notification-permission questions for the app and builds the settings intent that lets
 * the user grant listener access. It also keeps an in-memory map from notification id to a flag,
 * so each id is handled once until it is forgotten or the map is cleared. The map lasts only as
 * long as this instance.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import java.util.LinkedHashMap;
import java.util.Map;
import keystore.BuildVersion;

public final class NotificationAccessHelper {
    /**
     * The app's NotificationListenerService (com.evberia.messagechecker.MsgNotificationListener),
     * named as the manifest names it, so this helper does not pull the message handling in.
     */
    private static final String LISTENER_CLASS = "com.evberia.messagechecker.MsgNotificationListener";
    public final Context context;
    /**
     * Keeps insertion order and grows by one entry for each new id until forget or clearHandled
     * removes entries.
     */
    public Map<Integer, Boolean> handledNotifications = new LinkedHashMap<>();

    public NotificationAccessHelper(Context context2) {
        this.context = context2;
    }

    /**
     * Reports whether the app may post notifications, via areNotificationsEnabled. Listener access
     * is checked separately by isListenerEnabled.
     */
    public final boolean isNotificationAccessGranted() {
        return NotificationManagerCompat.from(this.context).areNotificationsEnabled();
    }

    /**
     * Matching is by package name, so any enabled listener service of this package counts.
     */
    public final boolean isListenerEnabled() {
        return NotificationManagerCompat.getEnabledListenerPackages(this.context).contains(this.context.getPackageName());
    }

    public final Intent getListenerSettingsIntent() {
        // From Android R the detail screen for this one listener can be opened, keyed by the
        // flattened component name. Older versions only offer the general listener list.
        if (BuildVersion.instance.isAtLeastR()) {
            Intent intent = new Intent("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS");
            intent.putExtra("android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME", new ComponentName(this.context.getPackageName(), LISTENER_CLASS).flattenToString());
            return intent;
        }
        return new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
    }

    /** Returns true the first time an id is seen (or after it was forgotten) and marks it as handled. */
    public final boolean checkAndMarkHandled(int i) {
        // A missing id reads as true, and afterwards the id maps to false. Example: ids 5, 5, 7
        // give true, false, true.
        Boolean bool = this.handledNotifications.get(Integer.valueOf(i));
        boolean booleanValue = bool != null ? bool.booleanValue() : true;
        this.handledNotifications.put(Integer.valueOf(i), false);
        return booleanValue;
    }

    public final void clearHandled() {
        this.handledNotifications.clear();
    }

    public final void forget(int i) {
        this.handledNotifications.remove(Integer.valueOf(i));
    }
}
