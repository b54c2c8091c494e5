// Forwarding class for the R8-renamed name of dagger.internal.Preconditions (decompiled code uses it).
package sj;

import dagger.internal.Preconditions;

public final class b_2 {
    private b_2() {
    }

    public static <T> T d(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
