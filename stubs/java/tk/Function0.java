// Forwarding class for the R8-renamed name of kotlin.jvm.functions.Function0 (decompiled code uses it).
package tk;

/**
 * The same Function0 under its other decompiled name: an a_2 (so also a kotlin.jvm.functions.Function0)
 * whose one abstract method is invoke; D, the R8-renamed invoke, hands on to it.
 */
public interface Function0<R> extends a_2<R> {
    @Override
    R invoke();

    @Override
    default R D() {
        return invoke();
    }
}
