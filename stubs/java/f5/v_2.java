// Forwarding class for the R8-renamed name of androidx.lifecycle.ViewModelKt (decompiled code uses it).
package f5;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class v_2 {
    private v_2() {
    }

    /**
     * viewModelScope: cancelled when the view model is cleared.
     */
    public static CoroutineScope a(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
