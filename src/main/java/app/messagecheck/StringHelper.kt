package app.messagecheck

import android.content.Context
import app.core.TextProcessor

/**
 * Text support for the message check: the app's strings through [context], hashing and link
 * extraction through [stringUseCase]. AppModule provides it; nothing reads it yet.
 */
class StringHelper(
    private val context: Context,
    private val stringUseCase: TextProcessor
)
