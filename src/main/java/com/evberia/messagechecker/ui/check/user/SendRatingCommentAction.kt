/*
 * Marks the comment rating step, then sends the comment with its code; the send runs only if the
 * marking returns without throwing.
 */
package com.evberia.messagechecker.ui.check.user

import ui.util.dialog.CommentState

internal class SendRatingCommentAction(
    private val model: CheckUserViewModel,
    private val commentState: CommentState.CommentCodeState
) {
    suspend fun execute() {
        model.rattingUseCase.markCommentStep()
        model.rattingUseCase.sendRatingComment(commentState.code, commentState.comment)
    }
}
