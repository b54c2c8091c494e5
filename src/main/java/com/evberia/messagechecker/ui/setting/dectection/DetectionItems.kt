package com.evberia.messagechecker.ui.setting.dectection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * A list item of SettingInformationDetectionComposables: a composable lambda made in Java, whose
 * function type is the one a composable LazyItemScope lambda is compiled to.
 */
@Suppress("UNCHECKED_CAST")
internal fun Any.asItemContent(): @Composable LazyItemScope.() -> Unit {
    // A composable lambda instance: cast to its class, since Kotlin's function-type cast takes its first arity.
    val content = this as ComposableLambda
    return { content.invoke(this, currentComposer, 0) }
}
