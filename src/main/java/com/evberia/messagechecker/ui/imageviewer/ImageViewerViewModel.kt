/*
 * Backs a screen that shows one message-history image: loadMessageHistory fills the
 * Compose-observable historyState, and the delete, download, share and reload actions read it for
 * file names and analytics fields. Repository and file work runs in viewModelScope coroutines,
 * while leaving the screen posts AppRoute.Back to SelectedItemStore. Download results reach the
 * user as toasts through GlobalStatusEventManager, and download, share and reload also send
 * analytics through trackEvent. The actions expect a loaded history, and with historyState null,
 * deletion does nothing.
 */
package com.evberia.messagechecker.ui.imageviewer

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AnalyticsUseCase
import core.FileUseCase
import app.history.MessageHistoryRepository
import app.mode.ContentType
import app.mode.LogScreen
import app.navigation.AppRoute
import app.navigation.SelectedItemStore
import com.evberia.messagechecker.R
import com.evberia.messagechecker.data.table.MessageHistory
import com.evberia.messagechecker.ui.util.global.GlobalStatusEvent
import com.evberia.messagechecker.ui.util.global.GlobalStatusEventManager
import keystore.ResourceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

@HiltViewModel
class ImageViewerViewModel @Inject constructor(
    private val msgHistoryRepository: MessageHistoryRepository,
    private val globalStatusEventManager: GlobalStatusEventManager,
    private val mainNavigationManager: SelectedItemStore,
    private val fileUseCase: FileUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
): ViewModel() {
    /**
     * Null until loadMessageHistory finishes, and Compose readers recompose when it is assigned.
     */
    val historyState:  MutableState<MessageHistory?> = mutableStateOf(null)

    fun navigateBack() {
        mainNavigationManager.setItem(AppRoute.Back)
    }

    fun deleteImageAndExit() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // With no loaded history, nothing is deleted, but navigateBack below still runs.
                val historyData = historyState.value ?: return@withContext
                msgHistoryRepository.deleteOlderThan(historyData.historyId)
                delay(300)
                // An empty pictureId means no image file exists for this history, so only the
                // repository row is touched.
                if(historyData.pictureId.isNotEmpty()) {
                    val file = File(fileUseCase.getFilePath(historyData.pictureId)).takeIf { it.exists() }
                    file?.delete()
                }
            }
        }
        // This runs as soon as the coroutine is launched, so navigation does not wait for the
        // deletion and file removal.
        navigateBack()
    }

    fun downloadImage(pictureId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val msgData = try {
                // A missing file turns into File(""), so saveToGallery's failure, or a null
                // historyState at the !! below, is caught and shown as the failure toast.
                val currentFile = File(getExistingFilePath(pictureId) ?: "")
                fileUseCase.saveToGallery(currentFile, historyState.value!!.pictureId)
                ResourceHelper.getString(R.string.download_success)
            } catch (tx: Throwable) {
                ResourceHelper.getString(R.string.download_fail)
            }
            // Only one toast is sent, either success or failure, after the save attempt finishes
            // on the IO dispatcher.
            globalStatusEventManager.sendEvent(GlobalStatusEvent.ShowToastEvent(msgData))

        }
        // This is sent at once, whatever the save result, and uses empty strings for any field of
        // a null history.
        trackEvent(
            AnalyticsUseCase.AnalyticsEvent.DownloadEvent(
                appType = historyState.value?.app ?: "",
                appPackage = historyState.value?.appPackage ?: "",
                screen = LogScreen.PreviewImage,
                name = historyState.value?.name ?: ""
            )
        )
    }

    fun loadMessageHistory(bubbleId: Long) {
        viewModelScope.launch {
            // This runs on the scope's default dispatcher, so the state is written there.
            historyState.value = msgHistoryRepository.getMessagesSince(historyId = bubbleId)
        }
    }

    fun getExistingFilePath(fileName: String): String? {
        // Returns null rather than a path when no file exists yet for that name.
        return fileUseCase.getFilePath(fileName).takeIf { File(it).exists() }
    }

    fun openAppSettings(context: Context) {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // A "package:" URI opens the settings details page of this app itself.
            data = Uri.parse("package:${context.packageName}")
        }
        context.startActivity(intent)
    }

    /**
     * Returns the launched Job, which callers here ignore.
     */
    fun trackEvent(event: AnalyticsUseCase.AnalyticsEvent) = viewModelScope.launch {
        analyticsUseCase.sendEvent(event)
    }

    fun shareImage(context: Context, currentPicturePath: String?) {
        if (currentPicturePath == null) {
            // A null path means nothing is shared and no analytics event is sent.
            return
        }

        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "image/*"
            val uri = fileUseCase.getUri(currentPicturePath)
            putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the receiving app read the content URI from fileUseCase.getUri.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        context.startActivity(Intent.createChooser(intent, null))
        trackEvent(
            AnalyticsUseCase.AnalyticsEvent.ShareEvent(
                source = historyState.value?.app ?: "",
                appPackage = historyState.value?.appPackage ?: "",
                type = ContentType.Image,
                screen = LogScreen.ConversationPage
            )
        )
    }

    fun reloadImage(bubbleId: Long) {
        viewModelScope.launch {
            msgHistoryRepository.deleteExpired(bubbleId)
            delay(100)
            // This starts its own coroutine, and the event below uses whatever history the state
            // holds at this moment.
            loadMessageHistory(bubbleId = bubbleId)
            historyState.value?.let {
                trackEvent(
                    AnalyticsUseCase.AnalyticsEvent.UnpinEvent(
                        sourceApp = it.app,
                        appPackage = it.appPackage,
                        userName = it.name,
                        messageInfo = it.messageShowInfo,
                        contentType = ContentType.Image,
                        screen = LogScreen.PreviewImage
                    )
                )
            }
        }
    }
}
