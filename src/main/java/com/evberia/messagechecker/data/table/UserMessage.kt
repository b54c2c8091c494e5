package com.evberia.messagechecker.data.table

import com.squareup.moshi.JsonClass
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * @param name  使用者名稱
 * @param message   最新訊息內容
 * @param messageId   最新 messageId
 * @param userIconPath  使用者icon 檔案路徑
 * @param notReadCount  該使用者的未讀數
 */
@JsonClass(generateAdapter = true)
data class UserMessage(
    val userId: String = "",
    @SerializedName("app")
    val app: String,
    @SerializedName("packageName")
    val packageName: String,
    val chatId: String? = null,
    val name: String,
    var message: String,
    var messageId: Long = 0,
    var userIconPath: String,
    var hasUnsafeMessage: Boolean = false,
    var notReadCount: Long = 0,
    var isZenraRio: Boolean = false,
    val replyMode: Int = 0 ,
    val canReply: Boolean = false
) {
    /** 最新訊息的接收時間 */
    var updateAt: Date = Date()
}
