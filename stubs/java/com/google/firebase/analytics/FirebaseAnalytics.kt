// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served here): the members the app calls; it keeps what it is given in memory and never contacts anything.
package com.google.firebase.analytics

import android.os.Bundle

class FirebaseAnalytics private constructor() {
    private val events = mutableListOf<Pair<String, Bundle>>()
    private val userProperties = mutableMapOf<String, String>()
    private var userId: String? = null

    /** Keeps the event's name with a copy of its parameters. */
    @Synchronized
    fun logEvent(name: String, params: Bundle?) {
        events += name to Bundle(params ?: Bundle.EMPTY)
    }

    @Synchronized
    fun setUserId(id: String?) {
        userId = id
    }

    /** A null value removes the property, as in Firebase. */
    @Synchronized
    fun setUserProperty(name: String, value: String?) {
        if (value == null) userProperties.remove(name) else userProperties[name] = value
    }

    internal companion object {
        val instance = FirebaseAnalytics()
    }
}
