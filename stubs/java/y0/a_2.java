// Forwarding class for the R8-renamed name of androidx.compose.runtime.livedata.LiveDataAdapterKt (decompiled code uses it).
package y0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.lifecycle.LiveData;

public final class a_2 {
    private a_2() {
    }

    /** LiveData.observeAsState(): the value as State, null until the LiveData has one */
    public static <T> State<T> b(LiveData<T> liveData, Composer composer, int changed) {
        return LiveDataAdapterKt.observeAsState(liveData, composer, changed);
    }
}
