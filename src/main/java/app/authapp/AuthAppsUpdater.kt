package app.authapp

import app.auth.AuthAppRepository2
import app.core.AppPackageResolver
import app.risk.AuthAppProvider

/**
 * Brings the app list in line with what is installed now: marks each listed app installed or
 * not, and adds apps installed since, not picked.
 */
class AuthAppsUpdater(
    private val authAppRepository: AuthAppRepository2,
    private val appInfoUseCase: AppPackageResolver
) {
    suspend fun run() {
        val listed = authAppRepository.getAuthApps()
        listed.forEach { app ->
            val installed = appInfoUseCase.isPackageInstalled(app.appPackage)
            if (installed != app.isInstalled) {
                authAppRepository.updateAuthApp(app.copy(isInstalled = installed))
            }
        }
        val listedPackages = listed.map { it.appPackage }.toSet()
        AuthAppProvider.INSTANCE.getInstalledUnlistedApps()
            .filter { it.appPackage !in listedPackages }
            .forEach { authAppRepository.saveAuthApp(it) }
    }
}
