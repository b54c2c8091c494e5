// Forwarding class for the R8-renamed name of androidx.compose.foundation.lazy.LazyListScope (decompiled code uses it).
package e0;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class w_2 {
    private w_2() {
    }

    /** LazyListScope.item(key, contentType, content) in its default-argument form: bits 1 and 2 of mask leave key and contentType null. */
    public static void d(LazyListScope scope, Object key, Object contentType, Function3 content, int mask, Object marker) {
        scope.item((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : contentType, content);
    }

    /** LazyListScope.items(count, key, contentType, itemContent) in its default-argument form: bits 2 and 4 of mask leave key and contentType out. */
    public static void c(LazyListScope scope, int count, Function1 key, Function1 contentType, Function4 itemContent, int mask, Object marker) {
        Function1 type = (mask & 4) != 0 || contentType == null ? new NullContentType() : contentType;
        scope.items(count, (mask & 2) != 0 ? null : key, type, itemContent);
    }

    /** The items' content type when none is given: null for every index, as LazyListScope's default. */
    private static final class NullContentType implements Function1<Integer, Object> {
        @Override
        public Object invoke(Integer index) {
            return null;
        }
    }
}
