// Forwarding class for the R8-renamed name of kotlin.jvm.functions.Function1 (decompiled code uses it).
package tk;

/** A kotlin.jvm.functions.Function1 whose one abstract method is the R8-renamed invoke, S. */
public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R S(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return S(p1);
    }
}
