package keystore

import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipUtils {
    /**
     * Opens file as a new zip archive, replacing what it held. zipFiles writes and closes it.
     */
    fun zipTargetFor(file: File): ZipOutputStream {
        file.parentFile?.mkdirs()
        return ZipOutputStream(file.outputStream().buffered())
    }

    /**
     * Adds each file as one entry named by its file name, in the order given, then closes the
     * archive. A file that does not exist throws.
     */
    fun zipFiles(target: ZipOutputStream, vararg files: File) {
        target.use { zip ->
            for (file in files) {
                zip.putNextEntry(ZipEntry(file.name))
                file.inputStream().use { it.copyTo(zip) }
                zip.closeEntry()
            }
        }
    }
}
