/*
 * Holds an article query body in which every field has a default, so callers and the JSON adapter
 * may supply only the parts they need.
 */
package com.evberia.messagechecker.data.request

import com.squareup.moshi.JsonClass
import query.GetArticlesPagination
import query.GetArticlesSort

@JsonClass(generateAdapter = true)
class GetArticlesRequest(
    val replied_by_me: Boolean = false,
    val filters: List<String> = emptyList(),
    val topics: List<String> = emptyList(),
    val pagination: GetArticlesPagination = GetArticlesPagination(),
    val sort: GetArticlesSort = GetArticlesSort()
)
