/*
 * Describes an app record with per-app flags and a sort position; the annotation has Moshi build
 * its JSON adapter.
 */
package com.evberia.messagechecker.data.table

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthApp @JvmOverloads constructor(
    var id: Long = 0L,

    val appName: String,
    val appPackage: String,
    val appIconName: String = "",
    val appIconFilePath: String = "",
    val category: String = "",
    val isEnabled: Boolean = false,
    val isDefault: Boolean = false,
    val isInstalled: Boolean = true,
    val isFavorite: Boolean = false,
    val seq: Int = Int.MAX_VALUE,
    val isAcceptNotify: Boolean = true,
    val notifyAll: Boolean = true,
    val canReply: Boolean = false,
)
