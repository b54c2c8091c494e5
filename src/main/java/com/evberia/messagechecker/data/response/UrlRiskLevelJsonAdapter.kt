/*
 * Converts UrlRiskLevel to and from a JSON object with hasSearched and results. Parsing records in
 * a bit mask which keys were seen. The mask chooses between the plain constructor and the
 * reflective one that fills in defaults. List elements go through whatever adapter Moshi supplies
 * for UrlScanResult.
 */
package com.evberia.messagechecker.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import hk.s0_2
import java.lang.reflect.Constructor

class UrlRiskLevelJsonAdapter(moshi: Moshi) : JsonAdapter<UrlRiskLevel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hasSearched", "results")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, s0_2.e(), "hasSearched")

  /**
   * Built from a parameterized List<UrlScanResult> type so each element is decoded by the element
   * adapter.
   */
  private val listAdapter: JsonAdapter<List<UrlScanResult>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UrlScanResult::class.java),
      s0_2.e(), "results")

  @Volatile
  private var constructorRef: Constructor<UrlRiskLevel>? = null

  /**
   * Capacity 34 is 21 + 12 + 1 characters of the produced text.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UrlRiskLevel").append(')')
  }

  override fun fromJson(reader: JsonReader): UrlRiskLevel {
      // If the key is absent this false is still passed, but the set mask bit makes the
      // constructor ignore it and use its own default.
      var hasSearched: Boolean = false
      var results: List<UrlScanResult>? = null
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  hasSearched = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasSearched", "hasSearched", reader)
                  mask0 = mask0 and (1.inv())
              }
              1 -> {
                  results = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results", "results", reader)
                  mask0 = mask0 and (2.inv())
              }
              -1 -> {
                  // Unknown keys are consumed whole so the loop stays aligned on the next name.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // All properties were present, so no defaults are needed
      if (mask0 == (-4)) {
          return UrlRiskLevel(
              hasSearched = hasSearched,
              results = results!!
          )
      } else {
          // Cached after the first lookup, and a race between threads only repeats the lookup;
          // example: an object holding only hasSearched gives mask -3, so results becomes a new
          // empty ArrayList.
          val localConstructor: Constructor<UrlRiskLevel> = constructorRef ?:
          UrlRiskLevel::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
          return localConstructor.newInstance(
              hasSearched,
              results,
              mask0,
              null
          )
      }
  }

  override fun toJson(writer: JsonWriter, value: UrlRiskLevel?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("hasSearched")
      booleanAdapter.toJson(writer, value.hasSearched)
      writer.name("results")
      listAdapter.toJson(writer, value.results)
      writer.endObject()
  }
}
