// Forwarding class for the R8-renamed name of kotlin.collections.SetsKt__SetsKt (decompiled code uses it).
package hk;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class s0_2 {
    private s0_2() {
    }

    public static <T> Set<T> e() {
        return SetsKt.emptySet();
    }
}
