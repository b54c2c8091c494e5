package com.evberia.messagechecker.ui.root

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import com.evberia.messagechecker.R

/**
 * The list switch under the title chip: the favourite apps (0) and the close friends (1). The
 * popup is popupWidth pixels wide and opens popupHeight pixels below the chip.
 */
@Composable
fun showSelectedPopup(popupWidth: Int, popupHeight: Int, onSelect: (Int) -> Unit, onDismiss: () -> Unit) {
    Popup(
        alignment = Alignment.TopStart,
        offset = IntOffset(0, popupHeight),
        onDismissRequest = onDismiss,
        properties = PopupProperties(focusable = true)
    ) {
        Column(
            modifier = Modifier
                .width(with(LocalDensity.current) { popupWidth.toDp() })
                .shadow(4.dp, LocalAppShapes.current.popup)
                .background(LocalAppColors.current.popupBackground)
        ) {
            listOf(R.string.mainpage_my_favorites, R.string.close_friends_title).forEachIndexed { index, textRes ->
                Text(
                    text = stringResource(textRes),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSelect(index) }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    color = LocalAppColors.current.popupText,
                    style = LocalAppTypography.current.body
                )
            }
        }
    }
}
