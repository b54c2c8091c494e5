// Forwarding class for the R8-renamed name of kotlin.jvm.functions.Function4 (decompiled code uses it).
package tk;

/** invoke stays the one abstract method; f0 is its R8-renamed name. */
public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    default R f0(P1 p1, P2 p2, P3 p3, P4 p4) {
        return invoke(p1, p2, p3, p4);
    }
}
