/*
 * Shows the app version screen: a back toolbar, a subtitle, a bubble with the view model's version
 * name and code, and an update link. On first composition it asks the view model to check for an
 * update. The link appears only while the view model's update state is true, and tapping it opens
 * the annotated URL with a view intent.
 */
package about

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors as localAppColors
import app.theme.LocalAppTypography as localTypography
import app.ui.text.ClickableText
import app.ui.text.BackTitleTopBar as Toolbar
import app.ui.text.parseHtml
import com.evberia.messagechecker.R
import com.evberia.messagechecker.ui.setting.about.AppVersionViewModel
import ui.setting.util.SettingBubbleContainer
import ui.setting.util.SettingSubTitle
import ui.setting.util.SettingTextItem

@Composable
fun AppVersionScreen(viewModel: AppVersionViewModel) {
    val context = LocalContext.current

    // Keyed on Unit, so the update check runs once when the screen enters composition rather than
    // on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.checkForUpdate(context)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(localAppColors.current.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Toolbar(
            title = stringResource(R.string.setting_about_app_version),
            onBackClick = viewModel::navigateBack
        )
        SettingSubTitle(
            modifier = Modifier.padding(horizontal = 32.dp),
            text = stringResource(R.string.setting_about_app_version)
        )
        SettingBubbleContainer(modifier = Modifier.padding(24.dp)) {
            // The empty onClick makes this version row display only.
            SettingTextItem(
                title = stringResource(
                    R.string.setting_about_version_show, viewModel.versionName, viewModel.versionCode
                ),
                onClick = {}
            )
        }
        // The state is read only when UpdateAppText calls this lambda, so the read happens during
        // that composable's composition.
        UpdateAppText(isUpdateAvailable = { viewModel.updateAvailableState.value })
    }
}

@Composable
private fun UpdateAppText(
    isUpdateAvailable: () -> Boolean, context: Context = LocalContext.current
) {
    // Draws nothing at all when no update is available.
    if (!isUpdateAvailable()) return
    // The update URL string is formatted into the update message, which parseHtml turns into the
    // annotated text that the click handler searches.
    val updateText = parseHtml(
        stringResource(
            R.string.setting_about_app_version_update,
            stringResource(R.string.setting_about_app_version_update_url)
        )
    )
    ClickableText(
        modifier = Modifier.padding(start = 32.dp, end = 24.dp),
        text = updateText,
        style = localTypography.current.bodyLarge.copy(
            color = localAppColors.current.textPrimary
        ),
        onClick = {
            // Open the link annotated at the clicked offset, if any
            updateText.getStringAnnotations(
                start = it, end = it
            ).firstOrNull()?.let { annotation ->
                Intent(Intent.ACTION_VIEW).apply {
                    // The annotation's item string is used as the URI to view.
                    data = Uri.parse(annotation.item)
                    context.startActivity(this)
                }
            }
        }
    )
}
