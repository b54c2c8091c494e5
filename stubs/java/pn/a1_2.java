// Forwarding class for the R8-renamed name of kotlinx.coroutines.Dispatchers (decompiled code uses it).
package pn;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class a1_2 {
    private static final i0_2 IO = new Io();

    private a1_2() {
    }

    /** Dispatchers.IO, as the i0_2 the decompiled callers declare; every dispatch goes to it. */
    public static i0_2 b() {
        return IO;
    }

    private static final class Io extends i0_2 {
        private final CoroutineDispatcher io = Dispatchers.getIO();

        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return io.isDispatchNeeded(context);
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            io.dispatch(context, block);
        }

        @Override
        public void dispatchYield(CoroutineContext context, Runnable block) {
            io.dispatchYield(context, block);
        }

        @Override
        public String toString() {
            return io.toString();
        }
    }
}
