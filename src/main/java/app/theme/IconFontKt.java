/*
 * Caches the FontFamily from IconFontFamilyKt.getIconFont() once at class initialization;
 * getIconFont() returns that cached value.
 */
package app.theme;

import com.evberia.messagechecker.R;

import androidx.compose.ui.text.font.FontFamily;

public abstract class IconFontKt {
    public static final FontFamily IconFont = IconFontFamilyKt.getIconFont();

    public static final FontFamily getIconFont() {
        return IconFont;
    }
}
