/*
 * Returns the repository's getMessagesSince result for the time given at construction.
 */
package com.evberia.messagechecker.ui.check.user

internal class LoadMessagesSinceAction(private val model: CheckUserViewModel, private val time: Long) {
    suspend fun execute() = model.repository.getMessagesSince(time)
}
