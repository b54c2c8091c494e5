/*
 * Converts Payload to and from JSON with Moshi. One string adapter, fetched from the Moshi
 * instance at construction, serves all four properties. fromJson collects each recognized key into
 * a nullable local and skips unknown keys. Only after endObject does it check that all four were
 * present. toJson writes the four keys in declaration order.
 */
package com.evberia.messagechecker.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Payload>() {
  /**
   * Position in this list is what selectName returns, and it picks the branch below; unknown names
   * give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "app_name",
      "package_name", "chat_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Payload").append(')')
      }

  public override fun fromJson(reader: JsonReader): Payload {
    var uuid: String? = null
    var appName: String? = null
    var packageName: String? = null
    var chatId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null is rejected here at once, while a missing key is detected only
        // after the object ends.
        0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
              reader)
        1 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app_name",
            "app_name", reader)
        2 -> packageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("package_name",
            "package_name", reader)
        3 -> chatId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chat_id",
            "chat_id", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so if several keys are missing the error names the first
    // of uuid, app_name, package_name and chat_id.
    return Payload(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        app_name = appName ?: throw Util.missingProperty("app_name", "app_name", reader),
        package_name = packageName ?: throw Util.missingProperty("package_name", "package_name",
            reader),
        chat_id = chatId ?: throw Util.missingProperty("chat_id", "chat_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Payload?): Unit {
    // Writing JSON null requires wrapping this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.name("app_name")
    stringAdapter.toJson(writer, value_.app_name)
    writer.name("package_name")
    stringAdapter.toJson(writer, value_.package_name)
    writer.name("chat_id")
    stringAdapter.toJson(writer, value_.chat_id)
    writer.endObject()
  }
}
