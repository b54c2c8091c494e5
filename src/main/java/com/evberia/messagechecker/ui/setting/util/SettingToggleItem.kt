package com.evberia.messagechecker.ui.setting.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import ui.setting.util.TextSwitch

/** A setting row with the app's icon, its name and a switch: the setting rows' [TextSwitch]. */
@Composable
fun SettingToggleItem(
    modifier: Modifier = Modifier,
    title: String,
    icon: Painter? = null,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    TextSwitch(modifier = modifier, headline = title, leadingIcon = icon, checkedState = checked, onCheckedChange = onCheckedChange)
}
