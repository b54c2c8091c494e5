// Forwarding class for the R8-renamed name of kotlin.coroutines.intrinsics.IntrinsicsKt (decompiled code uses it).
package lk;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class c_2 {
    private c_2() {
    }

    public static Object c() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
