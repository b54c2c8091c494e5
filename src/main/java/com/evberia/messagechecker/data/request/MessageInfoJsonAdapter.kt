/*
 * Converts MessageInfo to and from JSON with Moshi, using one string adapter for both properties.
 * fromJson accepts keys in any order and skips unknown ones. It builds the object only after the
 * whole JSON object is consumed. toJson writes msg_id, then msg.
 */
package com.evberia.messagechecker.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MessageInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MessageInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("msg_id", "msg")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msg_id")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("MessageInfo").append(')')
      }

  public override fun fromJson(reader: JsonReader): MessageInfo {
    var msgId: String? = null
    var msg: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for either key throws at once; a repeated key keeps the last value.
        0 -> msgId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg_id", "msg_id",
              reader)
        1 -> msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // Neither property has a default, so a key missing from the JSON throws here through
    // Util.missingProperty and no object is built.
    return MessageInfo(
        msg_id = msgId ?: throw Util.missingProperty("msg_id", "msg_id", reader),
        msg = msg ?: throw Util.missingProperty("msg", "msg", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MessageInfo?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msg_id")
    stringAdapter.toJson(writer, value_.msg_id)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.msg)
    writer.endObject()
  }
}
