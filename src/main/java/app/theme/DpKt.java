/*
 * Converts between pixels and density-independent units during composition. Each call reads the
 * current Density from the composer, so results follow the screen density. Each function wraps
 * that read in its own replaceable group.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;

import q0.n_2;

import x1.x0_2;

public abstract class DpKt {
    public static final float toDpFromFloat(float $this$toDp, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-822935376);
        if (n_2.I()) {
            n_2.T(-822935376, $changed, -1, "com.evberia.messagechecker.ui.theme.toDp (DP.kt:28)");
        }
        // Divides pixels by density: at density 2.0, 48f px gives 24f. This is float division, so
        // a density of 0 yields Infinity rather than an exception.
        float dp = $this$toDp / ((Density) $composer.consume(x0_2.e())).getDensity();
        if (n_2.I()) {
            n_2.S();
        }
        $composer.endReplaceableGroup();
        return dp;
    }

    public static final float toDpFromInt(int $this$toDp, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-680347779);
        if (n_2.I()) {
            n_2.T(-680347779, $changed, -1, "com.evberia.messagechecker.ui.theme.toDp (DP.kt:25)");
        }
        // The int is promoted to float before dividing, so 25 px at density 2.0 gives 12.5f, not
        // 12.
        float dp = $this$toDp / ((Density) $composer.consume(x0_2.e())).getDensity();
        if (n_2.I()) {
            n_2.S();
        }
        $composer.endReplaceableGroup();
        return dp;
    }

    public static final float toPx(float $this$toPx, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1155248960);
        if (n_2.I()) {
            n_2.T(1155248960, $changed, -1, "com.evberia.messagechecker.ui.theme.toPx (DP.kt:22)");
        }
        Density density = (Density) $composer.consume(x0_2.e());
        // Inverse of toDp: 24f at density 2.0 gives 48f px.
        float px = $this$toPx * density.getDensity();
        if (n_2.I()) {
            n_2.S();
        }
        $composer.endReplaceableGroup();
        return px;
    }
}
