package app.theme

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * The rounded shapes of the app's panels, provided through LocalAppShapes. They are corner based,
 * so a screen can square off some corners with copy().
 */
class AppShapes(
    val card: CornerBasedShape = RoundedCornerShape(16.dp),
    val bubble: CornerBasedShape = RoundedCornerShape(16.dp),
    val dialog: CornerBasedShape = RoundedCornerShape(20.dp),
    val popup: CornerBasedShape = RoundedCornerShape(8.dp),
    val medium: CornerBasedShape = RoundedCornerShape(12.dp),
    val inputShape: CornerBasedShape = RoundedCornerShape(12.dp),
    val tipShape: CornerBasedShape = RoundedCornerShape(8.dp),
    val chip: CornerBasedShape = RoundedCornerShape(percent = 50),
    val buttonShape: CornerBasedShape = RoundedCornerShape(percent = 50),
) {
    val cardShape: CornerBasedShape get() = card
    val dialogShape: CornerBasedShape get() = dialog

    /** The Material typography that MCTheme hands to MaterialTheme along with these shapes. */
    val typography: androidx.compose.material.Typography get() = Typography
}

val DefaultAppShapes = AppShapes()
