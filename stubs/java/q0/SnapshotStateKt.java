// Forwarding class for the default-argument members of androidx.compose.runtime.SnapshotStateKt (decompiled code uses it).
package q0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;

public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    /**
     * mutableStateOf(value, policy) in its default-argument form (a synthetic method javac cannot
     * call): bit 2 of mask leaves the policy structural equality.
     */
    public static <T> MutableState<T> mutableStateOf$default(T value, SnapshotMutationPolicy<T> policy, int mask, Object marker) {
        return y2_2.j(value, policy, mask, marker);
    }
}
