@file:JvmName("UrlScanViewStates")

package app.cryptowallet

import androidx.compose.ui.graphics.Color

/*
 * UrlScanViewState for the Java scan view, whose colours are the packed longs of Color (the
 * Kotlin constructor and colour getter take the value class).
 */

fun urlScanViewState(
    urlImageRes: Int,
    title: String,
    url: String,
    color: Long,
    urlRiskDescription: String,
    resultProvidedDescription: String,
): UrlScanViewState = UrlScanViewState(urlImageRes, title, url, Color(color.toULong()), urlRiskDescription, resultProvidedDescription)

fun colorOf(state: UrlScanViewState): Long = state.color.value.toLong()
