// Forwarding class for the R8-renamed name of com.google.accompanist.flowlayout.FlowKt (decompiled code uses it).
@file:JvmName("b_2")
@file:Suppress("DEPRECATION")

package cc

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode

/**
 * FlowRow(modifier, mainAxisSize, mainAxisAlignment, mainAxisSpacing, crossAxisAlignment,
 * crossAxisSpacing, lastLineMainAxisAlignment, content), with the library's defaults, so the
 * compiled form takes the same (composer, changed, defaults) tail and the decompiled masks mean the
 * same here. content is the compiled composable lambda (a Function2 of composer and changed).
 */
@Composable
@JvmName("b")
fun b(
    modifier: Modifier = Modifier,
    mainAxisSize: SizeMode = SizeMode.Wrap,
    mainAxisAlignment: MainAxisAlignment = MainAxisAlignment.Start,
    mainAxisSpacing: Dp = 0.dp,
    crossAxisAlignment: FlowCrossAxisAlignment = FlowCrossAxisAlignment.Start,
    crossAxisSpacing: Dp = 0.dp,
    lastLineMainAxisAlignment: MainAxisAlignment = mainAxisAlignment,
    content: Function2<*, *, *>,
) {
    @Suppress("UNCHECKED_CAST")
    FlowRow(
        modifier, mainAxisSize, mainAxisAlignment, mainAxisSpacing, crossAxisAlignment, crossAxisSpacing,
        lastLineMainAxisAlignment, content as @Composable () -> Unit,
    )
}
