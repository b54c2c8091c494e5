// Forwarding class for the R8-renamed name of kotlin.jvm.functions.Function4 (decompiled code uses it).
package tk;

/**
 * The same Function4 under its other decompiled name: an r_2 (so also a kotlin.jvm.functions.Function4)
 * whose one abstract method is invoke; f0, the R8-renamed invoke, hands on to it.
 */
public interface Function4<P1, P2, P3, P4, R> extends r_2<P1, P2, P3, P4, R> {
    @Override
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R f0(P1 p1, P2 p2, P3 p3, P4 p4) {
        return invoke(p1, p2, p3, p4);
    }
}
