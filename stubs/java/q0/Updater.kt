// Forwarding class for the R8-renamed members of androidx.compose.runtime.Updater (decompiled code uses it).
package q0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater as RealUpdater

/** The node updater of an inlined layout, on the composer that the decompiled code holds for it. */
object Updater {
    /** Updater(composer): the composer itself, the value class's unboxed form */
    @JvmStatic
    fun a(composer: Composer): Composer = composer

    /** The same, under the value class's constructor name */
    @JvmStatic
    fun constructorImpl(composer: Composer): Composer = composer

    /** Updater.set(value, block), under its plain name */
    @JvmStatic
    fun <T, V> setImpl(composer: Composer, value: V, block: T.(V) -> Unit) {
        RealUpdater<T>(composer).set(value, block)
    }

    /** Updater.set(value, block) */
    @JvmStatic
    fun <T, V> b(composer: Composer, value: V, block: T.(V) -> Unit) {
        RealUpdater<T>(composer).set(value, block)
    }
}
