/*
 * Converts RefreshTokenRequest to and from JSON with Moshi as an object holding the single
 * refresh_token string. Reading requires that key with a non-null value and ignores any others,
 * and writing emits exactly that one key.
 */
package com.evberia.messagechecker.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RefreshTokenRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RefreshTokenRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("refresh_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "refresh_token")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RefreshTokenRequest").append(')')
      }

  /**
   * Any other key, including one holding a nested object or array, is skipped whole by skipValue.
   */
  public override fun fromJson(reader: JsonReader): RefreshTokenRequest {
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> refreshToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("refresh_token", "refresh_token", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // A missing key throws here through Util.missingProperty; a present but null value has already
    // thrown inside the loop.
    return RefreshTokenRequest(
        refresh_token = refreshToken ?: throw Util.missingProperty("refresh_token", "refresh_token",
            reader)
    )
  }

  /**
   * A null argument throws NullPointerException; nullSafe() is needed to write JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: RefreshTokenRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refresh_token)
    writer.endObject()
  }
}
