// Stand-in for SQLCipher (net.zetetic android-database-sqlcipher): its native library can't load on the host JVM that runs the app here (Robolectric), so the database is kept by the framework's SQLite, unencrypted; the key is taken and not applied.
package net.sqlcipher.database

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

/**
 * Open-helper factory handed to Room. The [passphrase] is kept but not applied: every helper is
 * built by the framework's SQLite factory.
 */
class SupportFactory(private val passphrase: ByteArray) : SupportSQLiteOpenHelper.Factory {

    private val delegate = FrameworkSQLiteOpenHelperFactory()

    override fun create(
        configuration: SupportSQLiteOpenHelper.Configuration
    ): SupportSQLiteOpenHelper = delegate.create(configuration)
}
