/*
 * Registers the app's data layer with Hilt and builds the encrypted Room database those bindings
 * sit on. provideMessageDatabase prepares the database file, opens it through a SQLCipher
 * open-helper factory, and registers a contiguous chain of migrations from schema 24 to 54. Each
 * local data source wraps one DAO taken from that single MessageDatabase instance. Each repository
 * wraps one or two of those sources, and the remote sources wrap the injected API clients. Hilt
 * resolves the graph from the parameter types, so every provider that asks for MessageDatabase
 * forces the migration-and-rekey sequence to run first.
 */
package app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.summary.LocalDataSource as AiSummaryLocalDataSource
import app.summary.AiSummaryRepository
import app.aisummarycategory.AiSummaryCategoryLocalDataSource
import app.aisummarycategory.AiSummaryCategoryRepository
import app.auth.AuthAppRepository
import app.auth.AuthAppRepository2
import app.auth2.AuthRemoteDataSource
import app.auth2.AuthRepository
import app.core.DatabaseCipher
import app.core.TextProcessor
import app.database.DatabaseHelper
import app.history.MessageHistoryLocalDataSource
import app.history.MessageHistoryRepository
import app.message.LocalDataSource
import app.message.MessageRepository
import app.messagecheck.AutoReplyOffNotifier
import app.messagecheck.NotificationHelper
import app.messagecheck.SummaryNotifier
import app.notification.MessageNotifier
import app.notificationfilter.NotificationFilterLocalSource
import app.notificationfilter.NotificationFilterRepository
import app.remote.MessageRemoteDataSource
import app.risk.AuthAppProvider
import com.evberia.messagechecker.api.AuthApi
import com.evberia.messagechecker.api.MessageApi
import com.evberia.messagechecker.data.source.MessageDatabase
import history.HistoryLocalDataSource
import history.HistoryRepository
import kotlinx.coroutines.runBlocking
import net.sqlcipher.database.SupportFactory

@Module
@InstallIn(SingletonComponent::class)
object MessageModule {

    /**
     * Wraps the AI-summary DAO. The import alias keeps this LocalDataSource distinct from
     * app.message.LocalDataSource, which is bound further down.
     */
    @Provides
    @Singleton
    fun provideMessageLocalSource(
        database: MessageDatabase,
    ): AiSummaryLocalDataSource {
        return AiSummaryLocalDataSource(database.aiSummaryMessageDao)
    }

    /**
     * Built from the singleton AI-summary source above, so all holders of this repository share
     * one source instance.
     */
    @Provides
    @Singleton
    fun provideMessageRepository(
        localDataSource: AiSummaryLocalDataSource,
    ): AiSummaryRepository {
        return AiSummaryRepository(localDataSource)
    }

    /**
     * Despite the "User" name, this binds the AiSummaryCategory source over aiSummaryCategoryDao.
     */
    @Provides
    @Singleton
    fun provideUserLocalSource(
        database: MessageDatabase,
    ): AiSummaryCategoryLocalDataSource {
        return AiSummaryCategoryLocalDataSource(database.aiSummaryCategoryDao)
    }

    /**
     * Wraps the category source. Like the other repositories here, it reaches the database only
     * through the source it receives.
     */
    @Provides
    @Singleton
    fun provideUserRepository(
        localDataSource: AiSummaryCategoryLocalDataSource,
    ): AiSummaryCategoryRepository {
        return AiSummaryCategoryRepository(localDataSource)
    }

    /**
     * Returns AuthAppRepository built from the context and the AuthApp DAO. The next provider
     * consumes it as its data source.
     */
    @Provides
    @Singleton
    fun provideAppLocalSource(
        context: Context,
        database: MessageDatabase,
    ): AuthAppRepository {
        return AuthAppRepository(context, database.authAppDao)
    }

    /**
     * Builds AuthAppRepository2 on top of the singleton AuthAppRepository, giving a two-level
     * chain over the same DAO.
     */
    @Provides
    @Singleton
    fun provideAppRepository(
        localDataSource: AuthAppRepository,
    ): AuthAppRepository2 {
        return AuthAppRepository2(localDataSource)
    }

    /**
     * Remote side of auth: wraps the injected AuthApi and has no database dependency, so it can be
     * created without opening MessageDatabase.
     */
    @Provides
    @Singleton
    fun provideAuthRemoteSource(authApi: AuthApi): AuthRemoteDataSource {
        return AuthRemoteDataSource(authApi)
    }

    /**
     * AuthRepository is built only from the remote source. No DAO takes part in this chain.
     */
    @Provides
    @Singleton
    fun provideAuthRepository(
        authRemoteDataSource: AuthRemoteDataSource
    ): AuthRepository {
        return AuthRepository(authRemoteDataSource)
    }

