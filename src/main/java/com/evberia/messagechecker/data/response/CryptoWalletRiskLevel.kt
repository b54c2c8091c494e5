/*
 * Holds a wallet risk result from JSON; risk_level defaults to "NO_RISK" when absent, and two
 * getters alias snake_case properties.
 */
package com.evberia.messagechecker.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoWalletRiskLevel(
    val risk_level: String = "NO_RISK",

    val is_safe: Boolean,

    val address_info: CryptoWalletAddressInfo
) {
    val riskLevel: String get() = risk_level

    val addressInfo: CryptoWalletAddressInfo get() = address_info
}
