// Forwarding class for the R8-renamed name of com.google.accompanist.systemuicontroller.SystemUiController (decompiled code uses it).
package gc

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import com.google.accompanist.systemuicontroller.SystemUiController

/** SystemUiController's static members, on the packed colour that the decompiled code holds. */
object c_2 {
    /**
     * setSystemBarsColor(color, darkIcons, isNavigationBarContrastEnforced, transformColorForLightContent)
     * in its default-argument form: bits 2, 4 and 8 of mask leave those three at the library's default.
     */
    @JvmStatic
    fun c(
        controller: SystemUiController, color: Long, darkIcons: Boolean, isNavigationBarContrastEnforced: Boolean,
        transformColorForLightContent: ((Color) -> Color)?, mask: Int, marker: Any?,
    ) {
        val barColor = Color(color.toULong())
        val dark = if (mask and 2 != 0) barColor.luminance() > 0.5f else darkIcons
        val enforced = if (mask and 4 != 0) true else isNavigationBarContrastEnforced
        if (mask and 8 != 0 || transformColorForLightContent == null) {
            controller.setSystemBarsColor(barColor, dark, enforced)
        } else {
            controller.setSystemBarsColor(barColor, dark, enforced, transformColorForLightContent)
        }
    }
}
