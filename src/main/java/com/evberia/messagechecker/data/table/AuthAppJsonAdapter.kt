/*
 * Converts AuthApp objects to and from JSON objects with Moshi. It takes one adapter per value
 * type (Long, String, Boolean, Int) from the given Moshi instance. On reading, it matches each key
 * against a fixed list of fourteen names and records in a bitmask which defaulted properties
 * appeared. It then calls the AuthApp constructor directly, or, if any were absent, a reflective
 * constructor that fills in defaults from that mask and is looked up once and cached. On writing,
 * it emits all fourteen properties in one fixed order.
 */
package com.evberia.messagechecker.data.table

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * AuthApp JSON adapter
 */
class AuthAppJsonAdapter(moshi: Moshi) : JsonAdapter<AuthApp>() {
    /**
     * Caches the constructor that takes the property values plus a mask and a marker. It is
     * volatile so a value stored by one thread is visible to others, and a race between threads
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AuthApp>? = null

    /**
     * The order of these keys fixes the indices returned by selectName in fromJson, so any
     * inserted or reordered name must be matched in the when branches and mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "appName",
        "appPackage",
        "appIconName",
        "appIconFilePath",
        "category",
        "isEnabled",
        "isDefault",
        "isInstalled",
        "isFavorite",
        "seq",
        "isAcceptNotify",
        "notifyAll",
        "canReply"
    )
    /**
     * The last argument only names the property in error messages, and this adapter is reused for
     * the one Long property.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "id"
    )
    /**
     * One String adapter serves all five String properties, so a String adapter registered in
     * moshi applies to each of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "appName"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isEnabled"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "seq"
    )

    override fun fromJson(reader: JsonReader): AuthApp {
        // These are placeholders for absent properties; for a defaulted property, its placeholder
        // is ignored while its mask bit stays set.
        var id: Long = 0
        var appName: String? = null
        var appPackage: String? = null
        var appIconName: String? = null
        var appIconFilePath: String? = null
        var category: String? = null
        var isEnabled = false
        var isDefault = false
        var isInstalled = false
        var isFavorite = false
        var seq = 0
        var isAcceptNotify = false
        var notifyAll = false
        var canReply = false
        // A bit is cleared for every parameter with a default value that was read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here instead of falling back to the default, so an
                    // explicit null is never treated as a missing key.
                    id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    // Bit positions follow constructor parameter order: id is bit 0, appIconName
                    // bit 3, and so on up to canReply at bit 13. appName and appPackage sit at
                    // bits 1 and 2, have no default and never clear a bit.
                    mask0 = mask0 and 0x1.inv()
                }
                // No mask bit changes here, and a missing appName is reported only after the whole
                // object has been read.
                1 -> appName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("appName", "appName", reader)
                2 -> appPackage = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("appPackage", "appPackage", reader)
                3 -> {
                    appIconName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("appIconName", "appIconName", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    appIconFilePath = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("appIconFilePath", "appIconFilePath", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    category = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("category", "category", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    isEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    isDefault = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isDefault", "isDefault", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    isInstalled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isInstalled", "isInstalled", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    isFavorite = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFavorite", "isFavorite", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    seq = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("seq", "seq", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    isAcceptNotify = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isAcceptNotify", "isAcceptNotify", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    notifyAll = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("notifyAll", "notifyAll", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    canReply = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("canReply", "canReply", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffc006 is the mask with bits 0 and 3 to 13 cleared, leaving only bits 1, 2 and 14
        // upward set. For example, if every key but seq is present, bit 10 (0x400) stays set,
        // mask0 is 0xffffc406, and the reflective path below supplies seq's default. The String
        // casts below hold because those bits are cleared only after a non-null value was stored.
        if (mask0 == 0xffffc006.toInt()) {
            // Every parameter with a default value was read, so the constructor is called directly.
            return AuthApp(
                id = id,
                appName = appName ?: throw Util.missingProperty("appName", "appName", reader),
                appPackage = appPackage ?: throw Util.missingProperty("appPackage", "appPackage", reader),
                appIconName = appIconName as String,
                appIconFilePath = appIconFilePath as String,
                category = category as String,
                isEnabled = isEnabled,
                isDefault = isDefault,
                isInstalled = isInstalled,
                isFavorite = isFavorite,
                seq = seq,
                isAcceptNotify = isAcceptNotify,
                notifyAll = notifyAll,
                canReply = canReply
            )
        }
        // Missing values are filled in by the synthetic defaults constructor, driven by the mask.
        val localConstructor: Constructor<AuthApp> = this.constructorRef
            ?: AuthApp::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the cached constructor's parameters: the fourteen values, then mask0,
        // where a set bit makes the constructor use that parameter's default instead of the
        // placeholder, then null in the marker slot. appName and appPackage still throw here if
        // absent, since they have no default.
        return localConstructor.newInstance(
            id,
            appName ?: throw Util.missingProperty("appName", "appName", reader),
            appPackage ?: throw Util.missingProperty("appPackage", "appPackage", reader),
            appIconName,
            appIconFilePath,
            category,
            isEnabled,
            isDefault,
            isInstalled,
            isFavorite,
            seq,
            isAcceptNotify,
            notifyAll,
            canReply,
            mask0,
            null
        )
    }

    /**
     * A null AuthApp throws instead of being written as JSON null; nullable values have to go
     * through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AuthApp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, defaulted ones included, so reading this output back clears
        // all defaulted bits and takes the direct-constructor path, provided no written value is
        // null.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("appName")
        stringAdapter.toJson(writer, value_.appName)
        writer.name("appPackage")
        stringAdapter.toJson(writer, value_.appPackage)
        writer.name("appIconName")
        stringAdapter.toJson(writer, value_.appIconName)
        writer.name("appIconFilePath")
        stringAdapter.toJson(writer, value_.appIconFilePath)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.name("isDefault")
        booleanAdapter.toJson(writer, value_.isDefault)
        writer.name("isInstalled")
        booleanAdapter.toJson(writer, value_.isInstalled)
        writer.name("isFavorite")
        booleanAdapter.toJson(writer, value_.isFavorite)
        writer.name("seq")
        intAdapter.toJson(writer, value_.seq)
        writer.name("isAcceptNotify")
        booleanAdapter.toJson(writer, value_.isAcceptNotify)
        writer.name("notifyAll")
        booleanAdapter.toJson(writer, value_.notifyAll)
        writer.name("canReply")
        booleanAdapter.toJson(writer, value_.canReply)
        writer.endObject()
    }

    /**
     * The capacity of 29 equals the length of the fixed text appended below.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(")
        append("AuthApp")
        append(')')
    }
}
