// Forwarding class for the R8-renamed name of kotlin.collections.CollectionsKt__CollectionsKt (decompiled code uses it).
package hk;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {
    }

    public static <T> List<T> j() {
        return CollectionsKt.emptyList();
    }

    @SafeVarargs
    public static <T> List<T> m(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> p(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    public static void t() {
        CollectionsKt.throwIndexOverflow();
    }
}
