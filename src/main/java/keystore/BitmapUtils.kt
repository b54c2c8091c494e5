package keystore

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

object BitmapUtils {
    /**
     * Works for bitmap and vector drawables alike; null when the resource can't be loaded.
     */
    fun bitmapFromResource(context: Context, @DrawableRes resId: Int): Bitmap? =
        runCatching { ContextCompat.getDrawable(context, resId)?.toBitmap() }.getOrNull()

    /**
     * Makes a round avatar for a notification: the centred square of the bitmap, cut to a circle
     * with a transparent outside. A null bitmap gives null.
     */
    fun processBitmap(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) return null
        val size = minOf(bitmap.width, bitmap.height)
        if (size <= 0) return null
        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
        // SRC_IN keeps the bitmap's pixels only where the circle was drawn.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(
            bitmap,
            (size - bitmap.width) / 2f,
            (size - bitmap.height) / 2f,
            paint
        )
        return output
    }
}
