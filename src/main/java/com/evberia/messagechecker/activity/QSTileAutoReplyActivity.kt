/*
 * Shows a bottom-sheet style dialog over a dimmed screen, chosen by an integer "extra_type" in the
 * launching intent. The companion builds intents with flags that give the activity a task of its
 * own. onCreate stores the type in the view model's modeState and builds four auto-reply mode
 * entries whose actions call the view model and then finish the activity. It then composes
 * BottomDialog, which shows the mode list for type 1, a fixed notice for type 2, and only the
 * close icon for any other value. Tapping the dimmed area or the close icon finishes the activity.
 */
package com.evberia.messagechecker.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.autoreply.AutoReplyModeData
import app.autoreply.SettingAutoReplyModeScreen
import dagger.hilt.android.AndroidEntryPoint
import app.core.AutoReplyManager
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography as LocalMCTextStyle
import app.theme.MCTheme
import app.ui.text.IconText as IconFontText
import com.evberia.messagechecker.R
import kotlinx.coroutines.flow.Flow

/**
 * The annotation names BaseActivity as the base that Hilt_QSTileAutoReplyActivity extends, so this
 * activity gets Hilt injection while still inheriting BaseActivity.
 */
@AndroidEntryPoint(BaseActivity::class) class QSTileAutoReplyActivity : Hilt_QSTileAutoReplyActivity() {

    companion object {
        /**
         * Sends type 1, so the dialog opens on the mode list.
         */
        fun createDriveModeIntent(context: Context): Intent =
            createIntent(context, 1)

        /**
         * Sends type 2, so the dialog opens on the notice text, not the mode list.
         */
        fun createWorkModeIntent(context: Context): Intent =
            createIntent(context, 2)

        // Type 1 shows the auto-reply mode list, type 2 shows the "auto reply not working" notice.
        fun createIntent(
            context: Context,
            modeType: Int = 2
        ): Intent =
            Intent(
                context,
                QSTileAutoReplyActivity::class.java
            ).apply {
                // NEW_TASK lets a non-activity context start this activity, and together with
                // CLEAR_TASK any existing task for it is cleared first. NO_HISTORY finishes the
                // activity once the user leaves it, EXCLUDE_FROM_RECENTS keeps it out of recents,
                // and NO_ANIMATION skips the open transition.
                flags = (
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                        Intent.FLAG_ACTIVITY_NO_ANIMATION or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                // The key must match the one read in onCreate, or the activity falls back to type
                // 1.
                putExtra("extra_type", modeType)
            }
    }

    /**
     * Activity-scoped view model, created on first access and kept across configuration changes;
     * it holds the modeState and modeFlow the dialog reads.
     */
    private val viewModel: QSTileAutoReplyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default here is 1 while createIntent defaults to 2, so an intent with no extra opens
        // the mode list. This is set before setContent so the first composition already sees the
        // type.
        viewModel.modeState.value = intent.getIntExtra("extra_type", 1)

        // Holds one entry for each of DriveMode, WorkMode, GameMode and SportMode, in that list
        // order; each title and icon string is resolved from the mode's resource ids once, here.
        val modeList = listOf(
            AutoReplyModeData(
                title = getString(AutoReplyManager.Mode.DriveMode.titleId),
                id = AutoReplyManager.Mode.DriveMode.id,
                iconText = getString(AutoReplyManager.Mode.DriveMode.iconId),
                switchAction = { isEnable ->
                    viewModel.switchAutoReplyMode(this@QSTileAutoReplyActivity, AutoReplyManager.Mode.DriveMode, !isEnable) {
                        // switchAction hands the view model the negation of the isEnable it
                        // receives, for example true becomes false. The activity finishes only
                        // when the view model calls this trailing lambda.
                        this@QSTileAutoReplyActivity.finish()
                    }
                },
                settingAction = {
                    viewModel.applyAutoReplyMode(this@QSTileAutoReplyActivity, AutoReplyManager.Mode.DriveMode) {
                        // settingAction passes the mode to applyAutoReplyMode, and the dialog
                        // closes only when the view model invokes this callback.
                        this@QSTileAutoReplyActivity.finish()
                    }
                }
            ),
            AutoReplyModeData(
                title = getString(AutoReplyManager.Mode.WorkMode.titleId),
                id = AutoReplyManager.Mode.WorkMode.id,
                iconText = getString(AutoReplyManager.Mode.WorkMode.iconId),
                switchAction = { isEnable ->
                    viewModel.switchAutoReplyMode(this@QSTileAutoReplyActivity, AutoReplyManager.Mode.WorkMode, !isEnable) {
                        // Same wiring as the DriveMode entry, with WorkMode as the mode.
                        this@QSTileAutoReplyActivity.finish()
                    }
                },
                settingAction = {
                    viewModel.applyAutoReplyMode(this@QSTileAutoReplyActivity, AutoReplyManager.Mode.WorkMode) {
                        this@QSTileAutoReplyActivity.finish()
                    }
                }
            ),
            AutoReplyModeData(
                title = getString(AutoReplyManager.Mode.GameMode.titleId),
                id = AutoReplyManager.Mode.GameMode.id,
                iconText = getString(AutoReplyManager.Mode.GameMode.iconId),
                switchAction = { isEnable ->
                    viewModel.switchAutoReplyMode(this@QSTileAutoReplyActivity, AutoReplyManager.Mode.GameMode, !isEnable) {
                        // Same wiring again for GameMode: negated switch value, then finish on
                        // callback.
                        this@QSTileAutoReplyActivity.finish()
                    }
                },
                settingAction = {
                    viewModel.applyAutoReplyMode(this@QSTileAutoReplyActivity, AutoReplyManager.Mode.GameMode) {
                        this@QSTileAutoReplyActivity.finish()
                    }
                }
            ),
            AutoReplyModeData(
                title = getString(AutoReplyManager.Mode.SportMode.titleId),
                id = AutoReplyManager.Mode.SportMode.id,
                iconText = getString(AutoReplyManager.Mode.SportMode.iconId),
                switchAction = { isEnable ->
                    viewModel.switchAutoReplyMode(this@QSTileAutoReplyActivity, AutoReplyManager.Mode.SportMode, !isEnable) {
                        // SportMode, the last entry, follows the same pattern.
                        this@QSTileAutoReplyActivity.finish()
                    }
                },
                settingAction = {
                    viewModel.applyAutoReplyMode(this@QSTileAutoReplyActivity, AutoReplyManager.Mode.SportMode) {
                        this@QSTileAutoReplyActivity.finish()
                    }
                }
            )
        )

        // close is passed as finish(), so both the dimmed area and the close icon end the
        // activity.
        setContent {
            MCTheme {
                BottomDialog(
                    viewModel.modeState.value,
                    viewModel.modeFlow,
                    modeList,
                    { finish() }
                )
            }
        }
    }

