/*
 * Converts a ScanCryptoWalletRequest to and from a JSON object with the keys message, lang and
 * client_source, using one string adapter for all three. fromJson requires message and lang and
 * records in a bit mask whether client_source appeared. If it did, the plain constructor is
 * called; if not, a defaults constructor found by reflection and cached lets the class supply app.
 * toJson writes all three keys in order, including a client_source that came from the default.
 */
package com.evberia.messagechecker.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

class ScanCryptoWalletRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ScanCryptoWalletRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "message",
            "lang",
            "client_source",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "message",
        )

    @Volatile
    private var constructorRef: Constructor<ScanCryptoWalletRequest>? = null

    /**
     * 45 is the exact length: 21 for the prefix, 23 for ScanCryptoWalletRequest and 1 for the
     * parenthesis.
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(")
            append("ScanCryptoWalletRequest")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ScanCryptoWalletRequest {
        var message: String? = null
        var lang: String? = null
        var clientSource: String? = null
        // -1 marks every parameter as defaulted. Only bit 2, for client_source, is cleared below,
        // so the mask ends as either -1 or -5.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    message =
                        this.stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "message",
                            "message",
                            reader,
                        )
                1 ->
                    lang =
                        this.stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "lang",
                            "lang",
                            reader,
                        )
                2 -> {
                    clientSource =
                        this.stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "client_source",
                            "client_source",
                            reader,
                        )
                    // -1 and the inverse of 4 gives -5, the value that selects the plain
                    // constructor.
                    mask = mask and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // The !! holds because -5 is reached only after case 2 has assigned clientSource.
        if (mask == -5) {
            return ScanCryptoWalletRequest(
                message = message ?: throw missingProperty("message", "message", reader),
                lang = lang ?: throw missingProperty("lang", "lang", reader),
                client_source = clientSource!!,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ScanCryptoWalletRequest> =
                this.constructorRef ?: ScanCryptoWalletRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // With bit 2 set, the null clientSource is replaced by the default app, and the final
            // null fills the marker slot. A missing message or lang throws before the constructor
            // runs.
            return localConstructor.newInstance(
                message ?: throw missingProperty("message", "message", reader),
                lang ?: throw missingProperty("lang", "lang", reader),
                clientSource,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ScanCryptoWalletRequest?,
    ) {
        // Null input throws; callers with a nullable value must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        this.stringAdapter.toJson(writer, value_.message)
        writer.name("lang")
        this.stringAdapter.toJson(writer, value_.lang)
        writer.name("client_source")
        this.stringAdapter.toJson(writer, value_.client_source)
        writer.endObject()
    }
}
