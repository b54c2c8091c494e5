// Forwarding class for the half-renamed name d0.Arrangement of androidx.compose.foundation.layout.Arrangement (decompiled code uses it).
package d0;

/** Arrangement under its R8 getters: a is the object itself (as d0.c_2.a). */
public final class Arrangement {
    public static final Arrangement a = new Arrangement();

    private Arrangement() {
    }

    /** Start */
    public androidx.compose.foundation.layout.Arrangement.Horizontal g() {
        return androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
    }

    /** Top */
    public androidx.compose.foundation.layout.Arrangement.Vertical h() {
        return androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
    }
}
