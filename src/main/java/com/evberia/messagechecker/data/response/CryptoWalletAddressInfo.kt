/*
 * Wallet address parsed by Moshi, where address is required and symbol and chain default to empty.
 */
package com.evberia.messagechecker.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoWalletAddressInfo(
    val symbol: String = "",
    val chain: String = "",
    val address: String,
)
