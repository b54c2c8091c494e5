// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): its error type.
package com.google.firebase.remoteconfig

import com.google.firebase.FirebaseException

class FirebaseRemoteConfigException(message: String) : FirebaseException(message)
