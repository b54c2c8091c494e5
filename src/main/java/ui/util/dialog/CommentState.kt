/*
 * Five alternatives: nothing, an id, a code, or comment text paired with a code or an id.
 */
package ui.util.dialog

sealed class CommentState {
    object EmptyState : CommentState()
    class IdState(val id: Int) : CommentState()
    class CodeState(val code: Int) : CommentState()
    class CommentCodeState(val comment: String, val code: Int) : CommentState()
    class CommentIdState(val comment: String, val id: Int) : CommentState()
}
