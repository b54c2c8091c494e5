/*
 * Drives the feedback settings screen: the screen sends SettingFeedbackEvent values to onEvent,
 * which either navigates back or passes the CommentState result to handleComment. Depending on the
 * subtype, handleComment sends a rating through RatingManager on the IO dispatcher, calls
 * showGooglePlayRating, or moves to the email suggestion route via SelectedItemStore. The screen
 * observes two LiveData streams, the rating dialog state and an optional toast. clearStates resets
 * both to null once a code-only rating has been sent. Each toast carries its own dismiss callback,
 * which clears it.
 */
package com.evberia.messagechecker.ui.setting.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.RatingManager
import app.navigation.AppRoute
import app.navigation.SelectedItemStore
import com.evberia.messagechecker.ui.check.user.CheckUserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.util.dialog.CommentState
import ui.util.dialog.RatingDialogState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingFeedbackViewModel @Inject constructor(
    private val mainNavigationManager: SelectedItemStore,
    private val rattingUseCase: RatingManager
) : ViewModel() {
    /**
     * Starts with a default RatingDialogState rather than null, so observers get a value at once;
     * clearStates later sets it to null.
     */
    private val _ratingDialogState = MutableLiveData(RatingDialogState())
    val ratingDialogState: LiveData<RatingDialogState> = _ratingDialogState

    /** The screen's name for [ratingDialogState]. */
    val ratingState: LiveData<RatingDialogState> get() = ratingDialogState

    /**
     * Null means no toast is showing; showToast sets it, and the toast's own dismiss callback
     * clears it.
     */
    private val _toastState = MutableLiveData<CheckUserViewModel.ToastState?>(null)
    val toastState: LiveData<CheckUserViewModel.ToastState?> = _toastState

    fun navigateBack() {
        mainNavigationManager.setItem(AppRoute.Back)
    }

    /**
     * Runs on viewModelScope, so both resets happen on the main dispatcher; submitRating calls
     * this only after its IO block returns.
     */
    fun clearStates() {
        viewModelScope.launch {
            _toastState.value = null
            _ratingDialogState.value = null
        }
    }

    fun onEvent(event: SettingFeedbackEvent) {
        when (event) {
            SettingFeedbackEvent.Back -> navigateBack()
            is SettingFeedbackEvent.ResultEvent -> handleComment(event.result)
        }
    }

    /**
     * Only codes 1, 2 and 3 reach sendRatingComment; any other code sends nothing, but the states
     * are still cleared. Example: code 5 skips the send and goes straight to clearStates.
     */
    fun submitRating(code: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                when (code) {
                    1 -> rattingUseCase.sendRatingComment(1)
                    2 -> rattingUseCase.sendRatingComment(2)
                    3 -> rattingUseCase.sendRatingComment(3)
                    else -> {}
                }
            }
            clearStates()
        }
    }

    fun handleComment(commentState: CommentState) {
        when (commentState) {
            is CommentState.CodeState -> {
                submitRating(commentState.code)
            }
            CommentState.EmptyState -> {
                // Do nothing
            }
            is CommentState.CommentIdState -> {
                // The toast is posted on the main thread before the send on IO, so it appears
                // without waiting for the send; ids outside 1..3 still show the toast but send
                // nothing.
                viewModelScope.launch {
                    showToast(commentState = commentState)
                    withContext(Dispatchers.IO) {
                        when (commentState.id) {
                            1 -> rattingUseCase.sendRatingComment(1)
                            2 -> rattingUseCase.sendRatingComment(2)
                            3 -> rattingUseCase.sendRatingComment(3)
                            else -> {}
                        }
                    }
                }
            }
            is CommentState.IdState -> {
                // The toast appears only when RatingManager invokes this result callback; no
                // coroutine is launched here.
                rattingUseCase.showGooglePlayRating(
                    onGooglePlayRattingResult = {
                        // show toast as hint
                        showToast(commentState = commentState)
                    }
                )
            }
            is CommentState.CommentCodeState -> {
                // Navigation waits until the rating and comment have been sent, because
                // withContext suspends until the IO block returns.
                viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        rattingUseCase.sendRatingComment(
                            rating = commentState.code,
                            comment = commentState.comment
                        )
                    }
                    mainNavigationManager.setItem(AppRoute.SettingReportEmailSuggestion())
                }
            }
            else -> {}
        }
    }

    /**
     * A toast content show Comment State as default while a toast which custom by params.
     *
     * @param dismissAction defined action after toast dismiss.
     * @param toastDuration toast show time.
     * @param commentState status your want to show in toast content.
     */
    fun showToast(
        commentState: CommentState,
        toastDuration: Long = 2000L,
        dismissAction: () -> Unit = {}
    ) {
        // The dismiss lambda clears the toast before running dismissAction, so a toast set again
        // inside dismissAction is not wiped.
        _toastState.value = CheckUserViewModel.ToastState(
            result = commentState,
            duration = toastDuration
        ) {
            _toastState.value = null
            dismissAction()
        }
    }
}
