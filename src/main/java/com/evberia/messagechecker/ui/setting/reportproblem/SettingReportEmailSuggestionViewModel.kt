/*
 * Collects a free-text comment and up to five picture attachments, then sends them by email with a
 * generated report and an exported report file. Picked images are decoded on the IO dispatcher,
 * saved as files in a temp cache folder, and kept in attachedFiles keyed by file name. The screen
 * observes the sending and canAddImage flags as Compose state. sendReport builds the body, turns
 * every attachment plus the export into a URI, passes them to the email helper and then navigates
 * back. clearTempFiles deletes the temp folder, and submitReport calls it before leaving.
 */
package com.evberia.messagechecker.ui.setting.reportproblem

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.PictureStorage
import app.core.RemoteConfigHelper
import app.core.ReportBuilder
import app.core.ReportExporter2
import app.navigation.AppRoute
import app.navigation.SelectedItemStore
import com.evberia.messagechecker.R
import com.evberia.messagechecker.ui.util.global.GlobalStatusEvent
import com.evberia.messagechecker.ui.util.global.GlobalStatusEventManager
import keystore.AppFiles
import keystore.ResourceHelper
import keystore.UriBitmapLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingReportEmailSuggestionViewModel @Inject constructor(
    private val mainNavigationManager: SelectedItemStore,
    private val globalStatusEventManager: GlobalStatusEventManager,
    private val fileUseCase: PictureStorage,
    private val getReportDetailUseCase: ReportBuilder,
    private val getEncryptDbFileUseCase: ReportExporter2,
    private val remoteConfigUseCase: RemoteConfigHelper
) : ViewModel() {

    val sending = mutableStateOf(false)
    val submitted = mutableStateOf(false)
    val comment = mutableStateOf("")
    val canAddImage = mutableStateOf(true)
    val commentValid = mutableStateOf(false)
    /**
     * Keyed by file name, so a saved file whose name is already present replaces that entry
     * instead of adding one.
     */
    val attachedFiles = mutableStateMapOf<String, File>()

    fun setSubmitted() {
        submitted.value = true
    }

    fun setComment(value: String) {
        comment.value = value
        // Text that is only whitespace, such as "   ", leaves commentValid false.
        commentValid.value = value.isNotBlank()
    }

    fun removeAttachment(fileName: String) {
        attachedFiles.remove(fileName)
        // Removing one entry from a full set of five drops the size to four and re-enables adding
        // images.
        updateCanAddImage()
    }

    fun sendReport(context: Context) {
        viewModelScope.launch {
            setSending(true)

            val desc = comment.value
            // The report text and the export are both produced on the IO dispatcher, one after the
            // other, before the email is composed.
            val reportDetail = withContext(Dispatchers.IO) {
                getReportDetailUseCase.buildReport()
            }
            val emailBody = "$desc\n\n$reportDetail"

            val encryptFile = withContext(Dispatchers.IO) {
                getEncryptDbFileUseCase.exportReport()
            }
            val address = remoteConfigUseCase.getReportAProblemEmail()
            // Attachment URIs come first and the exported file last, so three attachments give a
            // list of four URIs.
            val uriList = attachedFiles.values.map {
                fileUseCase.getUriForFile2(it)
            } + fileUseCase.getUriForFile2(encryptFile)
            AppFiles.sendEmail(
                context = context,
                address = address,
                body = emailBody,
                uriList = uriList
            )

            setSending(false)
            mainNavigationManager.setItem(AppRoute.Back)
        }
    }

    private fun updateCanAddImage() {
        canAddImage.value = attachedFiles.size < MAX_ATTACHMENTS
    }

    private fun setSending(value: Boolean) {
        sending.value = value
    }

    /**
     * 移除所有暫存檔
     */
    fun clearTempFiles(context: Context) {
        // This runs in its own scope rather than viewModelScope, so the deletion is not cancelled
        // when the ViewModel is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            fileUseCase.deleteCacheFolder(context, TEMP_FOLDER)
        }
    }

    private fun saveUriAsFile(context: Context, uri: Uri): File? {
        // Returns null when the URI cannot be decoded into a bitmap, and addImages then shows a
        // toast.
        val bitmap = UriBitmapLoader.loadBitmap(context, uri) ?: return null
        return UriBitmapLoader.saveToFile(context, bitmap, TEMP_FOLDER)
    }

    fun addImages(uriList: List<Uri>, context: Context) {
        viewModelScope.launch {
            setSending(true)
            for (uri in uriList) {
                // The cap is checked before each URI. With three attached and four picked, two are
                // saved and the loop stops. A failed save adds nothing, so a later URI can still
                // take its slot.
                if (attachedFiles.size < MAX_ATTACHMENTS) {
                    val file = withContext(Dispatchers.IO) {
                        saveUriAsFile(context, uri)
                    }
                    if (file != null) {
                        attachedFiles[file.name] = file
                    } else {
                        globalStatusEventManager.post(
                            GlobalStatusEvent.ShowToastEvent(
                                ResourceHelper.getString(R.string.add_images_error)
                            )
                        )
                    }
                } else {
                    break
                }
            }
            // The flag is recomputed once, after the whole batch has been processed.
            updateCanAddImage()
            setSending(false)
        }
    }

    fun submitReport(context: Context) {
        // Nothing is sent here; the page only clears the temp files and returns.
        clearTempFiles(context)
        mainNavigationManager.setItem(AppRoute.Back)
    }

    companion object {
        private const val MAX_ATTACHMENTS = 5
        private const val TEMP_FOLDER = "cs_tool_tmp"
    }
}
