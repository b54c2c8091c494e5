/*
 * Converts MessageSearchHistory to and from a JSON object with the keys message and createdAt,
 * using Moshi's String and Date adapters. fromJson rejects a null or missing message and skips
 * unknown keys. It builds the object from the message alone, then assigns createdAt only if the
 * key was present. toJson writes both keys through fromEntity.
 */
package com.evberia.messagechecker.data.table

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.util.Date

class MessageSearchHistoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessageSearchHistory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "createdAt")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val createdAtAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  override fun toJson(p: JsonWriter, entity: MessageSearchHistory?) {
    fromEntity(p, entity)
  }

  override fun fromJson(reader: JsonReader): MessageSearchHistory {
    var message: String? = null
    var createdAt: Date? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is message and 1 is createdAt, following the options order; -1 marks an unknown
      // key, whose name and value are both skipped.
      when (reader.selectName(this.options)) {
        0 -> message = this.messageAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("message", "message", reader)
        1 ->  createdAt = this.createdAtAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("createdAt", "createdAt", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = MessageSearchHistory(message = message ?: throw Util.missingProperty("message",
        "message", reader))
    // Without a createdAt key the Date() set at construction stays, so reading {"message":"hi"}
    // yields the parse time, not null.
    result.createdAt = createdAt ?: result.createdAt
    return result
  }

  private fun fromEntity(writer: JsonWriter, entity: MessageSearchHistory?) {
    if (entity == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("message")
    this.messageAdapter.toJson(writer, entity.message)
    writer.name("createdAt")
    this.createdAtAdapter.toJson(writer, entity.createdAt)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MessageSearchHistory)"
}
