// Forwarding class for the R8-renamed name of kotlin.jvm.internal.FunctionReferenceImpl (decompiled code uses it).
package uk;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class l_2 extends FunctionReferenceImpl {
    /** The bound receiver, as CallableReference.receiver. */
    protected final Object b;

    public l_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.b = receiver;
    }
}
