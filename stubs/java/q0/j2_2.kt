// Forwarding class for the R8-renamed name of androidx.compose.runtime.SkippableUpdater (decompiled code uses it).
package q0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/** The skippable updater that an inlined layout hands to its modifier materializer. */
object j2_2 {
    /** SkippableUpdater(composer): the composer itself, the value class's unboxed form */
    @JvmStatic
    fun b(composer: Composer): Composer = composer

    /** The boxed SkippableUpdater, as the materializer takes it */
    @JvmStatic
    fun a(composer: Composer): Any = SkippableUpdater<Any>(composer)
}
