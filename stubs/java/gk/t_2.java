// Forwarding class for the R8-renamed name of kotlin.TuplesKt (decompiled code uses it).
package gk;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class t_2 {
    private t_2() {
    }

    public static <A, B> Pair<A, B> a(A first, B second) {
        return TuplesKt.to(first, second);
    }
}
