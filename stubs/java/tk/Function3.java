// Forwarding class for the R8-renamed name of kotlin.jvm.functions.Function3 (decompiled code uses it).
package tk;

/** invoke stays the one abstract method; P is its R8-renamed name. */
public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    default R P(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }
}
