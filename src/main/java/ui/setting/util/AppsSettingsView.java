package ui.setting.util;

import a1.v_2;

import android.graphics.drawable.Drawable;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import com.evberia.messagechecker.data.table.AuthApp;
import com.evberia.messagechecker.ui.root.DrawablePainters;

import d0.m_2;
import d0.t0_2;

import e0.a0_2;
import e0.w_2;

import e2.d_2;
import e2.g0_2;

import gk.y_2;

import h1.d1_2;
import h1.n1_2;

import hk.r_2;
import hk.z_2;

import m0.w1_2;

import app.theme.AppColors;
import app.theme.AppTypography;
import app.theme.ThemeLocals;

import q0.a2_2;
import q0.h2_2;
import q0.i_2;
import q0.j2_2;
import q0.l3_2;
import q0.n_2;

import app.ui.text.ButtonKt;
import app.ui.text.ButtonState;
import app.ui.text.TextViewKt;

import tk.l_2;
import tk.p_2;
import tk.q_2;

import u1.c0_2;

import uk.o_2;

/**
 * Screen with an optional title icon, a title, a clickable message, a list of auth apps with
 * switches, an optional scan button and a confirm button.
 */
public abstract class AppsSettingsView {

    /**
     * The bits of $default mark parameters left at their defaults. Bit 0 gives a null titleIcon,
     * bit 3 EmptyStringCallback, bit 6 AuthAppEnabledMapper and bit 8 a null btnScanQrcode. The
     * other parameters are checked for null at entry.
     */
    public static final void Content(
            k1.b_2 titleIcon,
            String title,
            d_2 message,
            l_2 onSelectMessage,
            o5.a_2 authAppItems,
            v_2 appIcons,
            l_2 authAppEnabledMapper,
            p_2 onChangeEnabled,
            ButtonState btnScanQrcode,
            ButtonState btnConfirm,
            q0.l_2 $composer,
            int $changed,
            int $default) {
        // $dirty gives parameter n the three bits at shift 3n+1. Within a slot, the low bit means
        // the value is the same as last time and the middle bit means it changed. Bit 0 forces a
        // run.
        int $dirty = $changed;
        o_2.i(title, "title");
        o_2.i(message, "message");
        o_2.i(authAppItems, "authAppItems");
        o_2.i(appIcons, "appIcons");
        o_2.i(onChangeEnabled, "onChangeEnabled");
        o_2.i(btnConfirm, "btnConfirm");
        q0.l_2 $composer2 = $composer.t(867208862);
        int titleIconDefault = $default & 1;
        if (titleIconDefault != 0) {
            // titleIcon is never compared with its previous value. A titleIcon passed by the
            // caller therefore always defeats the skip.
            $dirty |= 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else {
            if (($changed & 112) == 0) {
                // title is parameter 1, so its slot is mask 112 (bits 4-6). A changed value gives
                // 32, an unchanged one 16, and a defaulted one 48.
                $dirty |= $composer2.T(title) ? 32 : 16;
            }
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else {
            if (($changed & 896) == 0) {
                $dirty |= $composer2.T(message) ? 256 : 128;
            }
        }
        int onSelectMessageDefault = $default & 8;
        if (onSelectMessageDefault != 0) {
            $dirty |= 3072;
        } else {
            if (($changed & 7168) == 0) {
                // Lambda parameters are compared with o() and the other values with T().
                $dirty |= $composer2.o(onSelectMessage) ? 2048 : 1024;
            }
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else {
            if (($changed & 57344) == 0) {
                $dirty |= $composer2.T(authAppItems) ? 16384 : 8192;
            }
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else {
            if (($changed & 458752) == 0) {
                $dirty |= $composer2.T(appIcons) ? 131072 : 65536;
            }
        }
        l_2 authAppEnabledMapper2 = authAppEnabledMapper;
        int enabledMapperDefault = $default & 64;
        if (enabledMapperDefault != 0) {
            $dirty |= 1572864;
        } else {
            if (($changed & 3670016) == 0) {
                $dirty |= $composer2.o(authAppEnabledMapper) ? 1048576 : 524288;
            }
        }
        if (($default & 128) != 0) {
            $dirty |= 12582912;
        } else {
            if (($changed & 29360128) == 0) {
                $dirty |= $composer2.o(onChangeEnabled) ? 8388608 : 4194304;
            }
        }
        int btnScanQrcodeDefault = $default & 256;
        if (btnScanQrcodeDefault != 0) {
            $dirty |= 100663296;
        } else {
            if (($changed & 234881024) == 0) {
                $dirty |= $composer2.T(btnScanQrcode) ? 67108864 : 33554432;
            }
        }
        if (($default & 512) != 0) {
            $dirty |= 805306368;
        } else {
            if (($changed & 1879048192) == 0) {
                $dirty |= $composer2.T(btnConfirm) ? 536870912 : 268435456;
            }
        }
        // Skipped only when titleIcon uses its default and no argument changed.
        if (titleIconDefault != 1 || ($dirty & 1533916891) != 306783378 || !$composer2.w()) {
            // Defaults are filled in only on the path that actually runs. The restart lambda gets
            // the original $default back, so it fills them in again.
            if (titleIconDefault != 0) {
                titleIcon = null;
            }
            if (onSelectMessageDefault != 0) {
                onSelectMessage = EmptyStringCallback.instance;
            }
            if (enabledMapperDefault != 0) {
                authAppEnabledMapper2 = AuthAppEnabledMapper.instance;
            }
            if (btnScanQrcodeDefault != 0) {
                btnScanQrcode = null;
            }
            if (n_2.I()) {
                n_2.T(867208862, $dirty, -1, "com.evberia.messagechecker.ui.setting.util.AppsSettingsView (AppsSettingsView.kt:32)");
            }
            Modifier modifier = Modifier.a_5;
            Modifier backgroundModifier = BackgroundKt.d(SizeKt.f(modifier, 0.0f, 1, null), ((AppColors) $composer2.G(ThemeLocals.getLocalColors())).getBackground(), null, 2, null);
            // Padding is 28 on both sides and 12 on top, with none at the bottom.
            float paddingStart = q2.g_2.p((float) 28);
            float paddingTop = q2.g_2.p((float) 12);
            float paddingEnd = q2.g_2.p((float) 28);
            float paddingBottom = q2.g_2.p((float) 0);
            Modifier paddedModifier = PaddingKt.l(backgroundModifier, paddingStart, paddingTop, paddingEnd, paddingBottom);
            c1.b_2.a_2 alignment = c1.b_2.a;
            c1.b_2.b_3 horizontalAlignment = alignment.g();
            $composer2.f(-483455358);
            c0_2 measurePolicy = d0.k_2.a(d0.c_2.a.h(), horizontalAlignment, $composer2, 48);
            $composer2.f(-1323940314);
            int compositeKeyHash = i_2.a($composer2, 0);
            q0.v_2 localMap = $composer2.J();
            w1.g_2.a_2 uiNode = w1.g_2.x;
            tk.a_2 factory = uiNode.a();
            q_2 content = u1.v_2.b(paddedModifier);
            if (!($composer2.z() instanceof q0.e_2)) {
                i_2.c();
            }
            $composer2.v();
            // A node is created from the factory only while inserting. Otherwise the existing node
            // is reused.
            if ($composer2.p()) {
                $composer2.C(factory);
            } else {
                $composer2.L();
            }
            q0.l_2 updater = l3_2.a($composer2);
            l3_2.b(updater, measurePolicy, uiNode.e());
            l3_2.b(updater, localMap, uiNode.g());
            p_2 setCompositeKeyHash = uiNode.b();
            // The key hash is written only on insert or when it differs from the stored value,
            // which avoids a redundant update each pass.
            if (updater.p() || !o_2.d(updater.h(), compositeKeyHash)) {
                updater.M(compositeKeyHash);
                updater.y(compositeKeyHash, setCompositeKeyHash);
            }
            content.P(j2_2.a(j2_2.b($composer2)), $composer2, 0);
            $composer2.f(2058660585);
            m_2 columnScope = m_2.a;
            // This group wraps the optional icon, so the slots after it line up whether titleIcon
            // is null or not.
            $composer2.f(2013196020);
            // The icon and the 20 gap before it appear only when titleIcon is non-null, which is
            // always the case when it was defaulted.
            if (titleIcon != null) {
                t0_2.a(SizeKt.i(modifier, q2.g_2.p((float) 20)), $composer2, 6);
                a0.c0_2.a(titleIcon, null, null, null, null, 0.0f, null, $composer2, 56, 124);
            }
            $composer2.Q();
            t0_2.a(SizeKt.i(modifier, q2.g_2.p((float) 28)), $composer2, 6);
            g0_2 titleStyle = ((AppTypography) $composer2.G(ThemeLocals.getLocalTypography())).getTitle();
            long titleColor = ((AppColors) $composer2.G(ThemeLocals.getLocalColors())).getTitleText();
            p2.i_2.a_2 textAlign = p2.i_2.b;
            // $dirty >> 3 & 0xe moves title's slot (bits 4-6) down into the first-parameter slot
            // (bits 1-3) expected by the callee.
            w1_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, p2.i_2.g(textAlign.a()), 0L, 0, false, 0, 0, null, titleStyle, $composer2, $dirty >> 3 & 0xe, 0, 65018);
            t0_2.a(SizeKt.i(modifier, q2.g_2.p((float) 12)), $composer2, 6);
            g0_2 messageStyle = g0_2.c(((AppTypography) $composer2.G(ThemeLocals.getLocalTypography())).getBody(), ((AppColors) $composer2.G(ThemeLocals.getLocalColors())).getBodyText(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, p2.i_2.g(textAlign.a()), null, 0L, null, null, null, null, null, null, 16744446, null);
            // message sits in slot 2 (bits 7-9). Shifting right by 6 and masking with 0xe moves
            // those bits into bits 1-3.
            int messageChanged = $dirty >> 6 & 0xe;
            $composer2.f(511388516);
            // The listener is rebuilt only when message or onSelectMessage changes. Otherwise the
            // stored instance is passed again, so the clickable text gets a stable callback.
            boolean changed = $composer2.T(message) | $composer2.T(onSelectMessage);
            Object cached = $composer2.h();
            if (changed || cached == q0.l_2.a.a()) {
                Object created = new SelectionChangeListener(onSelectMessage, message);
                $composer2.M(created);
                cached = created;
            }
            $composer2.Q();
            TextViewKt.ClickableText(message, null, 0L, null, 0, 0, null, messageStyle, (l_2) cached, null, $composer2, messageChanged, 638);
            t0_2.a(SizeKt.i(modifier, q2.g_2.p((float) 28)), $composer2, 6);
            Modifier listBoxModifier = d0.l_2.b(columnScope, SizeKt.h(modifier, 0.0f, 1, null), 1.0f, false, 2, null);
            $composer2.f(733328855);
            c0_2 boxMeasurePolicy = d0.f_2.h(alignment.o(), false, $composer2, 0);
            $composer2.f(-1323940314);
            int boxKeyHash = i_2.a($composer2, 0);
            q0.v_2 boxLocalMap = $composer2.J();
            tk.a_2 boxFactory = uiNode.a();
            q_2 boxContent = u1.v_2.b(listBoxModifier);
            if (!($composer2.z() instanceof q0.e_2)) {
                i_2.c();
            }
            $composer2.v();
            if ($composer2.p()) {
                $composer2.C(boxFactory);
            } else {
                $composer2.L();
            }
            q0.l_2 boxUpdater = l3_2.a($composer2);
            l3_2.b(boxUpdater, boxMeasurePolicy, uiNode.e());
            l3_2.b(boxUpdater, boxLocalMap, uiNode.g());
            p_2 setBoxKeyHash = uiNode.b();
            if (boxUpdater.p() || !o_2.d(boxUpdater.h(), boxKeyHash)) {
                boxUpdater.M(boxKeyHash);
                boxUpdater.y(boxKeyHash, setBoxKeyHash);
            }
            boxContent.P(j2_2.a(j2_2.b($composer2)), $composer2, 0);
            $composer2.f(2058660585);
            d0.g_2 boxScope = BoxScopeInstance.a;
            float cornerRadius = q2.g_2.p((float) 16);
            e0.z_2 state = a0_2.a(0, 0, $composer2, 0, 3);
            Modifier listModifier = SizeKt.h(modifier, 0.0f, 1, null);
            androidx.compose.foundation.layout.PaddingValues contentPadding = PaddingKt.d(q2.g_2.p(0.0f), q2.g_2.p(0.0f), q2.g_2.p(0.0f), q2.g_2.p(15));
            // The list content captures authAppEnabledMapper2, so a defaulted mapper is already
            // replaced here.
            LazyListContent listContent = new LazyListContent(authAppItems, cornerRadius, appIcons, authAppEnabledMapper2, onChangeEnabled);
            // The list clip rounds only the first two radii. Paired with the last item's bottom
            // radii, this rounds the list as a whole.
            e0.c_2.a(e1.f_2.a(listModifier, i0.g_2.e(cornerRadius, cornerRadius, 0.0f, 0.0f, 12, null)), state, contentPadding, false, null, null, null, false, listContent, $composer2, 384, 248);
            // Gradient at the bottom of the list, fading into the background colour.
            t0_2.a(boxScope.b(BackgroundKt.b(SizeKt.i(SizeKt.h(modifier, 0.0f, 1, null), q2.g_2.p((float) 48)), d1_2.a_2.e(d1_2.b, r_2.m(new n1_2[]{n1_2.g(n1_2.b.d()), n1_2.g(((AppColors) $composer2.G(ThemeLocals.getLocalColors())).getBackground())}), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null), alignment.b()), $composer2, 0);
            $composer2.Q();
            $composer2.R();
            $composer2.Q();
            $composer2.Q();
            // This group wraps the optional scan button so the slots of the confirm button stay
            // stable.
            $composer2.f(2013199379);
            // The scan button and the 12 gap after it are shown only for a non-null btnScanQrcode.
            if (btnScanQrcode != null) {
                Modifier scanButtonModifier = SizeKt.h(modifier, 0.0f, 1, null);
                String scanText = btnScanQrcode.getText();
                $composer2.f(1157296644);
                // The click action is rebuilt only when btnScanQrcode differs from the previous
                // value.
                boolean scanChanged = $composer2.T(btnScanQrcode);
                Object scanCached = $composer2.h();
                if (scanChanged || scanCached == q0.l_2.a.a()) {
                    Object scanCreated = new OnClickAction(btnScanQrcode);
                    $composer2.M(scanCreated);
                    scanCached = scanCreated;
                }
                $composer2.Q();
                ButtonKt.SecondaryOutlineButton(scanButtonModifier, scanText, (tk.a_2) scanCached, $composer2, 6, 0);
                t0_2.a(SizeKt.i(modifier, q2.g_2.p((float) 12)), $composer2, 6);
            }
            $composer2.Q();
            Modifier confirmButtonModifier = SizeKt.h(modifier, 0.0f, 1, null);
            String confirmText = btnConfirm.getText();
            $composer2.f(1157296644);
            // This is the same reuse rule as the scan button, keyed on btnConfirm.
            boolean confirmChanged = $composer2.T(btnConfirm);
            Object confirmCached = $composer2.h();
            if (confirmChanged || confirmCached == q0.l_2.a.a()) {
                Object confirmCreated = new OnConfirmClick(btnConfirm);
                $composer2.M(confirmCreated);
                confirmCached = confirmCreated;
            }
            $composer2.Q();
            ButtonKt.PrimaryStandardButton(confirmButtonModifier, confirmText, false, (tk.a_2) confirmCached, $composer2, 6, 4);
            t0_2.a(SizeKt.i(modifier, q2.g_2.p((float) 48)), $composer2, 6);
            $composer2.Q();
            $composer2.R();
            $composer2.Q();
            $composer2.Q();
            if (n_2.I()) {
                n_2.S();
            }
        } else {
            $composer2.E();
        }
        // A null scope means there is nothing to re-run. Otherwise Content is registered to run
        // again with the same arguments.
        h2_2 endRestartGroup = $composer2.B();
        if (endRestartGroup != null) {
            endRestartGroup.a(new AppsSettingsRenderer(titleIcon, title, message, onSelectMessage, authAppItems, appIcons, authAppEnabledMapper2, onChangeEnabled, btnScanQrcode, btnConfirm, $changed, $default));
        }
    }

    /**
     * Maps a tap offset in message to the value of the entry found at that offset.
     */
    private static final class SelectionChangeListener extends uk.q_2 implements l_2 {
        final d_2 $message;
        final l_2 $onSelectMessage;

        public SelectionChangeListener(l_2 onSelectMessage, d_2 message) {
            super(1);
            this.$onSelectMessage = onSelectMessage;
            this.$message = message;
        }

        @Override
        public Object S(Object o) {
            // The offset arrives boxed as a Number.
            onSelect(((Number) o).intValue());
            return y_2.a;
        }

        public final void onSelect(int selectedIndex) {
            // The tapped offset is used as both bounds, so only entries covering that exact offset
            // are considered.
            d_2.b_2 range = (d_2.b_2) z_2.g0(this.$message.h(selectedIndex, selectedIndex));
            // When no entry is found, the tap is ignored and onSelectMessage is not called.
            if (range != null) {
                this.$onSelectMessage.S(range.e());
            }
        }
    }

    /**
     * Fills the list with one row per entry of authAppItems, each drawn by AppItem.
     */
    private static final class LazyListContent extends uk.q_2 implements l_2 {
        final o5.a_2 $authAppItems;
        final float $cornerRadius;
        final v_2 $appIcons;
        final l_2 $authAppEnabledMapper;
        final p_2 $onChangeEnabled;

        private static final class AppItem extends uk.q_2 implements tk.r_2 {
            final o5.a_2 $authAppItems;
            final float $cornerRadius;
            final v_2 $appIcons;
            final l_2 $authAppEnabledMapper;
            final p_2 $onChangeEnabled;

            /**
             * Forwards a switch change, together with the app it belongs to, to onChangeEnabled.
             */
            private static final class OnToggled extends uk.q_2 implements l_2 {
                final p_2 $onChangeEnabled;
                final AuthApp $this_run;

                public OnToggled(AuthApp authApp, p_2 onChangeEnabled) {
                    super(1);
                    this.$this_run = authApp;
                    this.$onChangeEnabled = onChangeEnabled;
                }

                @Override
                public Object S(Object o) {
                    onToggled((Boolean) o);
                    return y_2.a;
                }

                public final void onToggled(boolean isEnabled) {
                    // The flag is boxed before being passed on.
                    this.$onChangeEnabled.P0(this.$this_run, Boolean.valueOf(isEnabled));
                }
            }

            public AppItem(o5.a_2 authAppItems, float cornerRadius, v_2 appIcons, l_2 authAppEnabledMapper, p_2 onChangeEnabled) {
                super(4);
                this.$authAppItems = authAppItems;
                this.$cornerRadius = cornerRadius;
                this.$appIcons = appIcons;
                this.$authAppEnabledMapper = authAppEnabledMapper;
                this.$onChangeEnabled = onChangeEnabled;
            }

            @Override
            public Object f0(Object o, Object o1, Object o2, Object o3) {
                AppItem((e0.d_2) o, ((Number) o1).intValue(), (q0.l_2) o2, ((Number) o3).intValue());
                return y_2.a;
            }

            /**
             * Draws one list row for the app at index.
             */
            public final void AppItem(e0.d_2 $this$items, int index, q0.l_2 $composer, int $changed) {
                o_2.i($this$items, "$this$items");
                int $dirty = $changed;
                // Only index is compared. $this$items contributes no change bits.
                if (($changed & 112) == 0) {
                    $dirty |= $composer.k(index) ? 32 : 16;
                }
                // The row is skipped only when the masked bits equal 144 (16 + 128). That means
                // index is unchanged and bit 0 (force) is clear.
                if (($dirty & 721) == 144 && $composer.w()) {
                    $composer.E();
                } else {
                    if (n_2.I()) {
                        n_2.T(6437093, $changed, -1, "com.evberia.messagechecker.ui.setting.util.AppsSettingsView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppsSettingsView.kt:98)");
                    }
                    // A null entry draws nothing for this index.
                    AuthApp authApp = (AuthApp) this.$authAppItems.f(index);
                    if (authApp == null) {
                        // The trace section opened above is closed before returning, so every
                        // start has a matching end.
                        if (n_2.I()) {
                            n_2.S();
                        }
                        return;
                    }
                    // Only the last item gets rounded bottom corners.
                    i0.f_2 appItemShape = index == this.$authAppItems.g() - 1 ? i0.g_2.e(0.0f, 0.0f, this.$cornerRadius, this.$cornerRadius, 3, null) : i0.g_2.c(q2.g_2.p(0));
                    Modifier itemModifier = BackgroundKt.c(SizeKt.h(Modifier.a_5, 0.0f, 1, null), ((AppColors) $composer.G(ThemeLocals.getLocalColors())).getItemBackground(), appItemShape);
                    v_2 icons = this.$appIcons;
                    l_2 enabledMapper = this.$authAppEnabledMapper;
                    p_2 onChangeEnabled = this.$onChangeEnabled;
                    $composer.f(-483455358);
                    c0_2 measurePolicy = d0.k_2.a(d0.c_2.a.h(), c1.b_2.a.k(), $composer, 0);
                    $composer.f(-1323940314);
                    int compositeKeyHash = i_2.a($composer, 0);
                    q0.v_2 localMap = $composer.J();
                    w1.g_2.a_2 uiNode = w1.g_2.x;
                    tk.a_2 factory = uiNode.a();
                    q_2 content = u1.v_2.b(itemModifier);
                    if (!($composer.z() instanceof q0.e_2)) {
                        i_2.c();
                    }
                    $composer.v();
                    if ($composer.p()) {
                        $composer.C(factory);
                    } else {
                        $composer.L();
                    }
                    q0.l_2 updater = l3_2.a($composer);
                    l3_2.b(updater, measurePolicy, uiNode.e());
                    l3_2.b(updater, localMap, uiNode.g());
                    p_2 setCompositeKeyHash = uiNode.b();
                    if (updater.p() || !o_2.d(updater.h(), compositeKeyHash)) {
                        updater.M(compositeKeyHash);
                        updater.y(compositeKeyHash, setCompositeKeyHash);
                    }
                    content.P(j2_2.a(j2_2.b($composer)), $composer, 0);
                    $composer.f(2058660585);
                    m_2 columnScope = m_2.a;
                    // The icon is looked up by package name, and the switch state comes from the
                    // mapper. A new OnToggled is created each time the row runs.
                    SettingItems.SwitchItem(null, authApp.getAppName(), null, DrawablePainters.rememberDrawablePainter((Drawable) icons.get(authApp.getAppPackage()), $composer, 8), (Boolean) enabledMapper.S(authApp), new OnToggled(authApp, onChangeEnabled), null, $composer, 4096, 69);
                    $composer.Q();
                    $composer.R();
                    $composer.Q();
                    $composer.Q();
                    if (n_2.I()) {
                        n_2.S();
                    }
                }
            }
        }

        public LazyListContent(o5.a_2 authAppItems, float cornerRadius, v_2 appIcons, l_2 authAppEnabledMapper, p_2 onChangeEnabled) {
            super(1);
            this.$authAppItems = authAppItems;
            this.$cornerRadius = cornerRadius;
            this.$appIcons = appIcons;
            this.$authAppEnabledMapper = authAppEnabledMapper;
            this.$onChangeEnabled = onChangeEnabled;
        }

        @Override
        public Object S(Object o) {
            buildList((w_2) o);
            return y_2.a;
        }

        public final void buildList(w_2 $this$LazyColumn) {
            o_2.i($this$LazyColumn, "$this$LazyColumn");
            // The item count is read from g() when the list is built. Key 6437093 matches the
            // trace key used inside AppItem.
            w_2.c($this$LazyColumn, this.$authAppItems.g(), null, null, x0.c_2.c(6437093, true, new AppItem(this.$authAppItems, this.$cornerRadius, this.$appIcons, this.$authAppEnabledMapper, this.$onChangeEnabled)), 6, null);
        }
    }

    /**
     * Runs the scan button's own click handler.
     */
    private static final class OnClickAction extends uk.q_2 implements tk.a_2 {
        final ButtonState $btnScanQrcode;

        public OnClickAction(ButtonState btnScanQrcode) {
            super(0);
            this.$btnScanQrcode = btnScanQrcode;
        }

        @Override
        public Object D() {
            onAction();
            return y_2.a;
        }

        public final void onAction() {
            this.$btnScanQrcode.getOnClick().D();
        }
    }

    /**
     * Runs the confirm button's own click handler.
     */
    private static final class OnConfirmClick extends uk.q_2 implements tk.a_2 {
        final ButtonState $btnConfirm;

        public OnConfirmClick(ButtonState btnConfirm) {
            super(0);
            this.$btnConfirm = btnConfirm;
        }

        @Override
        public Object D() {
            onConfirm();
            return y_2.a;
        }

        public final void onConfirm() {
            this.$btnConfirm.getOnClick().D();
        }
    }

    /**
     * Holds every argument of Content so the screen can be drawn again on its own.
     */
    private static final class AppsSettingsRenderer extends uk.q_2 implements p_2 {
        final k1.b_2 $titleIcon;
        final String $title;
        final d_2 $message;
        final l_2 $onSelectMessage;
        final o5.a_2 $authAppItems;
        final v_2 $appIcons;
        final l_2 $authAppEnabledMapper;
        final p_2 $onChangeEnabled;
        final ButtonState $btnScanQrcode;
        final ButtonState $btnConfirm;
        final int $$changed;
        final int $$default;

        public AppsSettingsRenderer(k1.b_2 titleIcon, String title, d_2 message, l_2 onSelectMessage, o5.a_2 authAppItems, v_2 appIcons, l_2 authAppEnabledMapper, p_2 onChangeEnabled, ButtonState btnScanQrcode, ButtonState btnConfirm, int changed, int defaults) {
            super(2);
            this.$titleIcon = titleIcon;
            this.$title = title;
            this.$message = message;
            this.$onSelectMessage = onSelectMessage;
            this.$authAppItems = authAppItems;
            this.$appIcons = appIcons;
            this.$authAppEnabledMapper = authAppEnabledMapper;
            this.$onChangeEnabled = onChangeEnabled;
            this.$btnScanQrcode = btnScanQrcode;
            this.$btnConfirm = btnConfirm;
            this.$$changed = changed;
            this.$$default = defaults;
        }

        @Override
        public Object P0(Object o, Object o1) {
            render((q0.l_2) o, ((Number) o1).intValue());
            return y_2.a;
        }

        public final void render(q0.l_2 $composer, int $force) {
            // ORing 1 into $$changed sets the force bit, so the re-run never skips. $$default is
            // passed unchanged, so defaults are applied again.
            AppsSettingsView.Content(this.$titleIcon, this.$title, this.$message, this.$onSelectMessage, this.$authAppItems, this.$appIcons, this.$authAppEnabledMapper, this.$onChangeEnabled, this.$btnScanQrcode, this.$btnConfirm, $composer, a2_2.a(this.$$changed | 1), this.$$default);
        }
    }
}
