// Forwarding class for the R8-renamed name of kotlin.jvm.functions.Function2 (decompiled code uses it).
package tk;

/** A kotlin.jvm.functions.Function2 whose one abstract method is the R8-renamed invoke, P0. */
public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R P0(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return P0(p1, p2);
    }
}
