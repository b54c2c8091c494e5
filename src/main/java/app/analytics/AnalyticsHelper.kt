package app.analytics

import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

/**
 * Sends analytics to Firebase Analytics. It keeps no state of its own, so any number of instances
 * report to the same place.
 */
class AnalyticsHelper {

    fun logEvent(name: String, params: Bundle) {
        Firebase.analytics.logEvent(name, params)
    }

    fun setUserId(id: String) {
        Firebase.analytics.setUserId(id)
    }

    fun setUserProperty(name: String, value: String) {
        Firebase.analytics.setUserProperty(name, value)
    }
}
