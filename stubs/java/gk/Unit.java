// Forwarding class for the R8-renamed name of kotlin.Unit (decompiled code uses it).
package gk;

/** kotlin.Unit is final; a and INSTANCE are both its one instance. */
public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
