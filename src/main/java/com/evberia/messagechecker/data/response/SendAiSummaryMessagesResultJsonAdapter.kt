package com.evberia.messagechecker.data.response

import gj.f_2
import gj.k_2
import gj.o_2
import gj.r_2
import hj.b_2
import hk.s0_2
import java.lang.reflect.Constructor

class SendAiSummaryMessagesResultJsonAdapter(moshi: r_2) :
    f_2<SendAiSummaryMessagesResult>() {
  private val options: k_2.a_2 = k_2.a_2.a("summary_id", "error")

  private val stringAdapter: f_2<String> =
      moshi.f(String::class.java, s0_2.e(), "summary_id")

  @Volatile
  private var constructorRef: Constructor<SendAiSummaryMessagesResult>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SendAiSummaryMessagesResult").append(')')
  }

  override fun b(reader: k_2): SendAiSummaryMessagesResult {
      var summaryId: String? = null
      var error: String? = null
      // Each bit stays set until its field is read: bit 0 is summary_id and bit 1 is error. -4
      // means both bits are cleared.
      var mask0 = -1
      reader.e()
      while (reader.m()) {
          when (reader.O(options)) {
              0 -> {
                  // A JSON null throws here rather than falling back to the field's default.
                  summaryId = stringAdapter.b(reader) ?: throw b_2.v("summary_id", "summary_id", reader)
                  mask0 = mask0 and (1.inv())
              }
              1 -> {
                  error = stringAdapter.b(reader) ?: throw b_2.v("error", "error", reader)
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
          return SendAiSummaryMessagesResult(
              summary_id = summaryId!!,
              error = error!!,
          )
      } else {
          // Set bits tell the default-argument constructor which parameters get their defaults.
          // For example, reading only error leaves -3, so summary_id is defaulted. The lookup is
          // cached, and two racing first calls just repeat it.
          val localConstructor: Constructor<SendAiSummaryMessagesResult> = constructorRef ?:
              SendAiSummaryMessagesResult::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, b_2.c).also { constructorRef = it }
          return localConstructor.newInstance(
              summaryId,
              error,
              mask0,
              null
          )
      }
  }

  /**
   * Both keys are always written, in this fixed order.
   */
  override fun i(writer: o_2, value: SendAiSummaryMessagesResult?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.e()
      writer.r("summary_id")
      stringAdapter.i(writer, value.summary_id)
      writer.r("error")
      stringAdapter.i(writer, value.error)
      writer.l()
  }
}
