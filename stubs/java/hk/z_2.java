// Forwarding class for the R8-renamed name of kotlin.collections.CollectionsKt___CollectionsKt (decompiled code uses it).
package hk;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class z_2 {
    private z_2() {
    }

    public static <T> T e0(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    public static <T> T g0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T s0(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }
}
