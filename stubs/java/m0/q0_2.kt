// Forwarding class for the R8-renamed name of androidx.compose.material.IconKt (decompiled code uses it).
@file:JvmName("q0_2")

package m0

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Icon(painter, contentDescription, modifier, tint), the tint as the packed colour long. */
@Composable
fun a(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) {
    Icon(painter, contentDescription, modifier, Color(tint.toULong()))
}
