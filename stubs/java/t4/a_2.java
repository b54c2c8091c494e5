// Forwarding class for the R8-renamed name of androidx.glance.color.ColorProviders (decompiled code uses it).
package t4;

import androidx.glance.color.ColorProviders;

public final class a_2 {
    /** ColorProviders' stability bits, which a caller ORs into the $changed mask it passes. */
    public static final int A = ColorProviders.$stable;

    private a_2() {
    }
}
