package com.evberia.messagechecker.data.table

import gj.f_2
import gj.k_2
import gj.o_2
import gj.r_2
import hj.b_2
import hk.s0_2
import java.lang.reflect.Constructor

class AiSummaryCategoryJsonAdapter(moshi: r_2) :
        f_2<AiSummaryCategory>() {
    /**
     * Position in this list fixes the index matched in b: 0 id, 1 orderIndex, 2 category, 3
     * subcategory, 4 enable. Reordering it means reordering the when branches.
     */
    private val options: k_2.a_2 =
            k_2.a_2.a("id", "orderIndex", "category", "subcategory", "enable")

    private val longAdapter: f_2<Long> = moshi.f(Long::class.java, s0_2.e(), "id")

    private val intAdapter: f_2<Int> = moshi.f(Int::class.java, s0_2.e(), "orderIndex")

    private val stringAdapter: f_2<String> =
            moshi.f(String::class.java, s0_2.e(), "category")

    private val booleanAdapter: f_2<Boolean> =
            moshi.f(Boolean::class.java, s0_2.e(), "enable")

    /**
     * Filled by the first reflective lookup and reused afterwards. Racing threads at worst look it
     * up twice.
     */
    @Volatile
    private var constructorRef: Constructor<AiSummaryCategory>? = null

    override fun toString(): String {
        return buildString(39) {
                    append("GeneratedJsonAdapter(").append("AiSummaryCategory").append(')')
                }
                .toString()
    }

    override fun b(reader: k_2): AiSummaryCategory {
        // Bit 0 stands for id. It stays set while id is absent and is cleared once id is read, so
        // a present id leaves 0xfffffffe.
        var mask0 = -1
        // Starts as 0L rather than null, so the non-null assertion below cannot fail.
        var id: Long? = 0L
        var orderIndex: Int? = null
        var category: String? = null
        var subcategory: String? = null
        var enable: Boolean? = null
        reader.e()
        while (reader.m()) {
            when (reader.O(options)) {
                -1 -> {
                    reader.c0()
                    reader.d0()
                }
                0 -> {
                    id = longAdapter.b(reader)
                    // An explicit null is rejected here at once. A key that never appears is only
                    // caught after the object closes.
                    if (id == null) {
                        throw b_2.v("id", "id", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    orderIndex = intAdapter.b(reader)
                    if (orderIndex == null) {
                        throw b_2.v("orderIndex", "orderIndex", reader)
                    }
                }
                2 -> {
                    category = stringAdapter.b(reader)
                    if (category == null) {
                        throw b_2.v("category", "category", reader)
                    }
                }
                3 -> {
                    subcategory = stringAdapter.b(reader)
                    if (subcategory == null) {
                        throw b_2.v("subcategory", "subcategory", reader)
                    }
                }
                4 -> {
                    enable = booleanAdapter.b(reader)
                    if (enable == null) {
                        throw b_2.v("enable", "enable", reader)
                    }
                }
            }
        }
        reader.k()
        // Only bit 0 was cleared, so id was supplied and the ordinary constructor can take every
        // value.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with default values were present; invoke the constructor
            // directly.
            return AiSummaryCategory(
                    id!!,
                    orderIndex ?: throw b_2.n("orderIndex", "orderIndex", reader),
                    category ?: throw b_2.n("category", "category", reader),
                    subcategory ?: throw b_2.n("subcategory", "subcategory", reader),
                    enable ?: throw b_2.n("enable", "enable", reader)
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
                                    b_2.c
                            )
                            .also { constructorRef = it }
            // With bit 0 still set, the constructor ignores the id passed in and uses the class
            // default 0L. The trailing mask and null fill its extra parameters.
            return localConstructor.newInstance(
                    id,
                    orderIndex ?: throw b_2.n("orderIndex", "orderIndex", reader),
                    category ?: throw b_2.n("category", "category", reader),
                    subcategory ?: throw b_2.n("subcategory", "subcategory", reader),
                    enable ?: throw b_2.n("enable", "enable", reader),
                    mask0,
                    null
            )
        }
    }

    override fun i(writer: o_2, value_: AiSummaryCategory?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All five fields are always written, id included even when it is 0.
        writer.e()
        writer.r("id")
        longAdapter.i(writer, value_.id)
        writer.r("orderIndex")
        intAdapter.i(writer, value_.orderIndex)
        writer.r("category")
        stringAdapter.i(writer, value_.category)
        writer.r("subcategory")
        stringAdapter.i(writer, value_.subcategory)
        writer.r("enable")
        booleanAdapter.i(writer, value_.enable)
        writer.l()
    }
}
