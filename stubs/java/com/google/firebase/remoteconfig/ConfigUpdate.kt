// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): a real-time update.
package com.google.firebase.remoteconfig

/** The keys whose values changed in an update pushed by the backend. */
class ConfigUpdate(val updatedKeys: Set<String>)
