/*
 * Pairs optional icon and text strings; one subclass takes any text, the other fixes both from
 * string resources.
 */
package app.ui.global

import com.evberia.messagechecker.R
import keystore.ResourceHelper

sealed class IconMessage(
    val icon: String?,
    val text: String?
) {
    class TextIconMessage(icon: String? = null, text: String) : IconMessage(icon, text)
    /**
     * Both strings are resolved once, on first access to this object.
     */
    object NoInternetMessage : IconMessage(
        icon = ResourceHelper.getString(R.string.icon_no_internet),
        text = ResourceHelper.getString(R.string.no_internet)
    )
}
