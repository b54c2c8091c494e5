@file:JvmName("CryptoWalletStates")

package app.cryptowallet

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

/*
 * CryptoWalletState for the Java wallet view, whose colours are the packed longs of Color (the
 * Kotlin constructor and colour getter take the value class), and the style of the chain name.
 */

fun cryptoWalletState(
    imageRes: Int,
    titleRes: Int,
    address: String,
    color: Long,
    chain: String,
    riskDescriptionRes: Int,
    resultProvidedDescriptionRes: Int,
): CryptoWalletState =
    CryptoWalletState(imageRes, titleRes, address, Color(color.toULong()), chain, riskDescriptionRes, resultProvidedDescriptionRes)

fun colorOf(state: CryptoWalletState): Long = state.color.value.toLong()

/** The chain name after the currency label is set in bold. */
fun chainStyle(): SpanStyle = SpanStyle(fontWeight = FontWeight.Bold)
