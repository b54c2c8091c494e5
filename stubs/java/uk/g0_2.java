// Forwarding class for the R8-renamed name of kotlin.jvm.internal.Ref.ObjectRef (decompiled code uses it).
package uk;

import java.io.Serializable;

/** Ref.ObjectRef is final, so this holds its one field itself: a, as ObjectRef.element. */
public final class g0_2<T> implements Serializable {
    public T a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
