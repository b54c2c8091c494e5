/*
 * Converts NotificationFilter objects to and from JSON objects with Moshi. fromJson reads the five
 * named fields in any order and uses a bit mask to record which defaulted constructor parameters
 * were present. It then builds the object either directly or through the reflective defaults
 * constructor, and sets updatedAt afterwards. toJson writes all five fields in a fixed order. The
 * cached constructor is the only state kept between calls.
 */
package com.evberia.messagechecker.data.table

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class NotificationFilterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationFilter>() {
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NotificationFilter").append(')')
    }

  /**
   * The indices 0 to 4 of these names match the branches in fromJson, and selectName returns -1
   * for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "appPackage", "filter",
      "createdAt", "updatedAt")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "appPackage")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java, emptySet(),
      "createdAt")

  @Volatile
  private var constructorRef: Constructor<NotificationFilter>? = null

  override fun fromJson(reader: JsonReader): NotificationFilter {
    var id: Long? = 0L
    var appPackage: String? = null
    var filter: String? = null
    var createdAt: Date? = null
    var updatedAt: Date? = null
    // Each set bit tells the defaults constructor to use the default for the parameter at that
    // position; only bit 0 (id) and bit 3 (createdAt) are ever cleared, because appPackage and
    // filter have no defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> appPackage = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("appPackage", "appPackage", reader)
        2 -> filter = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filter", "filter",
            reader)
        3 -> {
          createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
              "createdAt", reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> updatedAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
            "updatedAt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localResult: NotificationFilter
    // 0xfffffff6 means bits 0 and 3 are both cleared, so id and createdAt were both read. For
    // example, JSON holding only appPackage and filter leaves mask0 at -1, so the else branch runs
    // and the constructor fills in id as 0 and createdAt as a new Date.
    if (mask0 == 0xfffffff6.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      localResult = NotificationFilter(
          id = id!!,
          appPackage = appPackage ?: throw Util.missingProperty("appPackage", "appPackage",
              reader),
          filter = filter ?: throw Util.missingProperty("filter", "filter", reader),
          createdAt = createdAt as Date
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<NotificationFilter> = this.constructorRef ?:
          NotificationFilter::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, Date::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the constructor marker parameter; a missing appPackage or filter
      // still throws before any instance is built.
      localResult = localConstructor.newInstance(
          id,
          appPackage ?: throw Util.missingProperty("appPackage", "appPackage", reader),
          filter ?: throw Util.missingProperty("filter", "filter", reader),
          createdAt,
          mask0,
          null
      )
    }
    // updatedAt is declared in the class body rather than the constructor, so it is set after
    // construction; when it is absent from the JSON, the Date created during construction stays.
    localResult.updatedAt = updatedAt ?: localResult.updatedAt
    return localResult
  }

  /**
   * A null value throws, so callers must wrap the adapter with nullSafe() to write nullable
   * values.
   */
  override fun toJson(writer: JsonWriter, value_: NotificationFilter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("appPackage")
    stringAdapter.toJson(writer, value_.appPackage)
    writer.name("filter")
    stringAdapter.toJson(writer, value_.filter)
    writer.name("createdAt")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.name("updatedAt")
    dateAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
  }
}
