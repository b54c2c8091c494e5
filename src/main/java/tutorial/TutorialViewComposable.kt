@file:JvmName("TutorialViewComposable")

package tutorial

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Kotlin entry to the tip overlays drawn by TutorialViewKt.TutorialView. A null type draws
 * nothing, the same as TutorialType.None.
 */
@Composable
fun TutorialView(type: TutorialType?, onClick: () -> Unit) {
    TutorialViewKt.TutorialView(type ?: TutorialType.None, onClick, currentComposer, 0)
}
