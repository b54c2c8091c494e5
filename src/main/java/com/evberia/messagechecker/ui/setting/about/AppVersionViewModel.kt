/*
 * Exposes the app's version name and code, read once at construction from AppPackageResolver, and
 * a flag that turns true when the Play in-app update API reports an available update.
 * checkForUpdate must be called with a Context before the flag can change, and nothing in this
 * class sets it back to false.
 */
package com.evberia.messagechecker.ui.setting.about

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import app.navigation.AppRoute
import app.navigation.SelectedItemStore
import app.core.AppPackageResolver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/*
 アプリバージョン画面の状態と遷移制御を扱うViewModel
 - ナビゲーション操作とアップデート有無の確認を担当します
*/
@HiltViewModel
class AppVersionViewModel @Inject constructor(
    appInfoUseCase: AppPackageResolver,
    private val mainNavigationManager: SelectedItemStore
) : ViewModel() {

    /**
     * Captured once when the ViewModel is created and not re-read afterwards.
     */
    val versionName: String = appInfoUseCase.versionName
    val versionCode: Int = appInfoUseCase.versionCode
    val updateAvailableState = mutableStateOf(false)

    // 戻る操作を伝えてスタックを戻す
    fun navigateBack() {
        mainNavigationManager.setItem(AppRoute.Back)
    }
    /**
     * Only a success listener is registered, so a failed query or any availability other than
     * UPDATE_AVAILABLE leaves updateAvailableState unchanged.
     */
    fun checkForUpdate(context: Context) {
        val appUpdateManager = AppUpdateManagerFactory.create(context)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                updateAvailableState.value = true
            }
        }
    }
}
