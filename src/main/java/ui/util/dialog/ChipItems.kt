package ui.util.dialog

/** A chip showing content, not checked (the name the detail page's report dialog gives its text). */
fun ChipItem(content: String): ChipItem = ChipItem(text = content)
