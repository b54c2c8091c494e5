package app.auth

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.evberia.messagechecker.data.table.App
import com.evberia.messagechecker.data.table.AuthApp
import n5.m0_2

@Dao
interface AuthAppDao {

    /**
     * Installed entries come first, then entries sorted by name under the device locale's
     * collation.
     */
    @Query("SELECT * FROM auth_apps ORDER BY isInstalled DESC, appName COLLATE LOCALIZED ASC")
    fun observeAll(): m0_2<Int, AuthApp>

    @Query("SELECT * FROM auth_apps ORDER BY isInstalled DESC, appName COLLATE LOCALIZED ASC")
    suspend fun getAll(): List<AuthApp>

    @Query("SELECT * FROM auth_apps WHERE appPackage = :packageName LIMIT 1")
    suspend fun findByPackageName(packageName: String): AuthApp?

    @Query("SELECT * FROM auth_apps WHERE id = :id")
    suspend fun findById(id: Long): AuthApp?

    @Query("SELECT * FROM auth_apps WHERE appName LIKE :name ORDER BY appName COLLATE LOCALIZED ASC")
    suspend fun findByName(name: String): List<AuthApp>

    @Update
    suspend fun update(authApp: AuthApp)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(authApp: AuthApp): Long

    @Query("DELETE FROM auth_apps WHERE appPackage = :packageName")
    suspend fun deleteByPackageName(packageName: String)

    // Rebuilds the entry for the package from the apps table.
    @Transaction
    suspend fun replaceByPackageName(packageName: String) {
        // Order matters here. The entry is removed first, so the insert below recreates it only
        // when the package is still in apps; otherwise it stays removed.
        deleteByPackageName(packageName)
        deleteStaleByPackageName(packageName)
        insertByPackageName(packageName)
    }

    @Query("DELETE FROM auth_apps WHERE appPackage = :packageName")
    suspend fun removeByPackageName(packageName: String)

    /**
     * Copies the package's row from apps with isDetectable reset to 0 and a null id; REPLACE
     * overwrites any conflicting row.
     */
    @Query(
        """
        REPLACE INTO auth_apps 
            SELECT null AS id, a.appPackage AS appPackage, a.appName AS appName,
            0 AS isDetectable, a.appWhitelist AS appWhitelist
        FROM apps AS a
            WHERE a.appPackage = :packageName
    """
    )
    suspend fun insertByPackageName(packageName: String)

    @Query(
        """
        DELETE FROM auth_apps WHERE
        appPackage = :packageName AND NOT EXISTS
        (
            SELECT null FROM apps AS a WHERE a.appPackage = auth_apps.appPackage
        );
    """
    )
    suspend fun deleteStaleByPackageName(packageName: String)

    /**
     * The keyword goes straight to FTS MATCH, so it follows FTS query syntax. Apps already present
     * in auth_apps are left out.
     */
    @Query(
        """
        SELECT * FROM apps AS a WHERE
        a.id IN (SELECT id FROM fts_apps WHERE (:filterPackages = '' OR fts_apps.package IN (:filterPackages)) AND fts_apps MATCH :keyword ORDER BY id ASC)
        AND NOT EXISTS (SELECT null FROM auth_apps AS p WHERE p.appPackage = a.appPackage)
        ORDER BY a.appName COLLATE LOCALIZED ASC
        """
    )
    fun searchFilteredApps(filterPackages: List<String>, keyword: String): m0_2<Int, App>

    @Query(
        """
        SELECT * FROM apps AS a WHERE
        a.appPackage NOT IN (SELECT appPackage FROM auth_apps)
        AND a.id IN (SELECT id FROM fts_apps WHERE (:filterPackages = '' OR fts_apps.package IN(:filterPackages)) AND fts_apps MATCH :keyword ORDER BY id ASC)
        ORDER BY a.appName COLLATE LOCALIZED ASC
        """
    )
    fun searchAppsByKeyword(filterPackages: List<String>, keyword: String): m0_2<Int, App>

    /**
     * Commas are added around the stored whitelist so each value matches only a whole item: "a,b"
     * becomes ",a,b,", which matches "%,b,%" but not "%,ab,%".
     */
    @Query(
        """
        SELECT EXISTS (SELECT null FROM apps AS a WHERE a.appPackage = p.appPackage AND
            (:appWhitelist = '' OR EXISTS (SELECT null FROM strings_split(:appWhitelist) AS s WHERE ',' || a.appWhitelist || ',' LIKE '%,' || s.value || ',%'))
        ) AS isInstalled,
        EXISTS (SELECT null FROM apps AS a WHERE a.appPackage = p.appPackage AND a.appWhitelist != '') AS appWhitelist,
        * FROM auth_apps AS p
        WHERE p.appName LIKE :keyword
        ORDER BY isInstalled DESC, appName COLLATE LOCALIZED ASC
    """
    )
    fun searchWhitelistedApps(appWhitelist: List<String>, keyword: String): m0_2<Int, AuthApp>

}
