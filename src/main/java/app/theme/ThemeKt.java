package app.theme;

import gk.y_2;

import h1.n1_2;
import h1.p1_2;

import m0.m_2;
import m0.w0_2;

import n0.o_2;

import q0.a2_2;
import q0.h2_2;
import q0.n_2;
import q0.u_2;
import q0.w1_2;
import q0.x1_2;

import tk.p_2;

import uk.q_2;

public abstract class ThemeKt {

    /**
     * This is the single palette provided by MCTheme and WidgetTheme, and AppColorsProvider also
     * returns it.
     */
    public static final AppColors DefaultAppColors = new AppColors(p1_2.d(4285049470L), p1_2.b(862497406), p1_2.d(4292767342L),
            p1_2.d(4293167360L), p1_2.d(4285774171L), p1_2.d(4294940522L), p1_2.d(4294901839L), p1_2.d(4294506744L),
            p1_2.b(419430400), p1_2.d(4294967295L), p1_2.b(117440512), p1_2.d(4294243572L), p1_2.d(4278190080L),
            p1_2.d(2986344448L), p1_2.b(2130706432), p1_2.b(1275068416), p1_2.b(855638016), p1_2.b(419430400),
            p1_2.b(201326592), p1_2.d(4294967295L), p1_2.d(3003121663L), p1_2.b(Integer.MAX_VALUE), true, 0L, null,
            null, 58720256, null);

    /**
     * Built from AppColorsProvider, which returns DefaultAppColors.
     */
    public static final w1_2 LocalAppColors = u_2.c(null, AppColorsProvider.INSTANCE, 1, null);

    public static final AppDimens DefaultAppDimens = new AppDimens(null, null, null, null, null, null, null, null, 255, null);

    public static final w1_2 LocalAppDimens = u_2.c(null, AppDimensProvider.INSTANCE, 1, null);

    public static final AppShapes DefaultAppShapes = new AppShapes(null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, 16383, null);

    public static final w1_2 LocalAppShapes = u_2.c(null, AppShapesProvider.INSTANCE, 1, null);

    /**
     * MCTheme installs this ripple theme. Both values come from the ripple color of the AppColors
     * currently in scope.
     */
    public static final o_2 AppRippleTheme = new o_2() {
        @Override
        public long a(q0.l_2 $composer, int $changed) {
            $composer.f(1334839971);
            if (n_2.I()) {
                n_2.T(1334839971, $changed, -1, "com.evberia.messagechecker.ui.theme.defaultRippleTheme.<no name provided>.defaultColor (Theme.kt:70)");
            }
            long defaultColor = ((AppColors) $composer.G(ThemeKt.getLocalAppColors())).getRippleColor();
            if (n_2.I()) {
                n_2.S();
            }
            $composer.Q();
            return defaultColor;
        }

        @Override
        public n0.f_2 b(q0.l_2 $composer, int $changed) {
            $composer.f(-1279033240);
            if (n_2.I()) {
                n_2.T(-1279033240, $changed, -1, "com.evberia.messagechecker.ui.theme.defaultRippleTheme.<no name provided>.rippleAlpha (Theme.kt:75)");
            }
            // All four ripple states get one value, taken from the ripple color through n1_2.r.
            float defaultAlpha = n1_2.r(((AppColors) $composer.G(ThemeKt.getLocalAppColors())).getRippleColor());
            n0.f_2 rippleAlpha = new n0.f_2(defaultAlpha, defaultAlpha, defaultAlpha, defaultAlpha);
            if (n_2.I()) {
                n_2.S();
            }
            $composer.Q();
            return rippleAlpha;
        }
    };

    /**
     * Uses the same brand colors as DarkColorScheme; only the builder differs, m_2.d here and
     * m_2.h there.
     */
    public static final m0.l_2 LightColorScheme = m_2.d(BrandColors.getPrimaryBlue(), BrandColors.getPrimaryBlueLight(), BrandColors.getGrey400Light(), 0L, BrandColors.getBackground(), BrandColors.getSurface(), BrandColors.getError(), BrandColors.getOnPrimary(), BrandColors.getOnSecondary(), BrandColors.getOnBackground(), BrandColors.getOnSurface(), BrandColors.getOnError(), 8, null);

    public static final m0.l_2 DarkColorScheme = m_2.h(BrandColors.getPrimaryBlue(), BrandColors.getPrimaryBlueLight(), BrandColors.getGrey400Light(), 0L, BrandColors.getBackground(), BrandColors.getSurface(), BrandColors.getError(), BrandColors.getOnPrimary(), BrandColors.getOnSecondary(), BrandColors.getOnBackground(), BrandColors.getOnSurface(), BrandColors.getOnError(), 8, null);

    /**
     * MCThemeContent does not provide these four locals, so they resolve from the providers they
     * are built with.
     */
    public static final w1_2 LocalMaterialColors = u_2.d(MaterialColorsProvider.INSTANCE);

