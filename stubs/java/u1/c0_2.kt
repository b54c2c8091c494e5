// Forwarding class for the R8-renamed name of androidx.compose.ui.layout.MeasurePolicy (decompiled code holds the policies of its inlined layouts under it).
package u1

import androidx.compose.ui.layout.MeasurePolicy

/**
 * A layout's MeasurePolicy as the decompiled code types it: every member hands on to [policy],
 * and two are equal when their policies are, so a remembered policy is not set on the node again.
 */
class c0_2(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is c0_2 && other.policy == policy

    override fun hashCode(): Int = policy.hashCode()

    override fun toString(): String = policy.toString()
}
