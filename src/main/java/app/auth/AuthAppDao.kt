package app.auth

import androidx.paging.PagingSource
import app.risk.AppItem
import app.risk.UnreadInfo
import com.evberia.messagechecker.data.table.AuthApp

/**
 * AuthApp rows, plus the per-package messages kept in other tables. Only removeByPackageName has a
 * body here; AuthAppDaoImpl supplies the rest, and its SQL decides what each one does.
 */
interface AuthAppDao {

    /**
     * The favourite, enabled, installed apps, each with its latest message and that sender.
     * Apps with an incoming latest message come first, then the newest.
     */
    fun observeAll(): PagingSource<Int, AppItem>

    suspend fun getAll(): List<AuthApp>

    suspend fun findByPackageName(packageName: String): AuthApp?

    /** Unread message counts per favourite app since that time, with the app's package. */
    suspend fun findById(id: Long): List<UnreadInfo>

    /** Picture ids of the app's messages. */
    suspend fun findByName(name: String): List<String>

    /** Deletes the row with the app's id. */
    suspend fun update(app: AuthApp)

    /** Inserts the app, or replaces the row with the same id. */
    suspend fun insert(authApp: AuthApp): Long

    /** Deletes the app's MessageHistory rows. */
    suspend fun deleteByPackageName(packageName: String)

    // Removes everything stored for the package's messages, in one transaction.
    suspend fun removeByPackageName(packageName: String) {
        deleteByPackageName(packageName)
        deleteStaleByPackageName(packageName)
        insertByPackageName(packageName)
    }

    /** Deletes the app's UserMessage rows. */
    suspend fun insertByPackageName(packageName: String)

    /** Deletes the app's AiSummaryMessage rows. */
    suspend fun deleteStaleByPackageName(packageName: String)

    /**
     * Enabled installed apps not in excludePackages; an empty keyword matches all, otherwise it is
     * a LIKE pattern on appName.
     */
    fun searchFilteredApps(excludePackages: List<String>, keyword: String): PagingSource<Int, AuthApp>

    /** As searchFilteredApps, enabled or not. */
    fun searchAppsByKeyword(excludePackages: List<String>, keyword: String): PagingSource<Int, AuthApp>

    /**
     * Enabled installed apps that have a message or are in excludePackages, each with its latest
     * message; keyword is a LIKE pattern on appName.
     */
    fun searchWhitelistedApps(excludePackages: List<String>, keyword: String): PagingSource<Int, AppItem>
}
