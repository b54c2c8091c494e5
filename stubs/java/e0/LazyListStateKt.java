// Forwarding class for the half-renamed name e0.LazyListStateKt of androidx.compose.foundation.lazy.LazyListStateKt (decompiled code uses it under the renamed and the plain member names).
package e0;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

public final class LazyListStateKt {
    private LazyListStateKt() {
    }

    /** rememberLazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset) */
    public static LazyListState a(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, Composer composer, int changed, int defaults) {
        return a0_2.a(firstVisibleItemIndex, firstVisibleItemScrollOffset, composer, changed, defaults);
    }

    public static LazyListState rememberLazyListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, Composer composer, int changed, int defaults) {
        return a0_2.a(firstVisibleItemIndex, firstVisibleItemScrollOffset, composer, changed, defaults);
    }
}
