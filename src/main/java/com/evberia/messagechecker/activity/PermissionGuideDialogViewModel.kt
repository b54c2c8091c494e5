/*
 * Gives the permission guide activity a single check: checkPermission forwards the integer to the
 * helper's checkAndMarkHandled and returns its result unchanged, which picks the dialog or the
 * guide screen.
 */
package com.evberia.messagechecker.activity

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.core.NotificationAccessHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PermissionGuideDialogViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val permissionUseCase: NotificationAccessHelper,
) : ViewModel() {
    fun checkPermission(permission: Int) = permissionUseCase.checkAndMarkHandled(permission)
}
