/*
 * Builds the app theme: static default palettes, a ripple theme, two Material color schemes, and
 * the CompositionLocals that carry them. MCTheme takes the static defaults and hands the system
 * bar color to an accompanist SystemUiController through gc.c_2.c, turning on dark bar content. It
 * then passes Material colors, typography and shapes to m0.w0_2.a with MCThemeContent as the body,
 * which provides the app locals and the ripple theme to the caller's content. WidgetTheme feeds
 * the glance colors to n4.o_2.a with WidgetThemeContent, which provides only LocalAppColors. Both
 * register a restart lambda that calls the same function again on recomposition.
 */
package app.theme;

import gk.y_2;

import h1.n1_2;
import h1.p1_2;

import m0.m_2;
import m0.w0_2;

import n0.o_2;

import androidx.compose.material.Colors;
import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;

import q0.a2_2;
import q0.n_2;
import q0.u_2;

import kotlin.jvm.functions.Function2;

import tk.p_2;

import uk.q_2;

public abstract class ThemeKt {

    /**
     * Each default palette is read once during class initialization, so MCTheme, WidgetTheme and
     * the getters below all hand out these same instances.
     */
    public static final AppColors DefaultAppColors = AppColorsKt.getDefaultAppColors();

    public static final ProvidableCompositionLocal<AppColors> LocalAppColors = ThemeLocals.getLocalAppColors();

    public static final AppDimens DefaultAppDimens = AppDimensKt.getDefaultAppDimens();

    public static final ProvidableCompositionLocal<AppDimens> LocalAppDimens = ThemeLocals.getLocalAppDimens();

    public static final AppShapes DefaultAppShapes = AppShapesKt.getDefaultAppShapes();

    public static final ProvidableCompositionLocal<AppShapes> LocalAppShapes = ThemeLocals.getLocalAppShapes();

    /**
     * Both methods read LocalAppColors at call time, so the ripple follows whatever AppColors is
     * in scope; under MCTheme that is DefaultAppColors.
     */
    public static final o_2 AppRippleTheme = new o_2() {
        @Override
        public long a(Composer $composer, int $changed) {
            // Every path must reach endReplaceableGroup after startReplaceableGroup, or the
            // composer's group structure is left unbalanced.
            $composer.startReplaceableGroup(1334839971);
            if (n_2.I()) {
                n_2.T(1334839971, $changed, -1, "com.evberia.messagechecker.ui.theme.defaultRippleTheme.<no name provided>.defaultColor (Theme.kt:70)");
            }
            long defaultColor = ((AppColors) $composer.consume(ThemeKt.getLocalAppColors())).getRippleColor();
            if (n_2.I()) {
                n_2.S();
            }
            $composer.endReplaceableGroup();
            return defaultColor;
        }

        @Override
        public RippleAlpha b(Composer $composer, int $changed) {
            $composer.startReplaceableGroup(-1279033240);
            if (n_2.I()) {
                n_2.T(-1279033240, $changed, -1, "com.evberia.messagechecker.ui.theme.defaultRippleTheme.<no name provided>.rippleAlpha (Theme.kt:75)");
            }
            // The value of n1_2.r for the ripple color fills all four RippleAlpha slots (dragged,
            // focused, hovered, pressed), so every interaction state gets the same alpha.
            float defaultAlpha = n1_2.r(((AppColors) $composer.consume(ThemeKt.getLocalAppColors())).getRippleColor());
            RippleAlpha rippleAlpha = new RippleAlpha(defaultAlpha, defaultAlpha, defaultAlpha, defaultAlpha);
            if (n_2.I()) {
                n_2.S();
            }
            $composer.endReplaceableGroup();
            return rippleAlpha;
        }
    };

    /**
     * LightColorScheme and DarkColorScheme receive the identical twelve arguments from BrandColors
     * and differ only in calling m_2.d rather than m_2.h; getDarkColorScheme and
     * MaterialColorsProvider expose DarkColorScheme.
     */
    public static final Colors LightColorScheme = m_2.d(BrandColors.getPrimaryBlue(), BrandColors.getPrimaryBlueLight(), BrandColors.getGrey400Light(), 0L, BrandColors.getBackground(), BrandColors.getSurface(), BrandColors.getError(), BrandColors.getOnPrimary(), BrandColors.getOnSecondary(), BrandColors.getOnBackground(), BrandColors.getOnSurface(), BrandColors.getOnError(), 8, null);

