// Forwarding class for the R8-renamed name of kotlin.jvm.functions.Function4 (decompiled code uses it).
package tk;

/** A kotlin.jvm.functions.Function4 whose one abstract method is the R8-renamed invoke, f0. */
public interface r_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    R f0(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return f0(p1, p2, p3, p4);
    }
}
