// Forwarding class for the R8-renamed name of androidx.compose.foundation.lazy.LazyListScope (decompiled code calls its static default-argument helpers; the scope itself is the real LazyListScope).
package e0;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class w_2 {
    private w_2() {
    }

    /** items(count, key, contentType, itemContent) in its default-argument form: bit 2 leaves key null, bit 4 the content type's default (null for every index) */
    public static void c(LazyListScope scope, int count, Function1 key, Function1 contentType, Function4 itemContent, int mask, Object marker) {
        Function1 type = (mask & 4) != 0 || contentType == null ? new NullContentType() : contentType;
        scope.items(count, (mask & 2) != 0 ? null : key, type, itemContent);
    }

    /** item(key, contentType, content) in its default-argument form: bit 1 leaves key null, bit 2 contentType null */
    public static void d(LazyListScope scope, Object key, Object contentType, Function3 content, int mask, Object marker) {
        scope.item((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : contentType, content);
    }

    /** LazyListScope's default content type: null for every index. */
    private static final class NullContentType implements Function1<Integer, Object> {
        @Override
        public Object invoke(Integer index) {
            return null;
        }
    }
}
