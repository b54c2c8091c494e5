/*
 * Routes the report-problem menu. Closing goes back, the support option opens the FAQ, and the
 * other two options navigate to the no-message screen and the email report screen.
 */
package com.evberia.messagechecker.ui.setting.reportproblem

import androidx.lifecycle.ViewModel
import app.core.AboutLinksOpener
import app.navigation.AppRoute
import app.navigation.SelectedItemStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingReportProblemViewModel @Inject constructor(
    private val mainNavigationManager: SelectedItemStore,
    private val supportWebUseCase: AboutLinksOpener
) : ViewModel() {

    fun closePage() {
        mainNavigationManager.setItem(AppRoute.Back)
    }

    fun handleEvent(event: ReportProblemEvent) {
        // Each of the three ReportProblemEvent objects has its own branch, so no else branch is
        // needed.
        when (event) {
            ReportProblemEvent.SupportWebOption -> supportWebUseCase.openFaq()
            ReportProblemEvent.NoMessageOption -> mainNavigationManager.setItem(
                AppRoute.SettingReportNoMessage()
            )
            ReportProblemEvent.OtherOption -> mainNavigationManager.setItem(
                AppRoute.SettingReportEmailSuggestion()
            )
        }
    }
}
