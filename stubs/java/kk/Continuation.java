// Forwarding class for the R8-renamed name of kotlin.coroutines.Continuation (decompiled code uses it).
package kk;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
