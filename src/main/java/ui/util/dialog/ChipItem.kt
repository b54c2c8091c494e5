/*
 * Holds a chip's text and checked flag; checked is mutable and defaults to false.
 */
package ui.util.dialog

data class ChipItem(val text: String, var checked: Boolean = false)
