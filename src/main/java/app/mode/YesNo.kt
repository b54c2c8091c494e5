/*
 * Turns a Boolean into YES or NO; true maps to YES.
 */
package app.mode

enum class YesNo {
    YES, NO;

    companion object YesNoFactory {
        fun fromBoolean(boolean: Boolean) = if (boolean) YES else NO
    }
}
