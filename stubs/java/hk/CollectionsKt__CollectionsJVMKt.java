// Forwarding class for the R8-renamed name of kotlin.collections.CollectionsKt__CollectionsJVMKt (decompiled code uses it).
package hk;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionsKt__CollectionsJVMKt {
    private CollectionsKt__CollectionsJVMKt() {
    }

    public static <T> List<T> e(T element) {
        return CollectionsKt.listOf(element);
    }
}
