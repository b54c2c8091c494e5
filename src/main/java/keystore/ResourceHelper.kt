package keystore

import android.content.Context
import androidx.annotation.StringRes
import com.evberia.messagechecker.MsgCheckerApplication

/**
 * Reads string resources for code that holds no Context, through the application context that
 * MsgCheckerApplication keeps from attachBaseContext on.
 */
object ResourceHelper {
    /**
     * The same object, for Java callers that write `ResourceHelper.instance`.
     */
    @JvmField
    val instance: ResourceHelper = this

    private val context: Context
        get() = checkNotNull(MsgCheckerApplication.context) { "MsgCheckerApplication is not attached yet" }

    fun getString(@StringRes resId: Int): String = context.getString(resId)

    /**
     * The arguments fill the format specifiers of the string, as Context.getString does.
     */
    fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any): String =
        context.getString(resId, *formatArgs)
}
