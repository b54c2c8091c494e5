package query

/**
 * The page of articles asked for in GetArticlesRequest: 1-based page number and page size.
 */
data class GetArticlesPagination(
    val page: Int = 1,
    val page_size: Int = 20,
)
