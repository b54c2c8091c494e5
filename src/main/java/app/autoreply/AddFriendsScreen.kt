@file:JvmName("AddFriendsScreenEntry")

package app.autoreply

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.evberia.messagechecker.ui.setting.autoreplymode.SettingAutoReplyModeAddFriendsViewModel

/**
 * Picking the friends a mode answers ([AddFriendsScreenKt.SettingAutoReplyModeAddFriendsScreen]).
 */
@Composable
fun AddFriendsScreen(viewModel: SettingAutoReplyModeAddFriendsViewModel, modeType: Int) {
    AddFriendsScreenKt.SettingAutoReplyModeAddFriendsScreen(viewModel, modeType, currentComposer, 0)
}
