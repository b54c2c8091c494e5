/*
 * Turns a Boolean into Open or Close; true maps to Open.
 */
package app.mode

enum class OpenClose {
    Open, Close;

    companion object OpenCloseFactory {
        fun fromBoolean(boolean: Boolean) = if (boolean) Open else Close
    }
}
