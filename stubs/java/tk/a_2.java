// Forwarding class for the R8-renamed name of kotlin.jvm.functions.Function0 (decompiled code uses it).
package tk;

/** A tk.Function0 (so also a kotlin.jvm.functions.Function0) whose abstract method is the renamed one. */
public interface a_2<R> extends Function0<R> {
    @Override
    R D();

    @Override
    default R invoke() {
        return D();
    }
}
