package com.evberia.messagechecker.data.response

import gj.f_2
import gj.k_2
import gj.o_2
import gj.r_2
import hj.b_2
import hk.s0_2
import java.lang.reflect.Constructor

class UrlScanResultJsonAdapter(moshi: r_2) : f_2<UrlScanResult>() {
  private val options: k_2.a_2 = k_2.a_2.a("confidence_level", "is_provided_by_google", "is_safe",
      "source", "url")

  private val stringAdapter: f_2<String> =
      moshi.f(String::class.java, s0_2.e(), "confidence_level")

  private val booleanAdapter: f_2<Boolean> =
      moshi.f(Boolean::class.javaPrimitiveType, s0_2.e(), "is_provided_by_google")

  private val nullableStringAdapter: f_2<String?> =
      moshi.f(String::class.java, s0_2.e(), "source")

  @Volatile
  private var constructorRef: Constructor<UrlScanResult>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UrlScanResult").append(')')
  }

  override fun b(reader: k_2): UrlScanResult {
      var confidenceLevel: String? = null
      var isProvidedByGoogle: Boolean = false
      var isSafe: Boolean? = null
      var source: String? = null
      var url: String? = null
      // Only parameters with defaults get bits: is_provided_by_google is bit 1 (2) and source is
      // bit 3 (8). -11 equals ~(2 or 8), meaning both were read.
      var mask0 = -1
      reader.e()
      while (reader.m()) {
          when (reader.O(options)) {
              0 -> {
                  // Required fields clear no bit; their absence is caught after the loop instead.
                  confidenceLevel =
                      stringAdapter.b(reader) ?: throw b_2.v("confidence_level", "confidence_level", reader)
              }
              1 -> {
                  // A JSON null for this primitive throws rather than using the false default.
                  isProvidedByGoogle = booleanAdapter.b(reader) ?: throw b_2.v("is_provided_by_google", "is_provided_by_google", reader)
                  mask0 = mask0 and (2.inv())
              }
              2 -> {
                  isSafe = booleanAdapter.b(reader) ?: throw b_2.v("is_safe", "is_safe", reader)
              }
              3 -> {
                  // An explicit JSON null is kept as null. An absent key instead leaves the
                  // constructor default.
                  source = nullableStringAdapter.b(reader)
                  mask0 = mask0 and (8.inv())
              }
              4 -> {
                  url = stringAdapter.b(reader) ?: throw b_2.v("url", "url", reader)
              }
              -1 -> {
                  reader.c0()
                  reader.d0()
              }
          }
      }
      reader.k()
      // Both properties with defaults were present, so the primary constructor can be used
      if (mask0 == (-11)) {
          // A missing required field throws here even when both defaulted fields were present.
          return UrlScanResult(
              confidence_level = confidenceLevel ?: throw b_2.n("confidence_level", "confidence_level", reader),
              is_provided_by_google = isProvidedByGoogle,
              is_safe = isSafe ?: throw b_2.n("is_safe", "is_safe", reader),
              source = source,
              url = url ?: throw b_2.n("url", "url", reader)
          )
      } else {
          val localConstructor: Constructor<UrlScanResult> = constructorRef ?:
          UrlScanResult::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, b_2.c).also { constructorRef = it }
          // Required fields are still checked before the reflective call. For example, an absent
          // source leaves mask -3, so bit 3 makes source take its default.
          return localConstructor.newInstance(
              confidenceLevel ?: throw b_2.n("confidence_level", "confidence_level", reader),
              isProvidedByGoogle,
              isSafe ?: throw b_2.n("is_safe", "is_safe", reader),
              source,
              url ?: throw b_2.n("url", "url", reader),
              mask0,
              null
          )
      }
  }

  override fun i(writer: o_2, value: UrlScanResult?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.e()
      writer.r("confidence_level")
      stringAdapter.i(writer, value.confidence_level)
      writer.r("is_provided_by_google")
      booleanAdapter.i(writer, value.is_provided_by_google)
      writer.r("is_safe")
      booleanAdapter.i(writer, value.is_safe)
      writer.r("source")
      // source may be null and is passed to the nullable adapter unchanged.
      nullableStringAdapter.i(writer, value.source)
      writer.r("url")
      stringAdapter.i(writer, value.url)
      writer.l()
  }
}
