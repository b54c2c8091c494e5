// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served here): hands on to the plain URL connection, unmeasured.
package com.google.firebase.perf.network

import java.io.IOException
import java.io.InputStream
import java.net.URL

object FirebasePerfUrlConnection {

    @JvmStatic
    @Throws(IOException::class)
    fun openStream(url: URL): InputStream = url.openStream()

    /** Returns [connection] itself, a URLConnection from URL.openConnection(). */
    @JvmStatic
    @Throws(IOException::class)
    fun instrument(connection: Any): Any = connection
}
