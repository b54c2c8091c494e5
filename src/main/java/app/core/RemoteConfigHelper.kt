/*
 * Wraps Firebase Remote Config so the app can read typed flags, counts, URLs and JSON lists.
 * Construction sets a one-hour fetch interval and bundled XML defaults, then fetches in the
 * background. If that fetch fails, a unique WorkManager job is queued to retry. A successful fetch
 * also registers a listener that activates values pushed later.
 */
package app.core

import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.evberia.messagechecker.R
import com.evberia.messagechecker.data.RemoteCategory
import com.evberia.messagechecker.work.FetchFirebaseRemoteConfigWorker
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.TimeUnit
import logging.AppLogger

class RemoteConfigHelper(private val workManager: WorkManager) {
    private val remoteConfig = Firebase.remoteConfig
    init {
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                // A fetch within 3600 seconds of the last successful one is served from the cache
                // instead of the backend.
                minimumFetchIntervalInSeconds = 3600
            }
        )
        // Defaults from the XML resource let the getters return values before, or without, a
        // successful fetch.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // The fetch runs in a new IO scope, so construction does not wait for it, and no lifecycle
        // owns that scope.
        CoroutineScope(Dispatchers.IO).launch {
            val isFetched: Boolean = fetchAndActivate()
            // On failure, retrying is handed to WorkManager instead of being looped here.
            if (!isFetched) {
                scheduleFetch()
            }
        }
    }

    fun getDailySummaryLocation(): Int {
        return remoteConfig.getLong("daily_summary_location").toInt()
    }

    fun getCryptoWalletRegexMap(): Map<String, List<String>> {
        val regexps = remoteConfig.getString("crypto_wallets_regex")
        // An empty string returns an empty map. Otherwise the value must be a JSON object of
        // string arrays, such as {"a": ["x", "y"]}, and malformed JSON makes Gson throw.
        return if (regexps.isEmpty()) {
            emptyMap()
        } else {
            Gson().fromJson(regexps, object : TypeToken<Map<String, List<String>>>() {}.type)
        }
    }

    fun getMainPageAppWhitelist(): List<String> {
        val json = remoteConfig.getString("mainpage_app_list")
        return if (json.isEmpty()) {
            emptyList()
        } else {
            Gson().fromJson(json, Array<String>::class.java).toList()
        }
    }

    fun getAiSummaryCategories(): List<RemoteCategory> {
        val json = remoteConfig.getString("ai_summary_categories")
        return if (json.isEmpty()) {
            emptyList()
        } else {
            // Moshi's fromJson returns null for a JSON null literal, and that case also yields an
            // empty list.
            Moshi.Builder().build().adapter(Array<RemoteCategory>::class.java).fromJson(json)?.toList() ?: emptyList()
        }
    }

    fun getAiSummaryFilterApps(): List<String> {
        val json = remoteConfig.getString("ai_summary_filter_app")
        return if (json.isEmpty()) {
            emptyList()
        } else {
            Gson().fromJson(json, Array<String>::class.java).toList()
        }
    }

    /**
     * Remote Config parses strings such as "true" or "1" as true, and a key with no value reads as
     * false.
     */
    fun isAiSummaryEnabled(): Boolean {
        return remoteConfig.getBoolean("enable_ai_summary")
    }

    fun isAiSummarySurveyButtonEnabled(): Boolean {
        return remoteConfig.getBoolean("ai_summary_survey_btn")
    }

    fun getAiSummarySurveyUrl(): String {
        return remoteConfig.getString("ai_summary_survey_url")
    }

    fun getAiSummaryType(): Int {
        return remoteConfig.getLong("ai_summary_type").toInt()
    }

    fun getSuggestUpdateAppVersion(): Long {
        return remoteConfig.getLong("suggest_update_app_version")
    }

    fun getEnforceUpdateAppVersion(): Long {
        return remoteConfig.getLong("enforce_update_app_version")
    }

    fun isAutoReplySurveyButtonEnabled(): Boolean {
        return remoteConfig.getBoolean("auto_reply_survey_btn")
    }

    fun getAutoReplySurveyUrl(): String {
        return remoteConfig.getString("auto_reply_survey_url")
    }

    fun getDeleteAccountFormUrl(): String {
        return remoteConfig.getString("delete_account_form_url")
    }

    fun getReportAProblemEmail(): String {
        return remoteConfig.getString("report_a_problem_email")
    }

    fun getRattingShowDialogSendersCount(): Int {
        return remoteConfig.getLong("ratting_show_dialog_senders_count").toInt()
    }

    fun getRattingShowDontShowAgainCount(): Int {
        return remoteConfig.getLong("ratting_show_dont_show_again_count").toInt()
    }

    fun isInsecureWarningEnabled(): Boolean {
        return remoteConfig.getBoolean("insecure_warning")
    }

    fun getQuickSettingFaqUrl(): String {
        return remoteConfig.getString("quick_setting_faq_url")
    }

    fun isCollectNotificationEnabled(): Boolean {
        return remoteConfig.getBoolean("collect_notification")
    }

    /**
     * KEEP leaves a pending or running job with this name in place instead of queuing a second
     * one. A worker that asks to retry is delayed exponentially, starting from three minutes.
     */
    fun scheduleFetch() {
        workManager
            .beginUniqueWork(
                "fetch_firebase_remote_config_worker",
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequest
                    .Builder(FetchFirebaseRemoteConfigWorker::class.java)
                    .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        3,
                        TimeUnit.MINUTES
                    )
                    .build()
            )
            .enqueue()
    }

    /**
     * Turns the Task callback into a suspend call that resumes with true when the task succeeds
     * and false when it fails. Cancelling the coroutine does not stop the fetch itself.
     */
    suspend fun fetchAndActivate(): Boolean {
        return suspendCancellableCoroutine { continuation ->
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener { task ->
                    when (task.isSuccessful) {
                        true -> {
                            // The realtime listener is added only after a successful fetch, so a
                            // helper whose fetches all fail never activates pushed updates.
                            remoteConfig.addOnConfigUpdateListener(RemoteConfigUpdateListener(this))
                            continuation.resume(true)
                        }

                        false -> {
                            // The exception is logged and false is returned, so the caller can
                            // schedule a retry.
                            AppLogger.log("Fetching firebase remote config error: ${task.exception}")
                            continuation.resume(false)
                        }
                    }
                }
        }
    }

    /**
     * Activates realtime config changes as soon as they arrive, so the getters see new values
     * without waiting for the next fetch.
     */
    class RemoteConfigUpdateListener(
        private val remoteConfigHelper: RemoteConfigHelper
    ) : ConfigUpdateListener {
        override fun onUpdate(configUpdate: ConfigUpdate) {
            remoteConfigHelper.remoteConfig.activate()
        }

        override fun onError(error: FirebaseRemoteConfigException) {
            // Errors are only logged; nothing is retried here.
            AppLogger.log("Updating firebase remote config error: $error")
        }
    }
}
