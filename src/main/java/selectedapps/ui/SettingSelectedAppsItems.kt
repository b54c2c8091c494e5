package selectedapps.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.evberia.messagechecker.R

/** The list's title, above its description. */
@Composable
internal fun SettingTitle(title: String) {
    Text(
        text = title,
        style = LocalAppTypography.current.title,
        color = LocalAppColors.current.textPrimary,
        modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
    )
}

/** The text under the title, with space below it before the apps. */
@Composable
internal fun SettingDescription(description: String) {
    Text(
        text = description,
        style = LocalAppTypography.current.body,
        color = LocalAppColors.current.textSecondary,
        modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
    )
}

/** Shown when a search finds no app. */
@Composable
internal fun EmptySearchFooter() {
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 40.dp), contentAlignment = Alignment.Center) {
        Text(
            text = stringResource(R.string.search_no_result),
            style = LocalAppTypography.current.body,
            color = LocalAppColors.current.textSecondary,
        )
    }
}
