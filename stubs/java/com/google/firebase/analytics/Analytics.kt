// Stand-in for Firebase Analytics' Kotlin entry point (firebase-analytics, not served): Firebase.analytics returns the one in-memory FirebaseAnalytics.
package com.google.firebase.analytics

import com.google.firebase.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
