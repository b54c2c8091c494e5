// Forwarding class for the R8-renamed name of kotlin.NoWhenBranchMatchedException (decompiled code uses it).
package gk;

import kotlin.NoWhenBranchMatchedException;

public class l_2 extends NoWhenBranchMatchedException {
    public l_2() {
        super();
    }
}
