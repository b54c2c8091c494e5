/*
 * Renders, with Jetpack Compose, a settings screen made of a themed column. The column holds an
 * optional icon, a title, a clickable annotated message, a rounded, paged list of AuthApp rows
 * with switches, and a confirm button, optionally preceded by a scan button. Content records which
 * arguments changed in a bitmask, fills in defaults, emits the layout nodes, and caches click
 * handlers in remember groups so they are rebuilt only when their inputs change. LazyListContent
 * and AppItem build the rows from the paging items, the appIcons map and authAppEnabledMapper, and
 * send toggles to onChangeEnabled. AppsSettingsRenderer is the restart scope that calls Content
 * again with the same arguments.
 */
package ui.setting.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import android.graphics.drawable.Drawable;

import a0.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import d0.PaddingKt;
import d0.SizeKt;
import androidx.compose.ui.Modifier;

import com.evberia.messagechecker.data.table.AuthApp;
import com.evberia.messagechecker.ui.root.DrawablePainters;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import d0.t0_2;

import e0.a0_2;
import e0.w_2;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.paging.compose.LazyPagingItems;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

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
import androidx.compose.runtime.ScopeUpdateScope;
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

import androidx.compose.ui.layout.MeasurePolicy;

import uk.o_2;

/**
 * Declares only static members and nested classes, so nothing reads or writes instance state.
 */
public abstract class AppsSettingsView {

