/*
 * Reads and writes SendAiSummaryMessagesResult as a JSON object with the keys summary_id and
 * error. fromJson fills locals and a bit mask recording which keys appeared. When both keys
 * appeared it uses the plain constructor; otherwise it uses the cached constructor that fills in
 * defaults. toJson always writes both keys.
 */
package com.evberia.messagechecker.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import hk.s0_2
import java.lang.reflect.Constructor

class SendAiSummaryMessagesResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendAiSummaryMessagesResult>() {
  /**
   * Indexes 0 and 1 here match the when branches in fromJson and the mask bits 1 and 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("summary_id", "error")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, s0_2.e(), "summary_id")

  @Volatile
  private var constructorRef: Constructor<SendAiSummaryMessagesResult>? = null

  /**
   * Capacity 49 equals the length of the result: 21 + 27 + 1 characters.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SendAiSummaryMessagesResult").append(')')
  }

  override fun fromJson(reader: JsonReader): SendAiSummaryMessagesResult {
      var summaryId: String? = null
      var error: String? = null
      // Starts with every bit set, and a set bit means the matching constructor parameter takes
      // its default; a repeated key overwrites the value and leaves the bit cleared.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  summaryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary_id", "summary_id", reader)
                  mask0 = mask0 and (1.inv())
              }
              1 -> {
                  error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error", reader)
                  mask0 = mask0 and (2.inv())
              }
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // All properties were present, so no defaults are needed
      if (mask0 == (-4)) {
          return SendAiSummaryMessagesResult(
              summary_id = summaryId!!,
              error = error!!,
          )
      } else {
          // Example: if only summary_id is sent, the mask is -2, so bit 2 stays set and error
          // falls back to an empty string; a JSON null for either key throws instead of
          // defaulting.
          val localConstructor: Constructor<SendAiSummaryMessagesResult> = constructorRef ?:
              SendAiSummaryMessagesResult::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
          return localConstructor.newInstance(
              summaryId,
              error,
              mask0,
              null
          )
      }
  }

  override fun toJson(writer: JsonWriter, value: SendAiSummaryMessagesResult?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("summary_id")
      stringAdapter.toJson(writer, value.summary_id)
      writer.name("error")
      stringAdapter.toJson(writer, value.error)
      writer.endObject()
  }
}
