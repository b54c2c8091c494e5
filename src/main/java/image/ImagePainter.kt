package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter

/**
 * Loads model (a File, a Uri or a drawable id) with Coil, showing placeholderResId until it has
 * loaded and when it fails.
 */
@Composable
fun rememberImagePainter(model: Any, placeholderResId: Int): Painter {
    val placeholder = painterResource(placeholderResId)
    return rememberAsyncImagePainter(model = model, placeholder = placeholder, error = placeholder)
}