    /**
     * Creates the one MessageDatabase for the process. The steps must run in the order shown:
     * prepare the file, open it with the key, then rekey.
     */
    @Provides
    @Singleton
    fun provideMessageDatabase(
        context: Context,
        databasePhraseUseCase: DatabaseCipher,
    ): MessageDatabase {
        // Runs the suspend call synchronously on whatever thread Hilt first resolves
        // MessageDatabase, so that thread blocks until the file at "MessageHistory.db" has been
        // processed. The name here must match the one passed to Room below.
        runBlocking {
            databasePhraseUseCase.migrateDatabase(context, "MessageHistory.db")
        }
        // SupportFactory makes Room open the file through SQLCipher using the key bytes from
        // getKey(). Without it Room would open the file as plain SQLite.
        val factory = SupportFactory(databasePhraseUseCase.getKey())
        // Room picks migrations by their start and end versions, not by list position. The chain
        // 24→25→…→53→54 has no gaps, and no destructive fallback is configured, so an installed
        // schema below 24 has no upgrade path and Room throws when the database is opened.
        val databaseInstance = Room.databaseBuilder(
            context.applicationContext,
            MessageDatabase::class.java,
            "MessageHistory.db"
        )
            .addMigrations(
                migration24To25,
                AuthAppTableMigration(context),
                AuthAppIconMigration(context),
                migration27To28,
                migration28To29,
                migration29To30,
                migration30To31,
                migration31To32,
                migration32To33,
                migration33To34,
                migration34To35,
                migration35To36,
                migration36To37,
                migration37To38,
                migration38To39,
                migration39To40,
                migration40To41,
                migration41To42,
                migration42To43,
                migration43To44,
                migration44To45,
                migration45To46,
                migration46To47,
                migration47To48,
                migration48To49,
                migration49To50,
                migration50To51,
                migration51To52,
                migration52To53,
                migration53To54
            )
            .openHelperFactory(factory)
            .build()

        // Runs only after build(). It therefore receives the configured instance, including the
        // key factory and migrations, and blocks the caller just as the step before build() does.
        runBlocking {
            databasePhraseUseCase.rekeyDatabase(databaseInstance)
        }
        return databaseInstance
    }

    /**
     * Has no dependencies and is independent of MessageDatabase.
     */
    @Provides
    @Singleton
    fun provideDatabaseHelper(): DatabaseHelper {
        return DatabaseHelper()
    }

    /**
     * Combines the context with the MessageHistory DAO. This singleton is also injected into
     * MessageRepository, so both repositories share one instance.
     */
    @Provides
    @Singleton
    fun provideMessageHistorySource(
        context: Context,
        database: MessageDatabase,
    ): MessageHistoryLocalDataSource {
        return MessageHistoryLocalDataSource(context, database.messageHistoryDao)
    }

    @Provides
    @Singleton
    fun provideMessageRemoteSource(api: MessageApi): MessageRemoteDataSource {
        return MessageRemoteDataSource(api)
    }

    @Provides
    @Singleton
    fun provideMessageHistoryRepository(
        remoteDataSource: MessageRemoteDataSource,
        localDataSource: MessageHistoryLocalDataSource,
    ): MessageHistoryRepository {
        // The parameters are declared remote-first, but the constructor receives the local source
        // first and the remote source second.
        return MessageHistoryRepository(localDataSource, remoteDataSource)
    }

    /**
     * Wraps ratingHistoryDao from the same database as the other sources.
     */
    @Provides
    @Singleton
    fun provideRatingLocalSource(
        database: MessageDatabase,
    ): HistoryLocalDataSource {
        return HistoryLocalDataSource(database.ratingHistoryDao)
    }

    @Provides
    @Singleton
    fun provideRatingRepository(
        localDataSource: HistoryLocalDataSource,
    ): HistoryRepository {
        return HistoryRepository(localDataSource)
    }

    /**
     * Despite its "Summary" names, this binds NotificationFilterLocalSource over
     * summaryHistoryDao.
     */
    @Provides
    @Singleton
    fun provideSummaryLocalSource(
        database: MessageDatabase,
    ): NotificationFilterLocalSource {
        return NotificationFilterLocalSource(database.summaryHistoryDao)
    }

    @Provides
    @Singleton
    fun provideSummaryRepository(
        localDataSource: NotificationFilterLocalSource,
    ): NotificationFilterRepository {
        return NotificationFilterRepository(localDataSource)
    }

