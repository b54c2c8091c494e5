/*
 * Converts AiSummaryCategory to and from a JSON object with the keys id, orderIndex, category,
 * subcategory and enable, using one Moshi adapter per field type. fromJson reads the fields in any
 * order, skips unknown keys and rejects explicit nulls. A bitmask records whether id appeared,
 * which decides between the plain constructor and a reflective defaults constructor. That
 * constructor is looked up once and cached. toJson writes all five fields in a fixed order.
 */
package com.evberia.messagechecker.data.table

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AiSummaryCategoryJsonAdapter(moshi: Moshi) :
        JsonAdapter<AiSummaryCategory>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so this
     * order must match the when branches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "orderIndex", "category", "subcategory", "enable")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "orderIndex")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "category")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "enable")

    @Volatile
    private var constructorRef: Constructor<AiSummaryCategory>? = null

    override fun toString(): String {
        // The capacity of 39 is exactly the length of "GeneratedJsonAdapter(AiSummaryCategory)".
        return buildString(39) {
                    append("GeneratedJsonAdapter(").append("AiSummaryCategory").append(')')
                }
                .toString()
    }

    override fun fromJson(reader: JsonReader): AiSummaryCategory {
        // All bits start set; bit 0 is cleared only when id is read, so a set bit means "use the
        // default".
        var mask0 = -1
        // Starts at 0L rather than null so it fits the primitive long slot of the defaults
        // constructor when id is absent.
        var id: Long? = 0L
        var orderIndex: Int? = null
        var category: String? = null
        var subcategory: String? = null
        var enable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the matching index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed along with their values so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // An id that is present but null throws, unlike a missing id, which falls back
                    // to the default.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    orderIndex = intAdapter.fromJson(reader)
                    if (orderIndex == null) {
                        throw Util.unexpectedNull("orderIndex", "orderIndex", reader)
                    }
                }
                2 -> {
                    category = stringAdapter.fromJson(reader)
                    if (category == null) {
                        throw Util.unexpectedNull("category", "category", reader)
                    }
                }
                3 -> {
                    subcategory = stringAdapter.fromJson(reader)
                    if (subcategory == null) {
                        throw Util.unexpectedNull("subcategory", "subcategory", reader)
                    }
                }
                4 -> {
                    enable = booleanAdapter.fromJson(reader)
                    if (enable == null) {
                        throw Util.unexpectedNull("enable", "enable", reader)
                    }
                }
            }
        }
        reader.endObject()
        // With id present, mask0 is 0xfffffffe and the direct call is used; without id it stays -1
        // and the reflective path runs.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with default values were present; invoke the constructor
            // directly.
            return AiSummaryCategory(
                    id!!,
                    orderIndex ?: throw Util.missingProperty("orderIndex", "orderIndex", reader),
                    category ?: throw Util.missingProperty("category", "category", reader),
                    subcategory ?: throw Util.missingProperty("subcategory", "subcategory", reader),
                    enable ?: throw Util.missingProperty("enable", "enable", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AiSummaryCategory> =
                    constructorRef
                            ?: AiSummaryCategory::class
                            .java
                            .getDeclaredConstructor(
                                    Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    String::class.java,
                                    String::class.java,
                                    Boolean::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER
                            )
                            .also { constructorRef = it }
            // Bit 0 still set in mask0 makes the synthetic constructor apply id's default; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    id,
                    orderIndex ?: throw Util.missingProperty("orderIndex", "orderIndex", reader),
                    category ?: throw Util.missingProperty("category", "category", reader),
                    subcategory ?: throw Util.missingProperty("subcategory", "subcategory", reader),
                    enable ?: throw Util.missingProperty("enable", "enable", reader),
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AiSummaryCategory?) {
        // Null values are rejected here; writing null needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every field is written, including id, in the same order as the options list.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("orderIndex")
        intAdapter.toJson(writer, value_.orderIndex)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("subcategory")
        stringAdapter.toJson(writer, value_.subcategory)
        writer.name("enable")
        booleanAdapter.toJson(writer, value_.enable)
        writer.endObject()
    }
}
