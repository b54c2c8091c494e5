/*
 * Wires the Adjust attribution SDK into the app. initAdjust configures and starts the SDK from the
 * Application, sends each deferred deep link the SDK reports to the caller's tracking callback,
 * and registers lifecycle callbacks so the SDK sees every activity pause and resume. trackDeeplink
 * passes on a link the app was opened with. initAdjust has to run first, because Adjust.onCreate
 * is what starts the SDK.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdjustHelper {
    /**
     * Hands the link to the callback as a string and returns true, which tells the SDK to go on
     * and open the deferred link itself.
     */
    public static final boolean onDeeplinkResponse(Function1<? super String, Unit> sendTrackingEvent, Uri uri) {
        String deeplink = uri.toString();
        sendTrackingEvent.invoke(deeplink);
        return true;
    }

    public final void trackDeeplink(Context context, Uri uri) {
        Adjust.appWillOpenUrl(uri, context);
    }

    public final void initAdjust(Application context, Function1<? super String, Unit> sendTrackingEvent) {
        // The listener is set before onCreate so it is in place when the first attribution
        // response arrives, and logging is limited to errors.
        AdjustConfig config = new AdjustConfig(context, "YOUR_ADJUST_APP_TOKEN", "production");
        config.setLogLevel(LogLevel.ERROR);
        config.setOnDeeplinkResponseListener(uri -> onDeeplinkResponse(sendTrackingEvent, uri));
        Adjust.onCreate(config);
        // The SDK measures sessions from onResume and onPause, so without these callbacks it would
        // record no sessions.
        context.registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
    }

    /** Forwards activity pause/resume to the Adjust SDK. */
    public static final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }
    }
}
