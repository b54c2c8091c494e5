// Forwarding class for the R8-renamed name of androidx.compose.foundation.gestures.Orientation (decompiled code reads its constants).
package b0;

import androidx.compose.foundation.gestures.Orientation;

public final class r_2 {
    private r_2() {
    }

    public static final Orientation Vertical = Orientation.Vertical;

    public static final Orientation Horizontal = Orientation.Horizontal;
}
