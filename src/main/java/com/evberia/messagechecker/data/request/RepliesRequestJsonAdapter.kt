/*
 * Converts a RepliesRequest to and from a JSON object with the keys language, term, client_source
 * and payload. fromJson collects values in locals and uses an int bit mask to track whether the
 * defaulted client_source key was seen. If it was, the plain constructor is called. If not,
 * Kotlin's synthetic defaults constructor is found by reflection, cached in constructorRef and
 * called, so the class's own default fills the gap. toJson always writes all four keys.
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

class RepliesRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RepliesRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "language",
            "term",
            "client_source",
            "payload",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "language",
        )
    /**
     * The nested payload object is handed entirely to this adapter, so its format is whatever
     * Moshi's adapter for Payload reads and writes.
     */
    private val payloadAdapter: JsonAdapter<Payload> =
        moshi.adapter(
            Payload::class.java,
            emptySet(),
            "payload",
        )

    @Volatile
    private var constructorRef: Constructor<RepliesRequest>? = null

    /**
     * Capacity 36 equals the result's length: 21 for the prefix, 14 for RepliesRequest and 1 for
     * the parenthesis.
     */
    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(")
            append("RepliesRequest")
            append(')')
        }

    override fun fromJson(reader: JsonReader): RepliesRequest {
        var language: String? = null
        var term: String? = null
        var clientSource: String? = null
        var payload: Payload? = null
        // Bit n set means constructor parameter n takes its default. Starting from -1 marks every
        // parameter, and only bit 2, for client_source, is ever cleared.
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
                    language =
                        this.stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "language",
                            "language",
                            reader,
                        )
                1 ->
                    term =
                        this.stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "term",
                            "term",
                            reader,
                        )
                2 -> {
                    clientSource =
                        this.stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "client_source",
                            "client_source",
                            reader,
                        )
                    // Clearing bit 2 turns -1 into -1 and the inverse of 4, which is -5: the value
                    // tested after the loop.
                    mask = mask and 0x00000004.inv()
                }
                3 ->
                    payload =
                        this.payloadAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "payload",
                            "payload",
                            reader,
                        )
            }
        }
        reader.endObject()
        // A mask of -5 means client_source was read, so no default is needed and the plain
        // constructor runs. The !! holds because mask only reaches -5 after case 2 has assigned
        // clientSource.
        if (mask == -5) {
            return RepliesRequest(
                language = language ?: throw missingProperty("language", "language", reader),
                term = term ?: throw missingProperty("term", "term", reader),
                client_source = clientSource!!,
                payload = payload ?: throw missingProperty("payload", "payload", reader),
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RepliesRequest> =
                this.constructorRef ?: RepliesRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Payload::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // With bit 2 still set, clientSource is null here and the constructor substitutes app;
            // the trailing null fills the marker argument. A missing language, term or payload
            // still throws before the call.
            return localConstructor.newInstance(
                language ?: throw missingProperty("language", "language", reader),
                term ?: throw missingProperty("term", "term", reader),
                clientSource,
                payload ?: throw missingProperty("payload", "payload", reader),
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RepliesRequest?,
    ) {
        // Passing null throws; a nullable value must be wrapped with nullSafe() first.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language")
        this.stringAdapter.toJson(writer, value_.language)
        writer.name("term")
        this.stringAdapter.toJson(writer, value_.term)
        writer.name("client_source")
        this.stringAdapter.toJson(writer, value_.client_source)
        writer.name("payload")
        this.payloadAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }
}
