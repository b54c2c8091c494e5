@file:JvmName("ViewTextUtils")

package input.validation

import android.view.View
import android.widget.TextView

/**
 * The text a view shows, for the sensitive-input checks: a TextView's text, empty for any other
 * view or when it has none.
 */
fun getTextOfView(view: View?): CharSequence = (view as? TextView)?.text ?: ""
