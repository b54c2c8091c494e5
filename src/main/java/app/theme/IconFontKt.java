package app.theme;

import com.evberia.messagechecker.R;

import j2.p_2;

public abstract class IconFontKt {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final j2.k_2 IconFont = j2.l_2.a(p_2.b(R.font.icon_fonts, null, 0, 0, 14, null));

    public static final j2.k_2 getIconFont() {
        return IconFont;
    }
}
