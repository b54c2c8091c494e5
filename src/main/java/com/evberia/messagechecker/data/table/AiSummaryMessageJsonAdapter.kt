/*
 * Converts AiSummaryMessage objects to and from JSON objects with Moshi, handing each field to a
 * per-type adapter obtained from the Moshi instance at construction. Reading walks the object's
 * keys and matches them against a fixed name table. It stores each value in a local variable and
 * then builds the message, either by a direct constructor call or by a cached reflective call,
 * depending on whether the defaulted id key was present. Writing emits all ten fields in a fixed
 * order. Absent required keys, and any key whose value is JSON null, cause an exception.
 */
package com.evberia.messagechecker.data.table

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

public class AiSummaryMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AiSummaryMessage>() {
  /**
   * Name order matters: selectName returns the index into this table, and the when branches in
   * fromJson rely on that index, so inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "messageId",
      "appPackage", "appName", "message", "isImportant", "category", "tag", "createdAt")

  /**
   * Shared by id and messageId; likewise the string adapter serves every String field.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isImportant")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  @Volatile
  private var constructorRef: Constructor<AiSummaryMessage>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AiSummaryMessage").append(')')
    }

  override fun fromJson(reader: JsonReader): AiSummaryMessage {
    var id: Long? = 0L
    var userId: String? = null
    var messageId: Long? = null
    var appPackage: String? = null
    var appName: String? = null
    var message: String? = null
    var isImportant: Boolean? = null
    var category: String? = null
    var tag: String? = null
    var createdAt: Date? = null
    // Bit 0 records whether id still needs its default: -1 sets every bit, and reading id clears
    // bit 0, giving 0xfffffffe, which is -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here rather than falling back to the default 0L.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
              reader)
        }
        2 -> {
          messageId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId",
              "messageId", reader)
        }
        3 -> appPackage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appPackage",
            "appPackage", reader)
        4 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appName",
            "appName", reader)
        5 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        6 -> {
          isImportant = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isImportant",
              "isImportant", reader)
        }
        7 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)
        8 -> {
          tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
        }
        9 -> createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values, so extra fields never fail
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when id was read, so every constructor argument is known. Example: a body
    // containing "id":5 leaves mask0 at -2 and takes this branch, while a body without id leaves
    // -1 and takes the reflective branch.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AiSummaryMessage(
          id = id!!,
          userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
          messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
          appPackage = appPackage ?: throw Util.missingProperty("appPackage", "appPackage",
              reader),
          appName = appName ?: throw Util.missingProperty("appName", "appName", reader),
          message = message ?: throw Util.missingProperty("message", "message", reader),
          isImportant = isImportant ?: throw Util.missingProperty("isImportant", "isImportant",
              reader),
          category = category ?: throw Util.missingProperty("category", "category", reader),
          tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AiSummaryMessage> = this.constructorRef ?:
          AiSummaryMessage::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, Long::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, Date::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Missing required keys throw missingProperty before the call; mask0 with bit 0 set makes
      // the constructor ignore the passed id and apply its default, and the trailing null fills
      // the marker parameter.
      return localConstructor.newInstance(
          id,
          userId ?: throw Util.missingProperty("userId", "userId", reader),
          messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
          appPackage ?: throw Util.missingProperty("appPackage", "appPackage", reader),
          appName ?: throw Util.missingProperty("appName", "appName", reader),
          message ?: throw Util.missingProperty("message", "message", reader),
          isImportant ?: throw Util.missingProperty("isImportant", "isImportant", reader),
          category ?: throw Util.missingProperty("category", "category", reader),
          tag ?: throw Util.missingProperty("tag", "tag", reader),
          createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AiSummaryMessage?) {
    // Null values are rejected; callers wanting null output must wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every field even when it equals its default, so reading the output back always takes
    // the direct-constructor path.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("messageId")
    longAdapter.toJson(writer, value.messageId)
    writer.name("appPackage")
    stringAdapter.toJson(writer, value.appPackage)
    writer.name("appName")
    stringAdapter.toJson(writer, value.appName)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("isImportant")
    booleanAdapter.toJson(writer, value.isImportant)
    writer.name("category")
    stringAdapter.toJson(writer, value.category)
    writer.name("tag")
    stringAdapter.toJson(writer, value.tag)
    writer.name("createdAt")
    dateAdapter.toJson(writer, value.createdAt)
    writer.endObject()
  }
}
