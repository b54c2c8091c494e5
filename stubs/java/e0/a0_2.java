// Forwarding class for the R8-renamed name of androidx.compose.foundation.lazy.LazyListStateKt (decompiled code uses it).
package e0;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

public final class a0_2 {
    private a0_2() {
    }

    /** rememberLazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset) */
    public static LazyListState a(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, Composer composer, int changed, int defaults) {
        return androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset, composer, changed, defaults);
    }
}
