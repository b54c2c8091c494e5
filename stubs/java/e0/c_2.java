// Forwarding class for the R8-renamed name of androidx.compose.foundation.lazy.LazyDslKt (decompiled code uses it).
package e0;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.gestures.ScrollableDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class c_2 {
    private c_2() {
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, content) in its default-argument form: bit n of defaults leaves
     * argument n to the library's default (the list state and fling behaviour remembered here).
     */
    public static void a(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        // Both remembered values are always read, so the composition's slots keep their order.
        LazyListState rememberedState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
        FlingBehavior defaultFling = ScrollableDefaults.INSTANCE.flingBehavior(composer, 0);
        LazyDslKt.LazyColumn(
                (defaults & 1) != 0 ? Modifier.Companion : modifier,
                (defaults & 2) != 0 || state == null ? rememberedState : state,
                (defaults & 4) != 0 ? d0.PaddingKt.a(0f) : contentPadding,
                (defaults & 8) == 0 && reverseLayout,
                (defaults & 16) != 0 ? ((defaults & 8) == 0 && reverseLayout ? Arrangement.INSTANCE.getBottom() : Arrangement.INSTANCE.getTop()) : verticalArrangement,
                (defaults & 32) != 0 ? Alignment.Companion.getStart() : horizontalAlignment,
                (defaults & 64) != 0 || flingBehavior == null ? defaultFling : flingBehavior,
                (defaults & 128) != 0 || userScrollEnabled,
                content, composer, 0, 0);
    }
}
