package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The clip shapes of cards, popups and fields, provided through LocalAppDimens, and the Material
 * shapes that MCTheme hands to MaterialTheme.
 */
class AppDimens(
    val cardShape: Shape = RoundedCornerShape(16.dp),
    val cornerRadius: Shape = RoundedCornerShape(16.dp),
    val cornerShape: Shape = RoundedCornerShape(8.dp),
    val shape: Shape = RoundedCornerShape(8.dp),
    val smallShape: Shape = RoundedCornerShape(4.dp),
    val clipShape: Shape = RoundedCornerShape(12.dp),
    val dialogShape: Shape = RoundedCornerShape(20.dp),
    val inputShape: Shape = RoundedCornerShape(12.dp),
) {
    val shapes: Shapes = Shapes(
        small = RoundedCornerShape(16.dp),
        medium = RoundedCornerShape(16.dp),
        large = RoundedCornerShape(0.dp),
    )
}

val DefaultAppDimens = AppDimens()
