package onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalUriHandler

// The onboarding steps that MainScreen's OnBoardingScreen and the selected-apps route show.

/**
 * The first step: misinformation detection, accepted or skipped. completeAction gets true when the
 * user accepts it.
 */
@Composable
fun WelcomeScreen(completeAction: (Boolean) -> Unit) {
    MisinformationDetectionViewKt.MisinformationDetectionView(
        tk.l_2<Any?, Unit> { route -> completeAction(route == Route.Accept) },
        currentComposer,
        0,
        0,
    )
}

/**
 * The privacy step: accepting gives completeAction true; the privacy-policy and terms links in its
 * text open in the browser.
 */
@Composable
fun PrivacyPolicyScreen(completeAction: (Boolean) -> Unit) {
    val uriHandler = LocalUriHandler.current
    PrivacyPolicyViewKt.PrivacyPolicyView(
        tk.l_2<Any?, Unit> { destination ->
            when (destination) {
                is Destination.Home -> completeAction(true)
                is Destination.Link -> uriHandler.openUri(destination.url)
            }
        },
        currentComposer,
        0,
        0,
    )
}
