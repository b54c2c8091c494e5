package app.theme;

import q0.n_2;

import x1.x0_2;

public abstract class DpKt {
    /**
     * Reads the Density from x0_2.e() in the current composition, so the result follows that
     * density. Floats use n0; the int overload uses l0.
     */
    public static final float toDpFromFloat(float $this$toDp, q0.l_2 $composer, int $changed) {
        // f and Q bracket each conversion and must stay paired.
        $composer.f(-822935376);
        if (n_2.I()) {
            n_2.T(-822935376, $changed, -1, "com.evberia.messagechecker.ui.theme.toDp (DP.kt:28)");
        }
        float dp = ((q2.d_2) $composer.G(x0_2.e())).n0($this$toDp);
        if (n_2.I()) {
            n_2.S();
        }
        $composer.Q();
        return dp;
    }

    public static final float toDpFromInt(int $this$toDp, q0.l_2 $composer, int $changed) {
        $composer.f(-680347779);
        if (n_2.I()) {
            n_2.T(-680347779, $changed, -1, "com.evberia.messagechecker.ui.theme.toDp (DP.kt:25)");
        }
        float dp = ((q2.d_2) $composer.G(x0_2.e())).l0($this$toDp);
        if (n_2.I()) {
            n_2.S();
        }
        $composer.Q();
        return dp;
    }

    /**
     * Uses the same density source and converts with F0.
     */
    public static final float toPx(float $this$toPx, q0.l_2 $composer, int $changed) {
        $composer.f(1155248960);
        if (n_2.I()) {
            n_2.T(1155248960, $changed, -1, "com.evberia.messagechecker.ui.theme.toPx (DP.kt:22)");
        }
        q2.d_2 density = (q2.d_2) $composer.G(x0_2.e());
        float px = density.F0($this$toPx);
        if (n_2.I()) {
            n_2.S();
        }
        $composer.Q();
        return px;
    }
}
