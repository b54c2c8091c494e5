package com.evberia.messagechecker.app.ui.text

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/**
 * One choice of a radio list: its id (which is also its type, e.g. 1 "notify for every message",
 * 2 "only for keywords") and the string resource of its label.
 */
data class RadioItem(val id: Int, @StringRes val textRes: Int) {
    val type: Int get() = id
}

/**
 * A radio row: the radio and the item's label. A click on the row hands the item to onClick; the
 * radio reports its new checked state to onCheckedChange. The colours are packed ARGB values
 * (Color.value); 0 takes the theme's primary and inactive colours.
 */
@Composable
fun RadioItemRow(
    modifier: Modifier,
    item: RadioItem,
    selected: Boolean,
    onClick: (RadioItem) -> Unit,
    onCheckedChange: (Boolean) -> Unit,
    selectedColor: Long = 0L,
    unselectedColor: Long = 0L,
) {
    val colors = LocalAppColors.current
    Row(
        modifier = modifier
            .clickable { onClick(item) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(
            selected = selected,
            onClick = { onCheckedChange(!selected) },
            colors = RadioButtonDefaults.colors(
                selectedColor = if (selectedColor == 0L) colors.primary else Color(selectedColor.toULong()),
                unselectedColor = if (unselectedColor == 0L) colors.inactive else Color(unselectedColor.toULong()),
            ),
        )
        Text(
            text = stringResource(item.textRes),
            style = LocalAppTypography.current.body,
            color = colors.textPrimary,
            modifier = Modifier.padding(start = 8.dp),
        )
    }
}
