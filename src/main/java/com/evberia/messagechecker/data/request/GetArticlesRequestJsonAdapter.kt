/*
 * Converts GetArticlesRequest to and from JSON with Moshi, handing each property to a child
 * adapter obtained from the Moshi instance at construction. Reading walks the object once and
 * clears one bit in a mask for each recognized key. It then calls the primary constructor if all
 * five keys were seen; otherwise it calls the Kotlin defaults constructor so the missing ones take
 * their declared defaults. Writing emits all five keys in a fixed order. The only mutable state is
 * the cached reflective constructor.
 */
package com.evberia.messagechecker.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import query.GetArticlesPagination
import query.GetArticlesSort

public class GetArticlesRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetArticlesRequest>() {
  /**
   * Key order here fixes the indices selectName returns, 0 for replied_by_me through 4 for sort,
   * matching the when branches below; unknown names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("replied_by_me", "filters",
      "topics", "pagination", "sort")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "replied_by_me")

  /**
   * Shared by filters and topics, since both are lists of strings.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "filters")

  private val paginationAdapter: JsonAdapter<GetArticlesPagination> =
      moshi.adapter(GetArticlesPagination::class.java, emptySet(), "pagination")

  private val sortAdapter: JsonAdapter<GetArticlesSort> = moshi.adapter(GetArticlesSort::class.java,
      emptySet(), "sort")

  /**
   * Caches the reflective lookup of the defaults constructor; Volatile makes a stored value
   * visible to other threads, and a concurrent first call at worst repeats the lookup of the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GetArticlesRequest>? = null

  /**
   * Capacity 40 is exactly the length of the result: 21 for the prefix, 18 for the class name and
   * 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GetArticlesRequest").append(')')
      }

  public override fun fromJson(reader: JsonReader): GetArticlesRequest {
    // Placeholder only: when the key is absent, bit 0 stays set and the defaults constructor
    // ignores this value.
    var repliedByMe = false
    var filters: List<String>? = null
    var topics: List<String>? = null
    var pagination: GetArticlesPagination? = null
    var sort: GetArticlesSort? = null
    // Every bit starts set; reading the key at options index n clears bit n, so bits still set
    // mark parameters left to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws rather than falling back to the default; a repeated key
          // overwrites the earlier value and leaves the bit cleared.
          repliedByMe = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("replied_by_me", "replied_by_me", reader)
          mask0 = mask0 and 0b1.inv()
        }
        1 -> {
          filters = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("filters", "filters", reader)
          mask0 = mask0 and 0b10.inv()
        }
        2 -> {
          topics = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("topics", "topics", reader)
          mask0 = mask0 and 0b100.inv()
        }
        3 -> {
          pagination = paginationAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pagination", "pagination", reader)
          mask0 = mask0 and 0b1000.inv()
        }
        4 -> {
          sort = sortAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
          mask0 = mask0 and 0b10000.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // When all five keys were read, -1 with bits 0 to 4 cleared equals 0xffffffe0, so the non-null
    // assertions below cannot fail on this path.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GetArticlesRequest(
          replied_by_me = repliedByMe,
          filters = filters!!,
          topics = topics!!,
          pagination = pagination!!,
          sort = sort!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetArticlesRequest> = this.constructorRef ?:
          GetArticlesRequest::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          List::class.java, List::class.java, GetArticlesPagination::class.java,
          GetArticlesSort::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // Arguments follow the defaults constructor's signature: the five properties, then the mask,
      // then null for the marker parameter. For example, JSON with only replied_by_me and sort
      // leaves low bits 0b01110, so filters, topics and pagination get their defaults and their
      // null locals are ignored.
      localConstructor.newInstance(
          repliedByMe,
          filters,
          topics,
          pagination,
          sort,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null; wrapping the adapter with nullSafe() allows
   * it.
   */
  public override fun toJson(writer: JsonWriter, value_: GetArticlesRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five properties are written each time, defaults included, so the output does not depend
    // on the reader's defaults.
    writer.beginObject()
    writer.name("replied_by_me")
    booleanAdapter.toJson(writer, value_.replied_by_me)
    writer.name("filters")
    listOfStringAdapter.toJson(writer, value_.filters)
    writer.name("topics")
    listOfStringAdapter.toJson(writer, value_.topics)
    writer.name("pagination")
    paginationAdapter.toJson(writer, value_.pagination)
    writer.name("sort")
    sortAdapter.toJson(writer, value_.sort)
    writer.endObject()
  }
}
