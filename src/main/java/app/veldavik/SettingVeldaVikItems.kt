package app.veldavik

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

/** What favourite apps are for, above the list. */
@Composable
internal fun FavoriteAppsDescriptionItem() {
    Text(
        text = stringResource(R.string.my_favorite_app_description),
        style = LocalAppTypography.current.body,
        color = LocalAppColors.current.textSecondary,
        modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
    )
}

/** The list's title. */
@Composable
internal fun FavoriteAppsTitleItem() {
    Text(
        text = stringResource(R.string.setting_my_favorite_apps),
        style = LocalAppTypography.current.title,
        color = LocalAppColors.current.textPrimary,
        modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
    )
}

/** Shown when a search finds no app. */
@Composable
internal fun NoSearchResultItem() {
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 40.dp), contentAlignment = Alignment.Center) {
        Text(
            text = stringResource(R.string.search_no_result),
            style = LocalAppTypography.current.body,
            color = LocalAppColors.current.textSecondary,
        )
    }
}
