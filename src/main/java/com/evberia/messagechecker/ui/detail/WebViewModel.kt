/*
 * Holds three nullable Compose state slots for a web page's toolbar, content and progress, all
 * starting empty. Back navigation goes through the shared selected-item store.
 */
package com.evberia.messagechecker.ui.detail

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.navigation.AppRoute
import app.navigation.SelectedItemStore

@HiltViewModel
class WebViewModel @Inject constructor(
    mainNavigationManager: SelectedItemStore
) : ViewModel() {

    private val navigationManager = mainNavigationManager

    val toolbarState = mutableStateOf<ToolbarState?>(null)

    val contentState = mutableStateOf<ContentState?>(null)

    val progressState = mutableStateOf<ProgressState?>(null)

    /**
     * Navigation is signalled by setting a route on the store rather than by calling a navigator
     * directly.
     */
    fun navigateBack() {
        navigationManager.setItem(AppRoute.Back)
    }
}
