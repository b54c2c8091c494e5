/*
 * Converts between a register response's JSON object and RegisterResult, which has three required
 * fields: two strings and one integer. fromJson stores each known key in a local variable and
 * skips unknown keys. It builds the result only after the object closes, so the keys may come in
 * any order. toJson writes the three keys back in a fixed order, using field adapters obtained
 * once from the Moshi instance passed in.
 */
package com.evberia.messagechecker.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RegisterResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegisterResult>() {
  /**
   * The position of each name in this list is the index selectName returns, so the list must stay
   * in step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "refresh_token",
      "expires_in")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "access_token")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "expires_in")

  public override fun fromJson(reader: JsonReader): RegisterResult {
    var accessToken: String? = null
    var refreshToken: String? = null
    var expiresIn: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the key is none of the three, and selectName leaves it unread, so both the name
      // and its value must be skipped. A repeated known key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("access_token",
              "access_token", reader)
        }
        1 -> {
          refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refresh_token",
              "refresh_token", reader)
        }
        2 -> {
          expiresIn = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expires_in",
              "expires_in", reader)
        }
      }
    }
    reader.endObject()
    // An absent key throws missingProperty here, while an explicit null has already thrown
    // unexpectedNull above. For example, {"access_token":"a","refresh_token":"r"} passes the loop
    // and fails here on expires_in.
    return RegisterResult(
        accessToken ?: throw Util.missingProperty("access_token", "access_token", reader),
        refreshToken ?: throw Util.missingProperty("refresh_token", "refresh_token", reader),
        expiresIn ?: throw Util.missingProperty("expires_in", "expires_in", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RegisterResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.access_token)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refresh_token)
    writer.name("expires_in")
    intAdapter.toJson(writer, value_.expires_in)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RegisterResult").append(')')
  }
}
