package app.auth

import androidx.paging.PagingSource
import app.risk.AppItem
import app.risk.UnreadInfo
import com.evberia.messagechecker.data.table.AuthApp

/**
 * The monitored apps as the screens and use cases ask for them, over the AuthApp local source.
 */
class AuthAppRepository2(private val localDataSource: AuthAppRepository) {

    suspend fun getAuthApps(): List<AuthApp> = localDataSource.getAll()

    suspend fun findAuthApp(packageName: String): AuthApp? = localDataSource.findByPackageName(packageName)

    suspend fun getAuthApp(packageName: String): AuthApp? = localDataSource.findByPackageName(packageName)

    suspend fun getApp(packageName: String): AuthApp? = localDataSource.findByPackageName(packageName)

    /**
     * Inserts the app; one with an existing id replaces that row, which is how changes are saved.
     */
    suspend fun saveAuthApp(authApp: AuthApp) = localDataSource.insert(authApp)

    suspend fun save(authApp: AuthApp) = localDataSource.insert(authApp)

    suspend fun updateAuthApp(authApp: AuthApp) = localDataSource.insert(authApp)

    /**
     * Unread message counts per favourite app since that time.
     */
    suspend fun loadAuthApps(since: Long): List<UnreadInfo> = localDataSource.findById(since)

    /**
     * The picture ids of the app's messages, to delete their files.
     */
    suspend fun getFileNames(packageName: String): List<String> = localDataSource.findByName(packageName)

    /**
     * Removes the app's messages, senders and summary rows; the AuthApp row stays.
     */
    suspend fun removeApp(packageName: String) = localDataSource.removeByPackageName(packageName)

    /**
     * The favourite apps with their latest message.
     */
    fun allAppsPagingSource(): PagingSource<Int, AppItem> = localDataSource.observeAll()

    /**
     * The apps that have a message or are in appList, with their latest message.
     */
    fun appsPagingSource(appList: List<String>): PagingSource<Int, AppItem> =
        localDataSource.searchWhitelistedApps(appList, "")

    /**
     * As appsPagingSource, for app names containing keyword.
     */
    fun loadPagedByPackages(appList: List<String>, keyword: String): PagingSource<Int, AppItem> =
        localDataSource.searchWhitelistedApps(appList, keyword)

    /**
     * Installed apps, enabled or not, other than excludePackages; keyword is "" or a LIKE pattern.
     */
    fun query(excludePackages: List<String>, keyword: String): PagingSource<Int, AuthApp> =
        localDataSource.searchAppsByKeyword(excludePackages, keyword)

    /**
     * Enabled installed apps other than excludePackages; keyword is "" or a LIKE pattern.
     */
    fun searchAuthApps(excludePackages: List<String>, keyword: String): PagingSource<Int, AuthApp> =
        localDataSource.searchFilteredApps(excludePackages, keyword)

    fun getPagingSource(excludePackages: List<String>, keyword: String): PagingSource<Int, AuthApp> =
        localDataSource.searchFilteredApps(excludePackages, keyword)

    fun pagingSource(excludePackages: List<String>): PagingSource<Int, AuthApp> =
        localDataSource.searchFilteredApps(excludePackages, "")
}
