/*
 * Holds the settings root screen's three Compose flags and turns each user action into a route
 * posted to the shared SelectedItemStore. The two auth-app methods start AuthAppsUpdater.run on
 * the IO dispatcher without waiting and post their route at once. loadNewFeature reads
 * switchState, so its outcome depends on whether a toggleSwitch coroutine has already finished.
 * SettingsStore is only read here.
 */
package com.evberia.messagechecker.ui.setting

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import job.AuthAppsUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation.AppRoute
import app.navigation.SelectedItemStore
import app.rating.SettingsStore
import app.core.AiSummaryManager
import app.core.AutoReplyChecker

/*
 設定ルート画面の状態と遷移制御を扱うViewModel
 - ナビゲーション操作とロジック更新、スイッチ状態の更新を担当します
*/
@HiltViewModel
class SettingRootViewModel @Inject constructor(
    private val mainNavigationManager: SelectedItemStore,
    private val updateAuthAppsInstalledJob: AuthAppsUpdater,
    private val settingDataStorage: SettingsStore,
    private val newFeatureUseCase: AutoReplyChecker,
    private val aiSummaryUseCase: AiSummaryManager
) : ViewModel() {

    /**
     * Set only by toggleSwitch, to the negation of the stored notification-screen flag; while
     * true, loadNewFeature skips its lookup.
     */
    val switchState = mutableStateOf(false)
    /**
     * Set only by loadNewFeature from resolveAutoReplyMode; stays false until that coroutine runs.
     */
    val newFeatureState = mutableStateOf(false)
    /**
     * Written only by refreshAiSummary, so it stays false until that method is called.
     */
    val aiSummaryState = mutableStateOf(false)

    // 戻る操作を伝えてスタックを戻す
    fun navigateBack() {
        mainNavigationManager.setItem(AppRoute.Back)
    }

    // SettingAiSummaryへ遷移する
    fun openLicenses() {
        mainNavigationManager.setItem(AppRoute.SettingAiSummary)
    }

    // SettingAutoReplyModeへ遷移して自動返信設定を開く
    fun openSupport() {
        mainNavigationManager.setItem(AppRoute.SettingAutoReplyMode)
    }

    // SettingDebugへ遷移してデバッグ画面を開く
    fun openAppVersion() {
        mainNavigationManager.setItem(AppRoute.SettingDebug)
    }

    // SettingFeedbackへ遷移してフィードバック入力画面を開く
    fun openFeedback() {
        mainNavigationManager.setItem(AppRoute.SettingFeedback)
    }

    // SettingInfoDetection へ遷移して詳細画面を開く
    fun openPrivacy() {
        mainNavigationManager.setItem(AppRoute.SettingInfoDetection)
    }

    /**
     * Starts the installed-auth-apps refresh in the background and, without waiting, posts
     * SettingSelectedApps with its default arguments, so that screen can open before the refresh
     * ends.
     */
    fun updateAuthApps() {
        viewModelScope.launch(Dispatchers.IO) {
            updateAuthAppsInstalledJob.run()
        }

        mainNavigationManager.setItem(AppRoute.SettingSelectedApps())
    }

    // 認証アプリの情報を更新し、SettingMyFavoriteAppsへ遷移する
    fun updateAuthAppsAndNavigate() {
        // Not awaited, so SettingVeldaVik can open before the refresh completes.
        viewModelScope.launch(Dispatchers.IO) {
            updateAuthAppsInstalledJob.run()
        }

        mainNavigationManager.setItem(AppRoute.SettingVeldaVik)
    }

    // SettingAboutへ遷移する
    fun openTermsOfService() {
        mainNavigationManager.setItem(AppRoute.SettingAbout)
    }
    /**
     * Posts the SettingReportProblem route and touches none of the switch states.
     */
    fun openNewFeatureSetting() {
        mainNavigationManager.setItem(AppRoute.SettingReportProblem)
    }

    // SettingNotificationへ遷移して通知設定を開く
    fun openPolicy() {
        mainNavigationManager.setItem(AppRoute.SettingNotification())
    }

    /**
     * Reads the flag synchronously on the caller's thread, unlike loadNewFeature, which goes
     * through viewModelScope.
     */
    fun refreshAiSummary() {
        aiSummaryState.value = aiSummaryUseCase.isSummaryFeatureEnabled()
    }

    // 新機能設定を読み込む
    fun loadNewFeature() {
        viewModelScope.launch {
            // The check happens when the coroutine runs, not when loadNewFeature is called; if the
            // switch is true by then, newFeatureState keeps its previous value.
            if (switchState.value) {
                return@launch
            }
            val enableVal = newFeatureUseCase.resolveAutoReplyMode()
            newFeatureState.value = enableVal
        }
    }

    // 保存済みの値を反転してスイッチの状態に反映する
    fun toggleSwitch() {
        viewModelScope.launch {
            // Example: a stored value of false gives switchState true, which then makes
            // loadNewFeature return early.
            switchState.value = !settingDataStorage.getSettingNotificationScreenShown()
        }
    }

}
