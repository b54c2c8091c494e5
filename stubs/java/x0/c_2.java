// Forwarding class for the R8-renamed name of androidx.compose.runtime.internal.ComposableLambdaKt (decompiled code uses it).
package x0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class c_2 {
    private c_2() {
    }

    /**
     * composableLambda(composer, key, tracked, block), typed as the function type the caller hands
     * it on as (a ComposableLambda is a Function2, Function3, ...).
     */
    @SuppressWarnings("unchecked")
    public static <F> F b(Composer composer, int key, boolean tracked, Object block) {
        return (F) ComposableLambdaKt.composableLambda(composer, key, tracked, block);
    }

    /**
     * composableLambdaInstance(key, tracked, block): a lambda created outside composition, typed as
     * the function type the caller hands it on as (a ComposableLambda is a Function2, Function3, ...).
     */
    @SuppressWarnings("unchecked")
    public static <F> F c(int key, boolean tracked, Object block) {
        return (F) ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

}
