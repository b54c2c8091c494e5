/*
 * Holds one message record: the app and user it came from, its text, the scan and reply results,
 * and display state such as read, pin and outgoing flags. Moshi adapter generation is requested,
 * and Gson key names are set for some properties.
 */
package com.evberia.messagechecker.data.table

import com.evberia.messagechecker.data.response.BestRepliesResult
import com.evberia.messagechecker.data.response.ScanCryptoWalletResult
import com.evberia.messagechecker.data.response.UrlRiskLevel
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass
import app.risk.RiskLevel
import java.util.Date

@JsonClass(generateAdapter = true)
data class MessageHistory(
    @SerializedName("id")
    var historyId: Long = 0,

    @SerializedName("app")
    val app: String,

    @SerializedName("app_package")
    val appPackage: String,

    val userId: String,

    val name: String,

    var message: String,

    val scanCryptoWalletResult: ScanCryptoWalletResult? = null,

    val bestRepliesResult: BestRepliesResult = BestRepliesResult(),

    @SerializedName("url_risk_levels")
    val urlRiskLevels: UrlRiskLevel = UrlRiskLevel(),

    var messageShowInfo: RiskLevel = RiskLevel.NoData,

    var hasDetail: Boolean = false,

    val isRead: Boolean = false,

    var isPin: Boolean = false,

    var pinDate: Date? = null,

    var isOutgoing: Boolean = false,

    val pictureId: String = "",

    val autoReplyType: Int = 0,
    val isDetailPageReported: Boolean = false
) {
    /**
     * createdAt and updatedAt are declared in the class body, not the constructor, so they are
     * left out of equals, hashCode, toString and copy. Each instance sets both to its creation
     * time.
     */
    var createdAt: Date = Date()

    var updatedAt: Date = Date()
}
