package app.core

import app.auth.AuthAppRepository2
import com.evberia.messagechecker.data.table.AuthApp
import javax.inject.Inject

class AuthAppVerifier @Inject constructor(
    private val authAppRepository: AuthAppRepository2,
    private val fileUseCase: FileUseCase
) {
    suspend fun isAuthorized(appName: String, appPackage: String): Boolean {
        val authApp: AuthApp? = authAppRepository.findAuthApp(appPackage)

        // Unknown apps are recorded so they can be authorized later
        if (authApp == null) {
            authAppRepository.saveAuthApp(
                AuthApp(
                    appName = appName,
                    appPackage = appPackage,
                    appIconFilePath = fileUseCase.getAppIconPath(appPackage)
                )
            )
        }

        return authApp?.isEnabled ?: false
    }
}
