// Forwarding class for the R8-renamed name of androidx.compose.foundation.text.KeyboardOptions (decompiled code uses it).
package j0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

object w_2 {
    /**
     * KeyboardOptions(capitalization, autoCorrect, keyboardType, imeAction) in its
     * default-argument form (a constructor javac cannot call): bits 1, 2, 4 and 8 of mask leave that
     * option at KeyboardOptions' default. The value-class options are the Ints the decompiled code
     * holds (their hashCodes).
     */
    @JvmStatic
    fun a(capitalization: Int, autoCorrect: Boolean, keyboardType: Int, imeAction: Int, mask: Int, marker: Any?): KeyboardOptions {
        val capitalizations = listOf(
            KeyboardCapitalization.None, KeyboardCapitalization.Characters,
            KeyboardCapitalization.Words, KeyboardCapitalization.Sentences,
        )
        val keyboardTypes = listOf(
            KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
            KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
        )
        val imeActions = listOf(
            ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search, ImeAction.Send,
            ImeAction.Previous, ImeAction.Next, ImeAction.Done,
        )
        val defaults = KeyboardOptions.Default
        return KeyboardOptions(
            capitalization = if (mask and 1 != 0) defaults.capitalization else capitalizations.first { it.hashCode() == capitalization },
            autoCorrectEnabled = if (mask and 2 != 0) null else autoCorrect,
            keyboardType = if (mask and 4 != 0) defaults.keyboardType else keyboardTypes.first { it.hashCode() == keyboardType },
            imeAction = if (mask and 8 != 0) defaults.imeAction else imeActions.first { it.hashCode() == imeAction },
        )
    }
}
