// Forwarding class for the R8-renamed name of kotlin.jvm.functions.Function2 (decompiled code uses it).
package tk;

/**
 * The same Function2 under its other decompiled name: a p_2 (so also a kotlin.jvm.functions.Function2)
 * whose one abstract method is invoke; P0, the R8-renamed invoke, hands on to it.
 */
public interface Function2<P1, P2, R> extends p_2<P1, P2, R> {
    @Override
    R invoke(P1 p1, P2 p2);

    @Override
    default R P0(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}
