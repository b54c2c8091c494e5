// Forwarding class for the R8-renamed name of androidx.compose.runtime.SnapshotStateKt (decompiled code uses it).
package q0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;

public final class y2_2 {
    private y2_2() {
    }

    /**
     * mutableStateOf(value, policy) in its default-argument form: bit 2 of mask leaves the policy
     * structural equality.
     */
    public static <T> MutableState<T> j(T value, SnapshotMutationPolicy<T> policy, int mask, Object marker) {
        return SnapshotStateKt.mutableStateOf(value, (mask & 2) != 0 || policy == null ? SnapshotStateKt.structuralEqualityPolicy() : policy);
    }

    /** collectAsState(flow, initial, context) in its default-argument form: bit 2 of defaults leaves the context empty. */
    public static <T> State<T> a(Flow<? extends T> flow, T initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        CoroutineContext given = (defaults & 2) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return SnapshotStateKt.collectAsState(flow, initial, given, composer, 0, 0);
    }
}
