// Forwarding class for the R8-renamed members of androidx.compose.runtime.internal.ComposableLambdaKt (decompiled code uses it).
package x0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    /**
     * composableLambda(composer, key, tracked, block), typed as the function type that the caller
     * hands it on as (a ComposableLambda is a Function2, Function3, ... over Object, whose type
     * arguments the decompiled code dropped).
     */
    @SuppressWarnings("unchecked")
    public static <F> F b(Composer composer, int key, boolean tracked, Object block) {
        ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, key, tracked, block);
        // Also a tk.Function2/3/4, as the decompiled callers' parameters are typed.
        return (F) new ForwardedComposableLambda(lambda);
    }

    /** composableLambdaInstance(key, tracked, block), typed as the function type the caller hands it on as */
    @SuppressWarnings("unchecked")
    public static <F> F c(int key, boolean tracked, Object block) {
        return (F) new ForwardedComposableLambda(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, block));
    }
}
