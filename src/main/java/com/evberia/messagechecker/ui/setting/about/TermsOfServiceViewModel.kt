/*
 * Gives the terms-of-service screen the app's version name, read once from AppPackageResolver when
 * the ViewModel is built; it offers no navigation or other actions.
 */
package com.evberia.messagechecker.ui.setting.about

import androidx.lifecycle.ViewModel
import app.navigation.SelectedItemStore
import app.core.AppPackageResolver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TermsOfServiceViewModel @Inject constructor(
    private val mainNavigationManager: SelectedItemStore,
    appInfoUseCase: AppPackageResolver
) : ViewModel() {

    val versionName: String = appInfoUseCase.versionName
}
