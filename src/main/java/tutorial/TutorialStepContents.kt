package tutorial

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.evberia.messagechecker.R

/*
 * The tip bubbles of the main page's tutorial steps (TutorialStepView): each is drawn 24dp under
 * the top of the highlighted area, at its start, with the pointer on top at the start. A tap
 * anywhere is taken by the step view itself, so the bubble has no action of its own.
 */

@Composable
private fun stepTip(@StringRes textRes: Int) {
    // changed 0: the Java method compares every argument itself; defaults 8: the action is its
    // no-op default.
    BasicFeatureTutorialMask.featureTutorialTip(
        TutorialStep.TutorialStepH, 160f, stringResource(textRes), null, currentComposer, 0, 8
    )
}

/** The step over the favourite apps on the main page. */
object FavoriteContent {
    @Composable
    fun show() = stepTip(R.string.my_favorite_app_intro_dialog1)
}

/** The step over the search icon. */
object SearchContent {
    @Composable
    fun show() = stepTip(R.string.tutorial_step_search)
}

/** The step over the settings icon, where the favourite apps are set. */
object SettingContent {
    @Composable
    fun show() = stepTip(R.string.tutorial_step_setting)
}

/** The step over the switch between the favourite apps and the close friends. */
object SwitchContent {
    @Composable
    fun show() = stepTip(R.string.mainpage_close_friends_tutorial)
}
