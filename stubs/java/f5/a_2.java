// Forwarding class for the R8-renamed name of androidx.lifecycle.AndroidViewModel (decompiled code uses it).
package f5;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class a_2 extends AndroidViewModel {
    public a_2(Application application) {
        super(application);
    }
}
