package query

/**
 * Sort order of the articles in GetArticlesRequest; newest first unless told otherwise.
 */
data class GetArticlesSort(
    val field: String = "created_at",
    val order: String = "desc",
)
