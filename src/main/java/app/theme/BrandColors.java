/*
 * Declares the brand colors as long constants, each made by p1_2.d from a long literal, by p1_2.b
 * from an int literal, or taken from n1_2.b. The semantic role colors (Background, Surface, Error
 * and the On- colors) are then derived as aliases of those. ThemeKt's two Material color schemes
 * read the role colors through the getters. Java initializes these static fields top to bottom, so
 * an alias must stay below the field it copies; a forward reference by simple name would not
 * compile.
 */
package app.theme;

import h1.n1_2;
import h1.p1_2;

public abstract class BrandColors {
    public static final long Blue900 = p1_2.d(4279769121L);
    public static final long Blue800 = p1_2.d(4280558645L);
    public static final long Blue50 = p1_2.d(3003121663L);
    public static final long Blue100 = p1_2.d(2164260863L);
    /**
     * Grey100 and Grey400 pass the same int, so they hold equal values; Amber and Grey400Light
     * likewise share one long argument.
     */
    public static final long Grey100 = p1_2.b(1308622847);
    public static final long Grey200 = p1_2.b(872415231);
    public static final long Grey300 = p1_2.b(452984831);
    public static final long Red = p1_2.d(3019898879L);
    public static final long Green = p1_2.d(4281066152L);
    public static final long Grey600 = p1_2.b(867824434);
    public static final long Amber = p1_2.d(4290376498L);
    public static final long Grey400 = p1_2.b(1308622847);
    public static final long White = p1_2.d(4294657556L);
    public static final long Orange = p1_2.d(4294932992L);
    public static final long DarkGreen = p1_2.d(4278233856L);
    /**
     * PrimaryContainer, SurfaceGreen, OnTeal, OnCyan, PrimaryBlue, PrimaryBlueLight, Background,
     * Error and Surface copy earlier fields. Changing Blue900, for example, also changes
     * PrimaryBlue and Background.
     */
    public static final long PrimaryContainer = Blue100;
    public static final long Indigo = p1_2.d(4281413957L);
    public static final long Teal = p1_2.d(4282137688L);
    public static final long Cyan = p1_2.d(4279966506L);
    public static final long Shadow = p1_2.d(2566914048L);
    public static final long SurfaceGreen = Green;
    public static final long OnTeal = Teal;
    public static final long OnCyan = Cyan;
    public static final long Black = p1_2.b(2368565);
    public static final long Purple = p1_2.d(3843758886L);
    public static final long PrimaryBlue = Blue900;
    public static final long PrimaryBlueLight = Blue800;
    public static final long Grey400Light = p1_2.d(4290376498L);
    /**
     * OnPrimary, OnBackground and OnError all take n1_2.b.f(), while OnSecondary takes n1_2.b.a().
     */
    public static final long OnPrimary = n1_2.b.f();
    public static final long Background = PrimaryBlue;
    public static final long OnBackground = n1_2.b.f();
    public static final long OnSecondary = n1_2.b.a();
    /**
     * Error copies White, so the error role and White hold one value.
     */
    public static final long Error = White;
    public static final long OnError = n1_2.b.f();
    public static final long Surface = PrimaryBlueLight;
    public static final long OnSurface = p1_2.d(4282535007L);

    /**
     * The getters cover the eleven role colors ThemeKt passes to m_2.d and m_2.h, plus
     * SurfaceGreen; each returns its field unchanged.
     */
    public static final long getBackground() {
        return Background;
    }

    public static final long getSurfaceGreen() {
        return SurfaceGreen;
    }

    public static final long getError() {
        return Error;
    }

    public static final long getOnBackground() {
        return OnBackground;
    }

    public static final long getOnError() {
        return OnError;
    }

    public static final long getOnPrimary() {
        return OnPrimary;
    }

    public static final long getOnSecondary() {
        return OnSecondary;
    }

    public static final long getOnSurface() {
        return OnSurface;
    }

    public static final long getPrimaryBlue() {
        return PrimaryBlue;
    }

    public static final long getPrimaryBlueLight() {
        return PrimaryBlueLight;
    }

    public static final long getGrey400Light() {
        return Grey400Light;
    }

    public static final long getSurface() {
        return Surface;
    }
}
