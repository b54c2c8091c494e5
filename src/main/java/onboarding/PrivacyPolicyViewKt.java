/*
 * Composes the onboarding privacy screen. PrivacyPolicyView builds an outer column holding a
 * weighted welcome image and an inner column with the title, PrivacyText and an accept button. The
 * accept button and every link in PrivacyText report through the same callback: the button sends
 * Destination.Home, and a link sends a Destination.Link built from the string annotation under the
 * tapped offset. Each function opens a restart group, may skip its body when the composer allows
 * it and its inputs are unchanged, and registers a lambda that reruns it with the original
 * arguments. Every group and node is closed in exact reverse order of opening.
 */
package onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;

import androidx.compose.foundation.layout.f_2;

import com.evberia.messagechecker.R;

import app.ui.text.ButtonKt;
import app.ui.text.TextViewKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.AnnotatedString;
import d0.t0_2;

import androidx.compose.ui.text.TextStyle;

import gk.y_2;

import hk.z_2;

import m0.w1_2;

import q0.a2_2;
import androidx.compose.runtime.ScopeUpdateScope;
import q0.i_2;
import q0.j2_2;
import q0.l3_2;
import q0.n_2;
import androidx.compose.runtime.CompositionLocalMap;

import app.theme.AppColors;
import app.theme.ThemeKt;
import app.theme.AppTypography;

import tk.l_2;
import tk.p_2;
import tk.q_2;

import androidx.compose.ui.layout.MeasurePolicy;

import uk.o_2;

