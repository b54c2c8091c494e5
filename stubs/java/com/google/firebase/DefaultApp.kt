// Stand-in support for the Firebase stand-ins here (remote config, Firestore): the default FirebaseApp.
package com.google.firebase

import android.content.Context

/**
 * The default FirebaseApp. On a device the manifest's FirebaseInitProvider creates it before
 * Application.onCreate; the host that runs the app here (Robolectric) creates no content provider
 * before onCreate, so it is made here the way that provider would make it, from the app's resources.
 */
internal fun defaultFirebaseApp(): FirebaseApp =
    FirebaseApp.getApps(currentApplication()).firstOrNull { it.name == FirebaseApp.DEFAULT_APP_NAME }
        ?: FirebaseApp.initializeApp(currentApplication())
        ?: error("no Firebase options in the app's resources (google_app_id)")

private fun currentApplication(): Context =
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
