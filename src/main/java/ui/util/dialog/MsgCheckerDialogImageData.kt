/*
 * An image id with an optional title and message, both empty by default.
 */
package ui.util.dialog

data class MsgCheckerDialogImageData(val image: Int, val title: String = "", val message: String = "")
