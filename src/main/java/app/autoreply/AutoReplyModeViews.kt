package app.autoreply

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.evberia.messagechecker.ui.setting.autoreplymode.SettingAutoReplyModeViewModel
import kotlinx.coroutines.flow.Flow

/*
 * Kotlin entries to the auto-reply mode list of SettingAutoReplyModeScreenKt, under the names
 * Kotlin callers use.
 */

/**
 * One mode of the list: its title, mode id and icon-font glyph; switchAction gets whether the
 * mode is the current one, settingAction opens its settings.
 */
fun AutoReplyModeData(
    title: String,
    id: Int,
    iconText: String,
    switchAction: (Boolean) -> Unit,
    settingAction: () -> Unit,
): AutoReplyModeData = AutoReplyModeData.of(
    title,
    id,
    iconText,
    tk.l_2<Boolean, Unit> { switchAction(it) },
    tk.a_2<Unit> { settingAction() },
)

/**
 * The mode rows ([SettingAutoReplyModeScreenKt.AutoReplyModeListView]) with the current mode
 * from modeFlow switched on, without the arrow tip and the quick-setting row.
 */
@Composable
fun SettingAutoReplyModeScreen(modeFlow: Flow<Int>, modeList: List<AutoReplyModeData>, contentPadding: PaddingValues) {
    SettingAutoReplyModeScreenKt.AutoReplyModeListView(modeFlow, modeList, contentPadding, null, null, currentComposer, 0, 8 or 16)
}

/**
 * The auto-reply mode list screen ([SettingAutoReplyModeScreenKt.SettingAutoReplyModeScreen]).
 */
@Composable
fun SettingAutoReplyModeScreen(viewModel: SettingAutoReplyModeViewModel) {
    SettingAutoReplyModeScreenKt.SettingAutoReplyModeScreen(viewModel, currentComposer, 0)
}