public abstract class PrivacyPolicyViewKt {
   /**
    * onNavigateTo receives Destination.Home from the accept button and each Destination.Link from
    * PrivacyText. When bit 1 of defaults is set, the argument is ignored and
    * DefaultOnClick.INSTANCE is used instead.
    */
   public static final void PrivacyPolicyView(l_2 onNavigateTo, Composer parentComposer, int changed, int defaults) {
      int dirty = changed;
      Composer composer = parentComposer.startRestartGroup(1771456860);
      int defaultOnNavigateTo = defaults & 1;
      l_2 navigate = onNavigateTo;
      // With the default bit set, 6 is ORed into dirty. Otherwise the composer is asked only if
      // changed leaves bits 0xe clear, and it ORs in 4 for a changed callback instance or 2 for
      // the same one.
      if(defaultOnNavigateTo != 0) {
         dirty = changed | 6;
      } else if((changed & 0xe) == 0) {
         dirty = (composer.changedInstance(onNavigateTo) ? 4 : 2) | changed;
      }

      // Skipping needs dirty & 0xb to equal 2. For example, changed = 0 with an unchanged callback
      // gives dirty = 2, and a defaulted callback gives 6 & 0xb = 2. In both cases the previous
      // output is kept and navigate stays the passed argument.
      if((dirty & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         l_2 onNavigate = defaultOnNavigateTo != 0 ? DefaultOnClick.INSTANCE : navigate;

         if(n_2.I()) {
            n_2.T(1771456860, dirty, -1, "com.evberia.messagechecker.ui.onboarding.PrivacyPolicyView (PrivacyPolicyView.kt:37)");
         }

         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier background = androidx.compose.foundation.c_2.d(f_2.f(modifierCompanion, 0.0F, 1, null), ((AppColors)composer.consume(ThemeKt.getLocalAppColors())).getBackground(), null, 2, null);
         // The same 32 is reused for the column's top offset and for the spacer above the accept
         // button.
         float largeSpace = 32;
         Modifier columnModifier = androidx.compose.foundation.layout.e_2.m(background, 0.0F, q2.g_2.p(largeSpace), 0.0F, 0.0F, 13, null);
         c1.b_2.a_2 alignment = c1.b_2.a;
         Alignment.Horizontal horizontalAlignment = alignment.g();

         // Outer column: welcome image followed by the text and button column
         composer.startReplaceableGroup(-483455358);
         d0.c_2 arrangement = d0.c_2.a;
         MeasurePolicy measurePolicy = d0.k_2.a(arrangement.h(), horizontalAlignment, composer, 48);
         composer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = i_2.a(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         w1.g_2.a_2 node = w1.g_2.x;
         tk.a_2 factory = node.a();
         q_2 content = u1.v_2.b(columnModifier);
         if(!(composer.getApplier() instanceof Applier)) {
            i_2.c();
         }

         // On the first composition of this spot a node is created from factory; later passes
         // reuse the existing node. Each startReusableNode is balanced by an endNode further down.
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // The measure policy and the composition locals are set on every pass. The key hash is
         // written only when inserting or when the remembered value differs from compositeKeyHash,
         // so an unchanged hash triggers no update.
         Composer updater = l3_2.a(composer);
         l3_2.b(updater, measurePolicy, node.e());
         l3_2.b(updater, localMap, node.g());
         p_2 setHash = node.b();
         if(updater.getInserting() || !o_2.d(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setHash);
         }

         content.P(j2_2.a(j2_2.b(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         // In a Column, weighted children share the height left after the unweighted ones are
         // measured. Since this is the only weighted child, the image takes all of the remaining
         // height, and fill = true makes it occupy that space.
         Modifier weighted = ColumnScopeInstance.INSTANCE.weight(f_2.h(modifierCompanion, 0.0F, 1, null), 0.1F, true);
         float imagePadding = 30;
         Modifier imageModifier = androidx.compose.foundation.layout.e_2.m(weighted, q2.g_2.p(imagePadding), 0.0F, q2.g_2.p(imagePadding), 0.0F, 10, null);
         // ContentScale.FillHeight scales the drawable to the height the weight leaves it while
         // keeping the aspect ratio.
         a0.c0_2.a(b2.c_2.d(R.drawable.img_welcome, composer, 0), "", imageModifier, alignment.m(), ContentScale.Companion.getFillHeight(), 0.0F, null, composer, 27704, 96);
         float contentPadding = 28;
         Modifier innerModifier = androidx.compose.foundation.layout.e_2.m(modifierCompanion, 0.0F, q2.g_2.p(contentPadding), 0.0F, 0.0F, 13, null);
         Alignment.Horizontal innerAlignment = alignment.g();

         // Inner column: title, privacy text and accept button
         composer.startReplaceableGroup(-483455358);
         MeasurePolicy innerPolicy = d0.k_2.a(arrangement.h(), innerAlignment, composer, 48);
         composer.startReplaceableGroup(-1323940314);
         int innerKeyHash = i_2.a(composer, 0);
         CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
         tk.a_2 innerFactory = node.a();
         q_2 innerContent = u1.v_2.b(innerModifier);
         if(!(composer.getApplier() instanceof Applier)) {
            i_2.c();
         }

         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(innerFactory);
         } else {
            composer.useNode();
         }

         Composer innerUpdater = l3_2.a(composer);
         l3_2.b(innerUpdater, innerPolicy, node.e());
         l3_2.b(innerUpdater, innerLocalMap, node.g());
         p_2 innerSetHash = node.b();
         // The inner column repeats the outer node setup with its own policy, locals and hash, so
         // the two nodes keep independent remembered hashes.
         if(innerUpdater.getInserting() || !o_2.d(innerUpdater.rememberedValue(), Integer.valueOf(innerKeyHash))) {
            innerUpdater.updateRememberedValue(Integer.valueOf(innerKeyHash));
            innerUpdater.apply(Integer.valueOf(innerKeyHash), innerSetHash);
         }

         innerContent.P(j2_2.a(j2_2.b(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         Modifier titleModifier = androidx.compose.foundation.layout.e_2.k(f_2.h(modifierCompanion, 0.0F, 1, null), q2.g_2.p(contentPadding), 0.0F, 2, null);
         String title = b2.e_2.a(R.string.onboard_welcome_title, composer, 0);
         TextStyle titleStyle = ((AppTypography)composer.consume(app.theme.ThemeLocals.getLocalAppTypography())).getTitle();
         w1_2.b(title, titleModifier, ((AppColors)composer.consume(ThemeKt.getLocalAppColors())).getTitleText(), 0L, null, null, null, 0L, null, p2.i_2.g(p2.i_2.b.a()), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65016);
         t0_2.a(f_2.i(modifierCompanion, q2.g_2.p(16)), composer, 6);
         Modifier textModifier = androidx.compose.foundation.layout.e_2.k(f_2.h(modifierCompanion, 0.0F, 1, null), q2.g_2.p(contentPadding), 0.0F, 2, null);
         // onNavigate doubles as the link callback, so links and the accept button share one
         // navigation target. dirty << 3 & 0x70 moves this function's callback bits into
         // PrivacyText's second-parameter slot, and 6 marks the modifier as given. For example,
         // dirty = 4 becomes 32, so PrivacyText treats the callback as changed without asking the
         // composer again.
         PrivacyText(textModifier, onNavigate, composer, dirty << 3 & 0x70 | 6, 0);
         t0_2.a(f_2.i(modifierCompanion, q2.g_2.p(largeSpace)), composer, 6);
         Modifier buttonModifier = androidx.compose.foundation.layout.e_2.m(f_2.h(modifierCompanion, 0.0F, 1, null), q2.g_2.p(contentPadding), 0.0F, q2.g_2.p(contentPadding), q2.g_2.p(48), 2, null);
         String accept = b2.e_2.a(R.string.accept, composer, 0);

         // Remembered click handler, recreated only when the navigation callback changes
         composer.startReplaceableGroup(1157296644);
         boolean callbackChanged = composer.changed(onNavigate);
         Object onAccept = composer.rememberedValue();
         // Empty means this slot has never been filled. Otherwise the stored AcceptClick is
         // reused, so the button gets the same instance until onNavigate changes.
         if(callbackChanged || onAccept == Composer.Companion.getEmpty()) {
            final class AcceptClick extends uk.q_2 implements tk.Function0 {
               public AcceptClick() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  run();
                  return y_2.a;
               }

               public final void run() {
                  onNavigate.S(Destination.Home.INSTANCE);
               }
            }
            onAccept = new AcceptClick();
            composer.updateRememberedValue(onAccept);
         }

         composer.endReplaceableGroup();
         ButtonKt.PrimaryStandardButton(buttonModifier, accept, false, (tk.Function0)onAccept, composer, 6, 4);
         // These closing calls mirror the start calls in reverse: the inner content group, the
         // inner node, the two inner groups, then the outer content group, the outer node and the
         // two outer groups.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if(n_2.I()) {
            n_2.S();
         }

         // The restart lambda captures the resolved callback. Because defaults is passed again
         // unchanged, a rerun with the default bit set substitutes DefaultOnClick.INSTANCE once
         // more.
         navigate = onNavigate;
      }

      // A null scope means the composer has nothing to restart here, so no rerun lambda is
      // registered.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         l_2 restartNavigate = navigate;
         // Re-invokes this composable on recomposition
         final class RestartPrivacyPolicyView extends uk.q_2 implements p_2 {
            public RestartPrivacyPolicyView() {
               super(2);
            }

            @Override
            public Object P0(Object restartComposer, Object force) {
               invoke((Composer)restartComposer, ((Number)force).intValue());
               return y_2.a;
            }

            public final void invoke(Composer restartComposer, int force) {
               // The rerun passes the original changed and defaults rather than dirty, so the
               // parameter checks run again against the captured values.
               PrivacyPolicyViewKt.PrivacyPolicyView(restartNavigate, restartComposer, a2_2.a(changed | 1), defaults);
            }
         }
         scope.updateScope(new RestartPrivacyPolicyView());
      }

   }

   /**
    * Bit 1 of defaults replaces modifier with Modifier.Companion and bit 2 replaces onLinkClick
    * with DefaultOnLinkClick.INSTANCE. Both replacements happen only when the body is not skipped.
    */
   public static final void PrivacyText(Modifier modifier, l_2 onLinkClick, Composer parentComposer, int changed, int defaults) {
      int dirty = changed;
      Composer composer = parentComposer.startRestartGroup(271283353);
      int defaultModifier = defaults & 1;
      Modifier currentModifier = modifier;
      if(defaultModifier != 0) {
         dirty = changed | 6;
      } else if((changed & 0xe) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      }

      int defaultOnLinkClick = defaults & 2;
      l_2 currentOnLinkClick = onLinkClick;
      // The second parameter uses the 0x70 bits: 0x30 when defaulted, otherwise 32 for a changed
      // instance or 16 for the same one. The composer is asked only when changed leaves those bits
      // clear.
      if(defaultOnLinkClick != 0) {
         dirty |= 0x30;
      } else if((changed & 0x70) == 0) {
         dirty |= composer.changedInstance(onLinkClick) ? 32 : 16;
      }

      // Skipping needs the modifier bits to read 2 and the callback bits 16 under mask 0x5b. For
      // example, PrivacyPolicyView passes 16 | 6 = 22 for an unchanged callback, and 22 & 0x5b =
      // 18, so the body may be skipped.
      if((dirty & 0x5b) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if(defaultModifier != 0) {
            currentModifier = Modifier.Companion;
         }

         if(defaultOnLinkClick != 0) {
            currentOnLinkClick = DefaultOnLinkClick.INSTANCE;
         }

         if(n_2.I()) {
            n_2.T(271283353, dirty, -1, "com.evberia.messagechecker.ui.onboarding.PrivacyText (PrivacyPolicyView.kt:91)");
         }

         // Description with the privacy policy and terms links filled in
         AnnotatedString text = TextViewKt.parseHtml(b2.e_2.b(R.string.onboard_welcome_desc, new Object[]{b2.e_2.a(R.string.privacy_url, composer, 0), b2.e_2.a(R.string.term_url, composer, 0)}, composer, 64), null, composer, 0, 1);
         TextStyle bodyStyle = ((AppTypography)composer.consume(app.theme.ThemeLocals.getLocalAppTypography())).getBody();
         int textAlign = p2.i_2.b.a();
         TextStyle style = e2.g0_2.c(bodyStyle, ((AppColors)composer.consume(ThemeKt.getLocalAppColors())).getBodyText(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, p2.i_2.g(textAlign), null, 0L, null, null, null, null, null, null, 16744446, null);
         composer.startReplaceableGroup(511388516);
         // A bitwise | is used so that both changed calls always run; the handler is rebuilt when
         // either the text or the callback differs.
         boolean invalid = composer.changed(text) | composer.changed(currentOnLinkClick);
         Object onClick = composer.rememberedValue();
         if(invalid || onClick == Composer.Companion.getEmpty()) {
            l_2 linkHandler = currentOnLinkClick;
            // Opens the first annotation found at the clicked offset
            final class LinkClick extends uk.q_2 implements l_2 {
               public LinkClick() {
                  super(1);
               }

               @Override
               public Object S(Object offset) {
                  invoke(((Number)offset).intValue());
                  return y_2.a;
               }

               public final void invoke(int offset) {
                  // getStringAnnotations(offset, offset) returns the annotations covering that
                  // character. The annotation's item becomes the link target and its tag the
                  // second Destination.Link argument. When the lookup yields null, the click sends
                  // nothing.
                  AnnotatedString.Range annotation = (AnnotatedString.Range)z_2.g0(text.getStringAnnotations(offset, offset));
                  if(annotation != null) {
                     linkHandler.S(new Destination.Link((String)annotation.getItem(), annotation.getTag()));
                  }
               }
            }
            onClick = new LinkClick();
            composer.updateRememberedValue(onClick);
         }

         composer.endReplaceableGroup();
         // dirty << 3 & 0x70 shifts the modifier bits into the callee's second-parameter slot,
         // matching the modifier's position. For example, a modifier slot of 6 becomes 48.
         TextViewKt.ClickableText(text, currentModifier, 0L, null, 0, 0, null, style, (l_2)onClick, null, composer, dirty << 3 & 0x70, 636);
         if(n_2.I()) {
            n_2.S();
         }
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         // The restart lambda captures the resolved modifier and callback. With defaults passed
         // again unchanged, defaulted parameters are substituted afresh on each rerun.
         Modifier restartModifier = currentModifier;
         l_2 restartOnLinkClick = currentOnLinkClick;
         // Re-invokes this composable on recomposition
         final class RestartPrivacyText extends uk.q_2 implements p_2 {
            public RestartPrivacyText() {
               super(2);
            }

            @Override
            public Object P0(Object restartComposer, Object force) {
               invoke((Composer)restartComposer, ((Number)force).intValue());
               return y_2.a;
            }

            public final void invoke(Composer restartComposer, int force) {
               PrivacyPolicyViewKt.PrivacyText(restartModifier, restartOnLinkClick, restartComposer, a2_2.a(changed | 1), defaults);
            }
         }
         scope.updateScope(new RestartPrivacyText());
      }

   }
}
