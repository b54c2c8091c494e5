/*
 * Reads and writes the JSON object for ScanCryptoWalletResult, whose two constructor parameters
 * both have defaults. fromJson records in a bit mask which keys were present. If both arrived, it
 * calls the constructor directly; otherwise it calls, through reflection, a constructor that takes
 * the mask and fills in defaults for the missing keys. toJson always writes both keys.
 */
package com.evberia.messagechecker.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ScanCryptoWalletResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScanCryptoWalletResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("all_safe", "results")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "all_safe")

  private val listAdapter: JsonAdapter<List<CryptoWalletRiskLevel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CryptoWalletRiskLevel::class.java),
      emptySet(), "results")

  @Volatile
  private var constructorRef: Constructor<ScanCryptoWalletResult>? = null

  public override fun fromJson(reader: JsonReader): ScanCryptoWalletResult {
    var allSafe = false
    var results: List<CryptoWalletRiskLevel>? = null
    // Starts with all bits set. Bit 0 is cleared when all_safe is read and bit 1 when results is
    // read, so a bit that is still set marks a parameter whose default is wanted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          allSafe = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("all_safe",
              "all_safe", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          results = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results", "results",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Both bits are cleared: -1 with bits 0 and 1 removed is 0xfffffffc.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults were read, invoke the constructor directly
      return ScanCryptoWalletResult(
          all_safe = allSafe,
          results = results as List<CryptoWalletRiskLevel>
      )
    }
    else {
      // For example, {"all_safe":true} leaves mask0 at 0xfffffffe. Bit 1 is still set, so the
      // constructor ignores the null results argument and uses the empty default list.
      val localConstructor: Constructor<ScanCryptoWalletResult> = this.constructorRef ?:
          ScanCryptoWalletResult::class.java.getDeclaredConstructor(Boolean::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Call constructor, use mask for default values
      return localConstructor.newInstance(
          allSafe, // 0
          results, // 1
          mask0, // 2
          null // 3 DefaultConstructorMarker
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ScanCryptoWalletResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("all_safe")
    booleanAdapter.toJson(writer, value_.all_safe)
    writer.name("results")
    listAdapter.toJson(writer, value_.results)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ScanCryptoWalletResult").append(')')
  }
}
