// Forwarding class for the R8-renamed name of kotlin.jvm.functions.Function1 (decompiled code uses it).
package tk;

/**
 * The same Function1 under its other decompiled name: an l_2 (so also a kotlin.jvm.functions.Function1)
 * whose one abstract method is invoke; S, the R8-renamed invoke, hands on to it.
 */
public interface Function1<P1, R> extends l_2<P1, R> {
    @Override
    R invoke(P1 p1);

    @Override
    default R S(P1 p1) {
        return invoke(p1);
    }
}
