// Forwarding class for the R8-renamed name of kotlin.text.StringsKt (decompiled code uses it).
package nn;

import kotlin.text.StringsKt;

public final class s_2 {
    private s_2() {
    }

    public static boolean t(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** startsWith$default: bit 2 of mask means ignoreCase was left at its default, false. */
    public static boolean D(String text, String prefix, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.startsWith(text, prefix, (mask & 2) != 0 ? false : ignoreCase);
    }
}
