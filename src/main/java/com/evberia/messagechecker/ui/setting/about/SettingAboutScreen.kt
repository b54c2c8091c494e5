/*
 * Renders the About settings page as a full-screen column with a back toolbar above a padded list
 * of tappable rows. Each row only forwards a SettingAboutEvent to the view model's onEvent, so
 * navigation and copying are handled there. On first composition it asks the view model to fill
 * its input state, and the copy row shows that state's current value as its message.
 */
package com.evberia.messagechecker.ui.setting.about

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evberia.messagechecker.R
import app.theme.LocalAppColors as LocalMaterialColors
import app.ui.text.BackTitleTopBar as Toolbar
import ui.setting.util.SettingList
import ui.setting.util.SettingTextAndMessageItem
import ui.setting.util.SettingTextItem

@Composable
fun SettingAboutScreen(viewModel: SettingAboutViewModel) {
    // The context is kept because the click lambdas below run outside composition, where
    // stringResource cannot be called, so they look up strings through the context instead.
    val context = LocalContext.current
    // The constant key starts the fetch once when the screen enters composition and does not
    // restart it on recomposition; leaving composition cancels it.
    LaunchedEffect(true) {
        viewModel.fetchIdIntoInput()
    }
    Column(
        modifier =
        Modifier
            .fillMaxSize()
            .background(LocalMaterialColors.current.background)
    ) {
        Toolbar(
            title = stringResource(R.string.setting_about),
            onBackClick = { viewModel.onEvent(SettingAboutEvent.BackPressed) }
        )
        SettingList(modifier = Modifier.padding(24.dp)) {
            item {
                SettingTextItem(
                    title = stringResource(R.string.setting_about_app_version),
                    onClick = { viewModel.onEvent(SettingAboutEvent.OpenVersion) }
                )
                SettingTextItem(
                    title = stringResource(R.string.setting_about_terms_of_service),
                    onClick = { viewModel.onEvent(SettingAboutEvent.OpenHelpCenter) }
                )
                SettingTextItem(
                    title = stringResource(R.string.setting_about_privacy_policy),
                    onClick = { viewModel.onEvent(SettingAboutEvent.OpenSupportPage) }
                )
                // The message text comes from the view model's inputState, which fetchIdIntoInput
                // fills when the screen starts.
                SettingTextAndMessageItem(
                    title = stringResource(R.string.setting_copy_uuid),
                    message = viewModel.inputState.value,
                    onClick = {
                        viewModel.onEvent(
                            SettingAboutEvent.CopyMessage(
                                context.getString(R.string.check_copied)
                            )
                        )
                    }
                )
                SettingTextItem(
                    title = stringResource(R.string.setting_delete_account),
                    onClick = { viewModel.onEvent(SettingAboutEvent.SubmitFeedback) }
                )
                SettingTextItem(
                    title = stringResource(R.string.setting_open_source_license),
                    onClick = { viewModel.onEvent(SettingAboutEvent.OpenDetails) }
                )
            }
        }
    }
}
