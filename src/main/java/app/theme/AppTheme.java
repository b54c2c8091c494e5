package app.theme;

import m0.y1_2;

import q0.n_2;

/**
 * Singleton giving access to the current theme's colors, dimensions and typography.
 */
public final class AppTheme {
    public static final AppTheme INSTANCE = new AppTheme();

    /**
     * Reads LocalMaterialColors from the composition. That local is built from
     * MaterialColorsProvider, which returns the dark scheme.
     */
    public final m0.l_2 getColors(q0.l_2 $composer, int $changed) {
        // f opens a group under this getter's own key and Q closes it; they must stay paired on
        // every path.
        $composer.f(-2111458851);
        // T and S run only when n_2.I() is true, and always as a pair.
        if (n_2.I()) {
            n_2.T(-2111458851, $changed, -1, "com.evberia.messagechecker.ui.theme.AppTheme.<get-colors> (Theme.kt:264)");
        }
        m0.l_2 colors = (m0.l_2) $composer.G(ThemeKt.getLocalMaterialColors());
        if (n_2.I()) {
            n_2.S();
        }
        $composer.Q();
        return colors;
    }

    public final Dimens getDimens(q0.l_2 $composer, int $changed) {
        $composer.f(594182532);
        if (n_2.I()) {
            n_2.T(594182532, $changed, -1, "com.evberia.messagechecker.ui.theme.AppTheme.<get-dimens> (Theme.kt:268)");
        }
        Dimens dimens = (Dimens) $composer.G(ThemeKt.getLocalDimens());
        if (n_2.I()) {
            n_2.S();
        }
        $composer.Q();
        return dimens;
    }

    public final y1_2 getTypography(q0.l_2 $composer, int $changed) {
        $composer.f(-2102695044);
        if (n_2.I()) {
            n_2.T(-2102695044, $changed, -1, "com.evberia.messagechecker.ui.theme.AppTheme.<get-typography> (Theme.kt:272)");
        }
        y1_2 typography = (y1_2) $composer.G(ThemeKt.getLocalTypography());
        if (n_2.I()) {
            n_2.S();
        }
        $composer.Q();
        return typography;
    }
}
