package app.core

import javax.inject.Inject
import android.content.Context
import java.io.File
import keystore.AppFiles
import keystore.KeyStoreCipher
import keystore.ZipUtils

class ReportExporter @Inject constructor(
    private val context: Context,
    private val keyManager: KeyStoreCipher,
    private val idUseCase: RequestIdProvider,
) {
    // Bundles a copy of the message database and its passphrase into one report archive
    suspend fun exportReport(): File {
        val file: File = AppFiles.getFile(context, "user_report.rpt")
        val userId: String = idUseCase.loadId()
        val dbFile: File = AppFiles.getFile(context, "$userId.db")
        val dbPath: File = context.getDatabasePath("MessageHistory.db")
        dbPath.copyTo(dbFile, overwrite = true)
        val keysFile = AppFiles.getFile(context, "${userId}_keys.txt")
        val key = keyManager.getAesKey()
        keysFile.writeText("passphrase: ${String(key)}\n")
        ZipUtils.zipFiles(ZipUtils.zipTargetFor(file), *arrayOf(dbFile, keysFile))
        return file
    }
}
