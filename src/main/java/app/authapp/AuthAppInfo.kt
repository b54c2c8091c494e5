package app.authapp

import app.auth.AuthAppRepository2
import app.core.AppPackageResolver
import app.rating.SettingsStore
import app.risk.AuthAppProvider

/**
 * Fills the app list once, on first use: this app, the preset messaging apps and the other
 * installed apps, none picked yet, each marked installed or not.
 */
class AuthAppInfo(
    private val authAppRepository: AuthAppRepository2,
    private val settingDataStorage: SettingsStore,
    private val appInfoUseCase: AppPackageResolver
) {
    /**
     * Adds the apps missing from the list; an app already listed keeps the user's choices. Runs
     * only until it has completed once.
     */
    suspend fun preload() {
        if (settingDataStorage.getAlreadyInstallDefaultAuthApps()) return
        AuthAppProvider.INSTANCE.getAllApps().forEach { app ->
            if (authAppRepository.findAuthApp(app.appPackage) == null) {
                authAppRepository.saveAuthApp(
                    app.copy(isInstalled = appInfoUseCase.isPackageInstalled(app.appPackage))
                )
            }
        }
        settingDataStorage.setAlreadyInstallDefaultAuthApps()
    }
}
