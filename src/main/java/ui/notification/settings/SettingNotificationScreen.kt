package ui.notification.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import app.rating.SettingsStore
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.text.BackTitleTopBar
import app.ui.text.SearchBar
import app.ui.text.ToolbarAction
import com.evberia.messagechecker.R
import com.evberia.messagechecker.data.table.AuthApp
import com.evberia.messagechecker.ui.root.rememberDrawablePainter
import com.evberia.messagechecker.ui.setting.notification.SettingNotificationViewModel
import android.graphics.drawable.Drawable
import ui.lazylist.isNotLoading
import ui.lazylist.lazyColumnFooterMask
import ui.lazylist.lazyColumnHeaderMask
import ui.util.dialog.showSettingConfirmDialog

/**
 * Notification settings: the switch for all notifications, then one row per checked app with its
 * own switch and its keyword filters; a tap on a row opens that app's filter. The toolbar's search
 * narrows the apps by name.
 */
@Composable
fun SettingNotificationScreen(viewModel: SettingNotificationViewModel) {
    // Once per entry: marks the screen's tips as seen, reports the apps' states the first time,
    // and loads the list.
    LaunchedEffect(true) {
        viewModel.syncAppNotifications()
        viewModel.searchApps()
    }
    val apps = viewModel.appsState.collectAsLazyPagingItems()
    LaunchedEffect(apps.itemSnapshotList.items) {
        viewModel.cacheAppInfo(apps.itemSnapshotList.items)
    }
    val acceptNotify by viewModel.notificationFilters.collectAsState(initial = true)
    val searchState = viewModel.uiState.value
    val colors = LocalAppColors.current
    val keyboard = LocalSoftwareKeyboardController.current
    val listState = rememberLazyListState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background),
    ) {
        if (searchState.searchMode) {
            SearchBar(
                state = searchState,
                onSearch = { keyboard?.hide() },
                onClose = viewModel::clearKeyword,
                onTextChange = viewModel::onKeywordChanged,
            )
        } else {
            BackTitleTopBar(
                title = stringResource(R.string.app_notification_title),
                actions = listOf(
                    ToolbarAction(
                        icon = stringResource(R.string.icon_search),
                        enabled = true,
                        // hideDialog puts the screen in search mode.
                        onClick = viewModel::hideDialog,
                    ),
                ),
                onBackClick = viewModel::openSettings,
            )
        }
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .lazyColumnHeaderMask(listState, colors.background)
                .lazyColumnFooterMask(listState, colors.background),
            state = listState,
            contentPadding = androidx.compose.foundation.layout.PaddingValues(24.dp),
        ) {
            if (!searchState.searchMode) {
                item {
                    NotificationSwitchRow(
                        modifier = Modifier
                            .clip(RoundedCornerShape(16.dp))
                            .background(colors.surface),
                        title = stringResource(R.string.setting_notification),
                        subtitle = stringResource(R.string.app_notification_check),
                        icon = null,
                        checked = acceptNotify,
                        onCheckedChange = { viewModel.onSettingToggled(SettingsStore.SettingType.AcceptNotify, it) },
                    )
                }
                item { Spacer(modifier = Modifier.height(24.dp)) }
            }
            if (searchState.searchMode && apps.isNotLoading() && apps.itemCount == 0) {
                item {
                    Text(
                        text = stringResource(R.string.search_no_result),
                        style = LocalAppTypography.current.body,
                        color = colors.textSecondary,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 40.dp),
                    )
                }
            }
            items(count = apps.itemCount) { index ->
                val app = apps[index] ?: return@items
                val shape = when {
                    apps.itemCount == 1 -> RoundedCornerShape(16.dp)
                    index == 0 -> RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                    index == apps.itemCount - 1 -> RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)
                    else -> RoundedCornerShape(0.dp)
                }
                Column(
                    modifier = Modifier
                        .clip(shape)
                        .background(colors.surface),
                ) {
                    AppNotificationRow(
                        app = app,
                        icon = viewModel.appInfoCache[app.appPackage] as? Drawable,
                        filters = viewModel.appLabels[app.appPackage].orEmpty(),
                        enabled = acceptNotify,
                        onClick = { viewModel.openAppDetail(app) },
                        onCheckedChange = { viewModel.toggleAppNotification(app) },
                    )
                    if (index != apps.itemCount - 1) {
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            thickness = 0.5.dp,
                            color = colors.divider,
                        )
                    }
                }
            }
        }
    }

    showSettingConfirmDialog(viewModel.dialog, viewModel::dismissDialog)
}

/** One app: its icon, name and keyword filters, and the switch for its notifications. */
@Composable
private fun AppNotificationRow(
    app: AuthApp,
    icon: Drawable?,
    filters: String,
    enabled: Boolean,
    onClick: () -> Unit,
    onCheckedChange: (Boolean) -> Unit,
) {
    NotificationSwitchRow(
        modifier = Modifier.clickable(enabled = enabled, onClick = onClick),
        title = app.appName,
        subtitle = filters,
        icon = icon,
        checked = app.isAcceptNotify,
        enabled = enabled,
        onCheckedChange = onCheckedChange,
    )
}

@Composable
private fun NotificationSwitchRow(
    modifier: Modifier,
    title: String,
    subtitle: String,
    icon: Drawable?,
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Image(painter = rememberDrawablePainter(icon), contentDescription = null, modifier = Modifier.size(32.dp))
            Spacer(modifier = Modifier.width(12.dp))
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = typography.body, color = colors.textPrimary, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (subtitle.isNotEmpty()) {
                Text(text = subtitle, style = typography.bodyMedium, color = colors.textSecondary, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
            colors = SwitchDefaults.colors(checkedTrackColor = colors.primary),
        )
    }
}
