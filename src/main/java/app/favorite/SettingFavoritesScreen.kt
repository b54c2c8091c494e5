/*
 * A Compose screen where the user picks favorite apps from a paged list. On entry it notifies the
 * view model, collects the paged auth apps and reports each change of their refresh load state. It
 * builds a description that ends in an info-icon glyph, which gets a style and a tagged
 * annotation. Each selection is written back to the view model as a copy of the app with
 * isFavorite changed. FavoriteFilter marks which items count as selected.
 */
package app.favorite

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.unit.sp
import androidx.paging.compose.collectAsLazyPagingItems
import com.evberia.messagechecker.R
import app.theme.IconFont as iconFont
import app.theme.LocalAppColors as localAppColors
import app.ui.text.TextMatcher
import app.favorite.ButtonState
import app.ui.text.LinkInfo
import com.evberia.messagechecker.data.table.AuthApp
import com.evberia.messagechecker.ui.favorite.SettingFavoritesViewModel
import app.favorite.FavoriteAppsSettingsView as AppsSettingsView

@Composable
fun SettingFavoritesScreen(viewModel: SettingFavoritesViewModel) {
    // The key is the constant true, so this runs once each time the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(true) {
        viewModel.onScreenShown()
    }
    val authApps = viewModel.getAuthAppsFlow().collectAsLazyPagingItems()
    // Keying on the refresh state restarts the effect, and so reports again, whenever that state
    // object changes.
    LaunchedEffect(authApps.loadState.refresh) {
        viewModel.onLoadStateChanged(authApps.loadState.refresh)
    }
    // The icon text is padded with spaces and appended to the description below, so findAll can
    // match it and first() has a result.
    val iconInfo = " ${stringResource(R.string.icon_info)} "
    val bodyString = stringResource(R.string.my_favorite_app_description) + iconInfo
    // position of the info icon glyph inside the description
    val linkInfo: LinkInfo =
        TextMatcher.findAll(bodyString, iconInfo).first()
    AppsSettingsView.Content(
        image = painterResource(R.drawable.img_fav_app),
        title = stringResource(R.string.my_favorite_app_tiitle),
        description = buildAnnotatedString {
            append(bodyString)
            // The icon font, colour and size apply only to the matched icon range, not to the
            // surrounding description.
            addStyle(
                SpanStyle(
                    color = localAppColors.current.iconColor,
                    fontSize = 16.sp,
                    fontFamily = iconFont,
                    baselineShift = BaselineShift(-0.1f)
                ),
                start = linkInfo.start,
                end = linkInfo.end
            )
            // The annotation uses the tag "info" and covers the same range as the style, so the
            // tappable area is exactly the styled glyph.
            addStringAnnotation(
                tag = "info",
                annotation = linkInfo.url,
                start = linkInfo.start,
                end = linkInfo.end
            )
        },
        onSwitchChange = { viewModel.onInfoClick() },
        switchState = authApps,
        items = viewModel.getSelectableApps(),
        filter = FavoriteFilter,
        onItemSelected = { app, isSelect ->
            viewModel.updateApp(
                app.copy(
                    isFavorite = isSelect
                )
            )
        },
        secondaryButtonState = ButtonState(
            text = stringResource(R.string.my_favorite_app_secondary_btn),
            onClick = { viewModel.onSecondaryButtonClick() },
        ),
        primaryButtonState = ButtonState(
            text = stringResource(R.string.my_favorite_app_primary_btn),
            onClick = { viewModel.onPrimaryButtonClick() },
        ),
    )
}

/**
 * This is the predicate passed as the list filter: an app passes exactly when its isFavorite flag
 * is true.
 */
private object FavoriteFilter : (AuthApp) -> Boolean {
    override fun invoke(it: AuthApp) = it.isFavorite
}
