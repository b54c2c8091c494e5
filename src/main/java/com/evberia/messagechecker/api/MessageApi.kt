/*
 * Declares the backend calls as Retrofit suspend functions, so callers must run them from a
 * coroutine. GET calls carry their inputs in path segments, query parameters and headers, while
 * POST calls send one request object as a JSON body. Five of the nine calls pass a language in an
 * accept-language header, and the two summary calls identify the user through a uuid header
 * instead.
 */
package com.evberia.messagechecker.api

import com.evberia.messagechecker.data.request.GetArticlesRequest
import com.evberia.messagechecker.data.request.RepliesRequest
import com.evberia.messagechecker.data.request.ScanCryptoWalletRequest
import com.evberia.messagechecker.data.request.SendAiSummaryMessagesRequest
import com.evberia.messagechecker.data.request.UrlScanRequest
import com.evberia.messagechecker.data.response.BestRepliesResult
import com.evberia.messagechecker.data.response.QueryAiSummaryResult
import com.evberia.messagechecker.data.response.Reply
import com.evberia.messagechecker.data.response.ScanCryptoWalletResult
import com.evberia.messagechecker.data.response.SendAiSummaryMessagesResult
import com.evberia.messagechecker.data.response.UrlScanResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MessageApi {

    /**
     * Retrofit URL-encodes article_id into the path, and client_source goes into the query string.
     */
    @GET("/articles/{article_id}/replies")
    @Headers("Accept: application/json")
    suspend fun queryArticleRepliesAsync(
        @Path("article_id") article_id: String,
        @Query("client_source") client_source: String,
        @Header("accept-language") lang: String,
    ): List<Reply>

    /**
     * The search term travels as a path segment, so it is URL-encoded, and the reply comes back as
     * an untyped list.
     */
    @GET("/articles/search/{term}")
    @Headers("Accept: application/json")
    suspend fun querySearchHintAsync(
        @Path("term") term: String,
        @Query("client_source") client_source: String,
        @Header("accept-language") lang: String,
    ): List<Any>

    /**
     * Unlike the other calls, this one sets no Accept header and no language header, because the
     * language is a path segment instead.
     */
    @GET("/statistics/articles/topn/{language}/{days_ago}")
    suspend fun queryRecentNewsAsync(
        @Path("language") language: String,
        @Path("days_ago") days_ago: Int,
    ): List<Any>

    @GET("/summary/v2/summarize_notification/{summary_id}")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    /**
     * Shares its base path with sendAiSummaryMessagesAsync; summaryId is appended as a path
     * segment and userId travels in the uuid header.
     */
    suspend fun queryAiSummaryAsync(
        @Header("uuid") userId: String, @Path("summary_id") summaryId: String,
    ): QueryAiSummaryResult

    @POST("/articles")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    /**
     * The response is declared as Any, so callers get whatever untyped structure the converter
     * produces and must cast it themselves.
     */
    suspend fun getArticles(
        @Header("accept-language") language: String, @Body getArticlesRequest: GetArticlesRequest,
    ): Any

    @POST("/replies/search")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    suspend fun queryBestRepliesAsync(
        @Header("accept-language") lang: String, @Body repliesRequest: RepliesRequest,
    ): BestRepliesResult

    @POST("/summary/v2/summarize_notification")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    suspend fun sendAiSummaryMessagesAsync(
        @Header("uuid") userId: String, @Body sendAiSummaryMessagesRequest: SendAiSummaryMessagesRequest,
    ): SendAiSummaryMessagesResult

    @POST("/external/scan_crypto_wallet")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    suspend fun scanCryptoWalletAsync(
        @Header("accept-language") lang: String, @Body canCryptoWalletRequest: ScanCryptoWalletRequest,
    ): ScanCryptoWalletResult

    @POST("/external/url_scan")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    /**
     * This is the only call here that sends no language or user header.
     */
    suspend fun queryUrlScanAsync(@Body urlScanRequest: UrlScanRequest): UrlScanResult

}
