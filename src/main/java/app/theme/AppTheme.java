/*
 * Reads the current theme values during composition. Each getter opens a replaceable group under
 * its own fixed key, reads one CompositionLocal from ThemeKt through Composer.consume, and closes
 * the group before returning. $changed only feeds the n_2.T call made when n_2.I() is true.
 */
package app.theme;

import androidx.compose.runtime.Composer;

import q0.n_2;

/**
 * Singleton giving access to the current theme's colors, dimensions and typography.
 */
public final class AppTheme {
    public static final AppTheme INSTANCE = new AppTheme();

    public final androidx.compose.material.Colors getColors(Composer $composer, int $changed) {
        // startReplaceableGroup and endReplaceableGroup must stay paired on every path, and the
        // n_2.T and n_2.S calls are bracketed the same way; each getter uses its own key.
        $composer.startReplaceableGroup(-2111458851);
        if (n_2.I()) {
            n_2.T(-2111458851, $changed, -1, "com.evberia.messagechecker.ui.theme.AppTheme.<get-colors> (Theme.kt:264)");
        }
        // LocalMaterialColors is built from MaterialColorsProvider, whose D() yields
        // DarkColorScheme; MCThemeContent provides only the AppColors, AppDimens, AppShapes and
        // ripple locals, not this one.
        androidx.compose.material.Colors colors = (androidx.compose.material.Colors) $composer.consume(ThemeKt.getLocalMaterialColors());
        if (n_2.I()) {
            n_2.S();
        }
        $composer.endReplaceableGroup();
        return colors;
    }

    public final Dimens getDimens(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(594182532);
        if (n_2.I()) {
            n_2.T(594182532, $changed, -1, "com.evberia.messagechecker.ui.theme.AppTheme.<get-dimens> (Theme.kt:268)");
        }
        // LocalDimens is built from DimensProvider, whose D() returns DimensKt's default Dimens.
        Dimens dimens = (Dimens) $composer.consume(ThemeKt.getLocalDimens());
        if (n_2.I()) {
            n_2.S();
        }
        $composer.endReplaceableGroup();
        return dimens;
    }

    public final androidx.compose.material.Typography getTypography(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-2102695044);
        if (n_2.I()) {
            n_2.T(-2102695044, $changed, -1, "com.evberia.messagechecker.ui.theme.AppTheme.<get-typography> (Theme.kt:272)");
        }
        // LocalTypography is the local that ThemeKt takes from
        // ThemeLocals.getLocalAppTypography().
        androidx.compose.material.Typography typography = (androidx.compose.material.Typography) $composer.consume(ThemeKt.getLocalTypography());
        if (n_2.I()) {
            n_2.S();
        }
        $composer.endReplaceableGroup();
        return typography;
    }
}