    /**
     * Takes plain values rather than the view model; the body shown depends only on modeType.
     */
    @Composable
    private fun BottomDialog(
        modeType: Int,
        modeFlow: Flow<Int>,
        modeList: List<AutoReplyModeData>,
        close: () -> Unit
    ) {
        // The full-screen root is painted with backgroundDim, so this activity's own content
        // covers everything behind the sheet.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalAppColors.current.backgroundDim),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Because the Spacer below has weight 1f, it takes all height the panel does not use,
            // pushing the panel to the bottom edge.
            Column {
                // Tapping the dimmed area above the dialog closes it.
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { close.invoke() }
                        )
                )

                // The dialog shape is copied with both bottom corners set to 0dp, so only the top
                // corners are rounded and the panel meets the screen bottom squarely. Clipping
                // comes before background so the color follows that shape.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(
                            LocalAppShapes.current.dialog.copy(
                                bottomStart = CornerSize(0.dp),
                                bottomEnd = CornerSize(0.dp)
                            )
                        )
                        .background(LocalAppColors.current.backgroundDialog)
                        .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 20.dp)
                ) {
                    // The close icon sits above both bodies and is the only close control inside
                    // the panel.
                    IconFontText(
                        text = stringResource(R.string.icon_close),
                        color = LocalAppColors.current.textPrimary,
                        fontSize = 28.sp,
                        onClick = { close.invoke() }
                    )
                    // The else branch draws nothing, leaving a panel with just the close icon.
                    when (modeType) {
                        1 -> {
                            // The padding of 28dp at the sides and 20dp at top and bottom adds to
                            // the panel's own 20dp, so list content sits 48dp from each side edge.
                            SettingAutoReplyModeScreen(
                                modeFlow,
                                modeList,
                                PaddingValues(start = 28.dp, top = 20.dp, end = 28.dp, bottom = 20.dp)
                            )
                        }
                        2 -> {
                            // A static notice with no actions; only the close controls dismiss it.
                            AutoReplyDisabled()
                        }
                        else -> {
                        }
                    }
                }
            }
        }

    }

    @Composable
    private fun AutoReplyDisabled() {
        // Fills the width and centers both texts horizontally, matching their TextAlign.Center for
        // multi-line text.
        Column(
            Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Leaves 20dp between the close icon and the heading.
            Spacer(modifier = Modifier.height(20.dp))
            // The heading uses the h2 style in textPrimary.
            Text(
                text = stringResource(R.string.auto_reply_not_work),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalMCTextStyle.current.h2
            )
            // A 4dp gap keeps the description close under the heading.
            Spacer(modifier = Modifier.height(4.dp))
            // The description uses the lighter textSecondary color with the b1 body style.
            Text(
                text = stringResource(R.string.auto_reply_not_work_des),
                color = LocalAppColors.current.textSecondary,
                textAlign = TextAlign.Center,
                style = LocalMCTextStyle.current.b1
            )
        }
    }
}
