package app.cryptowallet

import androidx.compose.ui.graphics.Color

data class UrlScanViewState(
    val urlImageRes: Int,
    val title: String,
    val url: String,
    val color: Color,
    val urlRiskDescription: String,
    val resultProvidedDescription: String
)
