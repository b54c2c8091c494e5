/*
 * Launches a themed Compose activity that branches on an integer passed as an extra. The
 * companion's start helpers store the value under "extra_permission" and start the activity, and
 * onCreate reads it back. For values 1–3 onCreate first calls the view model's check: a false
 * result shows a confirm dialog and a true result shows PermissionGuideScreen. Values 4 and 5 go
 * straight to that screen, and every shown screen closes the activity through finish().
 */
package com.evberia.messagechecker.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import autoreply.AutoReplyBaseActivity
import autoreply.PermissionGuideScreen
import com.evberia.messagechecker.R
import app.core.NotificationAccessHelper
import dagger.hilt.android.AndroidEntryPoint
import ui.util.dialog.showConfirmDialog
import javax.inject.Inject
import app.theme.MCTheme

@AndroidEntryPoint(AutoReplyBaseActivity::class)
class PermissionGuideDialogActivity : Hilt_PermissionGuideDialogActivity() {

    private val viewModel: PermissionGuideDialogViewModel by viewModels()

    @Inject
    lateinit var permissionUseCase: NotificationAccessHelper

    companion object {
        /**
         * NEW_TASK lets a non-activity Context start this activity, and with CLEAR_TASK it begins
         * as the only activity of a fresh task. NO_HISTORY drops it once the user leaves, and
         * EXCLUDE_FROM_RECENTS keeps it out of recents.
         */
        private const val COMPOSE_FLAGS = Intent.FLAG_ACTIVITY_NO_HISTORY or
            Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
            Intent.FLAG_ACTIVITY_NO_ANIMATION or
            Intent.FLAG_ACTIVITY_CLEAR_TASK

        /**
         * The key here must match the one onCreate reads; the shorthand helpers below only fix the
         * integer.
         */
        fun startWithPermission(context: Context, permission: Int) {
            Intent(context, PermissionGuideDialogActivity::class.java).apply {
                flags = COMPOSE_FLAGS
                putExtra("extra_permission", permission)
                context.startActivity(this)
            }
        }

        fun startWithPermission2(context: Context) = startWithPermission(context, 2)

        fun startWithPermission5(context: Context) = startWithPermission(context, 5)

        fun startWithPermission3(context: Context) = startWithPermission(context, 3)

        fun startWithPermission1(context: Context) = startWithPermission(context, 1)

        fun startWithPermission4(context: Context) = startWithPermission(context, 4)
    }

    @Composable
    fun MiddleHint(onFinish: () -> Unit = {}) {
        val title = stringResource(R.string.are_you_sure)
        val message = stringResource(R.string.onboard_permission_notification_check_message)
        val confirm = stringResource(R.string.ok)

        showConfirmDialog(title, message, confirm, onFinish)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra falls back to 1, so it takes the checked path; a value outside 1–5 sets
        // no content at all.
        when (val permission = intent.getIntExtra("extra_permission", 1)) {
            1,
            2,
            3 -> {
                // This runs before any content is set, so its result picks the one screen
                // composed; for example, 2 with a false result shows MiddleHint.
                val hasHandled = viewModel.checkPermission(permission)
                if (!hasHandled) {
                    setContent {
                        MCTheme {
                            MiddleHint(
                                onFinish = { finish() },
                            )
                        }
                    }
                } else {
                    setContent {
                        MCTheme { PermissionGuideScreen(permission) { finish() } }
                    }
                }
            }

            4,
            5 -> {
                setContent {
                    MCTheme {
                        PermissionGuideScreen(permission) { finish() }
                    }
                }
            }
        }
    }
}
