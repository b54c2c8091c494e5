package app.core

import android.content.Context

/**
 * The app's file store (pictures, app and user icons, the cache, sharing through the
 * FileProvider) under the name the message handling, the workers and the screens take it by.
 * FileUseCase holds all of it; this adds nothing.
 */
class PictureStorage(context: Context) : FileUseCase(context)
