// Forwarding class for the R8-renamed name of kotlin.Unit (decompiled code uses it).
package gk;

/** kotlin.Unit is final; a is its one instance. */
public final class y_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private y_2() {
    }
}
