/*
 * Converts Subcategory to and from JSON with Moshi, following the same scheme as the
 * RemoteCategory adapter but with two fields. fromJson accepts fields in any order, skips unknown
 * names, rejects explicit nulls and records the fields it saw in a bit mask. That mask decides
 * between the plain constructor and Kotlin's default-argument constructor. toJson writes both
 * fields and throws on a null value.
 */
package com.evberia.messagechecker.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubcategoryJsonAdapter(moshi: Moshi) : JsonAdapter<Subcategory>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "i18n")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")


    private val mapAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java), emptySet(), "i18n")

    @Volatile
    private var constructorRef: Constructor<Subcategory>? = null


    override fun fromJson(reader: JsonReader): Subcategory? {
        var name: String? = null
        var i18n: Map<String, String>? = null

        // Bit 0 stands for name and bit 1 for i18n; a bit still set when the object ends means
        // that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0.and(0x1.inv())
                }

                1 -> {
                    i18n = mapAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("i18n", "i18n", reader)
                    mask0 = mask0.and(0x2.inv())

                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits were cleared, so every field was read and the plain
        // constructor applies.
        if (mask0 == 0xfffffffc.toInt()) {
            return Subcategory(name as String, i18n as Map<String, String>)
        }
        val localConstructor: Constructor<Subcategory> = this.constructorRef ?: Subcategory::class.java.getDeclaredConstructor(
            String::class.java,
            Map::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Example: JSON holding only i18n leaves -1 & ~2 = 0xfffffffd; bit 0 is still set, so name
        // falls back to its declared default.
        return localConstructor.newInstance(name, i18n, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: Subcategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("i18n")
        mapAdapter.toJson(writer, value_.i18n)

        writer.endObject()
    }

    /**
     * The capacity of 33 matches the length of the finished text: 21 plus 11 plus 1 characters.
     */
    override fun toString(): String = StringBuilder(33).append("GeneratedJsonAdapter(").append("Subcategory").append(')').toString()

}
