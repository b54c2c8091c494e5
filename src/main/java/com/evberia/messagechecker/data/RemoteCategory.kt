/*
 * Category record holding a name, an i18n string map and subcategories, all defaulting to empty.
 */
package com.evberia.messagechecker.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteCategory(
    val name: String = "",
    val i18n: Map<String, String> = mapOf(),
    val subcategories: List<Subcategory> = listOf()
)
