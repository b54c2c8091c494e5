// Stand-in for SQLCipher (net.zetetic android-database-sqlcipher): its native library can't load on the host JVM that runs the app here (Robolectric), so the database is kept by the framework's SQLite, unencrypted; the key is taken and not applied.
package net.sqlcipher.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase.CursorFactory
import android.database.sqlite.SQLiteStatement
import java.io.Closeable
import android.database.sqlite.SQLiteDatabase as FrameworkDatabase

/**
 * A database opened by the framework's SQLite. Passwords and keys are taken and not applied, and
 * SQL is handed on as given: SQLCipher-only SQL such as sqlcipher_export fails here with SQLite's
 * own error.
 */
class SQLiteDatabase private constructor(
    private val database: FrameworkDatabase
) : Closeable {

    var version: Int
        get() = database.version
        set(value) {
            database.version = value
        }

    fun compileStatement(sql: String): SQLiteStatement = database.compileStatement(sql)

    fun rawExecSQL(sql: String) {
        database.execSQL(sql)
    }

    override fun close() {
        database.close()
    }

    companion object {
        const val OPEN_READWRITE = FrameworkDatabase.OPEN_READWRITE
        const val OPEN_READONLY = FrameworkDatabase.OPEN_READONLY

        /** Nothing to load: the framework's SQLite needs no native library of its own. */
        @JvmStatic
        fun loadLibs(context: Context) {
        }

        @JvmStatic
        fun openDatabase(
            path: String,
            password: String,
            factory: CursorFactory?,
            flags: Int
        ): SQLiteDatabase = SQLiteDatabase(FrameworkDatabase.openDatabase(path, factory, flags))

        @JvmStatic
        fun openOrCreateDatabase(
            path: String,
            password: ByteArray,
            factory: CursorFactory?
        ): SQLiteDatabase = SQLiteDatabase(FrameworkDatabase.openOrCreateDatabase(path, factory))
    }
}
