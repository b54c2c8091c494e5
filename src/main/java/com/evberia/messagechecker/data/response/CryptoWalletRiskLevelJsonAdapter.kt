/*
 * Converts CryptoWalletRiskLevel to and from a JSON object with Moshi, using one adapter per field
 * type. fromJson reads keys in any order, skips unknown ones, and records in a bit mask whether
 * risk_level, the only defaulted property, was read. If so it calls the constructor directly;
 * otherwise it invokes a cached default-argument constructor by reflection. toJson writes all
 * three keys in a fixed order.
 */
package com.evberia.messagechecker.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@SuppressWarnings("DEPRECATION")
class CryptoWalletRiskLevelJsonAdapter(moshi: Moshi) : JsonAdapter<CryptoWalletRiskLevel>() {
    /**
     * Position in this list is the index selectName returns, and the when branches below depend on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("risk_level", "is_safe", "address_info")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "risk_level")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "is_safe")

    private val addressInfoAdapter: JsonAdapter<CryptoWalletAddressInfo> =
        moshi.adapter(CryptoWalletAddressInfo::class.java, emptySet(), "address_info")

    /**
     * Volatile so a constructor found by one thread is visible to others; a race only repeats the
     * same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CryptoWalletRiskLevel>? = null

    override fun fromJson(reader: JsonReader): CryptoWalletRiskLevel {
        val localReader = reader
        var riskLevel: String? = null
        var isSafe: Boolean? = null
        var addressInfo: CryptoWalletAddressInfo? = null
        // Bits stay set for properties that were not read and keep their default value
        var mask: Int = -1
        localReader.beginObject()
        while (localReader.hasNext()) {
            when (localReader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a non-null property fails here with
                    // unexpectedNull, distinct from missingProperty raised after the loop when the
                    // key never appears.
                    riskLevel = stringAdapter.fromJson(localReader) ?: throw Util.unexpectedNull(
                        "risk_level",
                        "risk_level",
                        localReader
                    )
                    // Clears bit 0, the risk_level parameter position: -1 becomes -2, the value
                    // tested after the loop.
                    mask = mask and (1.inv())
                }
                1 -> isSafe =
                    booleanAdapter.fromJson(localReader) ?: throw Util.unexpectedNull("is_safe", "is_safe",
                        localReader)
                2 -> addressInfo = addressInfoAdapter.fromJson(localReader)
                    ?: throw Util.unexpectedNull("address_info", "address_info", localReader)
                -1 -> {
                    // Unknown key: its name and whole value are consumed so the loop stays
                    // aligned.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        localReader.endObject()
        // -2 means risk_level was read non-null, so the cast cannot fail and no default is needed.
        if (mask == -2) {
            return CryptoWalletRiskLevel(
                risk_level = riskLevel as String,
                is_safe = isSafe ?: throw Util.missingProperty("is_safe", "is_safe", localReader),
                address_info = addressInfo ?: throw Util.missingProperty("address_info", "address_info",
                    localReader)
            )
        } else {
            val localConstructor = this.constructorRef
            val constructor: Constructor<CryptoWalletRiskLevel>
            if (localConstructor == null) {
                // Signature is the three properties plus the Int mask and the marker type Kotlin
                // adds to constructors with default arguments.
                constructor =
                    CryptoWalletRiskLevel::class.java.getDeclaredConstructor(String::class.java,
                        Boolean::class.javaPrimitiveType, CryptoWalletAddressInfo::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            } else {
                constructor = localConstructor
            }
            val args = arrayOfNulls<Any>(5)
            args[0] = riskLevel
            val isSafeIndex: Int = 1
            args[isSafeIndex] = isSafe ?: throw Util.missingProperty("is_safe", "is_safe", localReader)
            args[2] = addressInfo ?: throw Util.missingProperty("address_info", "address_info", localReader)
            // Mask can only be -1 here, so bit 0 makes the constructor replace the null args[0]
            // with "NO_RISK".
            args[3] = mask
            args[4] = null
            val result: CryptoWalletRiskLevel = constructor.newInstance(*args)
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: CryptoWalletRiskLevel?) {
        // Null input is rejected; callers need the nullSafe() wrapper.
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("risk_level")
        stringAdapter.toJson(writer, value_.risk_level)
        writer.name("is_safe")
        booleanAdapter.toJson(writer, value_.is_safe)
        writer.name("address_info")
        addressInfoAdapter.toJson(writer, value_.address_info)
        writer.endObject()
    }

    /**
     * Capacity 43 matches the built text: 21 prefix characters, 21 for the class name, and the
     * closing parenthesis.
     */
    @SuppressWarnings("DEPRECATION")
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CryptoWalletRiskLevel").append(')')
    }
}
