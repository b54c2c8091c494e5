// Forwarding class for the R8-renamed name of kotlin.jvm.functions.Function1 (decompiled code uses it).
package tk;

/** invoke stays the one abstract method; S is its R8-renamed name. */
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    default R S(P1 p1) {
        return invoke(p1);
    }
}
