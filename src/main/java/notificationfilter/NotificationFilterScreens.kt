package notificationfilter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.evberia.messagechecker.ui.setting.notificationfilter.NotificationFilterViewModel

/** [NotificationFilterScreenKt.NotificationFilterScreen]: one app's notification filter. */
@Composable
fun NotificationFilterScreen(packageName: String, appName: String, viewModel: NotificationFilterViewModel) {
    NotificationFilterScreenKt.NotificationFilterScreen(packageName, appName, viewModel, currentComposer, 0)
}
