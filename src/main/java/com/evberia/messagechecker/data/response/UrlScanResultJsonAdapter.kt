/*
 * Maps UrlScanResult to and from JSON with five snake_case keys. Only the two fields with
 * defaults, is_provided_by_google and source, clear mask bits. The three required fields are
 * checked for presence and reported as missing when the object is built. The mask then decides
 * between the primary constructor and the cached constructor that applies defaults. toJson writes
 * all five keys in declaration order.
 */
package com.evberia.messagechecker.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import hk.s0_2
import java.lang.reflect.Constructor

class UrlScanResultJsonAdapter(moshi: Moshi) : JsonAdapter<UrlScanResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("confidence_level", "is_provided_by_google", "is_safe",
      "source", "url")

  /**
   * Shared by confidence_level and url, both of which reject JSON null.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, s0_2.e(), "confidence_level")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, s0_2.e(), "is_provided_by_google")

  /**
   * A separate nullable adapter, so an explicit null for source is kept rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, s0_2.e(), "source")

  @Volatile
  private var constructorRef: Constructor<UrlScanResult>? = null

  /**
   * Capacity 35 is 21 + 13 + 1 characters.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UrlScanResult").append(')')
  }

  override fun fromJson(reader: JsonReader): UrlScanResult {
      var confidenceLevel: String? = null
      var isProvidedByGoogle: Boolean = false
      var isSafe: Boolean? = null
      var source: String? = null
      var url: String? = null
      // Bit values follow parameter position: 2 for is_provided_by_google at index 1 and 8 for
      // source at index 3, so -1 with both cleared is -11.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  confidenceLevel =
                      stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confidence_level", "confidence_level", reader)
              }
              1 -> {
                  // Primitive boolean local: absence is tracked by the mask bit, not by null.
                  isProvidedByGoogle = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_provided_by_google", "is_provided_by_google", reader)
                  mask0 = mask0 and (2.inv())
              }
              2 -> {
                  isSafe = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_safe", "is_safe", reader)
              }
              3 -> {
                  // No null check here: a JSON null is stored and its bit is still cleared, so the
                  // object gets null rather than the empty default.
                  source = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and (8.inv())
              }
              4 -> {
                  url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
              }
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Both properties with defaults were present, so the primary constructor can be used
      if (mask0 == (-11)) {
          return UrlScanResult(
              confidence_level = confidenceLevel ?: throw Util.missingProperty("confidence_level", "confidence_level", reader),
              is_provided_by_google = isProvidedByGoogle,
              is_safe = isSafe ?: throw Util.missingProperty("is_safe", "is_safe", reader),
              source = source,
              url = url ?: throw Util.missingProperty("url", "url", reader)
          )
      } else {
          // Example: a body without source keeps bit 8 set (mask -3), so source becomes an empty
          // string; without is_safe, missingProperty throws while the arguments are evaluated,
          // before any constructor runs.
          val localConstructor: Constructor<UrlScanResult> = constructorRef ?:
          UrlScanResult::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
          return localConstructor.newInstance(
              confidenceLevel ?: throw Util.missingProperty("confidence_level", "confidence_level", reader),
              isProvidedByGoogle,
              isSafe ?: throw Util.missingProperty("is_safe", "is_safe", reader),
              source,
              url ?: throw Util.missingProperty("url", "url", reader),
              mask0,
              null
          )
      }
  }

  override fun toJson(writer: JsonWriter, value: UrlScanResult?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("confidence_level")
      stringAdapter.toJson(writer, value.confidence_level)
      writer.name("is_provided_by_google")
      booleanAdapter.toJson(writer, value.is_provided_by_google)
      writer.name("is_safe")
      booleanAdapter.toJson(writer, value.is_safe)
      writer.name("source")
      nullableStringAdapter.toJson(writer, value.source)
      writer.name("url")
      stringAdapter.toJson(writer, value.url)
      writer.endObject()
  }
}