    public static final Colors DarkColorScheme = m_2.h(BrandColors.getPrimaryBlue(), BrandColors.getPrimaryBlueLight(), BrandColors.getGrey400Light(), 0L, BrandColors.getBackground(), BrandColors.getSurface(), BrandColors.getError(), BrandColors.getOnPrimary(), BrandColors.getOnSecondary(), BrandColors.getOnBackground(), BrandColors.getOnSurface(), BrandColors.getOnError(), 8, null);

    /**
     * u_2.d builds LocalMaterialColors, LocalDimens and LocalPadding from provider singletons,
     * whose D() returns DarkColorScheme, DimensKt's default Dimens and DefaultPadding
     * respectively; LocalTypography comes from ThemeLocals instead.
     */
    public static final ProvidableCompositionLocal LocalMaterialColors = u_2.d(MaterialColorsProvider.INSTANCE);

    public static final ProvidableCompositionLocal LocalDimens = u_2.d(DimensProvider.INSTANCE);

    public static final ProvidableCompositionLocal LocalTypography = ThemeLocals.getLocalAppTypography();

    public static final ProvidableCompositionLocal LocalPadding = u_2.d(PaddingProvider.INSTANCE);

    /** Content of MCTheme: provides the app's palettes and ripple theme to the wrapped content. */
    static final class MCThemeContent extends q_2 implements p_2 {
        final AppColors $appColorPalette;
        final AppDimens $appDimensPalette;
        final AppShapes $appShapePalette;
        final Function2 $content;
        final o_2 $rippleTheme;
        /**
         * Holds MCTheme's $dirty flags; only bits 4 to 6 (mask 112), where MCTheme records the
         * content argument's state, are forwarded to u_2.a.
         */
        final int $stable;

        public MCThemeContent(AppColors appColors, AppDimens appDimens, AppShapes appShapes, o_2 rippleTheme, Function2 content, int changed) {
            super(2);
            this.$appColorPalette = appColors;
            this.$appDimensPalette = appDimens;
            this.$appShapePalette = appShapes;
            this.$rippleTheme = rippleTheme;
            this.$content = content;
            this.$stable = changed;
        }

        @Override
        public Object P0(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return y_2.a;
        }

        public final void invoke(Composer $composer, int $changed) {
            // The body runs unless ($changed & 11) equals 2 and the composer allows skipping. For
            // example, $changed = 2 with skipping on goes to skipToGroupEnd and keeps the previous
            // output, while $changed = 3 always runs.
            if ((($changed & 11) != 2) || !$composer.getSkipping()) {
                if (n_2.I()) {
                    n_2.T(1933750901, $changed, -1, "com.evberia.messagechecker.ui.theme.MCTheme.<anonymous> (Theme.kt:99)");
                }
                // Supplies the four values to $content in one u_2.a call; the mask keeps the
                // content flags and sets bit 3, so $stable = 48 gives (48 & 112) | 8 = 56.
                u_2.a(new ProvidedValue[]{ThemeKt.getLocalAppColors().provides(this.$appColorPalette), ThemeKt.getLocalAppDimens().provides(this.$appDimensPalette), ThemeKt.getLocalAppShapes().provides(this.$appShapePalette), n0.p_2.d().provides(this.$rippleTheme)}, this.$content, $composer, (this.$stable & 112) | 8);
                if (n_2.I()) {
                    n_2.S();
                    return;
                }
                return;
            }
            $composer.skipToGroupEnd();
        }
    }

