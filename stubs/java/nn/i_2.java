// Forwarding class for the R8-renamed name of kotlin.text.Regex (decompiled code uses it).
package nn;

import kotlin.text.Regex;

/** kotlin.text.Regex is final, so this one holds a Regex and hands calls to it. */
public final class i_2 {
    private final Regex regex;

    public i_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    public final String h(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }
}
