/*
 * Runs Google Play in-app updates. startUpdateFlow picks an update type by comparing this build's
 * version code with two remote-config versions, then asks Play for update info and, if an update
 * is available and dismiss was not called, launches the update flow through the given launcher.
 * For flexible updates, an install-state listener reports download progress, completes the install
 * once the download finishes, and unregisters after install. markChecked stores the suggested
 * version as rejected, so the flexible prompt is not chosen again for that version.
 */
package app.core

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.rating.SettingsStore
import app.core.RemoteConfigHelper as RemoteConfigUseCase
import com.google.android.play.core.install.InstallState
import kotlinx.coroutines.withContext
import logging.AppLogger
import pn.a1_2
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener

/**
 * Wrapper class to handle Google Play Core In-App Update
 */
class AppUpdateManager(val context: Context, val remoteConfig: RemoteConfigUseCase, val settingStorage: SettingsStore) {

    private lateinit var installListener: InstallStateUpdatedListener
    /**
     * Created once from the context and shared by listener registration, the info request and the
     * flow launch.
     */
    private var appUpdateManager = AppUpdateManagerFactory.create(context)

    // update type: 0 = flexible, 1 = immediate
    private var updateState = 1
    /**
     * Cleared by markChecked after a flexible prompt, which makes hasNewVersion return false for
     * the rest of this instance's life.
     */
    private var pending = true

    /**
     * force dismiss users for update flow
     * */
    private var dismissed = false

    /**
     * Read only inside the update-info success callback, so calling it before Play answers still
     * stops the launch.
     */
    fun dismiss() { dismissed = true }

    /**
     * Example: stored rejected version 500 and suggested version 510 gives true; once markChecked
     * stores 510, the values match and this gives false.
     */
    private suspend fun hasNewVersion(): Boolean =
        if (!pending) false
        else settingStorage.getRejectFlexibleUpdateVersion() != remoteConfig.suggestUpdateAppVersion

    // 32212192 is the version code of this build
    private suspend fun shouldShowUpdate(): Int? = when {
        // below the enforced version: immediate update
        32212192L < remoteConfig.enforceUpdateAppVersion -> 1
        // already at or above the suggested version: no update
        32212192L >= remoteConfig.suggestUpdateAppVersion -> null
        // suggested version not yet rejected: flexible update
        hasNewVersion() -> 0
        else -> null
    }

    /**
     * Acts only when the last chosen type was flexible. Immediate updates are never stored as
     * rejected, so they are offered again on each run.
     */
    suspend fun markChecked() {
        if (updateState == 0) {
            pending = false
            settingStorage.setRejectFlexibleUpdateVersion(remoteConfig.suggestUpdateAppVersion)
        }
    }

    /**
     * Tries the Play Store app's market scheme first and opens the web listing if no activity
     * handles that scheme.
     */
    fun openStorePage(activity: Activity) {
        try {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${activity.packageName}")
                )
            )
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")
                )
            )
        }
    }

    /**
     * Registers only for flexible updates. It first removes any earlier listener, so repeated
     * flows do not stack listeners.
     */
    private fun registerInstallListener(onAppDownloading: (downloadProgress: Float) -> Unit) {
        if (updateState == 0) {
            if (::installListener.isInitialized) appUpdateManager.unregisterListener(installListener)
            installListener = InstallStateUpdatedListener { onInstallStateUpdated(onAppDownloading, it) }
            appUpdateManager.registerListener(installListener)
        }
    }

    private fun onInstallStateUpdated(onAppDownloading: (downloadProgress: Float) -> Unit, installState: InstallState) {
        when (installState.installStatus()) {
            // downloading
            2 -> {
                // Reports a fraction, not a percentage: 2,500,000 of 10,000,000 bytes gives 0.25.
                onAppDownloading(installState.bytesDownloaded() * 1f / installState.totalBytesToDownload())
            }

            // installed
            4 -> {
                appUpdateManager.unregisterListener(installListener)
            }

            // downloaded
            11 -> {
                // Applies the downloaded flexible update.
                appUpdateManager.completeUpdate()
            }

            else -> {
                AppLogger.log("InstallStateUpdatedListener: ${installState.installStatus()}")
            }
        }
    }

    /**
     * Start update Flow to check new version and suggest update
     * onAppDownloading: report download percentage.
     * */
    suspend fun startUpdateFlow(launcher: ActivityResultLauncher<IntentSenderRequest>, onAppDownloading: (downloadProgress: Float) -> Unit) {
        // shouldShowUpdate runs on the context returned by a1_2.b(), because it reads storage and
        // remote config.
        val streamUpdateType = withContext(a1_2.b()) { shouldShowUpdate() }
        if (streamUpdateType != null) {
            // Stored so that the listener check, markChecked and the update options all use the
            // same type.
            updateState = streamUpdateType
            appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
                // 2: update available
                if (info.updateAvailability() == 2 && !dismissed) {
                    registerInstallListener(onAppDownloading)
                    // The stored type goes straight into the options, where 0 means flexible and 1
                    // means immediate.
                    appUpdateManager.startUpdateFlowForResult(info, launcher, AppUpdateOptions.newBuilder(updateState).build())
                }
            }
        }
    }
}

// The update versions as properties, the way this class reads them.
private val RemoteConfigUseCase.suggestUpdateAppVersion: Long get() = getSuggestUpdateAppVersion()
/**
 * These extension properties let the version checks read the getters as properties.
 */
private val RemoteConfigUseCase.enforceUpdateAppVersion: Long get() = getEnforceUpdateAppVersion()
