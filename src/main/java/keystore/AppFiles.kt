package keystore

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File

/**
 * Files the app writes for a report, and handing them to an email app.
 */
object AppFiles {
    /**
     * A file of that name in the app's cache folder, the folder the app shares through its
     * FileProvider. Nothing is created or deleted here.
     */
    fun getFile(context: Context, fileName: String): File = File(context.cacheDir, fileName)

    /**
     * Opens the chooser for an email to address with body as text and every uri attached. The
     * receiving app may read the attachments through the granted read permission.
     */
    fun sendEmail(context: Context, address: String, body: String, uriList: List<Uri>) {
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
            putExtra(Intent.EXTRA_TEXT, body)
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uriList))
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val chooser = Intent.createChooser(intent, null)
        // Starting an activity from a context other than an activity needs a new task.
        if (context !is Activity) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(chooser)
    }
}
