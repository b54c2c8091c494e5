// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): removes a registered listener.
package com.google.firebase.remoteconfig

fun interface ConfigUpdateListenerRegistration {
    fun remove()
}
