// Forwarding class for the R8-renamed name of kotlin.jvm.functions.Function1 (decompiled code uses it).
package tk;

/** A tk.Function1 (so also a kotlin.jvm.functions.Function1) whose abstract method is the renamed one. */
public interface l_2<P1, R> extends Function1<P1, R> {
    @Override
    R S(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return S(p1);
    }
}
