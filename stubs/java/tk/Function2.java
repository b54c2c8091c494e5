// Forwarding class for the R8-renamed name of kotlin.jvm.functions.Function2 (decompiled code uses it).
package tk;

/** invoke stays the one abstract method; P0 is its R8-renamed name. */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    default R P0(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}
