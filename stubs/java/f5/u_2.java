// Forwarding class for the R8-renamed name of androidx.lifecycle.ViewModel (decompiled code uses it).
package f5;

import androidx.lifecycle.ViewModel;

public abstract class u_2 extends ViewModel {
    public u_2() {
        super();
    }
}
