/*
 * Adds a document to the Firestore collection ReportRisky, holding the given data plus content,
 * comment, email and the current send time.
 */
package com.evberia.messagechecker.ui.check.user

import com.google.firebase.Timestamp
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import java.util.Date

internal class ReportRiskyAction(
    private val data: Map<String, Any>,
    private val content: String,
    private val comment: String,
    private val email: String
) {
    fun execute() {
        val firestore = Firebase.firestore

        val additions = mapOf(
            "content" to content,
            "comment" to comment,
            "email" to email,
            "send_time" to Timestamp(Date())
        )

        // When keys clash, the values in additions win over those in data, because Kotlin map plus
        // keeps the right-hand value.
        val riskyMap = data + additions

        val reportRisky = firestore.collection("ReportRisky")

        // execute returns without waiting for the write to finish.
        reportRisky.add(riskyMap)
    }
}
