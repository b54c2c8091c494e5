// Forwarding class for the R8-renamed name of androidx.compose.runtime.Updater (decompiled code uses it).
package q0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** The node updater of an inlined layout, on the composer that the decompiled code holds for it. */
object l3_2 {
    /** Updater(composer): the composer itself, the value class's unboxed form */
    @JvmStatic
    fun a(composer: Composer): Composer = composer

    /** Updater.set(value, block) */
    @JvmStatic
    fun <T, V> b(composer: Composer, value: V, block: T.(V) -> Unit) {
        Updater<T>(composer).set(value, block)
    }
}
