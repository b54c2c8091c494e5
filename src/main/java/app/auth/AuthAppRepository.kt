package app.auth

import android.content.Context
import com.evberia.messagechecker.data.table.AuthApp

class AuthAppRepository(
        val context: Context,
        val authAppDao: AuthAppDao) {

    fun observeAll() = authAppDao.observeAll()

    suspend fun getAll() = authAppDao.getAll()

    suspend fun findById(id: Long) = authAppDao.findById(id)

    suspend fun findByName(name: String) = authAppDao.findByName(name)

    suspend fun findByPackageName(packageName: String) = authAppDao.findByPackageName(packageName)

    suspend fun insert(authApp: AuthApp) {
        authAppDao.insert(authApp)
    }

    suspend fun removeByPackageName(packageName: String) =
            authAppDao.removeByPackageName(packageName)

    suspend fun update(authApp: AuthApp) =
            authAppDao.update(authApp)

    /**
     * Checks by package first so an existing entry is kept; insert alone would overwrite it
     * through REPLACE.
     */
    suspend fun insertIfAbsent(authApp: AuthApp) {
        val exists = authAppDao.findByPackageName(authApp.appPackage) != null
        if (!exists)
            insert(authApp)
    }

    fun searchFilteredApps(filterPackages: List<String>, keyword: String) =
        authAppDao.searchFilteredApps(filterPackages, keyword)

    fun searchAppsByKeyword(filterPackages: List<String>, keyword: String) =
        authAppDao.searchAppsByKeyword(filterPackages, keyword)

    /**
     * Wraps the keyword for a substring LIKE match, so "bank" becomes "%bank%"; any % or _ in the
     * keyword still acts as a wildcard.
     */
    fun searchWhitelistedApps(appWhitelist: List<String>, keyword: String) =
            authAppDao.searchWhitelistedApps(appWhitelist, "%$keyword%")
}
