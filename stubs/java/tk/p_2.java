// Forwarding class for the R8-renamed name of kotlin.jvm.functions.Function2 (decompiled code uses it).
package tk;

/** A tk.Function2 (so also a kotlin.jvm.functions.Function2) whose abstract method is the renamed one. */
public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    @Override
    R P0(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return P0(p1, p2);
    }
}
