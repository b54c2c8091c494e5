// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android, not served here): the deferred deep link callback.
package com.adjust.sdk

import android.net.Uri

/** Returns whether the SDK should open the received deep link itself. */
fun interface OnDeeplinkResponseListener {
    fun launchReceivedDeeplink(deeplink: Uri?): Boolean
}
