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
}
