// Forwarding class for the half-renamed name e0.LazyListScope of androidx.compose.foundation.lazy.LazyListScope (decompiled code calls its static default-argument helpers; the scope itself is the real LazyListScope).
package e0;

import kotlin.jvm.functions.Function3;

public final class LazyListScope {
    private LazyListScope() {
    }

    /** item(key, contentType, content) in its default-argument form (e0.w_2.d) */
    public static void d(androidx.compose.foundation.lazy.LazyListScope scope, Object key, Object contentType, Function3 content, int mask, Object marker) {
        w_2.d(scope, key, contentType, content, mask, marker);
    }
}
