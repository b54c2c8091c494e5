/*
 * Composes one entry of a reply-mode list as three nested layout nodes: an outer box whose
 * background color depends on selected, a vertically centered row inside it, and a box for the
 * trailing arrow glyph inside that row. The row shows the showIconFont glyph, then the title text,
 * then the arrow box. The row carries a remembered wrapper that forwards to onItemClick, and the
 * arrow box carries one that forwards to onDetailClick. The arrow glyph also reports its layout
 * coordinates to onArrowPositioned when that callback is given. The caller's changed and defaults
 * bitmasks decide whether the whole body can be skipped, and a restart lambda re-enters the method
 * with the same arguments.
 */
package app.qstile.autoreply;

import a0.BackgroundKt;
import a0.ClickableKt;
import d0.SizeKt;
import androidx.compose.ui.Modifier;

import com.evberia.messagechecker.R;

import app.theme.AppColors;
import app.theme.AppDimens;
import app.theme.AppTypography;
import app.theme.ThemeKt;
import app.ui.text.TextViewKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

import d0.o0_2;
import d0.p0_2;
import androidx.compose.foundation.layout.RowScopeInstance;
import d0.t0_2;

import e2.g0_2;

import gk.y_2;

import m0.w1_2;

import q0.a2_2;
import androidx.compose.runtime.ScopeUpdateScope;
import q0.j2_2;
import q0.l3_2;
import androidx.compose.runtime.CompositionLocalMap;

import q2.g_2;

import androidx.compose.ui.layout.MeasurePolicy;

