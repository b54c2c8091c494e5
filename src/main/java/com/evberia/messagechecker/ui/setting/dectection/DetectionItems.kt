package com.evberia.messagechecker.ui.setting.dectection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * A list item of SettingInformationDetectionComposables: a composable lambda made in Java, whose
 * function type is the one a composable LazyItemScope lambda is compiled to.
 */
@Suppress("UNCHECKED_CAST")
internal fun Any.asItemContent(): @Composable LazyItemScope.() -> Unit = this as @Composable LazyItemScope.() -> Unit
