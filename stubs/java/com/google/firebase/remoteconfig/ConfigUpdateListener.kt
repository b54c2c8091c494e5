// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): the real-time update listener.
package com.google.firebase.remoteconfig

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)

    fun onError(error: FirebaseRemoteConfigException)
}
