package autoreply

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.background
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.autoreply.AutoReplyComposables
import app.image.rememberImagePainter
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.text.BackTitleTopBar
import app.ui.text.IconText
import app.ui.text.PrimaryStandardButton
import com.evberia.messagechecker.R
import com.evberia.messagechecker.data.table.MessageHistory
import com.evberia.messagechecker.ui.setting.autoreplymode.SettingAutoReplyModeEditViewModel
import ui.content.EmptyView
import kotlinx.coroutines.flow.Flow
import java.io.File

/**
 * Editing one auto-reply mode (route SettingAutoReplyModeEdit): the mode's switch, the friends it
 * answers (tap a friend's remove icon to take them out, "Add friends" for more), its reply message
 * (kept when the field loses focus or on Done) and the replies it has sent. Opening it fills in the
 * mode's default friends and message when the mode has no message yet.
 */
@Composable
fun settingAutoReplyModeEditScreen(viewModel: SettingAutoReplyModeEditViewModel, modeType: Int) {
    val context = LocalContext.current
    val mode = viewModel.getModeByType(modeType)
    LaunchedEffect(modeType) {
        viewModel.applyMode(context, mode)
        viewModel.loadMessageHistory(mode.id)
    }
    val currentMode = viewModel.modeFlow.collectAsState(initial = 0).value
    val message = viewModel.replyMessageLiveData.observeAsState("").value
    @Suppress("UNCHECKED_CAST")
    val history = (viewModel.settingsStateFlow as Flow<PagingData<Any>>).collectAsLazyPagingItems()
    val focusManager = LocalFocusManager.current
    val items = AutoReplyComposables.INSTANCE

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background),
    ) {
        BackTitleTopBar(
            title = if (mode.titleId != 0) stringResource(mode.titleId) else stringResource(R.string.auto_reply_mode),
            onBackClick = { viewModel.navigateBack() },
        )
        LazyColumn(modifier = Modifier.weight(1f).padding(horizontal = 24.dp)) {
            item(content = items.item1Lambda.asItem())
            item {
                // The whole row is the switch: its label turns the mode on and off too.
                Row(
                    modifier = Modifier.toggleable(
                        value = currentMode == mode.id,
                        role = Role.Switch,
                        onValueChange = { viewModel.updateModeEnabled(mode, it) },
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.auto_reply_mode),
                        modifier = Modifier.weight(1f),
                        color = LocalAppColors.current.textPrimary,
                        style = LocalAppTypography.current.subtitle,
                    )
                    Switch(checked = currentMode == mode.id, onCheckedChange = null)
                }
            }
            item(content = items.item2Lambda.asItem())
            items(viewModel.modeList.size) { index ->
                val friend = viewModel.modeList[index]
                val icon = friend.userIconPath?.let { File(it) }?.takeIf { it.exists() }
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Column(modifier = Modifier.weight(1f)) {
                        EmptyView(
                            icon = if (icon != null) rememberImagePainter(icon) else painterResource(R.drawable.ic_people),
                            title = friend.userName ?: "",
                            description = friend.appName,
                            maxLines = 1,
                            subtitle = "",
                            time = 0L,
                            onClick = {},
                        )
                    }
                    IconText(
                        text = stringResource(R.string.icon_delete),
                        color = LocalAppColors.current.textSecondary,
                        onClick = {
                            viewModel.setSelectedItem(friend)
                            viewModel.toggleMode(true, mode)
                        },
                    )
                }
            }
            item {
                PrimaryStandardButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.add_auto_reply_friends),
                    onClick = { viewModel.navigateToMode(mode) },
                )
            }
            item(content = items.item3Lambda.asItem())
            item(content = items.item4Lambda.asItem())
            item(content = items.item5Lambda.asItem())
            item {
                // Kept when the field loses the focus it had (not on the first, unfocused report).
                val editing = remember { mutableStateOf(false) }
                OutlinedTextField(
                    value = message ?: "",
                    onValueChange = { viewModel.setReplyMessageInput(it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged {
                            if (editing.value && !it.isFocused) viewModel.updateReplyMessage(mode, message ?: "")
                            editing.value = it.isFocused
                        },
                    textStyle = LocalAppTypography.current.body,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                )
            }
            item(content = items.item6Lambda.asItem())
            item(content = items.item7Lambda.asItem())
            item(content = items.item8Lambda.asItem())
            items(history.itemCount) { index ->
                val reply = history[index] as? MessageHistory ?: return@items
                EmptyView(
                    icon = painterResource(R.drawable.ic_people),
                    title = reply.name,
                    description = reply.message,
                    maxLines = 2,
                    subtitle = reply.app,
                    time = reply.createdAt.time,
                    onClick = { viewModel.openSettingScreen(mode.id) },
                )
            }
            item { Spacer(modifier = Modifier.width(0.dp).padding(bottom = 24.dp)) }
        }
    }
}

/** One of the edit screen's fixed list items (AutoReplyComposables), as a lazy-list item. */
private fun Any.asItem(): @Composable LazyItemScope.() -> Unit {
    // A composable lambda instance: cast to its class, since Kotlin's function-type cast takes its first arity.
    val content = this as ComposableLambda
    return { content.invoke(this, currentComposer, 0) }
}
