package keystore

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

object IconLoader {
    /**
     * The drawable or mipmap as a bitmap at its intrinsic size, or null when it can't be loaded.
     */
    fun loadIcon(context: Context, @DrawableRes resId: Int): Bitmap? =
        runCatching { ContextCompat.getDrawable(context, resId)?.toBitmap() }.getOrNull()
}
