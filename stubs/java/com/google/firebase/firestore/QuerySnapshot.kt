// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served here): the documents of a collection as read back.
package com.google.firebase.firestore

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>)