    public static final w1_2 LocalDimens = u_2.d(DimensProvider.INSTANCE);

    public static final w1_2 LocalTypography = u_2.d(TypographyProvider.INSTANCE);

    public static final w1_2 LocalPadding = u_2.d(PaddingProvider.INSTANCE);

    /** Content of MCTheme: provides the app's palettes and ripple theme to the wrapped content. */
    static final class MCThemeContent extends q_2 implements p_2 {
        final AppColors $appColorPalette;
        final AppDimens $appDimensPalette;
        final AppShapes $appShapePalette;
        final p_2 $content;
        final o_2 $rippleTheme;
        final int $stable;

        /**
         * changed is MCTheme's $dirty mask; only its bits under 112, the content bits, are
         * forwarded.
         */
        public MCThemeContent(AppColors appColors, AppDimens appDimens, AppShapes appShapes, o_2 rippleTheme, p_2 content, int changed) {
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
            invoke((q0.l_2) obj, ((Number) obj2).intValue());
            return y_2.a;
        }

        public final void invoke(q0.l_2 $composer, int $changed) {
            // Skips only when ($changed & 11) is 2 and w() allows it; then only E is called.
            if ((($changed & 11) != 2) || !$composer.w()) {
                if (n_2.I()) {
                    n_2.T(1933750901, $changed, -1, "com.evberia.messagechecker.ui.theme.MCTheme.<anonymous> (Theme.kt:99)");
                }
                // Each local must be paired with its own palette. 8 is OR-ed onto the forwarded
                // content bits, e.g. $stable 48 gives (48 & 112) | 8 = 56.
                u_2.a(new x1_2[]{ThemeKt.getLocalAppColors().c(this.$appColorPalette), ThemeKt.getLocalAppDimens().c(this.$appDimensPalette), ThemeKt.getLocalAppShapes().c(this.$appShapePalette), n0.p_2.d().c(this.$rippleTheme)}, this.$content, $composer, (this.$stable & 112) | 8);
                if (n_2.I()) {
                    n_2.S();
                    return;
                }
                return;
            }
            $composer.E();
        }
    }

