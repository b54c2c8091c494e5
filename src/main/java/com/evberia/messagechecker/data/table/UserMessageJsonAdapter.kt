/*
 * Converts UserMessage objects to and from JSON objects with Moshi, handing each field to a
 * per-type adapter fetched once when the adapter is built. Reading matches names against a fixed
 * option list and collects values in locals. A bit mask records which parameters that have
 * defaults were seen, and it chooses between the primary constructor and a reflected defaults
 * constructor that is cached after first use. updateAt is set after construction rather than
 * passed in, and writing emits all fourteen properties in option-list order.
 */
package com.evberia.messagechecker.data.table

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class UserMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserMessage>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering or
     * inserting names means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "app", "packageName", "chatId", "name", "message", "messageId", "userIconPath", "hasUnsafeMessage", "notReadCount", "isZenraRio", "replyMode", "canReply", "updateAt")

    /**
     * The trailing name only appears in Moshi error messages; this one adapter serves every
     * non-null String field, not just userId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "chatId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "messageId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasUnsafeMessage")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "replyMode")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "updateAt")

    @Volatile
    private var constructorRef: Constructor<UserMessage>? = null

    override fun fromJson(reader: JsonReader): UserMessage {
        reader.beginObject()
        var userId: String? = null
        var app: String? = null
        var packageName: String? = null
        var chatId: String? = null
        var name: String? = null
        var message: String? = null
        // These starting values are placeholders: if the field is absent its mask bit stays set,
        // and the defaults constructor ignores the argument.
        var messageId: Long? = 0L
        var userIconPath: String? = null
        var hasUnsafeMessage: Boolean? = false
        var notReadCount: Long? = 0L
        var isZenraRio: Boolean? = false
        var replyMode: Int? = 0
        var canReply: Boolean? = false
        var updateAt: Date? = null
        // Bit n stands for constructor parameter n. Starting at -1 marks every parameter as
        // missing, and a branch clears a bit only for parameters that have defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names yield -1 and are skipped along with their value, so extra JSON
                    // fields are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null from the non-null adapter means an explicit JSON null, reported as
                    // unexpectedNull; an absent field is reported later as missingProperty
                    // instead.
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // app clears no bit because it has no default, so its absence is only detected
                // after endObject.
                1 -> app = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app", "app", reader)
                2 -> packageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageName", "packageName", reader)
                3 -> {
                    chatId = nullableStringAdapter.fromJson(reader)
                    // chatId accepts null, and an explicit null still counts as present and clears
                    // bit 3.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                5 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                6 -> {
                    messageId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId", "messageId", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> userIconPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userIconPath", "userIconPath", reader)
                8 -> {
                    hasUnsafeMessage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasUnsafeMessage", "hasUnsafeMessage", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    notReadCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notReadCount", "notReadCount", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    isZenraRio = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isZenraRio", "isZenraRio", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    replyMode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("replyMode", "replyMode", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    canReply = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canReply", "canReply", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                // updateAt is not a constructor parameter, so reading it touches no mask bit.
                13 -> updateAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateAt", "updateAt", reader)
            }
        }
        reader.endObject()
        // Every parameter with a default value was present, so the primary constructor can be called directly
        return if (mask0 == 0xffffe0b6.toInt()) {
            UserMessage(
                userId = userId as String,
                app = app ?: throw Util.missingProperty("app", "app", reader),
                packageName = packageName ?: throw Util.missingProperty("packageName", "packageName", reader),
                chatId = chatId,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                messageId = messageId as Long,
                userIconPath = userIconPath ?: throw Util.missingProperty("userIconPath", "userIconPath", reader),
                hasUnsafeMessage = hasUnsafeMessage as Boolean,
                notReadCount = notReadCount as Long,
                isZenraRio = isZenraRio as Boolean,
                replyMode = replyMode as Int,
                canReply = canReply as Boolean
            ).apply {
                // When the JSON had no updateAt, the value the constructor initialised is kept.
                this.updateAt = updateAt ?: this.updateAt
            }
        } else {
            // Missing values fall back to their defaults through the synthetic constructor driven by the mask
            val constructorRef = this.constructorRef
            val localConstructor: Constructor<UserMessage>
            if (constructorRef == null) {
                // The argument types must match UserMessage's parameters in order, followed by the
                // Int mask and the marker type, or getDeclaredConstructor throws
                // NoSuchMethodException.
                localConstructor = UserMessage::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType,
                            String::class.java, Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this@UserMessageJsonAdapter.constructorRef = localConstructor
            } else {
                localConstructor = constructorRef
            }
            // mask0 tells the constructor which arguments to replace with defaults. If only
            // messageId was absent, bit 6 stays set and its default replaces the placeholder 0L.
            // The trailing null fills the marker slot.
            localConstructor.newInstance(
                    userId,
                    app ?: throw Util.missingProperty("app", "app", reader),
                    packageName ?: throw Util.missingProperty("packageName", "packageName", reader),
                    chatId,
                    name ?: throw Util.missingProperty("name", "name", reader),
                    message ?: throw Util.missingProperty("message", "message", reader),
                    messageId, userIconPath ?: throw Util.missingProperty("userIconPath", "userIconPath", reader),
                    hasUnsafeMessage, notReadCount, isZenraRio, replyMode, canReply, mask0, null
            ).apply {
                // As in the direct path, a missing updateAt leaves the constructor's own value in
                // place.
                this.updateAt = updateAt ?: this.updateAt
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserMessage?) {
        // Null objects are rejected here; callers needing nullable values must wrap this adapter
        // with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("app")
        stringAdapter.toJson(writer, value_.app)
        writer.name("packageName")
        stringAdapter.toJson(writer, value_.packageName)
        writer.name("chatId")
        // chatId goes through the nullable adapter because it is the only property here that may
        // hold null.
        nullableStringAdapter.toJson(writer, value_.chatId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("messageId")
        longAdapter.toJson(writer, value_.messageId)
        writer.name("userIconPath")
        stringAdapter.toJson(writer, value_.userIconPath)
        writer.name("hasUnsafeMessage")
        booleanAdapter.toJson(writer, value_.hasUnsafeMessage)
        writer.name("notReadCount")
        longAdapter.toJson(writer, value_.notReadCount)
        writer.name("isZenraRio")
        booleanAdapter.toJson(writer, value_.isZenraRio)
        writer.name("replyMode")
        intAdapter.toJson(writer, value_.replyMode)
        writer.name("canReply")
        booleanAdapter.toJson(writer, value_.canReply)
        writer.name("updateAt")
        // updateAt is written last, after the constructor properties, matching its position in the
        // options list.
        dateAdapter.toJson(writer, value_.updateAt)
        writer.endObject()
    }

    /**
     * The capacity 33 is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters,
     * "UserMessage" 11 and ")" 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("UserMessage").append(')')
    }
}
