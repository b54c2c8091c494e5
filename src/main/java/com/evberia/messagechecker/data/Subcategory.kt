/*
 * Subcategory record: a name and an i18n string map, both defaulting to empty.
 */
package com.evberia.messagechecker.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subcategory(
    val name: String = "",
    val i18n: Map<String, String> = mapOf(),
)
