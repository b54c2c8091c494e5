// Forwarding for the R8-renamed coil.compose painter call `bc.d(data)` (rememberAsyncImagePainter).
package bc

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter

/** rememberAsyncImagePainter(data): a file, a drawable id… loaded as an image. */
@Composable
fun d(data: Any): Painter = rememberAsyncImagePainter(data)
