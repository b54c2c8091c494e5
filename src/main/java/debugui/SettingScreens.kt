package debugui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.evberia.messagechecker.ui.setting.SettingRootViewModel

/** [SettingRootScreenKt.SettingScreen]: the settings menu. */
@Composable
fun SettingScreen(viewModel: SettingRootViewModel) {
    SettingRootScreenKt.SettingScreen(viewModel, currentComposer, 0)
}
