/*
 * Converts RemoteCategory to and from JSON with Moshi. fromJson accepts fields in any order, skips
 * unknown names and rejects explicit nulls, recording in a bit mask which fields appeared. It then
 * builds the object either through the plain constructor or through Kotlin's default-argument
 * constructor, so that missing fields take their declared defaults. toJson always writes all three
 * fields.
 */
package com.evberia.messagechecker.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteCategory>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "i18n", "subcategories")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")


    private val mapAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java), emptySet(), "i18n")

    private val listOfSubcategoryAdapter: JsonAdapter<List<Subcategory>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, Subcategory::class.java), emptySet(), "subcategories")

    /**
     * Caches the reflective lookup of the default-argument constructor; the field is volatile so
     * other threads see it, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RemoteCategory>? = null


    override fun fromJson(reader: JsonReader): RemoteCategory? {
        var name: String? = null
        var i18n: Map<String, String>? = null
        var subcategories: List<Subcategory>? = null

        // All bits start set, and reading a field clears its bit (name is bit 0, i18n bit 1,
        // subcategories bit 2), so a bit still set means that parameter uses its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null here is an error rather than a fallback to the default.
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0.and(0x1.inv())
                }

                1 -> {
                    i18n = mapAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("i18n", "i18n", reader)
                    mask0 = mask0.and(0x2.inv())
                }

                2 -> {
                    subcategories = listOfSubcategoryAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subcategories", "subcategories", reader)
                    mask0 = mask0.and(0x4.inv())

                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only when all three low bits are cleared, giving 0xfffffff8, were all fields present, so
        // the casts hold and no reflection is needed.
        if (mask0 == 0xfffffff8.toInt()) {
            return RemoteCategory(name as String, i18n as Map<String, String>, subcategories as List<Subcategory>)
        }
        val localConstructor: Constructor<RemoteCategory> = this.constructorRef ?: RemoteCategory::class.java.getDeclaredConstructor(
            String::class.java,
            Map::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Example: JSON with only name gives -1 & ~1 = 0xfffffffe, so bits 1 and 2 stay set and
        // i18n and subcategories take their empty defaults; the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(name, i18n, subcategories, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: RemoteCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("i18n")
        mapAdapter.toJson(writer, value_.i18n)

        writer.name("subcategories")
        listOfSubcategoryAdapter.toJson(writer, value_.subcategories)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(36).append("GeneratedJsonAdapter(").append("RemoteCategory").append(')').toString()

}
