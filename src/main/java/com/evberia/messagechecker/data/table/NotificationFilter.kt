package com.evberia.messagechecker.data.table

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * App 通知過濾條件
 * @param id   id
 * @param appPackage   app 的 package name
 * @param filter  生效的條件描述
 * @param createdAt 建立時間
 */
@JsonClass(generateAdapter = true)
data class NotificationFilter(
    var id: Long = 0,
    val appPackage: String,
    val filter: String,
    val createdAt: Date = Date()
) {
    /** 上次修改時間 */
    var updatedAt = Date()
}
