/*
 * Reads and writes the JSON object for Reply, mapping each snake_case key to the property of the
 * same name. fromJson keeps one local per property, fills it as the matching key arrives, and
 * builds the Reply only after the object ends, checking then that every required key was seen. Ten
 * properties are required and reject null; source, external_id and thumbnail_url accept a null or
 * a missing key and then stay null. toJson writes all thirteen keys in declaration order. Four
 * adapters from the given Moshi are shared: one each for required strings, integers and string
 * lists, and one for nullable strings.
 */
package com.evberia.messagechecker.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ReplyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Reply>() {
  /**
   * Indices 0 to 12 follow this order and are the cases of the when in fromJson, so adding a key
   * means adding a branch at its index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "language", "content",
      "type", "hyperlinks", "positive", "negative", "source", "external_id", "provider_id",
      "thumbnail_url", "additional_images", "created_at")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by hyperlinks and additional_images; every element must be a string.
   */
  private val listAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "hyperlinks")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "positive")

  /**
   * Same String type as stringAdapter, but its result is typed nullable, so a JSON null is kept as
   * null instead of being turned into an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "source")

  public override fun fromJson(reader: JsonReader): Reply {
    var id: String? = null
    var language: String? = null
    var content: String? = null
    var type: String? = null
    var hyperlinks: List<String>? = null
    var positive: Int? = null
    var negative: Int? = null
    var source: String? = null
    var externalId: String? = null
    var providerId: String? = null
    var thumbnailUrl: String? = null
    var additionalImages: List<String>? = null
    var createdAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
              "language", reader)
        }
        2 -> {
          content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "content", reader)
        }
        3 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        4 -> {
          // An explicit null list fails here. An empty list [] is accepted and yields a Reply
          // whose link getter returns null.
          hyperlinks = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hyperlinks",
              "hyperlinks", reader)
        }
        5 -> {
          positive = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("positive",
              "positive", reader)
        }
        6 -> {
          negative = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("negative",
              "negative", reader)
        }
        // Nullable fields are stored as read, so a later duplicate key replaces an earlier value,
        // even when the later value is null.
        7 -> {
          source = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          externalId = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider_id",
              "provider_id", reader)
        }
        10 -> {
          thumbnailUrl = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          additionalImages = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "additional_images", "additional_images", reader)
        }
        12 -> {
          createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created_at",
              "created_at", reader)
        }
      }
    }
    reader.endObject()
    // Required properties that never appeared throw missingProperty here, after the whole object
    // has been read. For example, an object that is complete except for created_at gets through
    // the loop and fails only at this point. Nullable properties that never appeared stay null.
    return Reply(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        language = language ?: throw Util.missingProperty("language", "language", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        hyperlinks = hyperlinks ?: throw Util.missingProperty("hyperlinks", "hyperlinks", reader),
        positive = positive ?: throw Util.missingProperty("positive", "positive", reader),
        negative = negative ?: throw Util.missingProperty("negative", "negative", reader),
        source = source,
        external_id = externalId,
        provider_id = providerId ?: throw Util.missingProperty("provider_id", "provider_id",
            reader),
        thumbnail_url = thumbnailUrl,
        additional_images = additionalImages ?: throw Util.missingProperty("additional_images",
            "additional_images", reader),
        created_at = createdAt ?: throw Util.missingProperty("created_at", "created_at", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Reply?) {
    // A null Reply is rejected; callers with nullable values need the nullSafe wrapper named in
    // the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("hyperlinks")
    listAdapter.toJson(writer, value_.hyperlinks)
    writer.name("positive")
    intAdapter.toJson(writer, value_.positive)
    writer.name("negative")
    intAdapter.toJson(writer, value_.negative)
    // Nullable properties go through the nullable adapter, so a null value is passed on to the
    // writer rather than throwing.
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.name("external_id")
    nullableStringAdapter.toJson(writer, value_.external_id)
    writer.name("provider_id")
    stringAdapter.toJson(writer, value_.provider_id)
    writer.name("thumbnail_url")
    nullableStringAdapter.toJson(writer, value_.thumbnail_url)
    writer.name("additional_images")
    listAdapter.toJson(writer, value_.additional_images)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.created_at)
    writer.endObject()
  }

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Reply").append(')')
  }
}
