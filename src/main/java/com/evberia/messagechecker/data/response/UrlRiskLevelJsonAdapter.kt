package com.evberia.messagechecker.data.response

import gj.f_2
import gj.k_2
import gj.o_2
import gj.r_2
import gj.u_2
import hj.b_2
import hk.s0_2
import java.lang.reflect.Constructor

class UrlRiskLevelJsonAdapter(moshi: r_2) : f_2<UrlRiskLevel>() {
  private val options: k_2.a_2 = k_2.a_2.a("hasSearched", "results")

  private val booleanAdapter: f_2<Boolean> =
      moshi.f(Boolean::class.javaPrimitiveType, s0_2.e(), "hasSearched")

  private val listAdapter: f_2<List<UrlScanResult>> =
      moshi.f(u_2.j(List::class.java, UrlScanResult::class.java),
      s0_2.e(), "results")

  @Volatile
  private var constructorRef: Constructor<UrlRiskLevel>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UrlRiskLevel").append(')')
  }

  override fun b(reader: k_2): UrlRiskLevel {
      // This is a primitive placeholder. If the key is absent, the mask makes the constructor use
      // its own default instead.
      var hasSearched: Boolean = false
      var results: List<UrlScanResult>? = null
      // Bit 0 tracks hasSearched and bit 1 tracks results. -4 means both were read.
      var mask0 = -1
      reader.e()
      while (reader.m()) {
          when (reader.O(options)) {
              0 -> {
                  hasSearched = booleanAdapter.b(reader) ?: throw b_2.v("hasSearched", "hasSearched", reader)
                  mask0 = mask0 and (1.inv())
              }
              1 -> {
                  // An explicit JSON null throws instead of becoming an empty list.
                  results = listAdapter.b(reader) ?: throw b_2.v("results", "results", reader)
                  mask0 = mask0 and (2.inv())
              }
              -1 -> {
                  reader.c0()
                  reader.d0()
              }
          }
      }
      reader.k()
      // All properties were present, so no defaults are needed
      if (mask0 == (-4)) {
          return UrlRiskLevel(
              hasSearched = hasSearched,
              results = results!!
          )
      } else {
          // The constructor takes the fields, then the mask, then a trailing null marker. A racing
          // first call only repeats the cached lookup.
          val localConstructor: Constructor<UrlRiskLevel> = constructorRef ?:
          UrlRiskLevel::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, b_2.c).also { constructorRef = it }
          return localConstructor.newInstance(
              hasSearched,
              results,
              mask0,
              null
          )
      }
  }

  override fun i(writer: o_2, value: UrlRiskLevel?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.e()
      writer.r("hasSearched")
      booleanAdapter.i(writer, value.hasSearched)
      writer.r("results")
      listAdapter.i(writer, value.results)
      writer.l()
  }
}
