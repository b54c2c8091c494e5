// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served here): keeps the written documents in memory for the process.
package com.google.firebase.firestore

import com.google.firebase.FirebaseApp
import com.google.firebase.defaultFirebaseApp
import java.util.concurrent.ConcurrentHashMap

/**
 * There is no Firestore backend here: documents written through this instance are kept in a
 * process-wide map of collection path to documents (document id to fields), from which they can
 * be read back with [CollectionReference.get] and [DocumentReference.get].
 */
class FirebaseFirestore private constructor(val app: FirebaseApp) {

    internal val collections = ConcurrentHashMap<String, MutableMap<String, Map<String, Any?>>>()

    fun collection(collectionPath: String): CollectionReference = CollectionReference(collectionPath, this)

    companion object {
        @Volatile
        private var instance: FirebaseFirestore? = null

        /** The instance of the default FirebaseApp. */
        @JvmStatic
        fun getInstance(): FirebaseFirestore =
            instance ?: synchronized(this) {
                instance ?: FirebaseFirestore(defaultFirebaseApp()).also { instance = it }
            }
    }
}
