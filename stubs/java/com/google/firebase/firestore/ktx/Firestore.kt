// Stand-in for Cloud Firestore KTX (com.google.firebase:firebase-firestore-ktx, not served here): the older Kotlin extension.
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
