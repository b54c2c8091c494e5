package aisummary

import androidx.compose.runtime.Composable
import tutorial.TutorialType
import tutorial.TutorialView as TipView

/**
 * The summary screen's edit tip ([tutorial.TutorialView]) under the names the screen passes;
 * tapping the tip calls onTutorialShown.
 */
@Composable
internal fun TutorialView(tutorial: TutorialType?, onTutorialShown: () -> Unit) =
    TipView(type = tutorial, onClick = onTutorialShown)
