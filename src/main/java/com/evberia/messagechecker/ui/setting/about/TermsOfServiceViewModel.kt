package com.evberia.messagechecker.ui.setting.about

import androidx.lifecycle.ViewModel
import app.navigation.SelectedItemStore
import app.core.AppPackageResolver

class TermsOfServiceViewModel(
    private val mainNavigationManager: SelectedItemStore,
    appInfoUseCase: AppPackageResolver
) : ViewModel() {

    /**
     * Read once at construction and unchanged while the screen is alive.
     */
    val versionName: String = appInfoUseCase.versionName
}
