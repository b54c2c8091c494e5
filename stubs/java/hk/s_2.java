// Forwarding class for the R8-renamed name of kotlin.collections.CollectionsKt__IterablesKt (decompiled code uses it).
package hk;

import kotlin.collections.CollectionsKt;

public final class s_2 {
    private s_2() {
    }

    public static <T> int u(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
