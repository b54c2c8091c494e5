// Forwarding class for the R8-renamed name of androidx.compose.foundation.layout.PaddingValues (decompiled code uses it).
package d0

import androidx.compose.foundation.layout.PaddingValues

/** PaddingValues as the decompiled code types them: every member hands on to [values]. */
class h0_2(private val values: PaddingValues) : PaddingValues by values {
    override fun equals(other: Any?): Boolean = other is h0_2 && other.values == values

    override fun hashCode(): Int = values.hashCode()

    override fun toString(): String = values.toString()
}