    /**
     * A set bit in $default means the caller left that parameter out. Bit 1 gives titleIcon null,
     * bit 8 gives EmptyStringCallback, bit 64 gives AuthAppEnabledMapper and bit 256 gives
     * btnScanQrcode null. The other default bits only mark the dirty flags.
     */
    public static final void Content(
            Painter titleIcon,
            String title,
            AnnotatedString message,
            l_2 onSelectMessage,
            LazyPagingItems authAppItems,
            SnapshotStateMap appIcons,
            l_2 authAppEnabledMapper,
            p_2 onChangeEnabled,
            ButtonState btnScanQrcode,
            ButtonState btnConfirm,
            Composer $composer,
            int $changed,
            int $default) {
        // Each parameter owns a 3-bit field in $dirty. The composer is asked only when the caller
        // left that field zero. For title (mask 112) a defaulted value gives 48, a changed one 32
        // and an unchanged one 16.
        int $dirty = $changed;
        o_2.i(title, "title");
        o_2.i(message, "message");
        o_2.i(authAppItems, "authAppItems");
        o_2.i(appIcons, "appIcons");
        o_2.i(onChangeEnabled, "onChangeEnabled");
        o_2.i(btnConfirm, "btnConfirm");
        Composer $composer2 = $composer.startRestartGroup(867208862);
        // titleIcon is never compared with changed(), so the only thing recorded for it is whether
        // it was defaulted.
        int titleIconDefault = $default & 1;
        if (titleIconDefault != 0) {
            $dirty |= 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else {
            if (($changed & 112) == 0) {
                $dirty |= $composer2.changed(title) ? 32 : 16;
            }
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else {
            if (($changed & 896) == 0) {
                $dirty |= $composer2.changed(message) ? 256 : 128;
            }
        }
        int onSelectMessageDefault = $default & 8;
        if (onSelectMessageDefault != 0) {
            $dirty |= 3072;
        } else {
            if (($changed & 7168) == 0) {
                // Function arguments go through changedInstance, which compares references, so a
                // new lambda passed on every call counts as a change each time.
                $dirty |= $composer2.changedInstance(onSelectMessage) ? 2048 : 1024;
            }
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else {
            if (($changed & 57344) == 0) {
                $dirty |= $composer2.changed(authAppItems) ? 16384 : 8192;
            }
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else {
            if (($changed & 458752) == 0) {
                $dirty |= $composer2.changed(appIcons) ? 131072 : 65536;
            }
        }
        l_2 authAppEnabledMapper2 = authAppEnabledMapper;
        int enabledMapperDefault = $default & 64;
        if (enabledMapperDefault != 0) {
            $dirty |= 1572864;
        } else {
            if (($changed & 3670016) == 0) {
                $dirty |= $composer2.changedInstance(authAppEnabledMapper) ? 1048576 : 524288;
            }
        }
        if (($default & 128) != 0) {
            $dirty |= 12582912;
        } else {
            if (($changed & 29360128) == 0) {
                $dirty |= $composer2.changedInstance(onChangeEnabled) ? 8388608 : 4194304;
            }
        }
        int btnScanQrcodeDefault = $default & 256;
        if (btnScanQrcodeDefault != 0) {
            $dirty |= 100663296;
        } else {
            if (($changed & 234881024) == 0) {
                $dirty |= $composer2.changed(btnScanQrcode) ? 67108864 : 33554432;
            }
        }
        if (($default & 512) != 0) {
            $dirty |= 805306368;
        } else {
            if (($changed & 1879048192) == 0) {
                $dirty |= $composer2.changed(btnConfirm) ? 536870912 : 268435456;
            }
        }
        // Skipped only when titleIcon uses its default and no argument changed.
        if (titleIconDefault != 1 || ($dirty & 1533916891) != 306783378 || !$composer2.getSkipping()) {
            // Defaults are filled in only on this non-skipping path. The restart scope gets the
            // original $default again, so they are resolved once more on the next call.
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
            Modifier modifier = Modifier.Companion;
            // The background colour is read from the LocalAppColors composition local, so a new
            // theme value makes this function compose again.
            Modifier backgroundModifier = BackgroundKt.d(SizeKt.f(modifier, 0.0f, 1, null), ((AppColors) $composer2.consume(ThemeLocals.getLocalAppColors())).getBackground(), null, 2, null);
            float paddingStart = q2.g_2.p((float) 28);
            float paddingTop = q2.g_2.p((float) 12);
            float paddingEnd = q2.g_2.p((float) 28);
            float paddingBottom = q2.g_2.p((float) 0);
            // The 28, 12, 28 and 0 values are passed to PaddingKt.l in start, top, end, bottom
            // order, which leaves no padding below the last button spacer.
            Modifier paddedModifier = PaddingKt.l(backgroundModifier, paddingStart, paddingTop, paddingEnd, paddingBottom);
            c1.b_2.a_2 alignment = c1.b_2.a;
            Alignment.Horizontal horizontalAlignment = alignment.g();
            // Opens the outer layout node: a measure policy built with the horizontal alignment,
            // then a reusable node that every later child is added to until the matching endNode.
            $composer2.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = d0.k_2.a(d0.c_2.a.h(), horizontalAlignment, $composer2, 48);
            $composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = i_2.a($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            w1.g_2.a_2 uiNode = w1.g_2.x;
            tk.a_2 factory = uiNode.a();
            q_2 content = u1.v_2.b(paddedModifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                i_2.c();
            }
            // On first composition createNode builds the node from the factory. On recomposition
            // useNode reuses the existing node instead of making a new one.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer updater = l3_2.a($composer2);
            l3_2.b(updater, measurePolicy, uiNode.e());
            l3_2.b(updater, localMap, uiNode.g());
            p_2 setCompositeKeyHash = uiNode.b();
            // The composite key hash setter runs only when the node is new or the stored hash
            // differs, so an unchanged node is not updated again.
            if (updater.getInserting() || !o_2.d(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            content.P(j2_2.a(j2_2.b($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            $composer2.startReplaceableGroup(2013196020);
            // The replaceable group around this branch lets the icon and its 20-unit spacer appear
            // or disappear between compositions without shifting the slots of the title that
            // follows.
            if (titleIcon != null) {
                t0_2.a(SizeKt.i(modifier, q2.g_2.p((float) 20)), $composer2, 6);
                a0.c0_2.a(titleIcon, null, null, null, null, 0.0f, null, $composer2, 56, 124);
            }
            $composer2.endReplaceableGroup();
            t0_2.a(SizeKt.i(modifier, q2.g_2.p((float) 28)), $composer2, 6);
            TextStyle titleStyle = ((AppTypography) $composer2.consume(ThemeLocals.getLocalAppTypography())).getTitle();
            long titleColor = ((AppColors) $composer2.consume(ThemeLocals.getLocalAppColors())).getTitleText();
            p2.i_2.a_2 textAlign = p2.i_2.b;
            // $dirty >> 3 & 0xe moves title's field into the first-parameter slot of w1_2.b. Mask
            // 112 (0b1110000) shifted right by 3 gives 0b1110, which is 14.
            w1_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, p2.i_2.g(textAlign.a()), 0L, 0, false, 0, 0, null, titleStyle, $composer2, $dirty >> 3 & 0xe, 0, 65018);
            t0_2.a(SizeKt.i(modifier, q2.g_2.p((float) 12)), $composer2, 6);
            // Built from the theme's body style and body text colour, with the same text-alignment
            // argument as the title.
            TextStyle messageStyle = e2.g0_2.c(((AppTypography) $composer2.consume(ThemeLocals.getLocalAppTypography())).getBody(), ((AppColors) $composer2.consume(ThemeLocals.getLocalAppColors())).getBodyText(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, p2.i_2.g(textAlign.a()), null, 0L, null, null, null, null, null, null, 16744446, null);
            // message's field sits under mask 896. Shifting it right by 6 brings it to 14, the
            // first-parameter slot of ClickableText.
            int messageChanged = $dirty >> 6 & 0xe;
            $composer2.startReplaceableGroup(511388516);
            // The non-short-circuit | makes both changed() calls run every time. Each call uses a
            // slot, and skipping one would misalign the slots that follow. The listener is rebuilt
            // when either input changed or, on first composition, when the slot still holds the
            // empty marker.
            boolean changed = $composer2.changed(message) | $composer2.changed(onSelectMessage);
            Object cached = $composer2.rememberedValue();
            if (changed || cached == Composer.Companion.getEmpty()) {
                Object created = new SelectionChangeListener(onSelectMessage, message);
                $composer2.updateRememberedValue(created);
                cached = created;
            }
            $composer2.endReplaceableGroup();
            // ClickableText gets the cached listener, so across recompositions with the same
            // message and callback it sees the same instance.
            TextViewKt.ClickableText(message, null, 0L, null, 0, 0, null, messageStyle, (l_2) cached, null, $composer2, messageChanged, 638);
            t0_2.a(SizeKt.i(modifier, q2.g_2.p((float) 28)), $composer2, 6);
            // Weight 1 with fill true gives the list box all the column height left after the
            // fixed items, so the buttons below stay at the bottom.
            Modifier listBoxModifier = columnScope.weight(SizeKt.h(modifier, 0.0f, 1, null), 1.0f, true);
            $composer2.startReplaceableGroup(733328855);
            // A second node is emitted the same way as the column, this time with an
            // alignment-based measure policy, so the list and the gradient can be stacked.
            MeasurePolicy boxMeasurePolicy = d0.f_2.h(alignment.o(), false, $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int boxKeyHash = i_2.a($composer2, 0);
            CompositionLocalMap boxLocalMap = $composer2.getCurrentCompositionLocalMap();
            tk.a_2 boxFactory = uiNode.a();
            q_2 boxContent = u1.v_2.b(listBoxModifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                i_2.c();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(boxFactory);
            } else {
                $composer2.useNode();
            }
            Composer boxUpdater = l3_2.a($composer2);
            l3_2.b(boxUpdater, boxMeasurePolicy, uiNode.e());
            l3_2.b(boxUpdater, boxLocalMap, uiNode.g());
            p_2 setBoxKeyHash = uiNode.b();
            if (boxUpdater.getInserting() || !o_2.d(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            boxContent.P(j2_2.a(j2_2.b($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            float cornerRadius = q2.g_2.p((float) 16);
            LazyListState state = a0_2.a(0, 0, $composer2, 0, 3);
            Modifier listModifier = SizeKt.h(modifier, 0.0f, 1, null);
            // Only the bottom content padding is non-zero, which leaves 15 units of scroll space
            // after the last row.
            androidx.compose.foundation.layout.PaddingValues contentPadding = PaddingKt.d(q2.g_2.p(0.0f), q2.g_2.p(0.0f), q2.g_2.p(0.0f), q2.g_2.p(15));
            // Made again on every composition. It carries the resolved mapper
            // (authAppEnabledMapper2), not the raw parameter, so a defaulted mapper reaches the
            // rows as AuthAppEnabledMapper.instance.
            LazyListContent listContent = new LazyListContent(authAppItems, cornerRadius, appIcons, authAppEnabledMapper2, onChangeEnabled);
            // The list modifier uses a shape with cornerRadius on its first two corners. The last
            // row rounds the other two (see AppItem), so together they draw one rounded card.
            e0.c_2.a(e1.f_2.a(listModifier, i0.g_2.e(cornerRadius, cornerRadius, 0.0f, 0.0f, 12, null)), state, contentPadding, false, null, null, null, false, listContent, $composer2, 384, 248);
            // Gradient at the bottom of the list, fading into the background colour.
            t0_2.a(boxScope.align(BackgroundKt.b(SizeKt.i(SizeKt.h(modifier, 0.0f, 1, null), q2.g_2.p((float) 48)), d1_2.a_2.e(d1_2.b, r_2.m(new Object[]{n1_2.g(n1_2.b.d()), n1_2.g(((AppColors) $composer2.consume(ThemeLocals.getLocalAppColors())).getBackground())}), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null), alignment.b()), $composer2, 0);
            // Closes the box content, its node and both of its groups, in reverse order of how
            // they were opened; a mismatch would break the slot table.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            // The group wraps the optional scan button so that its presence can change without
            // disturbing the confirm button's slots.
            $composer2.startReplaceableGroup(2013199379);
            if (btnScanQrcode != null) {
                Modifier scanButtonModifier = SizeKt.h(modifier, 0.0f, 1, null);
                String scanText = btnScanQrcode.getText();
                $composer2.startReplaceableGroup(1157296644);
                boolean scanChanged = $composer2.changed(btnScanQrcode);
                Object scanCached = $composer2.rememberedValue();
                // The OnClickAction is kept while btnScanQrcode is unchanged, so the button
                // receives the same handler instance on each recomposition.
                if (scanChanged || scanCached == Composer.Companion.getEmpty()) {
                    Object scanCreated = new OnClickAction(btnScanQrcode);
                    $composer2.updateRememberedValue(scanCreated);
                    scanCached = scanCreated;
                }
                $composer2.endReplaceableGroup();
                ButtonKt.SecondaryOutlineButton(scanButtonModifier, scanText, (tk.Function0) scanCached, $composer2, 6, 0);
                t0_2.a(SizeKt.i(modifier, q2.g_2.p((float) 12)), $composer2, 6);
            }
            $composer2.endReplaceableGroup();
            Modifier confirmButtonModifier = SizeKt.h(modifier, 0.0f, 1, null);
            String confirmText = btnConfirm.getText();
            $composer2.startReplaceableGroup(1157296644);
            boolean confirmChanged = $composer2.changed(btnConfirm);
            Object confirmCached = $composer2.rememberedValue();
            // Same caching as the scan button, keyed only on btnConfirm.
            if (confirmChanged || confirmCached == Composer.Companion.getEmpty()) {
                Object confirmCreated = new OnConfirmClick(btnConfirm);
                $composer2.updateRememberedValue(confirmCreated);
                confirmCached = confirmCreated;
            }
            $composer2.endReplaceableGroup();
            // The confirm button is always drawn; btnConfirm has no default value that would
            // remove it.
            ButtonKt.PrimaryStandardButton(confirmButtonModifier, confirmText, false, (tk.Function0) confirmCached, $composer2, 6, 4);
            t0_2.a(SizeKt.i(modifier, q2.g_2.p((float) 48)), $composer2, 6);
            // Closes the outer column's groups and node in the reverse of the order they were
            // opened at the top.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (n_2.I()) {
                n_2.S();
            }
        } else {
            // Nothing changed and the composer allows skipping, so the output from the previous
            // composition is kept as it is.
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when the runtime needs no restart scope. Otherwise the
        // renderer is stored so Content can run again by itself.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AppsSettingsRenderer(titleIcon, title, message, onSelectMessage, authAppItems, appIcons, authAppEnabledMapper2, onChangeEnabled, btnScanQrcode, btnConfirm, $changed, $default));
        }
    }

    /**
     * Turns a click offset in the message into an annotation lookup. When an annotation covers
     * that offset, its item string is passed to onSelectMessage.
     */
    private static final class SelectionChangeListener extends uk.q_2 implements l_2 {
        final AnnotatedString $message;
        final l_2 $onSelectMessage;

        public SelectionChangeListener(l_2 onSelectMessage, AnnotatedString message) {
            super(1);
            this.$onSelectMessage = onSelectMessage;
            this.$message = message;
        }

        @Override
        public Object S(Object o) {
            onSelect(((Number) o).intValue());
            return y_2.a;
        }

        public final void onSelect(int selectedIndex) {
            // getStringAnnotations(i, i) collects the annotations that cover the clicked offset.
            // When z_2.g0 returns null for that list, as for plain text, nothing is called.
            AnnotatedString.Range range = (AnnotatedString.Range) z_2.g0(this.$message.getStringAnnotations(selectedIndex, selectedIndex));
            if (range != null) {
                this.$onSelectMessage.S(range.getItem());
            }
        }
    }

    /**
     * Holds what one list build needs and registers the rows through buildList when its S override
     * receives the LazyListScope.
     */
    private static final class LazyListContent extends uk.q_2 implements l_2 {
        final LazyPagingItems $authAppItems;
        final float $cornerRadius;
        final SnapshotStateMap $appIcons;
        final l_2 $authAppEnabledMapper;
        final p_2 $onChangeEnabled;

        /**
         * Renders one row. It gets its LazyItemScope and index through f0 and reads the shared
         * inputs copied from LazyListContent.
         */
        private static final class AppItem extends uk.q_2 implements tk.r_2 {
            final LazyPagingItems $authAppItems;
            final float $cornerRadius;
            final SnapshotStateMap $appIcons;
            final l_2 $authAppEnabledMapper;
            final p_2 $onChangeEnabled;

            /**
             * Created for each row and each composition, it binds that row's AuthApp so a switch
             * change can be reported together with the app it belongs to.
             */
            private static final class OnToggled extends uk.q_2 implements tk.Function1 {
                final p_2 $onChangeEnabled;
                final AuthApp $this_run;

                public OnToggled(AuthApp authApp, p_2 onChangeEnabled) {
                    super(1);
                    this.$this_run = authApp;
                    this.$onChangeEnabled = onChangeEnabled;
                }

                @Override
                public Object invoke(Object o) {
                    onToggled((Boolean) o);
                    return y_2.a;
                }

                public final void onToggled(boolean isEnabled) {
                    // Passes the app and the new switch state, boxed, to onChangeEnabled's P0.
                    this.$onChangeEnabled.P0(this.$this_run, Boolean.valueOf(isEnabled));
                }
            }

            public AppItem(LazyPagingItems authAppItems, float cornerRadius, SnapshotStateMap appIcons, l_2 authAppEnabledMapper, p_2 onChangeEnabled) {
                super(4);
                this.$authAppItems = authAppItems;
                this.$cornerRadius = cornerRadius;
                this.$appIcons = appIcons;
                this.$authAppEnabledMapper = authAppEnabledMapper;
                this.$onChangeEnabled = onChangeEnabled;
            }

            @Override
            public Object f0(Object o, Object o1, Object o2, Object o3) {
                AppItem((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
                return y_2.a;
            }

            public final void AppItem(LazyItemScope $this$items, int index, Composer $composer, int $changed) {
                o_2.i($this$items, "$this$items");
                int $dirty = $changed;
                // Only index is compared, since the row's other inputs come from fields, not
                // parameters.
                if (($changed & 112) == 0) {
                    $dirty |= $composer.changed(index) ? 32 : 16;
                }
                if (($dirty & 721) == 144 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (n_2.I()) {
                        n_2.T(6437093, $changed, -1, "com.evberia.messagechecker.ui.setting.util.AppsSettingsView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppsSettingsView.kt:98)");
                    }
                    // LazyPagingItems.get returns null while the item at that index is still a
                    // placeholder, and the access also tells paging which index is on screen. A
                    // null row emits nothing and returns early.
                    AuthApp authApp = (AuthApp) this.$authAppItems.get(index);
                    if (authApp == null) {
                        if (n_2.I()) {
                            n_2.S();
                        }
                        return;
                    }
                    // Only the last item gets rounded bottom corners.
                    androidx.compose.foundation.shape.RoundedCornerShape appItemShape = index == this.$authAppItems.getItemCount() - 1 ? i0.g_2.e(0.0f, 0.0f, this.$cornerRadius, this.$cornerRadius, 3, null) : i0.g_2.c(q2.g_2.p(0));
                    Modifier itemModifier = BackgroundKt.c(SizeKt.h(Modifier.Companion, 0.0f, 1, null), ((AppColors) $composer.consume(ThemeLocals.getLocalAppColors())).getItemBackground(), appItemShape);
                    SnapshotStateMap icons = this.$appIcons;
                    l_2 enabledMapper = this.$authAppEnabledMapper;
                    p_2 onChangeEnabled = this.$onChangeEnabled;
                    $composer.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicy = d0.k_2.a(d0.c_2.a.h(), c1.b_2.a.k(), $composer, 0);
                    $composer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = i_2.a($composer, 0);
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    w1.g_2.a_2 uiNode = w1.g_2.x;
                    tk.a_2 factory = uiNode.a();
                    q_2 content = u1.v_2.b(itemModifier);
                    if (!($composer.getApplier() instanceof Applier)) {
                        i_2.c();
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    Composer updater = l3_2.a($composer);
                    l3_2.b(updater, measurePolicy, uiNode.e());
                    l3_2.b(updater, localMap, uiNode.g());
                    p_2 setCompositeKeyHash = uiNode.b();
                    if (updater.getInserting() || !o_2.d(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    content.P(j2_2.a(j2_2.b($composer)), $composer, 0);
                    $composer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The row switch gets the app name, a painter for the icon stored in appIcons
                    // under the app's package, and the state from the mapper. Reading appIcons, a
                    // SnapshotStateMap, during composition makes the row recompose when that entry
                    // changes.
                    SettingShareViewKt.TextSwitch(null, authApp.getAppName(), null, DrawablePainters.rememberDrawablePainter((Drawable) icons.get(authApp.getAppPackage()), $composer, 8), (Boolean) enabledMapper.S(authApp), new OnToggled(authApp, onChangeEnabled), null, $composer, 4096, 69);
                    $composer.endReplaceableGroup();
                    $composer.endNode();
                    $composer.endReplaceableGroup();
                    $composer.endReplaceableGroup();
                    if (n_2.I()) {
                        n_2.S();
                    }
                }
            }
        }

        public LazyListContent(LazyPagingItems authAppItems, float cornerRadius, SnapshotStateMap appIcons, l_2 authAppEnabledMapper, p_2 onChangeEnabled) {
            super(1);
            this.$authAppItems = authAppItems;
            this.$cornerRadius = cornerRadius;
            this.$appIcons = appIcons;
            this.$authAppEnabledMapper = authAppEnabledMapper;
            this.$onChangeEnabled = onChangeEnabled;
        }

        @Override
        public Object S(Object o) {
            buildList((LazyListScope) o);
            return y_2.a;
        }

        public final void buildList(LazyListScope $this$LazyColumn) {
            o_2.i($this$LazyColumn, "$this$LazyColumn");
            // Passes the scope, the paging item count and an AppItem wrapped by x0.c_2.c to w_2.c.
            // The wrapper's key matches the one AppItem traces with.
            w_2.c($this$LazyColumn, this.$authAppItems.getItemCount(), null, null, x0.c_2.c(6437093, true, new AppItem(this.$authAppItems, this.$cornerRadius, this.$appIcons, this.$authAppEnabledMapper, this.$onChangeEnabled)), 6, null);
        }
    }

    /**
     * Click handler for the scan button that calls the handler's own getOnClick() each time it
     * runs.
     */
    private static final class OnClickAction extends uk.q_2 implements tk.Function0 {
        final ButtonState $btnScanQrcode;

        public OnClickAction(ButtonState btnScanQrcode) {
            super(0);
            this.$btnScanQrcode = btnScanQrcode;
        }

        @Override
        public Object invoke() {
            onAction();
            return y_2.a;
        }

        public final void onAction() {
            // Looks up getOnClick() at click time, so it calls whatever handler the ButtonState
            // holds then.
            this.$btnScanQrcode.getOnClick().invoke();
        }
    }

    /**
     * Click handler for the confirm button, built the same way as OnClickAction.
     */
    private static final class OnConfirmClick extends uk.q_2 implements tk.Function0 {
        final ButtonState $btnConfirm;

        public OnConfirmClick(ButtonState btnConfirm) {
            super(0);
            this.$btnConfirm = btnConfirm;
        }

        @Override
        public Object invoke() {
            onConfirm();
            return y_2.a;
        }

        public final void onConfirm() {
            this.$btnConfirm.getOnClick().invoke();
        }
    }

    /**
     * Stores every argument of one Content call, together with $changed and $default, so the
     * runtime can redraw just this screen.
     */
    private static final class AppsSettingsRenderer extends uk.q_2 implements p_2 {
        final Painter $titleIcon;
        final String $title;
        final AnnotatedString $message;
        final l_2 $onSelectMessage;
        final LazyPagingItems $authAppItems;
        final SnapshotStateMap $appIcons;
        final l_2 $authAppEnabledMapper;
        final p_2 $onChangeEnabled;
        final ButtonState $btnScanQrcode;
        final ButtonState $btnConfirm;
        final int $$changed;
        final int $$default;

        public AppsSettingsRenderer(Painter titleIcon, String title, AnnotatedString message, l_2 onSelectMessage, LazyPagingItems authAppItems, SnapshotStateMap appIcons, l_2 authAppEnabledMapper, p_2 onChangeEnabled, ButtonState btnScanQrcode, ButtonState btnConfirm, int changed, int defaults) {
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
            render((Composer) o, ((Number) o1).intValue());
            return y_2.a;
        }

        public final void render(Composer $composer, int $force) {
            // Calls Content with the stored arguments. a2_2.a is applied to $$changed | 1, and
            // $$default is passed unchanged so the same defaults are filled in again.
            AppsSettingsView.Content(this.$titleIcon, this.$title, this.$message, this.$onSelectMessage, this.$authAppItems, this.$appIcons, this.$authAppEnabledMapper, this.$onChangeEnabled, this.$btnScanQrcode, this.$btnConfirm, $composer, a2_2.a(this.$$changed | 1), this.$$default);
        }
    }
}
