/*
 * Converts a RegisterRequest to and from a JSON object with seven keys, all of them required.
 * fromJson matches each key against a fixed options table by position and keeps the latest value
 * in a local. It builds the object only after the closing brace, and only if every field is
 * present. toJson writes all seven keys in the same fixed order. One shared string adapter serves
 * the six text fields, and a primitive long adapter serves timestamp; both come from the Moshi
 * instance passed in at construction.
 */
package com.evberia.messagechecker.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Holds only vals and no per-call state, so one instance can serve many reads and writes; the
 * Moshi argument is used only while the two delegate adapters are looked up.
 */
class RegisterRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterRequest>() {
    /**
     * selectName returns a key's position in this list, so the when cases 0 to 6 in fromJson must
     * follow this order; adding or moving a key means renumbering those cases.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "uuid",
            "client_source",
            "did",
            "key_hash",
            "lang",
            "nonce",
            "timestamp",
        )
    /**
     * Though it is looked up under the name uuid, this one adapter reads and writes all six string
     * fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "uuid",
        )
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType,
            emptySet(),
            "timestamp",
        )

    /**
     * Capacity 37 is the exact length of the result: 21 characters for the prefix, 15 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(")
            append("RegisterRequest")
            append(')')
        }

    /**
     * Reads one object and throws rather than returning a partial request. A JSON null under any
     * known key throws at once, and a key that never appears throws after the object closes. If a
     * key appears twice, the later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): RegisterRequest {
        reader.beginObject()
        var uuid: String? = null
        var clientSource: String? = null
        var did: String? = null
        var keyHash: String? = null
        var lang: String? = null
        var nonce: String? = null
        var timestamp: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, nested content included, must be consumed
                    // so the reader stops at the next key.
                    reader.skipValue()
                }
                0 ->
                    uuid =
                        this.stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "uuid",
                                "uuid",
                                reader,
                            )
                1 ->
                    clientSource =
                        this.stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "client_source",
                            "client_source",
                            reader,
                        )
                2 -> did = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "did",
                    "did",
                    reader,
                )
                3 ->
                    keyHash =
                        this.stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "key_hash",
                            "key_hash",
                            reader,
                        )
                4 ->
                    lang =
                        this.stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "lang",
                            "lang",
                            reader,
                        )
                5 ->
                    nonce =
                        this.stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "nonce",
                            "nonce",
                            reader,
                        )
                6 ->
                    timestamp = this.longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "timestamp",
                        "timestamp",
                        reader,
                    )
            }
        }
        // Because the object is closed before the checks below, a missing key is reported only
        // after the whole object has been read.
        reader.endObject()
        // A field still null here means its key never appeared; each ?: throws naming that JSON
        // key, in the order the arguments are listed.
        return RegisterRequest(
            uuid = uuid ?: throw missingProperty("uuid", "uuid", reader),
            client_source = clientSource ?: throw missingProperty("client_source", "client_source", reader),
            did = did ?: throw missingProperty("did", "did", reader),
            key_hash = keyHash ?: throw missingProperty("key_hash", "key_hash", reader),
            lang = lang ?: throw missingProperty("lang", "lang", reader),
            nonce = nonce ?: throw missingProperty("nonce", "nonce", reader),
            timestamp = timestamp ?: throw missingProperty("timestamp", "timestamp", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RegisterRequest?,
    ) {
        // The adapter never writes a JSON null itself, so callers holding a nullable value must
        // wrap it with nullSafe() first.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are always written, in the order of the options table, so the output
        // carries every key that fromJson requires.
        writer.beginObject()
        writer.name("uuid")
        this.stringAdapter.toJson(writer, value_.uuid)
        writer.name("client_source")
        this.stringAdapter.toJson(writer, value_.client_source)
        writer.name("did")
        this.stringAdapter.toJson(writer, value_.did)
        writer.name("key_hash")
        this.stringAdapter.toJson(writer, value_.key_hash)
        writer.name("lang")
        this.stringAdapter.toJson(writer, value_.lang)
        writer.name("nonce")
        this.stringAdapter.toJson(writer, value_.nonce)
        writer.name("timestamp")
        this.longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