    public static final void MCTheme(boolean darkTheme, p_2 content, q0.l_2 $composer, int $changed, int $default) {
        int $dirty = $changed;
        // Checks content under the name "content" before any composer work.
        uk.o_2.i(content, "content");
        q0.l_2 $composer2 = $composer.t(-904966751);
        // Bit 2 of $default marks content as omitted, and its state bits become 48. Otherwise, if
        // the caller left bits 112 empty, o(content) picks 32 or 16.
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.o(content) ? 32 : 16;
        }
        // 81 is 64 + 16 + 1. The body is skipped only when those bits read exactly 16 and w()
        // allows skipping.
        if ((($dirty & 81) != 16) || !$composer2.w()) {
            // s and S bracket the default arguments. darkTheme's default is computed only when bit
            // 1 of $changed is clear or K() is true; otherwise E runs and only the bits are
            // cleared.
            $composer2.s();
            if ((($changed & 1) == 0) || $composer2.K()) {
                if (($default & 1) != 0) {
                    // -15 is ~14, which clears the bits worth 2, 4 and 8 (darkTheme's state) and
                    // keeps the rest.
                    $dirty &= -15;
                    // Bit 1 of $default means darkTheme was omitted, so its value comes from
                    // a0.o_2.a.
                    darkTheme = a0.o_2.a($composer2, 0);
                }
            } else {
                $composer2.E();
                if (($default & 1) != 0) {
                    $dirty &= -15;
                }
            }
            $composer2.S();
            if (n_2.I()) {
                n_2.T(-904966751, $dirty, -1, "com.evberia.messagechecker.ui.theme.MCTheme (Theme.kt:83)");
            }
            AppColors appColorPalette = DefaultAppColors;
            // Sets the system bar color from the palette, then applies g(true); both run on every
            // composition that is not skipped.
            gc.c_2 systemUIController = gc.d_2.e(null, $composer2, 0, 1);
            gc.c_2.c(systemUIController, appColorPalette.getSystemBarColor(), false, false, null, 14, null);
            systemUIController.g(true);
            AppDimens appDimensPalette = DefaultAppDimens;
            AppShapes appShapePalette = DefaultAppShapes;
            o_2 rippleTheme = AppRippleTheme;
            // Uses the same key, 1933750901, as MCThemeContent's trace call.
            w0_2.a(appColorPalette.getMaterialColors(), appShapePalette.getTypography(), appDimensPalette.getShapes(), x0.c_2.b($composer2, 1933750901, true, new MCThemeContent(appColorPalette, appDimensPalette, appShapePalette, rippleTheme, content, $dirty)), $composer2, 3504, 0);
            if (n_2.I()) {
                n_2.S();
            }
        } else {
            $composer2.E();
        }
        // Copied into a final local so a restart reruns with the darkTheme resolved above, not the
        // raw argument.
        final boolean finalDarkTheme = darkTheme;
        h2_2 endRestartGroup = $composer2.B();
        // When B() returns null, no restart lambda is registered.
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
                invoke((q0.l_2) obj, ((Number) obj2).intValue());
                return y_2.a;
            }

            public final void invoke(q0.l_2 $composer3, int $changed2) {
                // Reruns with the original $changed plus bit 1 (through a2_2.a) and the same
                // $default.
                ThemeKt.MCTheme(finalDarkTheme, content, $composer3, a2_2.a($changed | 1), $default);
            }
        }
        endRestartGroup.a(new MCThemeRestart());
    }

    public static final void WidgetTheme(boolean darkTheme, p_2 content, q0.l_2 $composer, int $changed, int $default) {
        uk.o_2.i(content, "content");
        q0.l_2 $composer2 = $composer.t(472324371);
        int $dirty = $changed;
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.o(content) ? 32 : 16;
        }
        if ((($dirty & 81) != 16) || !$composer2.w()) {
            // Unlike MCTheme, an omitted darkTheme here is always false, and the $dirty bits are
            // left as they are.
            if ((($default & 1) != 0 ? 1 : 0) != 0) {
                darkTheme = false;
            }
            if (n_2.I()) {
                n_2.T(472324371, $dirty, -1, "com.evberia.messagechecker.ui.theme.WidgetTheme (Theme.kt:111)");
            }
            AppColors appColorPalette = DefaultAppColors;
            // Only getGlanceColors() and LocalAppColors are provided here. The key, -379698500,
            // matches WidgetThemeContent's trace call.
            n4.o_2.a(appColorPalette.getGlanceColors(), x0.c_2.b($composer2, -379698500, true, new WidgetThemeContent(appColorPalette, content, $dirty)), $composer2, t4.a_2.A | 48, 0);
            if (n_2.I()) {
                n_2.S();
            }
        } else {
            $composer2.E();
        }
        final boolean finalDarkTheme = darkTheme;
        h2_2 endRestartGroup = $composer2.B();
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
                invoke((q0.l_2) obj, ((Number) obj2).intValue());
                return y_2.a;
            }

            public final void invoke(q0.l_2 $composer3, int $changed2) {
                ThemeKt.WidgetTheme(finalDarkTheme, content, $composer3, a2_2.a($changed | 1), $default);
            }
        }
        endRestartGroup.a(new WidgetThemeRestart());
    }

    public static final AppDimens getAppDimens() {
        return DefaultAppDimens;
    }

    public static final AppShapes getAppShapes() {
        return DefaultAppShapes;
    }

    public static final m0.l_2 getDarkColorScheme() {
        return DarkColorScheme;
    }

    public static final AppColors getAppColors() {
        return DefaultAppColors;
    }

    public static final w1_2 getLocalMaterialColors() {
        return LocalMaterialColors;
    }

    public static final w1_2 getLocalDimens() {
        return LocalDimens;
    }

    public static final w1_2 getLocalTypography() {
        return LocalTypography;
    }

    public static final w1_2 getLocalAppColors() {
        return LocalAppColors;
    }

    public static final w1_2 getLocalAppDimens() {
        return LocalAppDimens;
    }

    public static final w1_2 getLocalAppShapes() {
        return LocalAppShapes;
    }

    /** Content of WidgetTheme: provides the app's colors to the wrapped content. */
    static final class WidgetThemeContent extends q_2 implements p_2 {
        final AppColors $appColorPalette;
        final p_2 $content;
        final int $stable;

        public WidgetThemeContent(AppColors appColors, p_2 content, int changed) {
            super(2);
            this.$appColorPalette = appColors;
            this.$content = content;
            this.$stable = changed;
        }

        @Override
        public Object P0(Object obj, Object obj2) {
            invoke((q0.l_2) obj, ((Number) obj2).intValue());
            return y_2.a;
        }

        public final void invoke(q0.l_2 $composer, int $changed) {
            if ((($changed & 11) != 2) || !$composer.w()) {
                if (n_2.I()) {
                    n_2.T(-379698500, $changed, -1, "com.evberia.messagechecker.ui.theme.WidgetTheme.<anonymous> (Theme.kt:116)");
                }
                // Provides only LocalAppColors; dimens, shapes and ripple are not set here.
                u_2.a(new x1_2[]{ThemeKt.getLocalAppColors().c(this.$appColorPalette)}, this.$content, $composer, (this.$stable & 112) | 8);
                if (n_2.I()) {
                    n_2.S();
                    return;
                }
                return;
            }
            $composer.E();
        }
    }
}
