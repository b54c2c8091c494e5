// Forwarding class for the R8-renamed name of kotlin.jvm.internal.Lambda (decompiled code uses it).
package uk;

/**
 * Subclasses implement tk.Function0..4 and override either invoke or its R8-renamed name (D, S,
 * P0, P, f0 for arity 0..4); each of the pair hands on to the other, so whichever one a subclass
 * overrides is what both run.
 */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }

    public Object D() {
        return invoke();
    }

    public Object invoke() {
        return D();
    }

    public Object S(Object p1) {
        return invoke(p1);
    }

    public Object invoke(Object p1) {
        return S(p1);
    }

    public Object P0(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    public Object invoke(Object p1, Object p2) {
        return P0(p1, p2);
    }

    public Object P(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    public Object invoke(Object p1, Object p2, Object p3) {
        return P(p1, p2, p3);
    }

    public Object f0(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }

    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return f0(p1, p2, p3, p4);
    }
}
