/*
 * A text callback that wraps the sent string in a ReportDraftSubmitted event for the model, and
 * drops it when the package name is null.
 */
package com.evberia.messagechecker.ui.check.user

class SendRequestAction(
    private val packageName: String?,
    private val model: CheckUserViewModel,
    private val appName: String,
    private val nameProvider: () -> String?,
    private val userId: String,
) : (String) -> Unit {

    override fun invoke(sendString: String) {
        val pkgName = packageName ?: return
        // nameProvider runs on each send, so the current name is used, and a null name becomes an
        // empty string.
        model.handleEvent(
            CheckUserEvent.ReportDraftSubmitted(
                appName,
                pkgName,
                sendString,
                nameProvider() ?: "",
                userId
            )
        )
    }
}
