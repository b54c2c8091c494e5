// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served here): a collection of the in-memory store.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.security.SecureRandom
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class CollectionReference internal constructor(val path: String, private val firestore: FirebaseFirestore) {

    /** Stores a copy of [data] under a new 20-character id, as Firestore's auto ids are made. */
    fun add(data: Map<String, Any?>): Task<DocumentReference> {
        val id = newDocumentId()
        documents()[id] = Collections.unmodifiableMap(LinkedHashMap(data))
        return Tasks.forResult(DocumentReference(id, this))
    }

    /** The documents written to this collection so far, in no particular order. */
    fun get(): Task<QuerySnapshot> =
        Tasks.forResult(QuerySnapshot(documents().map { (id, fields) -> DocumentSnapshot(id, fields) }))

    internal fun documents(): MutableMap<String, Map<String, Any?>> =
        firestore.collections.getOrPut(path) { ConcurrentHashMap() }

    private companion object {
        const val AUTO_ID_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        const val AUTO_ID_LENGTH = 20
        val random = SecureRandom()

        fun newDocumentId(): String =
            String(CharArray(AUTO_ID_LENGTH) { AUTO_ID_ALPHABET[random.nextInt(AUTO_ID_ALPHABET.length)] })
    }
}
