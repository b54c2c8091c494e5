// Forwarding class for the R8-renamed members of androidx.compose.runtime.SkippableUpdater (decompiled code uses it).
package q0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater as RealSkippableUpdater

/** The skippable updater that an inlined layout hands to its modifier materializer. */
object SkippableUpdater {
    /** SkippableUpdater(composer): the composer itself, the value class's unboxed form */
    @JvmStatic
    fun b(composer: Composer): Composer = composer

    /** The boxed SkippableUpdater, as the materializer takes it */
    @JvmStatic
    fun a(composer: Composer): Any = RealSkippableUpdater<Any>(composer)

    /** The same two, under the value class's constructor and box names */
    @JvmStatic
    fun constructorImpl(composer: Composer): Composer = composer

    @JvmStatic
    fun boxImpl(composer: Composer): Any = RealSkippableUpdater<Any>(composer)
}
