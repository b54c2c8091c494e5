package util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.text.GlanceExtensionsKt

/**
 * Kotlin entry to [GlanceExtensionsKt.glanceStringResource]: a string resource read inside Glance
 * content, where Compose's stringResource has no resources to read.
 */
@Composable
fun glanceStringResource(id: Int): String = GlanceExtensionsKt.glanceStringResource(id, currentComposer, 0)