    /**
     * Has no database dependency. It only groups three injected notifier helpers into one
     * MessageNotifier, in the order general, summary, auto-reply-off.
     */
    @Provides
    @Singleton
    fun provideNotificationRepository(
        notificationHelper: NotificationHelper,
        summaryNotificationHelper: SummaryNotifier,
        autoReplyModeNotificationHelper: AutoReplyOffNotifier,
    ): MessageNotifier {
        return MessageNotifier(
            notificationHelper,
            summaryNotificationHelper,
            autoReplyModeNotificationHelper
        )
    }

    /**
     * The unaliased LocalDataSource from app.message, built over the search-history DAO.
     */
    @Provides
    @Singleton
    fun provideSearchLocalSource(database: MessageDatabase): LocalDataSource {
        return LocalDataSource(database.messageSearchHistoryDao)
    }

    @Provides
    @Singleton
    fun provideSearchRepository(
        localDataSource: LocalDataSource,
        messageHistoryLocalDataSource: MessageHistoryLocalDataSource
    ): MessageRepository {
        // Gives MessageRepository both the search-history source and the message-history source,
        // so it can reach two tables through one repository.
        return MessageRepository(localDataSource, messageHistoryLocalDataSource)
    }

    /**
     * Schema 26→27. It reads every AuthApp row and may rewrite appIconName. The context parameter
     * is not read in the code shown.
     */
    class AuthAppIconMigration(val context: Context) :
        Migration(26, 27) {
        override fun migrate(database: SupportSQLiteDatabase) {
            clearAppIconNames(database)
        }

        /**
         * Compares each stored app against AuthAppProvider's list by package. Any exception is
         * printed and swallowed, so Room still records version 27 even if this step stops partway.
         */
        fun clearAppIconNames(database: SupportSQLiteDatabase) {
            try {
                // Rows are updated while this cursor is still open over the same table. Only
                // appIconName changes, and the cursor selects no rows by that column.
                val cursor = database.query("SELECT * FROM AuthApp")
                while (cursor.moveToNext()) {
                    val appPackageId =
                        cursor.getColumnIndex("appPackage")
                    // NULL packages map to Kotlin null. The loop skips these rows below, because
                    // they cannot be matched against the provider list.
                    val appPackageName = if (cursor.isNull(appPackageId)) {
                        null
                    } else {
                        cursor.getString(appPackageId)
                    }
                    // The arguments are built before the null check. For a null package they would
                    // hold the text "null", but the continue on the next line means they are never
                    // used in that case.
                    val whereClause = "appPackage=?"
                    val whereArgs = arrayOf(appPackageName.toString())
                    if (null == appPackageName) continue
                    // Looks up the package in the provider's list for every row. A package the
                    // provider does not know produces no update.
                    val validApp = AuthAppProvider.INSTANCE.getAllApps()
                        .find {
                            it.appPackage == appPackageName
                        }
                    // Writes "" only when the provider's entry has a blank icon name. For example,
                    // if a row with package "a.b" matches a provider entry whose appIconName is "
                    // ", that row's appIconName is set to "". Rows that match an entry with a
                    // non-blank name are left as they are.
                    if (validApp != null && validApp.appIconName.isBlank()) {
                        val row = ContentValues().apply {
                            put("appIconName", "")
                        }
                        database.update(
                            "AuthApp",
                            SQLiteDatabase.CONFLICT_REPLACE, row, whereClause, whereArgs
                        )
                    }
                }
                // Reached only if the loop finishes. After an exception, control goes directly to
                // the catch block.
                cursor.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Schema 25→26. It rebuilds AuthApp through a copy table because SQLite cannot add NOT NULL
     * constraints to existing columns in place.
     */
    class AuthAppTableMigration(val context: Context) :
        Migration(25, 26) {
        override fun migrate(database: SupportSQLiteDatabase) {
            migrateAuthAppTable(database)
        }

        /**
         * Unlike the icon migration, this step rethrows after printing, so a failed copy stops the
         * upgrade instead of leaving a half-rebuilt table.
         */
        fun migrateAuthAppTable(database: SupportSQLiteDatabase) {
            try {
                // The new AuthApp layout has appIconName NOT NULL with no default, and isInstalled
                // defaults to 1. Under OR REPLACE, a NULL inserted into a NOT NULL column that has
                // a default takes the default.
                val createTable = "CREATE TABLE TempTable" +
                        " (id INTEGER NOT NULL" +
                        ", appName TEXT " +
                        " NOT NULL" +
                        ",  appPackage TEXT" +
                        " NOT NULL" +
                        ", appIconName TEXT " +
                        " NOT NULL" +
                        ",appIconFilePath TEXT " +
                        " NOT NULL " +
                        ", isEnabled INTEGER " +
                        " NOT NULL " +
                        ", isInstalled INTEGER " +
                        " NOT NULL DEFAULT 1" +
                        ", PRIMARY KEY(id)" +
                        ")"
                // The CREATE has no IF NOT EXISTS, so a TempTable left over from an earlier
                // attempt makes this statement throw.
                database.execSQL(createTable)

                // Each old row is read with every column checked for NULL, and the result is
                // copied into TempTable.
                val query =
                    database.query("SELECT * FROM AuthApp")
                while (query.moveToNext()) {
                    val idIndex = query.getColumnIndex("id")
                    val appNameIndex =
                        query.getColumnIndex("appName")
                    val appPackageIndex =
                        query.getColumnIndex("appPackage")
                    val appIconFilePathIndex =
                        query.getColumnIndex("appIconFilePath")
                    val isEnabledIndex =
                        query.getColumnIndex("isEnabled")
                    val isInstalledIndex =
                        query.getColumnIndex("isInstalled")
                    val id = if (query.isNull(idIndex)) {
                        null
                    } else {
                        query.getLong(idIndex)
                    }
                    val appName = if (query.isNull(appNameIndex)) {
                        null
                    } else {
                        query.getString(appNameIndex)
                    }
                    val appPackage = if (query.isNull(appPackageIndex)) {
                        null
                    } else {
                        query.getString(appPackageIndex)
                    }
                    // Every copied row gets an empty icon name. This satisfies the new NOT NULL
                    // constraint whether or not the old table had that column.
                    val appIconName = ""
                    val appIconFilePath = if (query.isNull(appIconFilePathIndex)) {
                        null
                    } else {
                        query.getString(appIconFilePathIndex)
                    }
                    val isEnabled = if (query.isNull(isEnabledIndex)) {
                        null
                    } else {
                        query.getInt(isEnabledIndex)
                    }
                    val isInstalled = if (query.isNull(isInstalledIndex)) {
                        null
                    } else {
                        query.getInt(isInstalledIndex)
                    }
                    // A NULL isInstalled is put as null. Under CONFLICT_REPLACE it becomes the
                    // column default 1 instead of failing, for example {isInstalled=null} is
                    // stored as 1. A NULL in a NOT NULL column with no default, such as appName,
                    // makes the insert abort.
                    val rowValues = ContentValues().apply {
                        put("id", id)
                        put("appName", appName)
                        put("appIconName", appIconName)
                        put("appPackage", appPackage)
                        put(
                            "appIconFilePath",
                            appIconFilePath
                        )
                        put("isEnabled", isEnabled)
                        put("isInstalled", isInstalled)
                    }
                    // CONFLICT_REPLACE also means two rows with the same id would collapse into
                    // one, with the later row kept. The ids come from AuthApp's primary key, so
                    // none repeat.
                    database.insert(
                        "TempTable",
                        SQLiteDatabase.CONFLICT_REPLACE,
                        rowValues
                    )
                }
                // The cursor is closed before the DROP so that no open read remains on AuthApp.
                // The rename then gives the rebuilt table the original name that Room expects.
                query.close()
                database.execSQL("DROP TABLE AuthApp")
                database.execSQL(
                    "ALTER TABLE TempTable " +
                            "RENAME TO AuthApp"
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // Rethrowing is what makes Room treat this migration as failed.
                throw e
            }
        }
    }

    /**
     * Schema 24→25. It replaces stored userId values with TextProcessor().md5(userId) in
     * UserMessage first and then in MessageHistory.
     */
    val migration24To25 = object : Migration(24, 25) {
        override fun migrate(database: SupportSQLiteDatabase) {
            migrateUserMessage(database)
            migrateMessageHistory(database)
        }

        // Updates by the old userId value, so a single UPDATE rewrites every UserMessage row
        // sharing that value. For example, with rows u1,u1: the first pass rewrites both, and the
        // second pass's WHERE userId='u1' then matches nothing, so no value is transformed twice.
        fun migrateUserMessage(database: SupportSQLiteDatabase) {
            val query = database.query("SELECT * FROM UserMessage")
            while (query.moveToNext()) {
                val idIndex = query.getColumnIndex("userId")
                val userId = if (query.isNull(idIndex)) {
                    null
                } else {
                    query.getString(idIndex)
                }
                val whereClause = "userId=?"
                val whereArgs = arrayOf(userId.toString())
                // Rows with a NULL userId are skipped and keep NULL. The "null" string in
                // whereArgs is never used.
                if (null == userId) continue
                val rowValues = ContentValues().apply {
                    put("userId", TextProcessor().md5(userId))
                }
                database.update(
                    "UserMessage",
                    SQLiteDatabase.CONFLICT_REPLACE,
                    rowValues,
                    whereClause,
                    whereArgs
                )
            }
            query.close()
        }

        // Updates by row id, so each MessageHistory row is transformed exactly once. Because both
        // tables get the same transform, equal userIds across them stay equal, provided md5 maps
        // equal inputs to equal outputs. The later join on userId in 29→30 depends on that.
        fun migrateMessageHistory(database: SupportSQLiteDatabase) {
            val query = database.query("SELECT * FROM MessageHistory")
            while (query.moveToNext()) {
                val idIndex = query.getColumnIndex("id")
                val userIdIndex = query.getColumnIndex("userId")
                val id = if (query.isNull(idIndex)) {
                    null
                } else {
                    query.getLong(idIndex)
                }
                val userId = if (query.isNull(userIdIndex)) {
                    null
                } else {
                    query.getString(userIdIndex)
                }
                // The where clause keys on id, not userId. This differs from migrateUserMessage
                // because MessageHistory rows are addressed individually.
                val whereClause = "id=?"
                val whereArgs = arrayOf(id.toString())
                if (null == userId) continue
                val rowValues = ContentValues().apply {
                    put("userId", TextProcessor().md5(userId))
                }
                database.update(
                    "MessageHistory",
                    SQLiteDatabase.CONFLICT_REPLACE, rowValues, whereClause, whereArgs
                )
            }
            query.close()
        }
    }

    /**
     * Schema 27→28. Every existing AuthApp row gets isDefault 0.
     */
    val migration27To28 = object : Migration(27, 28) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val alterTableSQL =
                "ALTER TABLE AuthApp ADD COLUMN isDefault INTEGER DEFAULT 0 NOT NULL"
            database.execSQL(alterTableSQL)
        }
    }

    /**
     * Schema 28→29. The seq default is interpolated into the SQL, so existing AuthApp rows receive
     * 2147483647.
     */
    val migration28To29 = object : Migration(28, 29) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val alterTableSQL =
                "ALTER TABLE AuthApp ADD COLUMN seq INTEGER DEFAULT ${Integer.MAX_VALUE} NOT NULL"
            database.execSQL(alterTableSQL)
            // created_at is declared INTEGER but defaults to CURRENT_TIMESTAMP. SQLite stores that
            // default as text such as "YYYY-MM-DD HH:MM:SS", because the value is not numeric.
            // This table is dropped again in 53→54.
            val createTableSQL =
                "CREATE TABLE IF NOT EXISTS RatingHistory(id INTEGER PRIMARY KEY AUTOINCREMENT DEFAULT 0 NOT NULL, star INTEGER DEFAULT 0 NOT NULL, comment TEXT DEFAULT '' NOT NULL, created_at INTEGER DEFAULT CURRENT_TIMESTAMP NOT NULL)"
            database.execSQL(createTableSQL)
        }
    }

