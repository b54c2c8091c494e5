package app.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter

/**
 * A painter loading data (a file, a drawable id…) as an image, remembered across recompositions.
 */
@Composable
fun rememberImagePainter(data: Any): Painter = rememberAsyncImagePainter(data)
