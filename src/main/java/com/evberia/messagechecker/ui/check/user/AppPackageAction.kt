/*
 * A no-argument callback that sends AppSettingsOpened to the model and does nothing when the
 * package is null.
 */
package com.evberia.messagechecker.ui.check.user

class AppPackageAction(
    private val appPackage: String?,
    private val model: CheckUserViewModel,
) : () -> Unit {

    override fun invoke() {
        appPackage?.let { pkg ->
            model.handleEvent(CheckUserEvent.AppSettingsOpened(pkg))
        }
    }
}
