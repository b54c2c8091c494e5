// Forwarding class for the half-renamed name i0.RoundedCornerShapeKt of androidx.compose.foundation.shape.RoundedCornerShapeKt (decompiled code uses it).
package i0;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class RoundedCornerShapeKt {
    private RoundedCornerShapeKt() {
    }

    /** CircleShape */
    public static RoundedCornerShape f() {
        return androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
    }

    /** RoundedCornerShape(size), the size as its dp float (i0.g_2.c) */
    public static RoundedCornerShape c(float size) {
        return g_2.c(size);
    }

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in its default-argument form (i0.g_2.e) */
    public static RoundedCornerShape e(float topStart, float topEnd, float bottomEnd, float bottomStart, int mask, Object marker) {
        return g_2.e(topStart, topEnd, bottomEnd, bottomStart, mask, marker);
    }
}
