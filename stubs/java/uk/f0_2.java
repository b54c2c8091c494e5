// Forwarding class for the R8-renamed name of kotlin.jvm.internal.Ref.LongRef (decompiled code uses it).
package uk;

import java.io.Serializable;

/** Ref.LongRef is final, so this holds its one field itself: a, as LongRef.element. */
public final class f0_2 implements Serializable {
    public long a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
