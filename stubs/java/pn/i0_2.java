// Forwarding class for the R8-renamed name of kotlinx.coroutines.CoroutineDispatcher (decompiled code uses it).
package pn;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class i0_2 extends CoroutineDispatcher {
    public i0_2() {
        super();
    }
}
