/*
 * Converts RefreshTokenResult to and from a JSON object with Moshi. Both properties are required
 * and have no defaults, so fromJson needs no mask or reflection: it collects values while skipping
 * unknown keys and calls the constructor directly. toJson writes both keys in a fixed order.
 */
package com.evberia.messagechecker.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@SuppressWarnings("DEPRECATION")
class RefreshTokenResultJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshTokenResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "access_token")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "expires_in")

    override fun fromJson(reader: JsonReader): RefreshTokenResult {
        val localReader = reader
        var accessToken: String? = null
        var expiresIn: Int? = null
        localReader.beginObject()
        while (localReader.hasNext()) {
            when (localReader.selectName(options)) {
                // A JSON null fails immediately with unexpectedNull; a key never seen fails with
                // missingProperty at construction.
                0 -> accessToken =
                    stringAdapter.fromJson(localReader) ?: throw Util.unexpectedNull("access_token", "access_token",
                        localReader)
                1 -> expiresIn =
                    intAdapter.fromJson(localReader) ?: throw Util.unexpectedNull("expires_in", "expires_in",
                        localReader)
                -1 -> {
                    // Unknown keys are consumed with their full values so the next hasNext sees
                    // the following name.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        localReader.endObject()
        // If a key repeats, the last value read wins because each branch simply reassigns.
        return RefreshTokenResult(
            access_token = accessToken ?: throw Util.missingProperty("access_token", "access_token", localReader),
            expires_in = expiresIn ?: throw Util.missingProperty("expires_in", "expires_in", localReader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RefreshTokenResult?) {
        // Rejects null; wrap with nullSafe() to allow it.
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.access_token)
        writer.name("expires_in")
        intAdapter.toJson(writer, value_.expires_in)
        writer.endObject()
    }

    /**
     * 40 is 21 prefix characters, 18 for the class name, and 1 for the parenthesis.
     */
    @SuppressWarnings("DEPRECATION")
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RefreshTokenResult").append(')')
    }
}
