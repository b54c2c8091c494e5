/*
 * Turns widget taps into auto-reply actions: each launch resolves a mode by id on a
 * main-dispatcher coroutine, then opens the quick-settings auto-reply activity, opens the mode
 * editor, or flips the mode's active state. All launches share one SupervisorJob, so one failing
 * launch does not cancel the others. openMainPage sends its analytics event in the background and
 * starts the main activity without waiting for it.
 */
package autoreply

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.core.AnalyticsUseCase
import app.core.AutoReplyManager as AutoReplyModeUseCase
import app.mode.ActionType
import app.mode.LogScreen
import app.navigation.AppRoute
import com.evberia.messagechecker.activity.MainActivity
import com.evberia.messagechecker.activity.QSTileAutoReplyActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AutoReplyManager(private val autoReplyModeUseCase: AutoReplyModeUseCase, private val analyticsUseCase: AnalyticsUseCase) {
    private val scope = SupervisorJob()
    /**
     * Built on first use; Dispatchers.Main keeps the startActivity calls on the main thread.
     */
    private val lazyScope by lazy {
        CoroutineScope(Dispatchers.Main + scope)
    }
    val modeFlow = autoReplyModeUseCase.modeFlow

    private fun openEditor(context: Context, mode: AutoReplyModeUseCase.Mode) {
        val intent = Intent(
            "com.evberia.messagechecker.setting.auto.reply.mode.edit",
            Uri.parse(
                AppRoute.SettingAutoReplyModeEdit.getArguments(mode.id, LogScreen.Widget)
            )
        ).apply {
            // NEW_TASK is required because the context may not be an Activity. CLEAR_TASK drops
            // the existing task stack, so the editor starts on its own.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        context.startActivity(intent)
    }

    /**
     * Returns the launched Job.
     */
    fun launchAutoReply(context: Context, modeId: Int) =
        lazyScope.launch {
            // The mode is resolved before the check, even when the first branch never uses it.
            val mode = autoReplyModeUseCase.modeFromId(modeId)
            when {
                !autoReplyModeUseCase.hasAnyMessage() -> context.startActivity(QSTileAutoReplyActivity.createIntent(context))
                else -> openEditor(context, mode)
            }
        }

    fun launchAutoReplyWithFlag(context: Context, modeId: Int, isActive: Boolean) =
        lazyScope.launch {
            val mode = autoReplyModeUseCase.modeFromId(modeId)
            when {
                !autoReplyModeUseCase.hasAnyMessage() -> context.startActivity(QSTileAutoReplyActivity.createIntent(context))
                // Checks run in order: messages first, then the label, and only then the toggle.
                // For example, isActive = true calls setActiveMode(mode, false).
                !autoReplyModeUseCase.hasModeLabel(mode) -> openEditor(context, mode)
                else -> autoReplyModeUseCase.setActiveMode(mode, !isActive, LogScreen.Widget)
            }
        }

    fun openMainPage(context: Context) {
        // The event is sent without blocking, so the activity starts even before it finishes.
        lazyScope.launch {
            analyticsUseCase.sendEvent(AnalyticsUseCase.AnalyticsEvent.AutoReplyWidgetClickEvent(ActionType.OpenMainPage))
        }
        val intent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }
}
