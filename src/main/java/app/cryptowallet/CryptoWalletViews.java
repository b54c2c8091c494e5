/*
 * Builds a crypto wallet risk detail screen with Jetpack Compose. DetailCryptoWalletView opens one
 * layout node with a column measure policy and composes CryptoWalletView inside it.
 * CryptoWalletView asks getCryptoWalletState to turn the risk level into an image, a title, a
 * description, a color and a chain label, then emits the image, title, address, currency-and-chain
 * line, risk description and linkified source text in that order. Each view registers a restart
 * object that composes it again with the captured risk level. Every group start has a matching end
 * on each path, and changing that pairing breaks the slot table.
 */
package app.cryptowallet;

import androidx.compose.runtime.Applier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import a0.c0_2;

import androidx.compose.foundation.layout.f_2;

import com.evberia.messagechecker.R;
import com.evberia.messagechecker.data.response.CryptoWalletRiskLevel;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import d0.t0_2;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;

import h1.n1_2;


import m0.w1_2;

import nn.s_2;

import dc.h_2;

import bc.a_2;

import app.theme.AppColors;
import app.theme.AppTypography;
import app.theme.ThemeKt;

import app.ui.text.TextViewKt;

import q0.a2_2;
import androidx.compose.runtime.ScopeUpdateScope;
import q0.j2_2;
import q0.l3_2;
import androidx.compose.runtime.Composer;
import q0.n_2;
import androidx.compose.runtime.CompositionLocalMap;

import q2.g_2;

import tk.p_2;

import uk.o_2;
import uk.q_2;