    /**
     * Schema 29→30. It adds pin columns to MessageHistory and a messageId link on UserMessage,
     * then fills that link.
     */
    val migration29To30 = object : Migration(29, 30) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val alterTableChatHisSQL =
                "ALTER TABLE MessageHistory ADD COLUMN isPin INTEGER DEFAULT 0 NOT NULL"
            database.execSQL(alterTableChatHisSQL)
            val alterTableChatHisSQL2 =
                "ALTER TABLE MessageHistory ADD COLUMN pinDate INTEGER DEFAULT NULL"
            database.execSQL(alterTableChatHisSQL2)
            val alterTableUserMessageSQL =
                "ALTER TABLE UserMessage ADD COLUMN messageId INTEGER DEFAULT 0 NOT NULL"
            database.execSQL(alterTableUserMessageSQL)
            //Update messageId for UserMessage Table with MessageHistory Table
            val UpdateMessageHistoryIdSQL =
                "Update  UserMessage " +
                        "    set messageId = (" +
                        "     SELECT Max(id) " +
                        "    FROM MessageHistory " +
                        "    Where MessageHistory.userId = UserMessage.userId )"
            // Each UserMessage row gets the largest MessageHistory id with the same userId. For
            // example, if history ids 3 and 7 belong to user X, X's UserMessage row gets messageId
            // 7. The join works because 24→25 transformed userId identically in both tables.
            database.execSQL(UpdateMessageHistoryIdSQL)
        }
    }

    /**
     * Schema 30→31. The new nullable column leaves existing rows NULL.
     */
    val migration30To31 = object : Migration(30, 31) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val alterTableSQL =
                "ALTER TABLE MessageHistory ADD COLUMN scanCryptoWalletResult TEXT DEFAULT NULL"
            database.execSQL(alterTableSQL)
        }
    }

    /**
     * Schema 31→32. Existing apps get an empty category string.
     */
    val migration31To32 = object : Migration(31, 32) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val alterTableSQL =
                "ALTER TABLE AuthApp ADD COLUMN category TEXT DEFAULT '' NOT NULL"
            database.execSQL(alterTableSQL)
        }
    }

    /**
     * Schema 32→33. The search text itself is the primary key, so each distinct message string can
     * appear only once.
     */
    val migration32To33 = object : Migration(32, 33) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val createTableSQL =
                "CREATE TABLE IF NOT EXISTS MessageSearchHistory(message TEXT  PRIMARY KEY DEFAULT '' NOT NULL, created_at INTEGER DEFAULT CURRENT_TIMESTAMP NOT NULL)"
            database.execSQL(createTableSQL)
        }
    }

    /**
     * The version bump is still needed so that the chain from 33 to 35 has no gap.
     */
    val migration33To34 = object : Migration(33, 34) {
        override fun migrate(database: SupportSQLiteDatabase) {
            //No operation.
        }
    }

    /**
     * Schema 34→35. All existing history rows start with isDeleted 0. Rows flagged as deleted
     * later are discarded by 41→42.
     */
    val migration34To35 = object : Migration(34, 35) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val alterTableSQL =
                "ALTER TABLE MessageHistory ADD COLUMN isDeleted INTEGER DEFAULT 0 NOT NULL"
            database.execSQL(alterTableSQL)
        }
    }

    /**
     * Schema 35→36. Because of IF EXISTS, this is a no-op when no MessageHistoryTemp table is
     * present.
     */
    val migration35To36 = object : Migration(35, 36) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS MessageHistoryTemp")
        }
    }

    /**
     * Schema 36→37. Existing UserMessage rows get a NULL chatId.
     */
    val migration36To37 = object : Migration(36, 37) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val alterTableSQL =
                "ALTER TABLE UserMessage ADD COLUMN chatId TEXT DEFAULT NULL"
            database.execSQL(alterTableSQL)
        }
    }

    /**
     * Schema 37→38. These CREATE INDEX statements have no IF NOT EXISTS, so an index that already
     * exists with the same name makes this migration throw.
     */
    val migration37To38 = object : Migration(37, 38) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val index_AuthApp_SQL =
                "CREATE INDEX idx_AuthApp ON AuthApp (appPackage, category)"
            database.execSQL(index_AuthApp_SQL)

            // This index includes isDeleted. Dropping MessageHistory in 41→42 removes it, which is
            // why 41→42 recreates idx_MessageHistory without that column.
            val index_MessageHistory_SQL =
                "CREATE INDEX idx_MessageHistory ON MessageHistory (userId, isDeleted, created_at DESC, updated_at DESC)"
            database.execSQL(index_MessageHistory_SQL)

            val index_UserMessage_SQL =
                "CREATE INDEX idx_UserMessage ON UserMessage (packageName, messageId, updated_at DESC)"
            database.execSQL(index_UserMessage_SQL)
        }
    }

    /**
     * Schema 38→39. Existing apps get isFavorite 0.
     */
    val migration38To39 = object : Migration(38, 39) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val alterTableSQL =
                "ALTER TABLE AuthApp ADD COLUMN isFavorite INTEGER DEFAULT 0 NOT NULL"
            database.execSQL(alterTableSQL)
        }
    }

    /**
     * Schema 39→40. Existing UserMessage rows get 0 in the new column.
     */
    val migration39To40 = object : Migration(39, 40) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val alterTableSQL =
                "ALTER TABLE UserMessage ADD COLUMN isZenraRio INTEGER DEFAULT 0 NOT NULL"
            database.execSQL(alterTableSQL)
        }
    }

    /**
     * Schema 40→41. Existing history rows get isOutgoing 0.
     */
    val migration40To41 = object : Migration(40, 41) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val alterTableSQL =
                "ALTER TABLE MessageHistory ADD COLUMN isOutgoing INTEGER DEFAULT 0 NOT NULL"
            database.execSQL(alterTableSQL)
        }
    }

    /**
     * Schema 41→42. It rebuilds MessageHistory, removing the isDeleted column and every row that
     * had it set.
     */
    val migration41To42 = object : Migration(41, 42) {
        override fun migrate(database: SupportSQLiteDatabase) {
            recreateMessageHistory(database)
        }

        // Printing and rethrowing means any failure aborts the upgrade instead of leaving
        // MessageHistory half-replaced.
        fun recreateMessageHistory(database: SupportSQLiteDatabase) {
            try {
                val temp = "TempTable"
                // The new table lists 17 columns without isDeleted. The INSERT…SELECT below is
                // positional, so its 17 selected columns must stay in exactly this order.
                val createTable = "CREATE TABLE $temp" +
                        " (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" +
                        ", app TEXT " +
                        " NOT NULL" +
                        ", app_package TEXT" +
                        " NOT NULL" +
                        ", userId TEXT" +
                        " NOT NULL" +
                        "," +
                        "name TEXT " +
                        "NOT NULL" +
                        ", message TEXT " +
                        "NOT NULL" +
                        ", scanCryptoWalletResult TEXT" +
                        ", bestRepliesResult" +
                        " TEXT NOT NULL" +
                        ",url_risk_levels" +
                        " TEXT NOT NULL" +
                        ", messageShowInfo" +
                        " TEXT NOT NULL" +
                        ", hasDetail" +
                        " INTEGER NOT NULL" +
                        ", isRead" +
                        " INTEGER NOT NULL" +
                        ",isPin" +
                        " INTEGER NOT NULL" +
                        ", pinDate" +
                        " INTEGER" +
                        ", isOutgoing" +
                        " INTEGER NOT NULL" +
                        ",created_at" +
                        " INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP" +
                        ", updated_at" +
                        " INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP" +
                        ")"
                database.execSQL(createTable)
                // Only rows with isDeleted = 0 are copied. For example, if rows 1, 2 and 3 have
                // isDeleted 0, 1 and 0, only ids 1 and 3 survive, keeping their original ids.
                val copyDataTable =
                    "INSERT INTO $temp SELECT id, app" +
                            ", app_package" +
                            ", userId" +
                            ", name" +
                            ", message" +
                            ", scanCryptoWalletResult" +
                            ", bestRepliesResult" +
                            ", url_risk_levels" +
                            ", messageShowInfo" +
                            ", hasDetail" +
                            ", isRead" +
                            ", isPin" +
                            ", pinDate" +
                            ", isOutgoing" +
                            ", created_at" +
                            ", updated_at FROM MessageHistory" +
                            " WHERE isDeleted = 0"
                database.execSQL(copyDataTable)

                // Dropping the old table also drops its indexes, including idx_MessageHistory from
                // 37→38.
                val dropTable = "DROP TABLE MessageHistory"
                database.execSQL(dropTable)
                val alterTable =
                    "ALTER TABLE $temp " +
                            "RENAME TO MessageHistory"
                database.execSQL(alterTable)
                // The index is recreated on the rebuilt table under the same name, now over
                // userId, created_at and updated_at.
                val index_MessageHistory_SQL =
                    "CREATE INDEX IF NOT EXISTS idx_MessageHistory ON MessageHistory (userId ASC" +
                            ", created_at DESC" +
                            ", updated_at DESC)"
                database.execSQL(index_MessageHistory_SQL)
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            }
        }
    }

    /**
     * Schema 42→43. Existing history rows get an empty pictureId.
     */
    val migration42To43 = object : Migration(42, 43) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val alterTableSQL =
                "ALTER TABLE MessageHistory ADD COLUMN pictureId TEXT DEFAULT '' NOT NULL"
            database.execSQL(alterTableSQL)
        }
    }

    /**
     * Schema 43→44. Both new AuthApp flags default to 1, so every existing app starts with both
     * set.
     */
    val migration43To44 = object : Migration(43, 44) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val alterTableAuthAppQL =
                "ALTER TABLE AuthApp ADD COLUMN isAcceptNotify INTEGER DEFAULT 1 NOT NULL"
            val alterTableAuthApp2QL =
                "ALTER TABLE AuthApp ADD COLUMN notifyAll INTEGER DEFAULT 1 NOT NULL"
            database.execSQL(alterTableAuthAppQL)
            database.execSQL(alterTableAuthApp2QL)

            // The NotificationFilter table keys its filters by appPackage text. No foreign key to
            // AuthApp is declared.
            val createTableSQL =
                "CREATE TABLE IF NOT EXISTS NotificationFilter(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, appPackage TEXT NOT NULL, filter TEXT DEFAULT '' NOT NULL, created_at INTEGER DEFAULT CURRENT_TIMESTAMP NOT NULL, updated_at INTEGER DEFAULT CURRENT_TIMESTAMP NOT NULL)"
            database.execSQL(createTableSQL)
        }
    }

    /**
     * Schema 44→45. It creates the AiSummaryMessage table that later migrations extend.
     */
    val migration44To45 = object : Migration(44, 45) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val createTableSQL =
                "CREATE TABLE IF NOT EXISTS AiSummaryMessage(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, userId TEXT NOT NULL,messageId INTEGER NOT NULL,appPackage TEXT NOT NULL, appName TEXT NOT NULL, message TEXT DEFAULT '' NOT NULL, isImportant INTEGER DEFAULT 0 NOT NULL,created_at INTEGER DEFAULT CURRENT_TIMESTAMP NOT NULL)"
            database.execSQL(createTableSQL)
        }
    }

    /**
     * Schema 45→46. Despite the variable name, this is an ALTER that adds canReply 0 to AuthApp.
     */
    val migration45To46 = object : Migration(45, 46) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val createTableSQL =
                "ALTER TABLE AuthApp ADD COLUMN canReply INTEGER DEFAULT 0 NOT NULL"
            database.execSQL(createTableSQL)
        }
    }

    /**
     * Schema 46→47. Existing UserMessage rows get replyMode 0.
     */
    val migration46To47 = object : Migration(46, 47) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val createTableSQL =
                "ALTER TABLE UserMessage ADD COLUMN replyMode INTEGER DEFAULT 0 NOT NULL"
            database.execSQL(createTableSQL)
        }
    }

    /**
     * Schema 47→48. Existing history rows get autoReplyType 0.
     */
    val migration47To48 = object : Migration(47, 48) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val createTableSQL =
                "ALTER TABLE MessageHistory ADD COLUMN autoReplyType INTEGER DEFAULT 0 NOT NULL"
            database.execSQL(createTableSQL)
        }
    }

    /**
     * Schema 48→49. UserMessage gets its own canReply column, separate from the AuthApp column
     * added in 45→46.
     */
    val migration48To49 = object : Migration(48, 49) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val createTableSQL =
                "ALTER TABLE UserMessage ADD COLUMN canReply INTEGER DEFAULT 0 NOT NULL"
            database.execSQL(createTableSQL)
        }
    }

    /**
     * Schema 49→50. Two separate ALTERs are needed because SQLite adds one column per statement.
     */
    val migration49To50 = object : Migration(49, 50) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val alterTableSQL =
                "ALTER TABLE AiSummaryMessage ADD COLUMN category TEXT DEFAULT '' NOT NULL"
            database.execSQL(alterTableSQL)

            val alterTableSQL1 =
                "ALTER TABLE AiSummaryMessage ADD COLUMN tag TEXT DEFAULT '' NOT NULL"
            database.execSQL(alterTableSQL1)
        }
    }

    /**
     * Schema 50→51. Creates the category table that 51→52 then orders.
     */
    val migration50To51 = object : Migration(50, 51) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val createTableSQL =
                "CREATE TABLE IF NOT EXISTS AiSummaryCategory(" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "category TEXT DEFAULT '' NOT NULL," +
                        "subcategory TEXT DEFAULT '' NOT NULL," +
                        "enable INTEGER DEFAULT 0 NOT NULL" +
                        ")"
            database.execSQL(createTableSQL)
        }
    }

    /**
     * Schema 51→52. It adds orderIndex with -1 for every row, then numbers only the main
     * categories.
     */
    val migration51To52 = object : Migration(51, 52) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val alterTableSQL =
                "ALTER TABLE AiSummaryCategory ADD COLUMN orderIndex INTEGER DEFAULT -1 NOT NULL"
            database.execSQL(alterTableSQL)
            // A main category is a row with subcategory ''. Its index is the count of earlier main
            // rows by rowid, so main rows at rowid 1, 4 and 6 get 0, 1 and 2, while a subcategory
            // at rowid 2 keeps -1. The inner subcategory='' test always holds because of the outer
            // WHERE.
            val mainCategoryOrderIndexSQL =
                "Update AiSummaryCategory" +
                        "    set orderIndex = (" +
                        "    SELECT COUNT(*) FROM AiSummaryCategory AS Previous " +
                        "   WHERE Previous.subcategory=''" +
                        "    AND AiSummaryCategory.subcategory=''" +
                        "    AND Previous.rowid < AiSummaryCategory.rowid " +
                        ") " +
                        "  WHERE subcategory = ''"
            database.execSQL(mainCategoryOrderIndexSQL)
        }
    }

    /**
     * Schema 52→53. Existing history rows get isDetailPageReported 0.
     */
    val migration52To53 = object : Migration(52, 53) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val alterTableSQL =
                "ALTER TABLE MessageHistory ADD COLUMN isDetailPageReported INTEGER DEFAULT 0 NOT NULL"
            database.execSQL(alterTableSQL)
        }
    }

    /**
     * Schema 53→54. Removes the RatingHistory table created in 28→29. IF EXISTS keeps the step
     * from failing if the table is already absent.
     */
    val migration53To54 = object : Migration(53, 54) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS RatingHistory")
        }
    }
}
