// Forwarding class for the R8-renamed name of com.google.accompanist.systemuicontroller.SystemUiControllerKt (decompiled code uses it).
package gc;

import android.view.Window;

import androidx.compose.runtime.Composer;

import com.google.accompanist.systemuicontroller.SystemUiController;
import com.google.accompanist.systemuicontroller.SystemUiControllerKt;

public final class d_2 {
    private d_2() {
    }

    /** rememberSystemUiController(window) */
    public static SystemUiController e(Window window, Composer composer, int changed, int defaults) {
        return SystemUiControllerKt.rememberSystemUiController(window, composer, changed, defaults);
    }
}