public abstract class CryptoWalletViews {
    /**
     * Wraps CryptoWalletView in one layout node, forwarding only the risk level's change bits to
     * it.
     */
    public static final void DetailCryptoWalletView(final CryptoWalletRiskLevel cryptoWalletRiskLevel, Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(2060839198);
        int i2;
        // The low bits of changed describe the first parameter. If the caller left them unknown,
        // the composer is asked whether the value differs from the last composition: 4 marks a
        // change and 2 marks the same value.
        if ((changed & 14) == 0) {
            i2 = (startRestartGroup.changed(cryptoWalletRiskLevel) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        // This skips only when the parameter is known to be the same and the composer allows
        // skipping. For example, changed 0 with an equal risk level gives i2 = 2, and 2 & 11 = 2,
        // so the body is skipped. If changed carries the low bit, the test fails and the body
        // always runs.
        if ((i2 & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (n_2.I()) {
                n_2.T(2060839198, i2, -1, "com.evberia.messagechecker.ui.detail.item.DetailCryptoWalletView (CryptoWalletView.kt:42)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Alignment.Horizontal centerHorizontally = c1.b_2.a.g();
            // Group keys are fixed numbers. Recomposition matches slots by key and position, so a
            // key must stay the same between compositions.
            startRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = d0.k_2.a(d0.c_2.a.h(), centerHorizontally, startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = q0.i_2.a(startRestartGroup, 0);
            CompositionLocalMap compositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            w1.g_2.a_2 companion = w1.g_2.x;
            tk.a_2 constructor = companion.a();
            tk.q_2 materializerOf = u1.v_2.b(modifierCompanion);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                q0.i_2.c();
            }
            // On the first composition a fresh node is created from the constructor. On later
            // compositions the existing node is reused.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer compositionImpl = l3_2.a(startRestartGroup);
            l3_2.b(compositionImpl, measurePolicy, companion.e());
            l3_2.b(compositionImpl, compositionLocalMap, companion.g());
            p_2 setCompositeKeyHash = companion.b();
            // The composite key hash is stored and applied to the node only when inserting or when
            // the remembered hash differs, so unchanged recompositions do no extra node work.
            if (compositionImpl.getInserting() || !o_2.d(compositionImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                compositionImpl.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                compositionImpl.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            materializerOf.P(j2_2.a(j2_2.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // i2 & 14 passes on just this parameter's change bits, so the child can skip on its
            // own.
            CryptoWalletView(cryptoWalletRiskLevel, startRestartGroup, i2 & 14);
            // The groups close in the reverse order of their opening: the inner replaceable group,
            // the node, then the two outer groups.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (n_2.I()) {
                n_2.S();
            }
        }
        // When this is null, the composer keeps no restart scope and no restart object is
        // registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposes this view with the same arguments.
            final class DetailCryptoWalletViewRestart extends q_2 implements p_2 {
                DetailCryptoWalletViewRestart() {
                    super(2);
                }

                @Override
                public Object P0(Object obj, Object obj2) {
                    // Adapts the generic two-argument form to invoke by unboxing the flags.
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return gk.y_2.a;
                }

                public final void invoke(Composer restartComposer, int flags) {
                    // The incoming flags are ignored. The captured changed value is reused with
                    // its low bit set, so the restarted call does not skip on stale bits.
                    CryptoWalletViews.DetailCryptoWalletView(cryptoWalletRiskLevel, restartComposer, a2_2.a(changed | 1));
                }
            }
            endRestartGroup.updateScope(new DetailCryptoWalletViewRestart());
        }
    }

    /**
     * Lays out the detail content for one risk level. All varying text, the image and the address
     * color come from the state computed first.
     */
    public static final void CryptoWalletView(final CryptoWalletRiskLevel cryptoWalletRiskLevel, Composer composer, final int changed) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-442790225);
        // Uses the same change-bit and skip rule as DetailCryptoWalletView.
        if ((changed & 14) == 0) {
            i2 = (startRestartGroup.changed(cryptoWalletRiskLevel) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((i2 & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (n_2.I()) {
                n_2.T(-442790225, i2, -1, "com.evberia.messagechecker.ui.detail.item.CryptoWalletView (CryptoWalletView.kt:56)");
            }
            // The state is computed in composition, so it follows theme color changes read inside
            // getCryptoWalletState.
            CryptoWalletState cryptoWalletState = getCryptoWalletState(cryptoWalletRiskLevel, startRestartGroup, i2 & 14);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier imageModifier = f_2.m(modifierCompanion, g_2.p(180), g_2.p(160));
            // The image gets an empty content description, and imageModifier is built from 180 and
            // 160.
            c0_2.a(a_2.d(cryptoWalletState.getImageRes(), null, null, null, false, 0, 0, startRestartGroup, 0, 126), "", imageModifier, null, null, 0.0f, null, startRestartGroup, h_2.P | 432, 120);
            // Calls with 8, 4, 60, 24, 24 and 32 sit between the blocks, in that order.
            t0_2.a(f_2.i(modifierCompanion, g_2.p(8)), startRestartGroup, 6);
            String stringResource = b2.e_2.a(cryptoWalletState.getTitleRes(), startRestartGroup, 0);
            // Typography and colors are read through composition locals, so a theme change
            // recomposes this view.
            TextStyle title = ((AppTypography) startRestartGroup.consume(ThemeKt.getLocalAppTypography())).getTitle();
            long titleColor = ((AppColors) startRestartGroup.consume(ThemeKt.getLocalAppColors())).getTitleColor();
            p2.i_2.a_2 companion = p2.i_2.b;
            w1_2.b(stringResource, null, titleColor, 0L, null, null, null, 0L, null, p2.i_2.g(companion.a()), 0L, 0, false, 0, 0, null, title, startRestartGroup, 0, 0, 65018);
            t0_2.a(f_2.i(modifierCompanion, g_2.p(4)), startRestartGroup, 6);
            String address = cryptoWalletState.getAddress();
            TextStyle body = ((AppTypography) startRestartGroup.consume(ThemeKt.getLocalAppTypography())).getBody();
            // The title uses the theme's title color, while the address takes its color from the
            // state through colorOf.
            w1_2.b(address, null, CryptoWalletStates.colorOf(cryptoWalletState), 0L, null, null, null, 0L, null, p2.i_2.g(companion.a()), 0L, 0, false, 0, 0, null, body, startRestartGroup, 0, 0, 65018);
            t0_2.a(f_2.i(modifierCompanion, g_2.p(60)), startRestartGroup, 6);
            Modifier fillMaxWidth = f_2.h(modifierCompanion, 0.0f, 1, null);
            int textAlign = companion.f();
            TextStyle largeLabel = ((AppTypography) startRestartGroup.consume(ThemeKt.getLocalAppTypography())).getLargeLabel();
            long descriptionColor = ((AppColors) startRestartGroup.consume(ThemeKt.getLocalAppColors())).getDescriptionColor();
            // The builder reads a string resource, so the work is kept in its own replaceable
            // group.
            startRestartGroup.startReplaceableGroup(867423853);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
            builder.append(b2.e_2.a(R.string.crypto_wallet_detail_currency, startRestartGroup, 0));
            // pushStyle returns an index, and only the chain text appended before the matching pop
            // carries the chain style. The currency label before it stays plain.
            int index = builder.pushStyle(CryptoWalletStates.chainStyle());
            try {
                builder.append(cryptoWalletState.getChain());
                kotlin.Unit unit = gk.y_2.a;
            } finally {
                // Popping in finally keeps the style stack balanced even if append throws, so no
                // later text inherits the chain style.
                builder.pop(index);
            }
            AnnotatedString annotatedString = builder.toAnnotatedString();
            startRestartGroup.endReplaceableGroup();
            w1_2.c(annotatedString, fillMaxWidth, descriptionColor, 0L, null, null, null, 0L, null, p2.i_2.g(textAlign), 0L, 0, false, 0, 0, null, null, largeLabel, startRestartGroup, 48, 0, 130552);
            t0_2.a(f_2.i(modifierCompanion, g_2.p(24)), startRestartGroup, 6);
            String stringResource2 = b2.e_2.a(cryptoWalletState.getRiskDescriptionRes(), startRestartGroup, 0);
            int textAlign2 = companion.f();
            TextStyle largeLabel2 = ((AppTypography) startRestartGroup.consume(ThemeKt.getLocalAppTypography())).getLargeLabel();
            w1_2.b(stringResource2, null, ((AppColors) startRestartGroup.consume(ThemeKt.getLocalAppColors())).getDescriptionColor(), 0L, null, null, null, 0L, null, p2.i_2.g(textAlign2), 0L, 0, false, 0, 0, null, largeLabel2, startRestartGroup, 0, 0, 65018);
            t0_2.a(f_2.i(modifierCompanion, g_2.p(24)), startRestartGroup, 6);
            String stringResource3 = b2.e_2.a(cryptoWalletState.getResultProvidedDescriptionRes(), startRestartGroup, 0);
            int textAlign3 = companion.f();
            TextStyle largeLabel3 = ((AppTypography) startRestartGroup.consume(ThemeKt.getLocalAppTypography())).getLargeLabel();
            // The source text goes through LinkifyText rather than plain text. It has the
            // description color and the same text style as the risk description.
            TextViewKt.LinkifyText(stringResource3, null, 0L, null, false, null, 0L, 0L, null, ((AppColors) startRestartGroup.consume(ThemeKt.getLocalAppColors())).getDescriptionColor(), p2.i_2.g(textAlign3), 0, 0, null, largeLabel3, null, false, null, null, startRestartGroup, 0, 1572864, 440830);
            t0_2.a(f_2.i(modifierCompanion, g_2.p(32)), startRestartGroup, 6);
            if (n_2.I()) {
                n_2.S();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposes this view with the same arguments.
            final class CryptoWalletViewRestart extends q_2 implements p_2 {
                CryptoWalletViewRestart() {
                    super(2);
                }

                @Override
                public Object P0(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return gk.y_2.a;
                }

                public final void invoke(Composer restartComposer, int flags) {
                    CryptoWalletViews.CryptoWalletView(cryptoWalletRiskLevel, restartComposer, a2_2.a(changed | 1));
                }
            }
            endRestartGroup.updateScope(new CryptoWalletViewRestart());
        }
    }

    /**
     * Maps a risk level to display data inside its own replaceable group. Callers pass their
     * change bits in changed.
     */
    public static final CryptoWalletState getCryptoWalletState(CryptoWalletRiskLevel cryptoWalletRiskLevel, Composer composer, int changed) {
        int imageRes;
        int titleRes;
        int descriptionRes;
        composer.startReplaceableGroup(1977976754);
        if (n_2.I()) {
            n_2.T(1977976754, changed, -1, "com.evberia.messagechecker.ui.detail.item.getCryptoWalletState (CryptoWalletView.kt:116)");
        }
        // This starting color survives only in the default branch, because each named level
        // overwrites it with a theme color.
        long color = n1_2.b.e();
        String riskLevel = cryptoWalletRiskLevel.getRiskLevel();
        // The match is exact and case-sensitive, so "no_risk" falls to default. A null risk level
        // makes the Java string switch throw NullPointerException.
        switch (riskLevel) {
            case "NO_RISK":
                // Each branch opens its own keyed group around consume, so the theme read keeps
                // separate slots when the level changes between compositions.
                composer.startReplaceableGroup(-1497923480);
                color = ((AppColors) composer.consume(ThemeKt.getLocalAppColors())).getSafeColor();
                composer.endReplaceableGroup();
                imageRes = R.drawable.img_safe;
                titleRes = R.string.check_no_risk_crypto_address;
                descriptionRes = R.string.crypto_wallet_detail_des_no_risk;
                break;
            case "RISK":
                composer.startReplaceableGroup(-1497923218);
                color = ((AppColors) composer.consume(ThemeKt.getLocalAppColors())).getRiskColor();
                composer.endReplaceableGroup();
                imageRes = R.drawable.img_suspicious;
                titleRes = R.string.conversation_risk_crypto_address;
                descriptionRes = R.string.crypto_wallet_detail_des_risk;
                break;
            case "HIGH_RISK":
                composer.startReplaceableGroup(-1497923766);
                color = ((AppColors) composer.consume(ThemeKt.getLocalAppColors())).getHighRiskColor();
                composer.endReplaceableGroup();
                imageRes = R.drawable.img_malicious;
                titleRes = R.string.conversation_high_risk_crypto_address;
                descriptionRes = R.string.crypto_wallet_detail_des_high_risk;
                break;
            default:
                // An unknown level opens and closes an empty group to keep group structure
                // consistent. It shows the suspicious image with the high-risk check title and
                // high-risk description. The color stays at its starting value.
                composer.startReplaceableGroup(-1497922967);
                composer.endReplaceableGroup();
                imageRes = R.drawable.img_suspicious;
                titleRes = R.string.check_high_risk_crypto_address;
                descriptionRes = R.string.crypto_wallet_detail_des_high_risk;
                break;
        }
        // The address info is read three times, and its address, chain and symbol all feed the
        // state.
        String address = cryptoWalletRiskLevel.getAddressInfo().getAddress();
        String chain = cryptoWalletRiskLevel.getAddressInfo().getChain();
        // A blank chain falls back to the default chain.
        if (s_2.t(chain)) {
            chain = null;
        }
        // When chain is null, or was cleared by the test above, the symbol from the address info
        // is shown instead. For example, a blank chain and symbol "X" show "X".
        String shownChain = chain == null ? cryptoWalletRiskLevel.getAddressInfo().getSymbol() : chain;
        // The source string resource is passed along with the branch's image, title, color and
        // description.
        CryptoWalletState cryptoWalletState = CryptoWalletStates.cryptoWalletState(imageRes, titleRes, address, color, shownChain, descriptionRes, R.string.crypto_wallet_detail_source);
        if (n_2.I()) {
            n_2.S();
        }
        // This closes the group opened at the top. It must run after n_2.S so the groups stay
        // nested.
        composer.endReplaceableGroup();
        return cryptoWalletState;
    }
}
