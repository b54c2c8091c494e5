// Forwarding class for the R8-renamed name of kotlin.jvm.functions.Function3 (decompiled code uses it).
package tk;

/**
 * The same Function3 under its other decompiled name: a q_2 (so also a kotlin.jvm.functions.Function3)
 * whose one abstract method is invoke; P, the R8-renamed invoke, hands on to it.
 */
public interface Function3<P1, P2, P3, R> extends q_2<P1, P2, P3, R> {
    @Override
    R invoke(P1 p1, P2 p2, P3 p3);

    @Override
    default R P(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }
}
