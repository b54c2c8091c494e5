// Forwarding class for the R8-renamed name of kotlin.jvm.internal.Lambda (decompiled code uses it).
package uk;

public abstract class q_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public q_2(int arity) {
        super(arity);
    }
}