public abstract class ReplyModeItemKt {
    /**
     * In changed, each parameter in declaration order owns a three-bit slot starting at bit 1: 2
     * shifted into the slot means same, 4 means different, 6 means static, and bit 0 forces the
     * body to run. In defaults, bit i marks parameter i as omitted. Only bit 0 (modifier) and bit
     * 6 (onArrowPositioned) cause a value to be substituted; bits 1 to 5 only mark their slots
     * static.
     */
    public static final void replyModeItem(Modifier fillMaxWidth, final boolean selected, final String title, final String showIconFont, final tk.a_2 onItemClick, final tk.a_2 onDetailClick, tk.l_2 onArrowPositioned, Composer composer, final int changed, final int defaults) {
        // Holds the arrow callback as it stands at the end of the call, so the restart lambda
        // passes the same value back in.
        tk.l_2 restartCallback;
        int dirty;
        uk.o_2.i(title, "title");
        uk.o_2.i(showIconFont, "showIconFont");
        uk.o_2.i(onItemClick, "onItemClick");
        uk.o_2.i(onDetailClick, "onDetailClick");
        // This key is paired with endRestartGroup at the end of the method. Every group and node
        // opened between them must be closed in reverse order.
        Composer restartComposer = composer.startRestartGroup(-503834163);
        int modifierDefault = defaults & 1;
        // An omitted modifier gets slot value 6 (static), so it is never compared.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(fillMaxWidth) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(selected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(title) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(showIconFont) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onItemClick) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onDetailClick) ? 131072 : 65536;
        }
        // All three branches assign restartCallback, so it is defined whichever way the change
        // bits for onArrowPositioned were set.
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
            restartCallback = onArrowPositioned;
        } else if ((3670016 & changed) == 0) {
            restartCallback = onArrowPositioned;
            dirty |= restartComposer.changedInstance(restartCallback) ? 1048576 : 524288;
        } else {
            restartCallback = onArrowPositioned;
        }
        // Skips the body when no parameter changed and the composer allows skipping.
        if ((dirty & 2995931) != 599186 || !restartComposer.getSkipping()) {
            if (modifierDefault != 0) {
                // fillMaxWidth is reassigned here, so the restart lambda captures the resolved
                // modifier, not the omitted one.
                fillMaxWidth = Modifier.Companion;
            }
            // When onArrowPositioned was omitted it becomes null, and the positioned lambda below
            // then does nothing.
            final tk.l_2 arrowPositioned = (defaults & 64) != 0 ? null : restartCallback;
            if (q0.n_2.I()) {
                q0.n_2.T(-503834163, dirty, -1, "com.evberia.messagechecker.activity.ReplyModeItem (QSTileAutoReplyActivity.kt:255)");
            }
            Modifier clippedModifier = e1.f_2.a(SizeKt.h(fillMaxWidth, 0.0f, 1, null), i0.g_2.c(g_2.p(100)));
            long backgroundColor;
            if (selected) {
                // Each branch opens a group with its own key, so the composer can tell which
                // branch ran last time. The single endReplaceableGroup after the branches closes
                // whichever group was opened.
                restartComposer.startReplaceableGroup(1550309488);
                backgroundColor = ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getSelectedItemBackground();
            } else {
                restartComposer.startReplaceableGroup(1550309521);
                backgroundColor = ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getItemBackground();
            }
            restartComposer.endReplaceableGroup();
            Modifier backgroundModifier = BackgroundKt.d(clippedModifier, backgroundColor, null, 2, null);
            restartComposer.startReplaceableGroup(733328855);
            c1.b_2.a_2 alignmentCompanion = c1.b_2.a;
            MeasurePolicy boxPolicy = d0.f_2.h(alignmentCompanion.o(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int boxHash = q0.i_2.a(restartComposer, 0);
            CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
            w1.g_2.a_2 nodeCompanion = w1.g_2.x;
            tk.a_2 boxFactory = nodeCompanion.a();
            tk.q_2 boxContent = u1.v_2.b(backgroundModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                q0.i_2.c();
            }
            // On first composition a new node is made with boxFactory; on later passes the
            // existing node is reused.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxFactory);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = l3_2.a(restartComposer);
            l3_2.b(boxUpdater, boxPolicy, nodeCompanion.e());
            l3_2.b(boxUpdater, boxLocals, nodeCompanion.g());
            tk.p_2 boxSetHash = nodeCompanion.b();
            // The composite hash is written to the node only when inserting or when it differs
            // from the remembered one, so an unchanged hash costs no node update.
            if (boxUpdater.getInserting() || !uk.o_2.d(boxUpdater.rememberedValue(), Integer.valueOf(boxHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxHash));
                boxUpdater.apply(Integer.valueOf(boxHash), boxSetHash);
            }
            boxContent.P(j2_2.a(j2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            Alignment.Vertical centerVertically = alignmentCompanion.i();
            Modifier rowWidthModifier = SizeKt.h(fillMaxWidth, 0.0f, 1, null);
            restartComposer.startReplaceableGroup(1157296644);
            // The wrapper is rebuilt only when onItemClick changed or nothing is remembered yet.
            // Otherwise the same instance is handed to the row's modifier on every pass.
            boolean itemClickChanged = restartComposer.changed(onItemClick);
            Object itemClickLambda = restartComposer.rememberedValue();
            if (itemClickChanged || itemClickLambda == Composer.Companion.getEmpty()) {
                itemClickLambda = new tk.a_2() {
                    @Override
                    public Object D() {
                        click();
                        return y_2.a;
                    }

                    public final void click() {
                        onItemClick.D();
                    }
                };
                restartComposer.updateRememberedValue(itemClickLambda);
            }
            restartComposer.endReplaceableGroup();
            // These values feed rowModifier as its two padding arguments, 20 first and 16 second.
            float horizontalPadding = 20;
            float verticalPadding = 16;
            Modifier rowModifier = androidx.compose.foundation.layout.e_2.j(ClickableKt.e(rowWidthModifier, false, null, null, (tk.a_2) itemClickLambda, 7, null), g_2.p(horizontalPadding), g_2.p(verticalPadding));
            restartComposer.startReplaceableGroup(693286680);
            // The row's measure policy centers its children on the vertical axis using
            // centerVertically.
            MeasurePolicy rowPolicy = o0_2.a(d0.c_2.a.g(), centerVertically, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int rowHash = q0.i_2.a(restartComposer, 0);
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            tk.a_2 rowFactory = nodeCompanion.a();
            tk.q_2 rowContent = u1.v_2.b(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                q0.i_2.c();
            }
            restartComposer.startReusableNode();
            // Same create-or-reuse step as the outer box, this time for the row node.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = l3_2.a(restartComposer);
            l3_2.b(rowUpdater, rowPolicy, nodeCompanion.e());
            l3_2.b(rowUpdater, rowLocals, nodeCompanion.g());
            tk.p_2 rowSetHash = nodeCompanion.b();
            if (rowUpdater.getInserting() || !uk.o_2.d(rowUpdater.rememberedValue(), Integer.valueOf(rowHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowHash));
                rowUpdater.apply(Integer.valueOf(rowHash), rowSetHash);
            }
            rowContent.P(j2_2.a(j2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            long iconColor;
            if (selected) {
                restartComposer.startReplaceableGroup(2070221283);
                iconColor = ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getSelectedItemContent();
            } else {
                restartComposer.startReplaceableGroup(2070221323);
                iconColor = ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getItemContent();
            }
            restartComposer.endReplaceableGroup();
            long iconSize = q2.s_2.c(28);
            // Shifting by 6 moves the title slot (mask 896) onto mask 14 and the showIconFont slot
            // (mask 7168) onto mask 112, the first and second parameter slots of the callee. For
            // example, a changed showIconFont gives 2048 >> 6 = 32.
            int shiftedDirty = dirty >> 6;
            // The masked bits carry showIconFont's change state into IconText's second parameter.
            // 3072 (6 shifted into the fourth slot) marks the constant iconSize as static.
            TextViewKt.IconText(null, showIconFont, iconColor, iconSize, null, null, null, restartComposer, shiftedDirty & 112 | 3072, 113);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            float spacing = 4;
            // The same call with spacing is made on both sides of the title, giving equal gaps to
            // the icon and to the arrow.
            t0_2.a(SizeKt.o(modifierCompanion, g_2.p(spacing)), restartComposer, 6);
            Modifier titleModifier = p0_2.b(rowScope, modifierCompanion, 1.0f, false, 2, null);
            int textAlign = p2.i_2.b.a();
            androidx.compose.ui.text.TextStyle titleStyle = ((AppTypography) restartComposer.consume(ThemeKt.getLocalAppTypography())).getItemTitle();
            long titleColor;
            // The title and the leading icon use the same selected or unselected content color, so
            // they switch together.
            if (selected) {
                restartComposer.startReplaceableGroup(2070221690);
                titleColor = ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getSelectedItemContent();
            } else {
                restartComposer.startReplaceableGroup(2070221730);
                titleColor = ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getItemContent();
            }
            restartComposer.endReplaceableGroup();
            // shiftedDirty & 14 passes title's change state into the first slot, where title is
            // the first argument. For example, a changed title gives 256 >> 6 = 4.
            w1_2.b(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, p2.i_2.g(textAlign), 0L, 0, false, 0, 0, null, titleStyle, restartComposer, shiftedDirty & 14, 0, 65016);
            t0_2.a(SizeKt.o(modifierCompanion, g_2.p(spacing)), restartComposer, 6);
            Modifier arrowClipModifier = e1.f_2.a(modifierCompanion, ((AppDimens) restartComposer.consume(ThemeKt.getLocalAppDimens())).getClipShape());
            restartComposer.startReplaceableGroup(1157296644);
            // Same remember pattern as the row's click wrapper, keyed on onDetailClick. This gives
            // the arrow box a click target separate from the row's.
            boolean detailClickChanged = restartComposer.changed(onDetailClick);
            Object detailClickLambda = restartComposer.rememberedValue();
            if (detailClickChanged || detailClickLambda == Composer.Companion.getEmpty()) {
                detailClickLambda = new tk.a_2() {
                    @Override
                    public Object D() {
                        click();
                        return y_2.a;
                    }

                    public final void click() {
                        onDetailClick.D();
                    }
                };
                restartComposer.updateRememberedValue(detailClickLambda);
            }
            restartComposer.endReplaceableGroup();
            Modifier arrowBoxModifier = ClickableKt.e(arrowClipModifier, false, null, null, (tk.a_2) detailClickLambda, 7, null);
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy arrowBoxPolicy = d0.f_2.h(alignmentCompanion.o(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int arrowBoxHash = q0.i_2.a(restartComposer, 0);
            CompositionLocalMap arrowBoxLocals = restartComposer.getCurrentCompositionLocalMap();
            tk.a_2 arrowBoxFactory = nodeCompanion.a();
            tk.q_2 arrowBoxContent = u1.v_2.b(arrowBoxModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                q0.i_2.c();
            }
            restartComposer.startReusableNode();
            // Third create-or-reuse step, for the arrow box nested inside the row.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(arrowBoxFactory);
            } else {
                restartComposer.useNode();
            }
            Composer arrowBoxUpdater = l3_2.a(restartComposer);
            l3_2.b(arrowBoxUpdater, arrowBoxPolicy, nodeCompanion.e());
            l3_2.b(arrowBoxUpdater, arrowBoxLocals, nodeCompanion.g());
            tk.p_2 arrowBoxSetHash = nodeCompanion.b();
            if (arrowBoxUpdater.getInserting() || !uk.o_2.d(arrowBoxUpdater.rememberedValue(), Integer.valueOf(arrowBoxHash))) {
                arrowBoxUpdater.updateRememberedValue(Integer.valueOf(arrowBoxHash));
                arrowBoxUpdater.apply(Integer.valueOf(arrowBoxHash), arrowBoxSetHash);
            }
            arrowBoxContent.P(j2_2.a(j2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            restartComposer.startReplaceableGroup(1157296644);
            // The wrapper is keyed on arrowPositioned, which may be null. It always exists, so the
            // modifier chain has the same shape whether or not a callback was given.
            boolean positionedChanged = restartComposer.changed(arrowPositioned);
            Object positionedLambda = restartComposer.rememberedValue();
            if (positionedChanged || positionedLambda == Composer.Companion.getEmpty()) {
                positionedLambda = new tk.l_2() {
                    @Override
                    public Object S(Object coordinates) {
                        positioned((androidx.compose.ui.layout.LayoutCoordinates) coordinates);
                        return y_2.a;
                    }

                    public final void positioned(androidx.compose.ui.layout.LayoutCoordinates layoutCoordinates) {
                        uk.o_2.i(layoutCoordinates, "layoutCoordinates");
                        if (arrowPositioned != null) {
                            arrowPositioned.S(layoutCoordinates);
                        }
                    }
                };
                restartComposer.updateRememberedValue(positionedLambda);
            }
            restartComposer.endReplaceableGroup();
            // onGloballyPositioned calls the wrapper with the arrow glyph's LayoutCoordinates
            // whenever its layout position is known or changes.
            Modifier arrowModifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(modifierCompanion, (tk.l_2) positionedLambda);
            // The arrow glyph is a string looked up from R.string.icon_arrow_right, drawn by
            // IconText in the same way as showIconFont.
            String arrowIcon = b2.e_2.a(R.string.icon_arrow_right, restartComposer, 0);
            long arrowColor;
            if (selected) {
                restartComposer.startReplaceableGroup(-1444113537);
                arrowColor = ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getSelectedItemIcon();
            } else {
                restartComposer.startReplaceableGroup(-1444113485);
                arrowColor = ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getItemIcon();
            }
            restartComposer.endReplaceableGroup();
            // Here 3072 again marks the constant size as static. The glyph color follows the
            // selected or unselected icon color chosen just above.
            TextViewKt.IconText(arrowModifier, arrowIcon, arrowColor, q2.s_2.c(28), null, null, null, restartComposer, 3072, 112);
            // The closing runs inner to outer: the arrow box's content group, its node and its two
            // layout groups, then the same four for the row, then for the outer box. Changing this
            // order or count breaks the composer's group structure.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (q0.n_2.I()) {
                q0.n_2.S();
            }
            // On a composed pass, the restart lambda gets arrowPositioned, which is already null
            // when onArrowPositioned was omitted.
            restartCallback = arrowPositioned;
        } else {
            // No parameter changed, so the composer keeps the previous output of this group.
            restartComposer.skipToGroupEnd();
        }
        // A null scope means the body read nothing that can trigger a recomposition, so no restart
        // lambda is registered.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final Modifier modifier = fillMaxWidth;
            final tk.l_2 callback = restartCallback;
            updateScope.updateScope(new tk.p_2() {
                @Override
                public Object P0(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return y_2.a;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // changed | 1 sets bit 0, which the skip mask keeps. The masked value can then
                    // never equal 599186, so a restart always runs the body. defaults is passed
                    // unchanged, so the same substitutions happen again.
                    ReplyModeItemKt.replyModeItem(modifier, selected, title, showIconFont, onItemClick, onDetailClick, callback, nextComposer, a2_2.a(changed | 1), defaults);
                }
            });
        }
    }
}
