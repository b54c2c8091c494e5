// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served here): a document of the in-memory store.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(val id: String, private val parent: CollectionReference) {

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(id, parent.documents()[id]))
}
