package app.cryptowallet

import androidx.compose.ui.graphics.Color

data class CryptoWalletState(
    val imageRes: Int,
    val titleRes: Int,
    val address: String,
    val color: Color,
    val chain: String,
    val riskDescriptionRes: Int,
    val resultProvidedDescriptionRes: Int,
)
