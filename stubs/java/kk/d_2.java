// Forwarding class for the R8-renamed name of kotlin.coroutines.Continuation (decompiled code uses it).
package kk;

import kotlin.coroutines.Continuation;

public interface d_2<T> extends Continuation<T> {
}
