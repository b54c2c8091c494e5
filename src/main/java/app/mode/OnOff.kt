/*
 * Turns a Boolean into ON or OFF; true maps to ON.
 */
package app.mode

enum class OnOff {
    ON, OFF;

    companion object OnOffFactory {
        fun fromBoolean(boolean: Boolean) = if (boolean) ON else OFF
    }
}
