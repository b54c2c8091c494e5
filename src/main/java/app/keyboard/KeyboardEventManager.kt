package app.keyboard

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds whether the soft keyboard is open. MainActivity reports every change from its keyboard
 * listener; the value starts closed.
 */
@Singleton
class KeyboardEventManager @Inject constructor() {

    private val _isOpen = MutableStateFlow(false)

    val isOpen: StateFlow<Boolean> = _isOpen

    fun onVisibilityChanged(isOpen: Boolean) {
        _isOpen.value = isOpen
    }
}
