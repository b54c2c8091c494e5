// Stand-in glue for the R8-renamed function types (tk) over androidx.compose.runtime.internal.ComposableLambda.
package x0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * A composable lambda as decompiled code hands it on: typed there as tk.Function2 / Function3 /
 * Function4 (the renamed function types), which the library's lambda class does not implement.
 * Each call goes to the library's lambda, which keeps its own recompose scope.
 */
class ForwardedComposableLambda(private val lambda: ComposableLambda) :
    ComposableLambda by lambda,
    tk.Function2<Composer, Int, Any?>,
    tk.Function3<Any?, Composer, Int, Any?>,
    tk.Function4<Any?, Any?, Composer, Int, Any?> {

    override fun invoke(c: Composer, changed: Int): Any? = lambda.invoke(c, changed)

    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? = lambda.invoke(p1, c, changed)

    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? = lambda.invoke(p1, p2, c, changed)
}
