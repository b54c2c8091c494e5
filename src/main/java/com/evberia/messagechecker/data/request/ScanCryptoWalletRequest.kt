/*
 * Wallet scan request; client_source defaults to app unless given.
 */
package com.evberia.messagechecker.data.request

import gj.JsonClass

@JsonClass(generateAdapter = true)
data class ScanCryptoWalletRequest(
    val message: String,
    val lang: String,
    val client_source: String = "app",
)
