// Forwarding class for the R8-renamed name of kotlin.jvm.functions.Function0 (decompiled code uses it).
package tk;

/** A kotlin.jvm.functions.Function0 whose one abstract method is the R8-renamed invoke, D. */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R D();

    @Override
    default R invoke() {
        return D();
    }
}
