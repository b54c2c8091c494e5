/*
 * Converts MessageHistory to and from a JSON object through Moshi, using delegate adapters fetched
 * once per value type from the Moshi instance passed in. fromJson matches each key to its index in
 * the options table and reads it into a local. It throws on an explicit null for non-nullable
 * fields and records in a bit mask which defaulted constructor parameters were seen. After the
 * loop it calls the primary constructor directly, or a reflectively cached synthetic defaults
 * constructor, then assigns the two timestamps. toJson goes through fromEntity and writes all
 * twenty keys in a fixed order, under the same names fromJson accepts.
 */
package com.evberia.messagechecker.data.table

import com.evberia.messagechecker.data.MessageShowInfo
import com.evberia.messagechecker.data.response.BestRepliesResult
import com.evberia.messagechecker.data.response.ScanCryptoWalletResult
import com.evberia.messagechecker.data.response.UrlRiskLevel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.util.Date

class MessageHistoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessageHistory>() {
  /**
   * selectName returns a name's position in this list, so the numbered when branches in fromJson
   * depend on this exact order; index 19 is updateAt, the same key fromEntity writes for
   * updatedAt.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "app", "app_package",
      "userId", "name", "message", "scanCryptoWalletResult", "bestRepliesResult", "url_risk_levels",
      "messageShowInfo", "hasDetail", "isRead", "isPin", "pinDate", "isOutgoing",
      "pictureId", "autoReplyType", "isDetailPageReported", "createdAt", "updateAt")

  /**
   * Each delegate is looked up once per adapter instance; stringAdapter and booleanAdapter serve
   * every field of their type, and reading uses createdAtAdapter for both createdAt and updateAt.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "app")

  private val scanCryptoWalletResultAdapter: JsonAdapter<ScanCryptoWalletResult> =
      moshi.adapter(ScanCryptoWalletResult::class.java, emptySet(), "scanCryptoWalletResult")

  private val bestRepliesResultAdapter: JsonAdapter<BestRepliesResult> =
      moshi.adapter(BestRepliesResult::class.java, emptySet(), "bestRepliesResult")

  private val urlRiskLevelsAdapter: JsonAdapter<UrlRiskLevel> =
      moshi.adapter(UrlRiskLevel::class.java, emptySet(), "url_risk_levels")

  private val messageShowInfoAdapter: JsonAdapter<MessageShowInfo> =
      moshi.adapter(MessageShowInfo::class.java, emptySet(), "messageShowInfo")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasDetail")

  private val pinDateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "pinDate")

  private val autoReplyTypeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "autoReplyType")

  private val createdAtAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  @Volatile
  private var constructorRef: Constructor<MessageHistory>? = null

  override fun toJson(p: JsonWriter, entity: MessageHistory?) {
    fromEntity(p, entity)
  }

  override fun fromJson(reader: JsonReader): MessageHistory {
    var id = 0L
    var app: String? = null
    var appPackage: String? = null
    var userId: String? = null
    var name: String? = null
    var message: String? = null
    var scanCryptoWalletResult: ScanCryptoWalletResult? = null
    var bestRepliesResult: BestRepliesResult? = null
    var urlRiskLevels: UrlRiskLevel? = null
    var messageShowInfo: MessageShowInfo? = null
    // Defaulted primitives start as false or 0 instead of null because the reflective path passes
    // them to primitive parameters even when unread, and a null there could not be unboxed; the
    // mask tells the constructor to replace these placeholders with the real defaults.
    var hasDetail: Boolean? = false
    var isRead: Boolean? = false
    var isPin: Boolean? = false
    var pinDate: Date? = null
    var isOutgoing: Boolean? = false
    var pictureId: String? = null
    var autoReplyType: Int? = 0
    var isDetailPageReported: Boolean? = false
    var createdAt: Date? = null
    var updateAt: Date? = null
    // A cleared bit marks a parameter with a default value that was read
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          id = this.longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
          // id has a default, so reading it clears bit 0, while a JSON null for id is rejected
          // instead of falling back to the default.
          mask0 = mask0 and (1 shl 0).inv()
        }
        // app through message have no defaults, so they set no mask bit; their absence is only
        // detected after the loop, where missingProperty is thrown.
        1 -> app = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("app", "app", reader)
        2 -> appPackage = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("app_package", "app_package", reader)
        3 -> userId = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("userId", "userId", reader)
        4 -> name = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        5 -> message = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("message", "message", reader)
        6 -> {
          // No null check here, so a JSON null is accepted and still clears bit 6; the constructor
          // then receives null explicitly instead of its default.
          scanCryptoWalletResult = this.scanCryptoWalletResultAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          bestRepliesResult = this.bestRepliesResultAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("bestRepliesResult", "bestRepliesResult", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          urlRiskLevels = this.urlRiskLevelsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("url_risk_levels", "url_risk_levels", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          messageShowInfo = this.messageShowInfoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("messageShowInfo", "messageShowInfo", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          hasDetail = this.booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("hasDetail", "hasDetail", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          isRead = this.booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isRead", "isRead", reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          isPin = this.booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isPin", "isPin", reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          // As with scanCryptoWalletResult, a JSON null for pinDate counts as supplied and clears
          // bit 13.
          pinDate = this.pinDateAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          isOutgoing = this.booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isOutgoing", "isOutgoing", reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          pictureId = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("pictureId", "pictureId", reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          autoReplyType = this.autoReplyTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("autoReplyType", "autoReplyType", reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          isDetailPageReported = this.booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isDetailPageReported", "isDetailPageReported", reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        // createdAt and updateAt are not constructor parameters, so they touch no mask bit and are
        // only applied to the result after construction.
        18 -> createdAt = this.createdAtAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("createdAt", "createdAt", reader)
        19 -> updateAt = createdAtAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("updateAt", "updateAt", reader)
        -1 -> {
          // Unknown keys are consumed whole, so extra fields in the input are tolerated.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: MessageHistory
    // Bits 0 and 6..17 cleared: every parameter with a default was read
    if (mask0 == -262082) {
      // Worked value: starting from -1, clearing bit 0 (1) and bits 6..17 (262080) gives -1 -
      // 262081 = -262082. The casts below cannot fail on this path, because each of those bits is
      // cleared only by a branch that rejects null.
      result = MessageHistory(id,app = app ?: throw Util.missingProperty("app", "app", reader),
          appPackage = appPackage ?: throw Util.missingProperty("app_package", "app_package",
          reader), userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        scanCryptoWalletResult,
          bestRepliesResult = bestRepliesResult as BestRepliesResult,
          urlRiskLevels = urlRiskLevels as UrlRiskLevel,
          messageShowInfo = messageShowInfo as MessageShowInfo,
          hasDetail = hasDetail ?: false, isRead = isRead ?: false, isPin = isPin ?: false,
          pinDate = pinDate, isOutgoing = isOutgoing ?: false, pictureId = pictureId as String,
          autoReplyType = autoReplyType ?: 0, isDetailPageReported = isDetailPageReported ?: false)
    } else {
      // Some defaults are missing: go through the synthetic defaults constructor with the mask
      val localConstructor: Constructor<MessageHistory> = this.constructorRef ?:
          MessageHistory::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, ScanCryptoWalletResult::class.java, BestRepliesResult::class.java,
          UrlRiskLevel::class.java, MessageShowInfo::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Date::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: if only isPin is absent, bit 12 stays set, so mask0 is -262082 + 4096 = -257986.
      // The constructor then uses isPin's default and the read values for every other parameter,
      // and the trailing null fills the marker parameter.
      result = localConstructor.newInstance(
          id,
          app ?: throw Util.missingProperty("app", "app", reader),
          appPackage ?: throw Util.missingProperty("app_package", "app_package", reader),
          userId ?: throw Util.missingProperty("userId", "userId", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          message ?: throw Util.missingProperty("message", "message", reader),
          scanCryptoWalletResult,
          bestRepliesResult,
          urlRiskLevels,
          messageShowInfo,
          hasDetail,
          isRead,
          isPin,
          pinDate,
          isOutgoing,
          pictureId,
          autoReplyType,
          isDetailPageReported,
          mask0,
          null
      )
    }
    // A present timestamp overwrites the one the constructor set, and an absent one leaves it as
    // is, so output from fromEntity reads back with both timestamps intact.
    result.createdAt = createdAt ?: result.createdAt
    result.updatedAt = updateAt ?: result.updatedAt
    return result
  }

  private fun fromEntity(writer: JsonWriter, entity: MessageHistory?) {
    // Only non-null entities are written; a null throws instead of producing JSON null.
    if (entity == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("id")
    // The id key carries the historyId property.
    this.longAdapter.toJson(writer, entity.historyId)
    writer.name("app")
    this.stringAdapter.toJson(writer, entity.app)
    writer.name("app_package")
    this.stringAdapter.toJson(writer, entity.appPackage)
    writer.name("userId")
    this.stringAdapter.toJson(writer, entity.userId)
    writer.name("name")
    this.stringAdapter.toJson(writer, entity.name)
    writer.name("message")
    this.stringAdapter.toJson(writer, entity.message)
    writer.name("scanCryptoWalletResult")
    this.scanCryptoWalletResultAdapter.toJson(writer, entity.scanCryptoWalletResult)
    writer.name("bestRepliesResult")
    this.bestRepliesResultAdapter.toJson(writer, entity.bestRepliesResult)
    writer.name("url_risk_levels")
    this.urlRiskLevelsAdapter.toJson(writer, entity.urlRiskLevels)
    writer.name("messageShowInfo")
    this.messageShowInfoAdapter.toJson(writer, entity.messageShowInfo)
    writer.name("hasDetail")
    this.booleanAdapter.toJson(writer, entity.hasDetail)
    writer.name("isRead")
    this.booleanAdapter.toJson(writer, entity.isRead)
    writer.name("isPin")
    this.booleanAdapter.toJson(writer, entity.isPin)
    writer.name("pinDate")
    this.pinDateAdapter.toJson(writer, entity.pinDate)
    writer.name("isOutgoing")
    this.booleanAdapter.toJson(writer, entity.isOutgoing)
    writer.name("pictureId")
    this.stringAdapter.toJson(writer, entity.pictureId)
    writer.name("autoReplyType")
    this.autoReplyTypeAdapter.toJson(writer, entity.autoReplyType)
    writer.name("isDetailPageReported")
    this.booleanAdapter.toJson(writer, entity.isDetailPageReported)
    writer.name("createdAt")
    // updatedAt is written under the key updateAt, matching index 19 of options, so fromJson
    // restores it.
    this.createdAtAdapter.toJson(writer, entity.createdAt)
    writer.name("updateAt")
    this.createdAtAdapter.toJson(writer, entity.updatedAt)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MessageHistory)"
}
