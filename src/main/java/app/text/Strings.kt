package app.text

/**
 * Text helpers for the Java notification readers.
 */
object Strings {
    /**
     * True when the text is empty or holds only whitespace.
     */
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
