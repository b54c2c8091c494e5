// Forwarding class for the R8-renamed name of kotlin.text.CharsKt (decompiled code uses it).
package nn;

import kotlin.text.CharsKt;

public final class b_2 {
    private b_2() {
    }

    public static int d(char c) {
        return CharsKt.digitToInt(c);
    }
}
