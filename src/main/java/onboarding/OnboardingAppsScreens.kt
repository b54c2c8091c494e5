package onboarding

import androidx.compose.runtime.Composable
import app.mode.LogScreen
import com.evberia.messagechecker.ui.setting.selectedapps.SettingSelectedAppsViewModel

/**
 * The apps step: the user picks the messaging apps to check; confirming hands on to
 * fetchAppAndPackageAction, which goes on with the onboarding.
 */
@Composable
fun SelectAppsScreen(
    viewModel: SettingSelectedAppsViewModel,
    argFrom: LogScreen,
    fetchAppAndPackageAction: () -> Unit,
) {
    OnBoardingSettingNotificationScreen(viewModel, argFrom, fetchAppAndPackageAction)
}

/** The same apps list as the selected-apps setting: confirming runs onNext. */
@Composable
fun onboardingNotificationScreen(
    viewModel: SettingSelectedAppsViewModel,
    screen: LogScreen,
    onNext: () -> Unit,
) {
    OnBoardingSettingNotificationScreen(viewModel, screen, onNext)
}
