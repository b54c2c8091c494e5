// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served here): a document as read back.
package com.google.firebase.firestore

/** [data] is null when no document with this id was written. */
class DocumentSnapshot internal constructor(val id: String, val data: Map<String, Any?>?)
