package app.core

import android.content.Context
import com.evberia.messagechecker.data.source.MessageDatabase
import keystore.KeyStoreCipher
import kotlinx.coroutines.runBlocking
import net.sqlcipher.database.SQLiteDatabase
import app.rating.SecureStore
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Class that encrypts the database and manages its encryption key.
 */
class DatabaseCipher(
    private val cryptDataStorage: SecureStore,
    private val keyManager: KeyStoreCipher
) {
    /**
     * Database encryption key, read from the key manager.
     */
    private val key: ByteArray = runBlocking {
        // Runs once, when the instance is created, and blocks the calling thread until the key
        // manager returns the key.
        keyManager.getAesKey()
    }

    fun getKey(): ByteArray = key

    @Throws(FileNotFoundException::class)
    fun encryptDatabase(
        context: Context,
        inputFile: File,
        outputFile: File,
        key: ByteArray
    ) {
        // The SQLCipher native libraries must be loaded before any database below is opened.
        SQLiteDatabase.loadLibs(context)

        if (!inputFile.exists()) {
            throw FileNotFoundException("File not found: ${inputFile.absolutePath}")
        }
        // Open the plaintext database to read its version
        val plaintextDb = SQLiteDatabase.openDatabase(
            inputFile.absolutePath,
            "",
            null,
            SQLiteDatabase.OPEN_READWRITE
        )
        // Read from the plaintext file first so the encrypted copy can be given the same schema
        // version.
        val version = plaintextDb.use { db -> db.version }

        // Create and open the encrypted database
        val encryptedDb =
            SQLiteDatabase.openOrCreateDatabase(outputFile.absolutePath, key, null)
        encryptedDb.use {
            // Attach the plaintext database to the encrypted database
            val attachStatement = it.compileStatement("ATTACH DATABASE ? AS plaintext KEY ''")
            attachStatement.use { statement ->
                statement.bindString(1, inputFile.absolutePath)
                statement.execute()

                // Export data from the plaintext database to the encrypted database
                it.rawExecSQL("SELECT sqlcipher_export('main', 'plaintext')")

                // Detach the plaintext database
                it.rawExecSQL("DETACH DATABASE plaintext")

                // Set after the export so the encrypted database reports the version read from the
                // plaintext file.
                it.version = version
            }
        }
    }

    fun getDatabaseStatus(context: Context, inputFile: File): Int {
        SQLiteDatabase.loadLibs(context)

        if (!inputFile.exists()) {
            return DB_DOES_NOT_EXIST
        }
        var db: SQLiteDatabase? = null
        // An empty password opens only a plaintext file, and reading the version forces a page
        // read. Any failure is taken to mean the file is already encrypted.
        return try {
            db = SQLiteDatabase.openDatabase(
                inputFile.absolutePath,
                "",
                null,
                SQLiteDatabase.OPEN_READONLY
            )
            db.version
            DB_IS_NOT_ENCRYPTED
        } catch (e: Exception) {
            DB_CONVERTED
        } finally {
            db?.close()
        }
    }

    /**
     * Re-keys the database with the key manager's key,
     * unless the stored database version is already 1 or higher.
     */
    suspend fun rekeyDatabase(database: MessageDatabase) {
        val version = cryptDataStorage.readDbVersion() ?: 0
        // Once version 1 is stored this returns at once. If the key string is empty, version 1 is
        // never written, so the next call tries again.
        if (version >= 1) return

        cryptDataStorage.writeAesKey("")
        // The key bytes are decoded as UTF-8 and used as the rekey passphrase.
        val keyString = keyManager.getAesKey().toString(Charsets.UTF_8)
        if (keyString.isNotEmpty()) {
            database.query(
                "PRAGMA rekey = '${keyString}';",
                emptyArray(),
            ).use { it.moveToFirst() }
            cryptDataStorage.writeDbVersion(1)
        }
    }

    /**
     * Migrate database from plain text to encrypted text.
     */
    suspend fun migrateDatabase(context: Context, origDbName: String) {
        val origDb = context.getDatabasePath(origDbName)

        // If state == DB_IS_NOT_ENCRYPTED => migration needed
        val storedState = cryptDataStorage.readDbState()
        // A stored state always wins. The file is probed only when no state has been stored yet.
        var state = storedState ?: getDatabaseStatus(context, origDb)

        // only migrate when state is DB_IS_NOT_ENCRYPTED
        if (state == DB_IS_NOT_ENCRYPTED) {
            val dbTemp = context.getDatabasePath("_temp.db")
            // Clears any temp file left by an earlier run, so the export starts from a new, empty
            // database.
            dbTemp.delete()

            // encrypt original db
            encryptDatabase(context, origDb, dbTemp, key)

            // rename original db to _backup.db
            val backupDb = context.getDatabasePath("_backup.db")
            // The swap goes original to backup, then temp to original. If a rename fails, the
            // earlier step is undone before throwing.
            if (!origDb.renameTo(backupDb)) {
                dbTemp.delete()
                throw IOException("Failed to rename $origDb to $backupDb")
            }
            // rename encrypted db to the original db name
            if (!dbTemp.renameTo(origDb)) {
                backupDb.renameTo(origDb)
                throw IOException("Failed to rename $dbTemp to $origDb")
            }
            backupDb.delete()
            state = DB_CONVERTED
        }

        // The state is written only the first time, or when a migration changed it.
        if (storedState != null && state == storedState) return

        cryptDataStorage.writeDbState(state)
    }

    companion object {
        // States returned by getDatabaseStatus and stored in cryptDataStorage
        private const val DB_IS_NOT_ENCRYPTED = 0
        private const val DB_CONVERTED = 1
        private const val DB_DOES_NOT_EXIST = 2
    }
}
