// Forwarding class for the R8-renamed name of kotlin.collections.CollectionsKt (decompiled code uses it).
package hk;

import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static <T> int l(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    public static void t() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
