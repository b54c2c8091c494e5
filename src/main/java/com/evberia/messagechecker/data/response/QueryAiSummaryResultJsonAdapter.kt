/*
 * Converts QueryAiSummaryResult to and from a JSON object with Moshi. fromJson reads keys in any
 * order, skips unknown ones, and requires status and summary, while notifications and error have
 * defaults and are tracked by clearing mask bits as they are read. If both defaulted keys were
 * present it calls the constructor directly; otherwise it invokes the cached default-argument
 * constructor by reflection, which fills in defaults for bits still set. toJson writes all four
 * keys in a fixed order.
 */
package com.evberia.messagechecker.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@SuppressWarnings("DEPRECATION")
class QueryAiSummaryResultJsonAdapter(moshi: Moshi) : JsonAdapter<QueryAiSummaryResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "summary", "notifications",
        "error")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * The nested map type is built with Types so Moshi resolves adapters for String keys and Long
     * list items.
     */
    private val mapAdapter: JsonAdapter<Map<String, Map<String, List<Long>>>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Types.newParameterizedType(Map::class.java, String::class.java,
            Types.newParameterizedType(List::class.java, Long::class.javaObjectType))), emptySet(), "notifications")

    private val errorAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "error")

    @Volatile
    private var constructorRef: Constructor<QueryAiSummaryResult>? = null

    override fun fromJson(reader: JsonReader): QueryAiSummaryResult {
        val localReader = reader
        var status: String? = null
        var summary: String? = null
        var notifications: Map<String, Map<String, List<Long>>>? = null
        var error: String? = null
        // Bits stay set for properties that were not read and keep their default value
        var mask: Int = -1
        localReader.beginObject()
        while (localReader.hasNext()) {
            when (localReader.selectName(options)) {
                // A JSON null for status or summary throws unexpectedNull; an absent key throws
                // missingProperty after the loop.
                0 -> status =
                    stringAdapter.fromJson(localReader) ?: throw Util.unexpectedNull("status", "status", localReader)
                1 -> summary =
                    stringAdapter.fromJson(localReader) ?: throw Util.unexpectedNull("summary", "summary",
                        localReader)
                2 -> {
                    notifications = mapAdapter.fromJson(localReader)
                        ?: throw Util.unexpectedNull("notifications", "notifications", localReader)
                    // Bit 2 matches the notifications parameter position; bit 3 below matches
                    // error.
                    mask = mask and (4.inv())
                }
                3 -> {
                    // Unlike the other keys, null is accepted here, so an explicit JSON null for
                    // error is kept as null and still clears bit 3, overriding the empty-string
                    // default.
                    error = errorAdapter.fromJson(localReader)
                    mask = mask and (8.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        localReader.endObject()
        // -13 is -1 with bits 4 and 8 cleared, so both defaulted keys were read.
        if (mask == -13) {
            return QueryAiSummaryResult(
                status = status ?: throw Util.missingProperty("status", "status", localReader),
                summary = summary ?: throw Util.missingProperty("summary", "summary", localReader),
                notifications = notifications as Map<String, Map<String, List<Long>>>,
                error = error
            )
        } else {
            val localConstructor = this.constructorRef
            val constructor: Constructor<QueryAiSummaryResult>
            if (localConstructor == null) {
                // The four property types, then the Int mask and marker type of Kotlin's
                // default-argument constructor.
                constructor = QueryAiSummaryResult::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Map::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            } else {
                constructor = localConstructor
            }
            val args = arrayOfNulls<Any>(6)
            args[0] = status ?: throw Util.missingProperty("status", "status", localReader)
            args[1] = summary ?: throw Util.missingProperty("summary", "summary", localReader)
            // Null when absent; the set bit 2 makes the constructor substitute an empty map.
            // Example: only status and summary present gives mask -1, so both defaults apply;
            // error alone present gives -9.
            args[2] = notifications
            args[3] = error
            args[4] = mask
            // The marker parameter is always passed as null.
            args[5] = null
            val result: QueryAiSummaryResult = constructor.newInstance(*args)
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: QueryAiSummaryResult?) {
        // Null input is rejected; use nullSafe() when null must be written.
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("summary")
        stringAdapter.toJson(writer, value_.summary)
        writer.name("notifications")
        mapAdapter.toJson(writer, value_.notifications)
        writer.name("error")
        errorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    /**
     * 42 is 21 prefix characters, 20 for the class name, and 1 for the parenthesis.
     */
    @SuppressWarnings("DEPRECATION")
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("QueryAiSummaryResult").append(')')
    }
}
