/*
 * Defines two known apps by package name; only SystemApp carries a label, read from string
 * resources.
 */
package app.risk

import com.evberia.messagechecker.R
import keystore.ResourceHelper

sealed class AppInfo(val packageName: String, val label: String = "") {
    object WhatsAppApp : AppInfo(packageName = "com.whatsapp")
    object SystemApp : AppInfo(
        packageName = "com.evberia.messagechecker", label =
        ResourceHelper.getString(R.string.mc_notify_user_system)
    )
}