    /**
     * Bit 0 of $default marks darkTheme as omitted and bit 1 marks content; $changed carries the
     * caller's per-argument flags, with content in bits 4 to 6.
     */
    public static final void MCTheme(boolean darkTheme, Function2 content, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        uk.o_2.i(content, "content");
        Composer $composer2 = $composer.startRestartGroup(-904966751);
        // If the caller left content's bits 4 to 6 at zero, content is compared with the last
        // composition: $changed = 0 with a new lambda gives $dirty = 32, an equal lambda gives 16,
        // and an omitted content forces 48.
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(content) ? 32 : 16;
        }
        // The body is skipped only when ($dirty & 81) is exactly 16, for instance an equal content
        // with bits 0 and 6 clear, and the composer allows skipping; $dirty = 32 always runs it.
        if ((($dirty & 81) != 16) || !$composer2.getSkipping()) {
            $composer2.startDefaults();
            // Defaults are evaluated, with a0.o_2.a supplying an omitted darkTheme, when bit 0 of
            // $changed is clear or the composer reports its defaults invalid; otherwise the
            // defaults group is skipped. In both branches, & -15 clears bits 1 to 3 of $dirty when
            // darkTheme was omitted, e.g. 14 becomes 0.
            if ((($changed & 1) == 0) || $composer2.getDefaultsInvalid()) {
                if (($default & 1) != 0) {
                    $dirty &= -15;
                    darkTheme = a0.o_2.a($composer2, 0);
                }
            } else {
                $composer2.skipToGroupEnd();
                if (($default & 1) != 0) {
                    $dirty &= -15;
                }
            }
            $composer2.endDefaults();
            if (n_2.I()) {
                n_2.T(-904966751, $dirty, -1, "com.evberia.messagechecker.ui.theme.MCTheme (Theme.kt:83)");
            }
            AppColors appColorPalette = DefaultAppColors;
            // gc.d_2.e returns the SystemUiController; its bar color comes from DefaultAppColors,
            // and dark bar content is switched on each time this body runs.
            com.google.accompanist.systemuicontroller.SystemUiController systemUIController = gc.d_2.e(null, $composer2, 0, 1);
            gc.c_2.c(systemUIController, appColorPalette.getSystemBarColor(), false, false, null, 14, null);
            systemUIController.setSystemBarsDarkContentEnabled(true);
            AppDimens appDimensPalette = DefaultAppDimens;
            AppShapes appShapePalette = DefaultAppShapes;
            o_2 rippleTheme = AppRippleTheme;
            // The Material typography is taken from appShapePalette and the Shapes from
            // appDimensPalette. The content lambda is keyed 1933750901, the same key
            // MCThemeContent passes to n_2.T.
            w0_2.a(appColorPalette.getMaterialColors(), appShapePalette.getTypography(), appDimensPalette.getShapes(), x0.c_2.b($composer2, 1933750901, true, new MCThemeContent(appColorPalette, appDimensPalette, appShapePalette, rippleTheme, content, $dirty)), $composer2, 3504, 0);
            if (n_2.I()) {
                n_2.S();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // darkTheme may be reassigned above, so the local restart class needs an effectively final
        // copy to capture it.
        final boolean finalDarkTheme = darkTheme;
        // When endRestartGroup returns null there is no scope to update, and the method returns
        // without registering MCThemeRestart.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Re-invokes this composable with the same arguments when it has to recompose.
        final class MCThemeRestart extends q_2 implements p_2 {
            public MCThemeRestart() {
                super(2);
            }

            @Override
            public Object P0(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return y_2.a;
            }

            public final void invoke(Composer $composer3, int $changed2) {
                // $changed gets bit 0 set before a2_2.a, and the original $default goes back
                // unchanged, so omitted arguments stay marked as omitted on the re-run.
                ThemeKt.MCTheme(finalDarkTheme, content, $composer3, a2_2.a($changed | 1), $default);
            }
        }
        endRestartGroup.updateScope(new MCThemeRestart());
    }

    /**
     * Computes $dirty the same way as MCTheme, but has no startDefaults block: an omitted
     * darkTheme becomes false directly.
     */
    public static final void WidgetTheme(boolean darkTheme, Function2 content, Composer $composer, int $changed, int $default) {
        uk.o_2.i(content, "content");
        Composer $composer2 = $composer.startRestartGroup(472324371);
        int $dirty = $changed;
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(content) ? 32 : 16;
        }
        if ((($dirty & 81) != 16) || !$composer2.getSkipping()) {
            if ((($default & 1) != 0 ? 1 : 0) != 0) {
                darkTheme = false;
            }
            if (n_2.I()) {
                n_2.T(472324371, $dirty, -1, "com.evberia.messagechecker.ui.theme.WidgetTheme (Theme.kt:111)");
            }
            AppColors appColorPalette = DefaultAppColors;
            // Passes the glance colors to n4.o_2.a, with a content lambda keyed -379698500 to
            // match WidgetThemeContent's trace key.
            n4.o_2.a(appColorPalette.getGlanceColors(), x0.c_2.b($composer2, -379698500, true, new WidgetThemeContent(appColorPalette, content, $dirty)), $composer2, t4.a_2.A | 48, 0);
            if (n_2.I()) {
                n_2.S();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        final boolean finalDarkTheme = darkTheme;
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Re-invokes this composable with the same arguments when it has to recompose.
        final class WidgetThemeRestart extends q_2 implements p_2 {
            public WidgetThemeRestart() {
                super(2);
            }

            @Override
            public Object P0(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return y_2.a;
            }

            public final void invoke(Composer $composer3, int $changed2) {
                ThemeKt.WidgetTheme(finalDarkTheme, content, $composer3, a2_2.a($changed | 1), $default);
            }
        }
        endRestartGroup.updateScope(new WidgetThemeRestart());
    }

    /**
     * getAppDimens, getAppShapes and getAppColors are what AppDimensProvider, AppShapesProvider
     * and AppColorsProvider return from D().
     */
    public static final AppDimens getAppDimens() {
        return DefaultAppDimens;
    }

    public static final AppShapes getAppShapes() {
        return DefaultAppShapes;
    }

    public static final Colors getDarkColorScheme() {
        return DarkColorScheme;
    }

    public static final AppColors getAppColors() {
        return DefaultAppColors;
    }

    public static final ProvidableCompositionLocal getLocalMaterialColors() {
        return LocalMaterialColors;
    }

    public static final ProvidableCompositionLocal getLocalDimens() {
        return LocalDimens;
    }

    public static final ProvidableCompositionLocal getLocalTypography() {
        return LocalTypography;
    }

    public static final ProvidableCompositionLocal<AppColors> getLocalAppColors() {
        return LocalAppColors;
    }

    public static final ProvidableCompositionLocal<AppDimens> getLocalAppDimens() {
        return LocalAppDimens;
    }

    public static final ProvidableCompositionLocal<AppShapes> getLocalAppShapes() {
        return LocalAppShapes;
    }

    /**
     * getLocalColors and getLocalShapes return the same objects as getLocalAppColors and
     * getLocalAppShapes, so either name reaches one local.
     */
    public static final ProvidableCompositionLocal<AppColors> getLocalColors() {
        return LocalAppColors;
    }

    public static final ProvidableCompositionLocal<AppShapes> getLocalShapes() {
        return LocalAppShapes;
    }

    /**
     * LocalTypography stores ThemeLocals' result once at class initialization, whereas this getter
     * asks ThemeLocals on every call.
     */
    public static final ProvidableCompositionLocal<AppTypography> getLocalAppTypography() {
        return ThemeLocals.getLocalAppTypography();
    }

    /** Content of WidgetTheme: provides the app's colors to the wrapped content. */
    static final class WidgetThemeContent extends q_2 implements p_2 {
        final AppColors $appColorPalette;
        final Function2 $content;
        final int $stable;

        public WidgetThemeContent(AppColors appColors, Function2 content, int changed) {
            super(2);
            this.$appColorPalette = appColors;
            this.$content = content;
            this.$stable = changed;
        }

        @Override
        public Object P0(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return y_2.a;
        }

        public final void invoke(Composer $composer, int $changed) {
            // Uses the same skip test as MCThemeContent: the body is skipped only when ($changed &
            // 11) is 2 and skipping is allowed.
            if ((($changed & 11) != 2) || !$composer.getSkipping()) {
                if (n_2.I()) {
                    n_2.T(-379698500, $changed, -1, "com.evberia.messagechecker.ui.theme.WidgetTheme.<anonymous> (Theme.kt:116)");
                }
                // Only LocalAppColors is provided here, so LocalAppDimens, LocalAppShapes and the
                // ripple local keep whatever values enclose the widget content. As in
                // MCThemeContent, $stable's bits 4 to 6 are forwarded with bit 3 set.
                u_2.a(new ProvidedValue[]{ThemeKt.getLocalAppColors().provides(this.$appColorPalette)}, this.$content, $composer, (this.$stable & 112) | 8);
                if (n_2.I()) {
                    n_2.S();
                    return;
                }
                return;
            }
            $composer.skipToGroupEnd();
        }
    }
}
