// Forwarding class for the R8-renamed name of kotlin.jvm.functions.Function0 (decompiled code uses it).
package tk;

/** invoke stays the one abstract method; D is its R8-renamed name. */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
    default R D() {
        return invoke();
    }
}
