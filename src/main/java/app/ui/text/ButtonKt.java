/*
 * Renders a set of themed Compose buttons from plain arguments such as text, colours, an enabled
 * flag and a click callback. The styled variants read colours from the app theme and then
 * delegate: PrimaryStandardButton and SecondaryStandardButton call StandardButton, while
 * PrimaryOutlineButton, SecondaryOutlineButton and StatusOutlineButton call OutlineButton. Every
 * function follows one pattern: it folds per-argument change states into a dirty mask and skips
 * its body when all arguments read unchanged and the composer allows it. Otherwise it fills
 * omitted arguments from the defaults mask and emits its content. Finally it gives the scope from
 * endRestartGroup a Recompose lambda that calls the same function again with the resolved values.
 */
package app.ui.text;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.FloatingActionButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;

import app.theme.BrandColors;
import app.theme.IconFontKt;

import com.evberia.messagechecker.R;

import d0.PaddingKt;
import d0.SizeKt;

import e2.g0_2;

import gk.Unit;

import h1.n1_2;

import m0.l0_2;
import m0.n0_2;
import m0.v0_2;
import m0.w1_2;

import q0.ComposerKt;
import q0.a2_2;

import q2.s_2;

import uk.Lambda;

public abstract class ButtonKt {

	/**
	 * Four padding values (16, 11, 16, 11, each through q2.g_2.p) shared by StandardButton and
	 * OutlineButton, and so by every variant that delegates to them; SkipButton builds its own
	 * 24/17 set, so editing this field does not touch it.
	 */
	public static final PaddingValues DefaultButtonPadding =
		PaddingKt.d(
			q2.g_2.p(16),
			q2.g_2.p(11),
			q2.g_2.p(16),
			q2.g_2.p(11)
		);

	/**
	 * Draws bold text on a SurfaceGreen container, taking the corner radius and height from
	 * AppTheme dimens. In defaults, bit 1 marks modifier omitted, bit 2 text and bit 4 onClick. An
	 * omitted onClick becomes BigConfirmEmptyClick.Instance, but text has no replacement value:
	 * its bit only marks the slot static, so a text must always be passed.
	 */
	public static final void BigConfirmButton(
		Modifier modifier,
		final String text,
		tk.Function0 onClick,
		Composer composer,
		final int changed,
		final int defaults
	) {
		// Each argument owns a 3-bit slot of changed starting at bit 1: modifier uses bits 1-3
		// (mask 14), text bits 4-6 (112) and onClick bits 7-9 (896). Within a slot, 2 means same,
		// 4 different and 6 static; 0 means the caller did not know, so this function asks the
		// composer.
		int dirty = changed;
		uk.Intrinsics.i(text, "text");
		Composer restartComposer = composer.startRestartGroup(74073442);
		int modifierDefault = defaults & 1;
		Modifier currentModifier = modifier;
		// An omitted modifier is marked static (6) without asking the composer; an explicit one is
		// compared only when the caller left its slot at 0.
		if (modifierDefault != 0) {
			dirty = changed | 6;
		} else if ((changed & 14) == 0) {
			dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
		}
		if ((defaults & 2) != 0) {
			dirty |= 48;
		} else if ((changed & 112) == 0) {
			dirty |= restartComposer.changed(text) ? 32 : 16;
		}
		int onClickDefault = defaults & 4;
		tk.Function0 currentOnClick = onClick;
		if (onClickDefault != 0) {
			dirty |= 384;
		} else if ((changed & 896) == 0) {
			dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
		}
		final int flags = dirty;
		// 731 keeps bit 0 plus the low and high bit of each slot, and 146 requires same-or-static
		// in all three slots with bit 0 clear. Example: defaulted modifier 6, unchanged text 16
		// and defaulted onClick 384 give 406, and 406 & 731 = 146, so the body is skipped. A
		// changed text (32 instead of 16) gives 422 & 731 = 130, and the button is drawn again.
		if ((flags & 731) == 146 && restartComposer.getSkipping()) {
			restartComposer.skipToGroupEnd();
		} else {
			// Defaults are substituted only on the drawing path; after a skip, currentModifier and
			// currentOnClick still hold the raw arguments, and Recompose passes them on with the
			// same defaults mask, so they are resolved again next time.
			if (modifierDefault != 0) {
				currentModifier = Modifier.Companion;
			}
			if (onClickDefault != 0) {
				currentOnClick = BigConfirmEmptyClick.Instance;
			}
			if (ComposerKt.I()) {
				ComposerKt.T(74073442, flags, -1, "com.evberia.messagechecker.ui.util.BigConfirmButton (Button.kt:249)");
			}
			ButtonColors colors = m0.h_2.a.i(BrandColors.getSurfaceGreen(), 0L, 0L, restartComposer, (m0.h_2.l << 9) | 6, 6);
			app.theme.AppTheme appTheme = app.theme.AppTheme.INSTANCE;
			// The shape comes from the AppTheme corner radius, not from AppShapes as in
			// OutlineButton, StandardButton and SkipButton, so changing the shared button shape
			// does not affect this button.
			RoundedCornerShape shape = i0.g_2.c(appTheme.getDimens(restartComposer, 6).getButtonCornerRadius());
			// Content lambda passed to the button call; it captures text and flags from the
			// enclosing call, so the text slot can be forwarded to the label without being
			// compared again.
			final class Content extends Lambda implements tk.Function3 {
				Content() {
					super(3);
				}

				@Override
				public Object invoke(Object scope, Object contentComposer, Object contentChanged) {
					content((RowScope) scope, (Composer) contentComposer, ((Number) contentChanged).intValue());
					return Unit.a;
				}

				public final void content(RowScope textButtonScope, Composer innerComposer, int innerChanged) {
					uk.Intrinsics.i(textButtonScope, "$this$TextButton");
					// 81 keeps bit 0 and bits 4 and 6; the label is skipped only when that gives
					// exactly 16 and the composer allows skipping. This is the same test as the
					// outer 731/146 check, reduced to one slot.
					if ((innerChanged & 81) == 16 && innerComposer.getSkipping()) {
						innerComposer.skipToGroupEnd();
						return;
					}
					if (ComposerKt.I()) {
						ComposerKt.T(1880756293, innerChanged, -1, "com.evberia.messagechecker.ui.util.BigConfirmButton.<anonymous> (Button.kt:258)");
					}
					v0_2 materialTheme = v0_2.a;
					int themeChanged = v0_2.b;
					// The font size comes from getBody1() of the typography returned by v0_2.a.c,
					// passed through g0_2.l. The weight is fixed at bold, and the colour is
					// derived by v0_2.h from v0_2.a.a.
					long fontSize = g0_2.l(materialTheme.c(innerComposer, themeChanged).getBody1());
					FontWeight fontWeight = FontWeight.Companion.getBold();
					long textColor = v0_2.h(materialTheme.a(innerComposer, themeChanged));
					// ((flags >> 3) & 14) moves the text slot (bits 4-6) down to slot 0 for the
					// first argument, and 196608 is 6 << 15, which marks the sixth argument, the
					// bold weight, as static.
					w1_2.b(
						text,
						null,
						textColor,
						fontSize,
						null,
						fontWeight,
						null,
						0L,
						null,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						null,
						innerComposer,
						((flags >> 3) & 14) | 196608,
						0,
						131026
					);
					if (ComposerKt.I()) {
						ComposerKt.S();
					}
				}
			}
			// ((flags >> 6) & 14) moves the onClick slot (bits 7-9) to slot 0 for the first
			// argument, and 805306368 is 6 << 27, which marks the tenth argument, the content
			// lambda, as static. The modifier is wrapped by SizeKt.i with the theme's button
			// height.
			m0.j_2.d(
				currentOnClick,
				SizeKt.i(currentModifier, appTheme.getDimens(restartComposer, 6).getButtonHeight()),
				false,
				null,
				null,
				shape,
				null,
				colors,
				null,
				x0.ComposableLambdaKt.b(restartComposer, 1880756293, true, new Content()),
				restartComposer,
				((flags >> 6) & 14) | 805306368,
				348
			);
			if (ComposerKt.I()) {
				ComposerKt.S();
			}
		}
		// No restart lambda is registered when endRestartGroup returns null.
		ScopeUpdateScope scope = restartComposer.endRestartGroup();
		if (scope != null) {
			// The captured values are the resolved ones, but the original defaults mask is also
			// passed back, so omitted arguments are resolved again on the restart rather than
			// taken from the first call.
			final Modifier finalModifier = currentModifier;
			final tk.Function0 finalOnClick = currentOnClick;
			final class Recompose extends Lambda implements tk.Function2 {
				Recompose() {
					super(2);
				}

				@Override
				public Object invoke(Object recomposeComposer, Object recomposeChanged) {
					recompose((Composer) recomposeComposer, ((Number) recomposeChanged).intValue());
					return Unit.a;
				}

				public final void recompose(Composer innerComposer, int innerChanged) {
					// Bit 0 is part of every skip mask in this class and is absent from every
					// expected value, so a changed value with bit 0 set never takes the skip path;
					// the restart builds its mask from changed | 1.
					ButtonKt.BigConfirmButton(finalModifier, text, finalOnClick, innerComposer, a2_2.a(changed | 1), defaults);
				}
			}
			scope.updateScope(new Recompose());
		}
	}

	/**
	 * Outlined variant with a SurfaceGreen stroke of borderWidth, SurfaceGreen content colour over
	 * the n1_2.b.d() container, a shape from i0.g_2.a(50) and the theme button height. In
	 * defaults, bit 1 is modifier, 2 text, 4 borderWidth and 8 onClick. An omitted width becomes
	 * q2.g_2.p(1) and an omitted onClick becomes BorderConfirmEmptyClick.Instance.
	 */
	public static final void BorderConfirmButton(
		Modifier modifier,
		final String text,
		float borderWidth,
		tk.Function0 onClick,
		Composer composer,
		final int changed,
		final int defaults
	) {
		int dirty = changed;
		uk.Intrinsics.i(text, "text");
		Composer restartComposer = composer.startRestartGroup(843872838);
		int modifierDefault = defaults & 1;
		Modifier currentModifier = modifier;
		if (modifierDefault != 0) {
			dirty = changed | 6;
		} else if ((changed & 14) == 0) {
			dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
		}
		if ((defaults & 2) != 0) {
			dirty |= 48;
		} else if ((changed & 112) == 0) {
			dirty |= restartComposer.changed(text) ? 32 : 16;
		}
		// borderWidth takes slot 2 (mask 896) and onClick slot 3 (mask 7168), so this function
		// needs the four-slot skip masks below.
		int widthDefault = defaults & 4;
		if (widthDefault != 0) {
			dirty |= 384;
		} else if ((changed & 896) == 0) {
			dirty |= restartComposer.changed(borderWidth) ? 256 : 128;
		}
		int onClickDefault = defaults & 8;
		tk.Function0 currentOnClick = onClick;
		if (onClickDefault != 0) {
			dirty |= 3072;
		} else if ((changed & 7168) == 0) {
			dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
		}
		// Four-slot skip test: 5851 is 731 plus bits 10 and 12, and 1170 is 146 plus 1024, so
		// onClick must also read same or static before the body can be skipped.
		if ((dirty & 5851) == 1170 && restartComposer.getSkipping()) {
			restartComposer.skipToGroupEnd();
		} else {
			if (modifierDefault != 0) {
				currentModifier = Modifier.Companion;
			}
			// The parameter itself is reassigned so that both the stroke below and the Recompose
			// capture see the resolved width.
			if (widthDefault != 0) {
				borderWidth = q2.g_2.p(1);
			}
			if (onClickDefault != 0) {
				currentOnClick = BorderConfirmEmptyClick.Instance;
			}
			if (ComposerKt.I()) {
				ComposerKt.T(
					843872838,
					dirty,
					-1,
					"com.evberia.messagechecker.ui.util.BorderConfirmButton (Button.kt:270)"
				);
			}
			BorderStroke border = a0.i_2.a(borderWidth, BrandColors.getSurfaceGreen());
			m0.h_2 buttonDefaults = m0.h_2.a;
			long textColor = BrandColors.getSurfaceGreen();
			long containerColor = n1_2.b.d();
			// 54 is 6 | 48, which marks the first two colour arguments as static; both are
			// computed here rather than passed in.
			int colorsChanged = (m0.h_2.l << 9) | 54;
			// Copy of dirty that Content captures to forward the text slot to the label.
			final int flags = dirty;
			ButtonColors colors = buttonDefaults.h(containerColor, textColor, 0L, restartComposer, colorsChanged, 4);
			RoundedCornerShape shape = i0.g_2.a(50);
			final class Content extends Lambda implements tk.Function3 {
				Content() {
					super(3);
				}

				@Override
				public Object invoke(Object scope, Object contentComposer, Object contentChanged) {
					content((RowScope) scope, (Composer) contentComposer, ((Number) contentChanged).intValue());
					return Unit.a;
				}

				public final void content(RowScope outlinedButtonScope, Composer innerComposer, int innerChanged) {
					uk.Intrinsics.i(outlinedButtonScope, "$this$OutlinedButton");
					if ((innerChanged & 81) == 16 && innerComposer.getSkipping()) {
						innerComposer.skipToGroupEnd();
						return;
					}
					if (ComposerKt.I()) {
						ComposerKt.T(-1665359212, innerChanged, -1, "com.evberia.messagechecker.ui.util.BorderConfirmButton.<anonymous> (Button.kt:281)");
					}
					// Unlike BigConfirmButton, the label passes 0L for colour instead of a
					// computed value; 196608 again marks the bold weight argument static.
					w1_2.b(
						text,
						null,
						0L,
						g0_2.l(v0_2.a.c(innerComposer, v0_2.b).getBody1()),
						null,
						FontWeight.Companion.getBold(),
						null,
						0L,
						null,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						null,
						innerComposer,
						((flags >> 3) & 14) | 196608,
						0,
						131030
					);
					if (ComposerKt.I()) {
						ComposerKt.S();
					}
				}
			}
			// ((flags >> 9) & 14) brings the onClick slot (bits 10-12) down to slot 0; the border
			// stroke is the seventh argument and the content lambda the tenth.
			m0.j_2.c(
				currentOnClick,
				SizeKt.i(currentModifier, app.theme.AppTheme.INSTANCE.getDimens(restartComposer, 6).getButtonHeight()),
				false,
				null,
				null,
				shape,
				border,
				colors,
				null,
				x0.ComposableLambdaKt.b(restartComposer, -1665359212, true, new Content()),
				restartComposer,
				((flags >> 9) & 14) | 805306368,
				284
			);
			if (ComposerKt.I()) {
				ComposerKt.S();
			}
		}
		ScopeUpdateScope scope = restartComposer.endRestartGroup();
		if (scope != null) {
			final Modifier finalModifier = currentModifier;
			final float finalWidth = borderWidth;
			final tk.Function0 finalOnClick = currentOnClick;
			final class Recompose extends Lambda implements tk.Function2 {
				Recompose() {
					super(2);
				}

				@Override
				public Object invoke(Object recomposeComposer, Object recomposeChanged) {
					recompose((Composer) recomposeComposer, ((Number) recomposeChanged).intValue());
					return Unit.a;
				}

				public final void recompose(Composer innerComposer, int innerChanged) {
					ButtonKt.BorderConfirmButton(finalModifier, text, finalWidth, finalOnClick, innerComposer, a2_2.a(changed | 1), defaults);
				}
			}
			scope.updateScope(new Recompose());
		}
	}

	/**
	 * Icon button: icon is drawn with IconFontKt's font at size iconSize inside an i0.g_2.f()
	 * shape, using AppColors primary and onPrimary and zero elevation. In defaults, bit 1 is
	 * modifier, 2 icon, 4 size (default s_2.c(28)), 8 width (default q2.g_2.p(52)) and 16 onClick.
	 * onClick has no fallback: bit 16 only marks its slot static, and the value passed is always
	 * used.
	 */
	public static final void FloatingActionButton(
		Modifier modifier,
		final String icon,
		long size,
		float width,
		final tk.Function0 onClick,
		Composer composer,
		final int changed,
		final int defaults
	) {
		int dirty = changed;
		uk.Intrinsics.i(icon, "icon");
		uk.Intrinsics.i(onClick, "onClick");
		Composer restartComposer = composer.startRestartGroup(1813487993);
		int modifierDefault = defaults & 1;
		Modifier currentModifier = modifier;
		if (modifierDefault != 0) {
			dirty = changed | 6;
		} else if ((changed & 14) == 0) {
			dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
		}
		if ((defaults & 2) != 0) {
			dirty |= 48;
		} else if ((changed & 112) == 0) {
			dirty |= restartComposer.changed(icon) ? 32 : 16;
		}
		int sizeDefault = defaults & 4;
		if (sizeDefault != 0) {
			dirty |= 384;
		} else if ((changed & 896) == 0) {
			dirty |= restartComposer.changed(size) ? 256 : 128;
		}
		int widthDefault = defaults & 8;
		if (widthDefault != 0) {
			dirty |= 3072;
		} else if ((changed & 7168) == 0) {
			dirty |= restartComposer.changed(width) ? 2048 : 1024;
		}
		// Five slots in use here: icon bits 4-6, size 7-9, width 10-12 and onClick 13-15.
		if ((defaults & 16) != 0) {
			dirty |= 24576;
		} else if ((57344 & changed) == 0) {
			dirty |= restartComposer.changedInstance(onClick) ? 16384 : 8192;
		}
		final int flags = dirty;
		// Five-slot skip test: 46811 and 9362 extend 731 and 146 with the width and onClick slots.
		if ((46811 & flags) == 9362 && restartComposer.getSkipping()) {
			restartComposer.skipToGroupEnd();
		} else {
			if (modifierDefault != 0) {
				currentModifier = Modifier.Companion;
			}
			// size and width are reassigned in place so that the Recompose capture holds the
			// resolved values.
			if (sizeDefault != 0) {
				size = s_2.c(28);
			}
			if (widthDefault != 0) {
				width = q2.g_2.p(52);
			}
			if (ComposerKt.I()) {
				ComposerKt.T(
					1813487993,
					flags,
					-1,
					"com.evberia.messagechecker.ui.util.FloatingActionButton (Button.kt:51)"
				);
			}
			// The same width is passed to both SizeKt.o and SizeKt.i; size, by contrast, feeds
			// only the icon text.
			Modifier sizedModifier = SizeKt.i(SizeKt.o(currentModifier, width), width);
			l0_2 fabDefaults = l0_2.a;
			// All four elevation arguments are zero.
			FloatingActionButtonElevation elevation = fabDefaults.a(q2.g_2.p(0), q2.g_2.p(0), q2.g_2.p(0), q2.g_2.p(0), restartComposer, (l0_2.b << 12) | 3510, 0);
			RoundedCornerShape shape = i0.g_2.f();
			// Both colours are read from LocalAppColors on each composition, through two separate
			// consume calls on the same local.
			long backgroundColor = ((app.theme.AppColors) restartComposer.consume(app.theme.ThemeKt.getLocalAppColors())).getPrimary();
			long contentColor = ((app.theme.AppColors) restartComposer.consume(app.theme.ThemeKt.getLocalAppColors())).getOnPrimary();
			// Final copy of the resolved size, so Content can read it.
			final long iconSize = size;
			final class Content extends Lambda implements tk.Function2 {
				Content() {
					super(2);
				}

				@Override
				public Object invoke(Object contentComposer, Object contentChanged) {
					content((Composer) contentComposer, ((Number) contentChanged).intValue());
					return Unit.a;
				}

				public final void content(Composer innerComposer, int innerChanged) {
					// 11 keeps bit 0 and bits 1 and 3, a one-slot skip test for this lambda
					// without a receiver; 2 means that slot reads same or static with no force
					// bit.
					if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
						innerComposer.skipToGroupEnd();
						return;
					}
					if (ComposerKt.I()) {
						ComposerKt.T(-2126942921, innerChanged, -1, "com.evberia.messagechecker.ui.util.FloatingActionButton.<anonymous> (Button.kt:72)");
					}
					// ((flags >> 3) & 14) routes the icon slot to the first argument, ((flags <<
					// 3) & 7168) moves the size slot from bits 7-9 to bits 10-12 for the fourth
					// argument iconSize, and 1572864 (6 << 18) marks the icon-font argument
					// static.
					w1_2.b(
						icon,
						null,
						0L,
						iconSize,
						null,
						null,
						IconFontKt.getIconFont(),
						0L,
						null,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						null,
						innerComposer,
						((flags >> 3) & 14) | 1572864 | ((flags << 3) & 7168),
						0,
						130998
					);
					if (ComposerKt.I()) {
						ComposerKt.S();
					}
				}
			}
			// ((flags >> 12) & 14) moves the onClick slot (bits 13-15) to slot 0, and 12582912 (6
			// << 21) marks the eighth argument, the content lambda, as static.
			n0_2.a(
				onClick,
				sizedModifier,
				null,
				shape,
				backgroundColor,
				contentColor,
				elevation,
				x0.ComposableLambdaKt.b(restartComposer, -2126942921, true, new Content()),
				restartComposer,
				((flags >> 12) & 14) | 12582912,
				4
			);
			if (ComposerKt.I()) {
				ComposerKt.S();
			}
		}
		ScopeUpdateScope scope = restartComposer.endRestartGroup();
		if (scope != null) {
			final Modifier finalModifier = currentModifier;
			final long finalSize = size;
			final float finalWidth = width;
			final class Recompose extends Lambda implements tk.Function2 {
				Recompose() {
					super(2);
				}

				@Override
				public Object invoke(Object recomposeComposer, Object recomposeChanged) {
					recompose((Composer) recomposeComposer, ((Number) recomposeChanged).intValue());
					return Unit.a;
				}

				public final void recompose(Composer innerComposer, int innerChanged) {
					// icon and onClick are final parameters captured directly; size and width use
					// the resolved copies.
					ButtonKt.FloatingActionButton(finalModifier, icon, finalSize, finalWidth, onClick, innerComposer, a2_2.a(changed | 1), defaults);
				}
			}
			scope.updateScope(new Recompose());
		}
	}

	/**
	 * Outlined button used by the Primary, Secondary and Status outline variants. It draws a
	 * q2.g_2.p(2) border in borderColor and text in contentColor with the AppTypography button
	 * style, over the n1_2.b.d() container with the AppShapes button shape and
	 * DefaultButtonPadding. In defaults, bit 1 is modifier, 2 text, 4 borderColor, 8 contentColor,
	 * 16 onClick and 32 enabled. Omitted colours become AppColors primary, an omitted onClick
	 * OutlineEmptyClick.Instance, and an omitted enabled true.
	 */
	public static final void OutlineButton(
		Modifier modifier,
		final String text,
		long borderColor,
		long contentColor,
		tk.Function0 onClick,
		boolean enabled,
		Composer composer,
		final int changed,
		final int defaults
	) {
		int dirty = changed;
		uk.Intrinsics.i(text, "text");
		Composer restartComposer = composer.startRestartGroup(1177173298);
		int modifierDefault = defaults & 1;
		Modifier currentModifier = modifier;
		if (modifierDefault != 0) {
			dirty = changed | 6;
		} else if ((changed & 14) == 0) {
			dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
		}
		if ((defaults & 2) != 0) {
			dirty |= 48;
		} else if ((changed & 112) == 0) {
			dirty |= restartComposer.changed(text) ? 32 : 16;
		}
		// For the two colours the defaults test sits inside the comparison, so an omitted colour
		// is reported as same (128 or 1024). Its real value is read from LocalAppColors later, and
		// the slot is then cleared.
		if ((changed & 896) == 0) {
			dirty |= (defaults & 4) == 0 && restartComposer.changed(borderColor) ? 256 : 128;
		}
		if ((changed & 7168) == 0) {
			dirty |= (defaults & 8) == 0 && restartComposer.changed(contentColor) ? 2048 : 1024;
		}
		int onClickDefault = defaults & 16;
		tk.Function0 currentOnClick = onClick;
		if (onClickDefault != 0) {
			dirty |= 24576;
		} else if ((changed & 57344) == 0) {
			dirty |= restartComposer.changedInstance(onClick) ? 16384 : 8192;
		}
		int enabledDefault = defaults & 32;
		if (enabledDefault != 0) {
			dirty |= 196608;
		} else if ((458752 & changed) == 0) {
			dirty |= restartComposer.changed(enabled) ? 131072 : 65536;
		}
		// Six-slot skip test: 374491 and 74898 extend the five-slot masks with the enabled slot
		// (bits 16-18).
		if ((374491 & dirty) == 74898 && restartComposer.getSkipping()) {
			restartComposer.skipToGroupEnd();
		} else {
			// When bit 0 of changed is set and the composer reports that defaults are still valid,
			// the default expressions are not evaluated again. The group is skipped, and the
			// variables keep the values passed in, which on a restart are the resolved values
			// captured by Recompose.
			restartComposer.startDefaults();
			if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
				restartComposer.skipToGroupEnd();
				if ((defaults & 4) != 0) {
					// -897 is ~896; it clears the borderColor slot, so every mask later derived
					// from dirty reads that colour as uncertain (0).
					dirty &= -897;
				}
				if ((defaults & 8) != 0) {
					dirty &= -7169;
				}
			} else {
				if (modifierDefault != 0) {
					currentModifier = Modifier.Companion;
				}
				if ((defaults & 4) != 0) {
					// Both default colours read getPrimary(), so omitting either one gives the
					// same theme primary.
					borderColor = ((app.theme.AppColors) restartComposer.consume(app.theme.ThemeKt.getLocalAppColors())).getPrimary();
					dirty &= -897;
				}
				if ((defaults & 8) != 0) {
					contentColor = ((app.theme.AppColors) restartComposer.consume(app.theme.ThemeKt.getLocalAppColors())).getPrimary();
					dirty &= -7169;
				}
				if (onClickDefault != 0) {
					currentOnClick = OutlineEmptyClick.Instance;
				}
				if (enabledDefault != 0) {
					enabled = true;
				}
			}
			restartComposer.endDefaults();
			if (ComposerKt.I()) {
				ComposerKt.T(1177173298, dirty, -1, "com.evberia.messagechecker.ui.util.OutlineButton (Button.kt:219)");
			}
			PaddingValues padding = DefaultButtonPadding;
			CornerBasedShape shape = ((app.theme.AppShapes) restartComposer.consume(app.theme.ThemeKt.getLocalAppShapes())).getButtonShape();
			m0.h_2 buttonDefaults = m0.h_2.a;
			long containerColor = n1_2.b.d();
			// ((dirty >> 6) & 112) moves the contentColor slot (bits 10-12) to bits 4-6 for the
			// second colour argument, textColor; 6 marks the computed container colour static.
			int colorsChanged = ((dirty >> 6) & 112) | 6 | (m0.h_2.l << 9);
			// Final copy of contentColor captured by Content, so the label and the ButtonColors
			// use the same value.
			final long textColor = contentColor;
			ButtonColors colors = buttonDefaults.h(containerColor, textColor, 0L, restartComposer, colorsChanged, 4);
			BorderStroke border = a0.i_2.a(q2.g_2.p(2), borderColor);
			final int flags = dirty;
			final class Content extends Lambda implements tk.Function3 {
				Content() {
					super(3);
				}

				@Override
				public Object invoke(Object scope, Object contentComposer, Object contentChanged) {
					content((RowScope) scope, (Composer) contentComposer, ((Number) contentChanged).intValue());
					return Unit.a;
				}

				public final void content(RowScope outlinedButtonScope, Composer innerComposer, int innerChanged) {
					uk.Intrinsics.i(outlinedButtonScope, "$this$OutlinedButton");
					if ((innerChanged & 81) == 16 && innerComposer.getSkipping()) {
						innerComposer.skipToGroupEnd();
						return;
					}
					if (ComposerKt.I()) {
						ComposerKt.T(263288868, innerChanged, -1, "com.evberia.messagechecker.ui.util.OutlineButton.<anonymous> (Button.kt:238)");
					}
					TextStyle textStyle = ((app.theme.AppTypography) innerComposer.consume(app.theme.ThemeKt.getLocalAppTypography())).getButton();
					// ((flags >> 3) & 14) forwards the text slot to the first argument, and
					// ((flags >> 3) & 896) moves the contentColor slot from bits 10-12 to bits 7-9
					// for the third argument, textColor.
					w1_2.b(
						text,
						null,
						textColor,
						0L,
						null,
						null,
						null,
						0L,
						null,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						textStyle,
						innerComposer,
						((flags >> 3) & 14) | ((flags >> 3) & 896),
						0,
						65530
					);
					if (ComposerKt.I()) {
						ComposerKt.S();
					}
				}
			}
			// ((dirty >> 12) & 14) puts the onClick slot at slot 0, ((dirty << 3) & 112) moves
			// modifier to slot 1, and ((dirty >> 9) & 896) moves enabled from bits 16-18 to slot
			// 2. 905969664 is (6 << 24) | (6 << 27), which marks padding and content, the ninth
			// and tenth arguments, as static.
			m0.j_2.c(
				currentOnClick,
				currentModifier,
				enabled,
				null,
				null,
				shape,
				border,
				colors,
				padding,
				x0.ComposableLambdaKt.b(restartComposer, 263288868, true, new Content()),
				restartComposer,
				((dirty >> 12) & 14) | 905969664 | ((dirty << 3) & 112) | ((dirty >> 9) & 896),
				24
			);
			if (ComposerKt.I()) {
				ComposerKt.S();
			}
		}
		ScopeUpdateScope scope = restartComposer.endRestartGroup();
		if (scope != null) {
			final Modifier finalModifier = currentModifier;
			final long finalBorderColor = borderColor;
			final long finalContentColor = contentColor;
			final tk.Function0 finalOnClick = currentOnClick;
			final boolean finalEnabled = enabled;
			final class Recompose extends Lambda implements tk.Function2 {
				Recompose() {
					super(2);
				}

				@Override
				public Object invoke(Object recomposeComposer, Object recomposeChanged) {
					recompose((Composer) recomposeComposer, ((Number) recomposeChanged).intValue());
					return Unit.a;
				}

				public final void recompose(Composer innerComposer, int innerChanged) {
					// The resolved colours, onClick and enabled go back with the original
					// defaults, so the restart either re-resolves them or, with bit 0 set, keeps
					// these values.
					ButtonKt.OutlineButton(
						finalModifier,
						text,
						finalBorderColor,
						finalContentColor,
						finalOnClick,
						finalEnabled,
						innerComposer,
						a2_2.a(changed | 1),
						defaults
					);
				}
			}
			scope.updateScope(new Recompose());
		}
	}

	/**
	 * Outline button whose border and text both use AppColors primary. In defaults, bit 1 is
	 * modifier, 2 text (default from R.string.ok through b2.e_2.a) and 4 onClick (default
	 * PrimaryOutlineEmptyClick.Instance).
	 */
	public static final void PrimaryOutlineButton(
		Modifier modifier,
		String text,
		tk.Function0 onClick,
		Composer composer,
		final int changed,
		final int defaults
	) {
		int dirty = changed;
		Composer restartComposer = composer.startRestartGroup(-1690998622);
		int modifierDefault = defaults & 1;
		Modifier currentModifier = modifier;
		if (modifierDefault != 0) {
			dirty = changed | 6;
		} else if ((changed & 14) == 0) {
			dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
		}
		// Unlike modifier and onClick, an omitted text is reported as same (16), because its
		// string is produced later in the defaults block; that slot is then cleared with -113
		// (~112).
		if ((changed & 112) == 0) {
			dirty |= ((defaults & 2) == 0 && restartComposer.changed(text)) ? 32 : 16;
		}
		String currentText = text;
		int onClickDefault = defaults & 4;
		tk.Function0 currentOnClick = onClick;
		if (onClickDefault != 0) {
			dirty |= 384;
		} else if ((changed & 896) == 0) {
			dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
		}
		if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
			restartComposer.skipToGroupEnd();
		} else {
			restartComposer.startDefaults();
			if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
				restartComposer.skipToGroupEnd();
				if ((defaults & 2) != 0) {
					dirty &= -113;
				}
			} else {
				if (modifierDefault != 0) {
					currentModifier = Modifier.Companion;
				}
				if ((defaults & 2) != 0) {
					// Default text is looked up during composition, so it is resolved only on this
					// branch; on the skip-defaults branch currentText keeps the value Recompose
					// passed back.
					currentText = b2.e_2.a(R.string.ok, restartComposer, 0);
					dirty &= -113;
				}
				if (onClickDefault != 0) {
					currentOnClick = PrimaryOutlineEmptyClick.Instance;
				}
			}
			restartComposer.endDefaults();
			if (ComposerKt.I()) {
				ComposerKt.T(-1690998622, dirty, -1, "com.evberia.messagechecker.ui.util.PrimaryOutlineButton (Button.kt:188)");
			}
			// The mask keeps the modifier and text slots in place and moves onClick from bits 7-9
			// to bits 13-15 (slot 4); the colour and enabled slots stay 0. Bit 0 is never set here
			// and defaults is 32, so OutlineButton always resolves enabled to true on this call,
			// whatever literal is passed.
			OutlineButton(
				currentModifier,
				currentText,
				((app.theme.AppColors) restartComposer.consume(app.theme.ThemeKt.getLocalAppColors())).getPrimary(),
				((app.theme.AppColors) restartComposer.consume(app.theme.ThemeKt.getLocalAppColors())).getPrimary(),
				currentOnClick,
				false,
				restartComposer,
				(dirty & 14) | (dirty & 112) | ((dirty << 6) & 57344),
				32
			);
			if (ComposerKt.I()) {
				ComposerKt.S();
			}
		}
		ScopeUpdateScope scope = restartComposer.endRestartGroup();
		if (scope != null) {
			final Modifier finalModifier = currentModifier;
			final String finalText = currentText;
			final tk.Function0 finalOnClick = currentOnClick;
			final class Recompose extends Lambda implements tk.Function2 {
				Recompose() {
					super(2);
				}

				@Override
				public Object invoke(Object recomposeComposer, Object recomposeChanged) {
					recompose((Composer) recomposeComposer, ((Number) recomposeChanged).intValue());
					return Unit.a;
				}

				public final void recompose(Composer innerComposer, int innerChanged) {
					ButtonKt.PrimaryOutlineButton(finalModifier, finalText, finalOnClick, innerComposer, a2_2.a(changed | 1), defaults);
				}
			}
			scope.updateScope(new Recompose());
		}
	}

	/**
	 * Filled button that builds ButtonColors from four AppColors values (primary, onPrimary,
	 * secondaryBackground, secondary, in that order) and draws through StandardButton. In
	 * defaults, bit 1 is modifier, 2 text (R.string.ok), 4 enabled (true) and 8 onClick
	 * (PrimaryStandardEmptyClick.Instance).
	 */
	public static final void PrimaryStandardButton(
		Modifier modifier,
		String text,
		boolean enabled,
		tk.Function0 onClick,
		Composer composer,
		final int changed,
		final int defaults
	) {
		int dirty = changed;
		Composer restartComposer = composer.startRestartGroup(-909512991);
		int modifierDefault = defaults & 1;
		Modifier currentModifier = modifier;
		if (modifierDefault != 0) {
			dirty = changed | 6;
		} else if ((changed & 14) == 0) {
			dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
		}
		if ((changed & 112) == 0) {
			dirty |= ((defaults & 2) == 0 && restartComposer.changed(text)) ? 32 : 16;
		}
		String currentText = text;
		int enabledDefault = defaults & 4;
		if (enabledDefault != 0) {
			dirty |= 384;
		} else if ((changed & 896) == 0) {
			dirty |= restartComposer.changed(enabled) ? 256 : 128;
		}
		int onClickDefault = defaults & 8;
		tk.Function0 currentOnClick = onClick;
		if (onClickDefault != 0) {
			dirty |= 3072;
		} else if ((changed & 7168) == 0) {
			dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
		}
		// Four-slot skip test over modifier, text, enabled and onClick.
		if ((dirty & 5851) == 1170 && restartComposer.getSkipping()) {
			restartComposer.skipToGroupEnd();
		} else {
			restartComposer.startDefaults();
			if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
				restartComposer.skipToGroupEnd();
				if ((defaults & 2) != 0) {
					dirty &= -113;
				}
			} else {
				if (modifierDefault != 0) {
					currentModifier = Modifier.Companion;
				}
				if ((defaults & 2) != 0) {
					currentText = b2.e_2.a(R.string.ok, restartComposer, 0);
					dirty &= -113;
				}
				if (enabledDefault != 0) {
					enabled = true;
				}
				if (onClickDefault != 0) {
					currentOnClick = PrimaryStandardEmptyClick.Instance;
				}
			}
			restartComposer.endDefaults();
			if (ComposerKt.I()) {
				ComposerKt.T(-909512991, dirty, -1, "com.evberia.messagechecker.ui.util.PrimaryStandardButton (Button.kt:104)");
			}
			m0.h_2 buttonDefaults = m0.h_2.a;
			long primary = ((app.theme.AppColors) restartComposer.consume(app.theme.ThemeKt.getLocalAppColors())).getPrimary();
			long secondaryBackground = ((app.theme.AppColors) restartComposer.consume(app.theme.ThemeKt.getLocalAppColors())).getSecondaryBackground();
			ButtonColors colors = buttonDefaults.a(
				primary,
				((app.theme.AppColors) restartComposer.consume(app.theme.ThemeKt.getLocalAppColors())).getOnPrimary(),
				secondaryBackground,
				((app.theme.AppColors) restartComposer.consume(app.theme.ThemeKt.getLocalAppColors())).getSecondary(),
				restartComposer,
				m0.h_2.l << 12,
				0
			);
			int shifted = dirty << 3;
			// StandardButton takes (modifier, enabled, text, colors, onClick): modifier stays in
			// slot 0, enabled moves from bits 7-9 to 4-6, text moves from 4-6 to 7-9 through << 3,
			// and onClick moves from 10-12 to 13-15. The colors slot is left 0, so StandardButton
			// compares the new ButtonColors itself.
			StandardButton(currentModifier, enabled, currentText, colors, currentOnClick, restartComposer, (dirty & 14) | ((dirty >> 3) & 112) | (shifted & 896) | (shifted & 57344), 0);
			if (ComposerKt.I()) {
				ComposerKt.S();
			}
		}
		ScopeUpdateScope scope = restartComposer.endRestartGroup();
		if (scope != null) {
			final Modifier finalModifier = currentModifier;
			final String finalText = currentText;
			final boolean finalEnabled = enabled;
			final tk.Function0 finalOnClick = currentOnClick;
			final class Recompose extends Lambda implements tk.Function2 {
				Recompose() {
					super(2);
				}

				@Override
				public Object invoke(Object recomposeComposer, Object recomposeChanged) {
					recompose((Composer) recomposeComposer, ((Number) recomposeChanged).intValue());
					return Unit.a;
				}

				public final void recompose(Composer innerComposer, int innerChanged) {
					ButtonKt.PrimaryStandardButton(finalModifier, finalText, finalEnabled, finalOnClick, innerComposer, a2_2.a(changed | 1), defaults);
				}
			}
			scope.updateScope(new Recompose());
		}
	}

	/**
	 * Same flow as PrimaryOutlineButton, but border and text use AppColors secondary and the no-op
	 * fallback is SecondaryOutlineEmptyClick.Instance.
	 */
	public static final void SecondaryOutlineButton(
		Modifier modifier,
		String text,
		tk.Function0 onClick,
		Composer composer,
		final int changed,
		final int defaults
	) {
		int dirty = changed;
		Composer restartComposer = composer.startRestartGroup(1045838960);
		int modifierDefault = defaults & 1;
		Modifier currentModifier = modifier;
		if (modifierDefault != 0) {
			dirty = changed | 6;
		} else if ((changed & 14) == 0) {
			dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
		}
		if ((changed & 112) == 0) {
			dirty |= ((defaults & 2) == 0 && restartComposer.changed(text)) ? 32 : 16;
		}
		String currentText = text;
		int onClickDefault = defaults & 4;
		tk.Function0 currentOnClick = onClick;
		if (onClickDefault != 0) {
			dirty |= 384;
		} else if ((changed & 896) == 0) {
			dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
		}
		if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
			restartComposer.skipToGroupEnd();
		} else {
			restartComposer.startDefaults();
			if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
				restartComposer.skipToGroupEnd();
				if ((defaults & 2) != 0) {
					dirty &= -113;
				}
			} else {
				if (modifierDefault != 0) {
					currentModifier = Modifier.Companion;
				}
				if ((defaults & 2) != 0) {
					currentText = b2.e_2.a(R.string.ok, restartComposer, 0);
					dirty &= -113;
				}
				if (onClickDefault != 0) {
					currentOnClick = SecondaryOutlineEmptyClick.Instance;
				}
			}
			restartComposer.endDefaults();
			if (ComposerKt.I()) {
				ComposerKt.T(1045838960, dirty, -1, "com.evberia.messagechecker.ui.util.SecondaryOutlineButton (Button.kt:204)");
			}
			// As in PrimaryOutlineButton, defaults 32 with bit 0 clear makes OutlineButton resolve
			// enabled to true on this call.
			OutlineButton(
				currentModifier,
				currentText,
				((app.theme.AppColors) restartComposer.consume(app.theme.ThemeKt.getLocalAppColors())).getSecondary(),
				((app.theme.AppColors) restartComposer.consume(app.theme.ThemeKt.getLocalAppColors())).getSecondary(),
				currentOnClick,
				false,
				restartComposer,
				(dirty & 14) | (dirty & 112) | ((dirty << 6) & 57344),
				32
			);
			if (ComposerKt.I()) {
				ComposerKt.S();
			}
		}
		ScopeUpdateScope scope = restartComposer.endRestartGroup();
		if (scope != null) {
			final Modifier finalModifier = currentModifier;
			final String finalText = currentText;
			final tk.Function0 finalOnClick = currentOnClick;
			final class Recompose extends Lambda implements tk.Function2 {
				Recompose() {
					super(2);
				}

				@Override
				public Object invoke(Object recomposeComposer, Object recomposeChanged) {
					recompose((Composer) recomposeComposer, ((Number) recomposeChanged).intValue());
					return Unit.a;
				}

				public final void recompose(Composer innerComposer, int innerChanged) {
					ButtonKt.SecondaryOutlineButton(finalModifier, finalText, finalOnClick, innerComposer, a2_2.a(changed | 1), defaults);
				}
			}
			scope.updateScope(new Recompose());
		}
	}

	/**
	 * Same flow as PrimaryStandardButton, with the four colours secondaryBackground, secondary,
	 * secondaryBackground and secondary, so both pairs handed to m0.h_2.a.a are identical; the
	 * fallback is SecondaryStandardEmptyClick.Instance.
	 */
	public static final void SecondaryStandardButton(
		Modifier modifier,
		String text,
		boolean enabled,
		tk.Function0 onClick,
		Composer composer,
		final int changed,
		final int defaults
	) {
		int dirty = changed;
		Composer restartComposer = composer.startRestartGroup(-973110573);
		int modifierDefault = defaults & 1;
		Modifier currentModifier = modifier;
		if (modifierDefault != 0) {
			dirty = changed | 6;
		} else if ((changed & 14) == 0) {
			dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
		}
		if ((changed & 112) == 0) {
			dirty |= ((defaults & 2) == 0 && restartComposer.changed(text)) ? 32 : 16;
		}
		String currentText = text;
		int enabledDefault = defaults & 4;
		if (enabledDefault != 0) {
			dirty |= 384;
		} else if ((changed & 896) == 0) {
			dirty |= restartComposer.changed(enabled) ? 256 : 128;
		}
		int onClickDefault = defaults & 8;
		tk.Function0 currentOnClick = onClick;
		if (onClickDefault != 0) {
			dirty |= 3072;
		} else if ((changed & 7168) == 0) {
			dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
		}
		if ((dirty & 5851) == 1170 && restartComposer.getSkipping()) {
			restartComposer.skipToGroupEnd();
		} else {
			restartComposer.startDefaults();
			if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
				restartComposer.skipToGroupEnd();
				if ((defaults & 2) != 0) {
					dirty &= -113;
				}
			} else {
				if (modifierDefault != 0) {
					currentModifier = Modifier.Companion;
				}
				if ((defaults & 2) != 0) {
					currentText = b2.e_2.a(R.string.ok, restartComposer, 0);
					dirty &= -113;
				}
				if (enabledDefault != 0) {
					enabled = true;
				}
				if (onClickDefault != 0) {
					currentOnClick = SecondaryStandardEmptyClick.Instance;
				}
			}
			restartComposer.endDefaults();
			if (ComposerKt.I()) {
				ComposerKt.T(-973110573, dirty, -1, "com.evberia.messagechecker.ui.util.SecondaryStandardButton (Button.kt:126)");
			}
			m0.h_2 buttonDefaults = m0.h_2.a;
			long containerColor = ((app.theme.AppColors) restartComposer.consume(app.theme.ThemeKt.getLocalAppColors())).getSecondaryBackground();
			long disabledContainerColor = ((app.theme.AppColors) restartComposer.consume(app.theme.ThemeKt.getLocalAppColors())).getSecondaryBackground();
			ButtonColors colors = buttonDefaults.a(
				containerColor,
				((app.theme.AppColors) restartComposer.consume(app.theme.ThemeKt.getLocalAppColors())).getSecondary(),
				disabledContainerColor,
				((app.theme.AppColors) restartComposer.consume(app.theme.ThemeKt.getLocalAppColors())).getSecondary(),
				restartComposer,
				m0.h_2.l << 12,
				0
			);
			int shifted = dirty << 3;
			// Same slot reordering as PrimaryStandardButton, since both functions share one
			// parameter order.
			StandardButton(currentModifier, enabled, currentText, colors, currentOnClick, restartComposer, (dirty & 14) | ((dirty >> 3) & 112) | (shifted & 896) | (shifted & 57344), 0);
			if (ComposerKt.I()) {
				ComposerKt.S();
			}
		}
		ScopeUpdateScope scope = restartComposer.endRestartGroup();
		if (scope != null) {
			final Modifier finalModifier = currentModifier;
			final String finalText = currentText;
			final boolean finalEnabled = enabled;
			final tk.Function0 finalOnClick = currentOnClick;
			final class Recompose extends Lambda implements tk.Function2 {
				Recompose() {
					super(2);
				}

				@Override
				public Object invoke(Object recomposeComposer, Object recomposeChanged) {
					recompose((Composer) recomposeComposer, ((Number) recomposeChanged).intValue());
					return Unit.a;
				}

				public final void recompose(Composer innerComposer, int innerChanged) {
					ButtonKt.SecondaryStandardButton(finalModifier, finalText, finalEnabled, finalOnClick, innerComposer, a2_2.a(changed | 1), defaults);
				}
			}
			scope.updateScope(new Recompose());
		}
	}

	/**
	 * Text-only button: text defaults to R.string.skip and is drawn in AppColors mutedText with
	 * the AppTypography button style, the AppShapes button shape and its own padding. An omitted
	 * onClick becomes SkipEmptyClick.Instance.
	 */
	public static final void SkipButton(
		Modifier modifier,
		String text,
		tk.Function0 onClick,
		Composer composer,
		final int changed,
		final int defaults
	) {
		int dirty = changed;
		Composer restartComposer = composer.startRestartGroup(1778652993);
		int modifierDefault = defaults & 1;
		Modifier currentModifier = modifier;
		if (modifierDefault != 0) {
			dirty = changed | 6;
		} else if ((changed & 14) == 0) {
			dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
		}
		if ((changed & 112) == 0) {
			dirty |= ((defaults & 2) == 0 && restartComposer.changed(text)) ? 32 : 16;
		}
		String currentText = text;
		int onClickDefault = defaults & 4;
		tk.Function0 currentOnClick = onClick;
		if (onClickDefault != 0) {
			dirty |= 384;
		} else if ((changed & 896) == 0) {
			dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
		}
		if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
			restartComposer.skipToGroupEnd();
		} else {
			restartComposer.startDefaults();
			if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
				restartComposer.skipToGroupEnd();
				if ((defaults & 2) != 0) {
					dirty &= -113;
				}
			} else {
				if (modifierDefault != 0) {
					currentModifier = Modifier.Companion;
				}
				if ((defaults & 2) != 0) {
					currentText = b2.e_2.a(R.string.skip, restartComposer, 0);
					dirty &= -113;
				}
				if (onClickDefault != 0) {
					currentOnClick = SkipEmptyClick.Instance;
				}
			}
			restartComposer.endDefaults();
			if (ComposerKt.I()) {
				ComposerKt.T(1778652993, dirty, -1, "com.evberia.messagechecker.ui.util.SkipButton (Button.kt:83)");
			}
			// Padding of 24 and 17 (through q2.g_2.p) is built on each run instead of reusing
			// DefaultButtonPadding.
			PaddingValues padding = PaddingKt.d(q2.g_2.p(24), q2.g_2.p(17), q2.g_2.p(24), q2.g_2.p(17));
			// Content reads this resolved label, so a defaulted skip string reaches the text call.
			final String label = currentText;
			final int flags = dirty;
			final class Content extends Lambda implements tk.Function3 {
				Content() {
					super(3);
				}

				@Override
				public Object invoke(Object scope, Object contentComposer, Object contentChanged) {
					content((RowScope) scope, (Composer) contentComposer, ((Number) contentChanged).intValue());
					return Unit.a;
				}

				public final void content(RowScope textButtonScope, Composer innerComposer, int innerChanged) {
					uk.Intrinsics.i(textButtonScope, "$this$TextButton");
					if ((innerChanged & 81) == 16 && innerComposer.getSkipping()) {
						innerComposer.skipToGroupEnd();
						return;
					}
					if (ComposerKt.I()) {
						ComposerKt.T(-1668118428, innerChanged, -1, "com.evberia.messagechecker.ui.util.SkipButton.<anonymous> (Button.kt:93)");
					}
					TextStyle textStyle = ((app.theme.AppTypography) innerComposer.consume(app.theme.ThemeKt.getLocalAppTypography())).getButton();
					long textColor = ((app.theme.AppColors) innerComposer.consume(app.theme.ThemeKt.getLocalAppColors())).getMutedText();
					// (flags >> 3) & 14 forwards the text slot to the first argument; colour and
					// style are read inside the lambda, so they have no slots.
					w1_2.b(
						label,
						null,
						textColor,
						0L,
						null,
						null,
						null,
						0L,
						null,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						textStyle,
						innerComposer,
						(flags >> 3) & 14,
						0,
						65530
					);
					if (ComposerKt.I()) {
						ComposerKt.S();
					}
				}
			}
			// ((dirty >> 6) & 14) puts onClick at slot 0, ((dirty << 3) & 112) moves modifier to
			// slot 1, and 905969664 marks padding and content static; the eighth argument,
			// colours, is null here.
			m0.j_2.d(
				currentOnClick,
				currentModifier,
				false,
				null,
				null,
				((app.theme.AppShapes) restartComposer.consume(app.theme.ThemeKt.getLocalAppShapes())).getButtonShape(),
				null,
				null,
				padding,
				x0.ComposableLambdaKt.b(restartComposer, -1668118428, true, new Content()),
				restartComposer,
				((dirty >> 6) & 14) | 905969664 | ((dirty << 3) & 112),
				220
			);
			if (ComposerKt.I()) {
				ComposerKt.S();
			}
		}
		ScopeUpdateScope scope = restartComposer.endRestartGroup();
		if (scope != null) {
			final Modifier finalModifier = currentModifier;
			final String finalText = currentText;
			final tk.Function0 finalOnClick = currentOnClick;
			final class Recompose extends Lambda implements tk.Function2 {
				Recompose() {
					super(2);
				}

				@Override
				public Object invoke(Object recomposeComposer, Object recomposeChanged) {
					recompose((Composer) recomposeComposer, ((Number) recomposeChanged).intValue());
					return Unit.a;
				}

				public final void recompose(Composer innerComposer, int innerChanged) {
					ButtonKt.SkipButton(finalModifier, finalText, finalOnClick, innerComposer, a2_2.a(changed | 1), defaults);
				}
			}
			scope.updateScope(new Recompose());
		}
	}

	/**
	 * Filled button shared by PrimaryStandardButton and SecondaryStandardButton: caller-supplied
	 * ButtonColors, the AppShapes button shape, DefaultButtonPadding and text in the AppTypography
	 * button style. In defaults, bit 1 is modifier, 2 enabled (true), 4 text, 8 colors and 16
	 * onClick (StandardEmptyClick.Instance). The text and colors bits only mark their slots
	 * static, so both must always be passed.
	 */
	public static final void StandardButton(
		Modifier modifier,
		boolean enabled,
		final String text,
		final ButtonColors colors,
		tk.Function0 onClick,
		Composer composer,
		final int changed,
		final int defaults
	) {
		int dirty = changed;
		uk.Intrinsics.i(text, "text");
		uk.Intrinsics.i(colors, "colors");
		Composer restartComposer = composer.startRestartGroup(-377014893);
		int modifierDefault = defaults & 1;
		Modifier currentModifier = modifier;
		if (modifierDefault != 0) {
			dirty = changed | 6;
		} else if ((changed & 14) == 0) {
			dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
		}
		int enabledDefault = defaults & 2;
		if (enabledDefault != 0) {
			dirty |= 48;
		} else if ((changed & 112) == 0) {
			dirty |= restartComposer.changed(enabled) ? 32 : 16;
		}
		if ((defaults & 4) != 0) {
			dirty |= 384;
		} else if ((changed & 896) == 0) {
			dirty |= restartComposer.changed(text) ? 256 : 128;
		}
		if ((defaults & 8) != 0) {
			dirty |= 3072;
		} else if ((changed & 7168) == 0) {
			dirty |= restartComposer.changed(colors) ? 2048 : 1024;
		}
		int onClickDefault = defaults & 16;
		tk.Function0 currentOnClick = onClick;
		if (onClickDefault != 0) {
			dirty |= 24576;
		} else if ((57344 & changed) == 0) {
			dirty |= restartComposer.changedInstance(onClick) ? 16384 : 8192;
		}
		// Five-slot skip test over modifier, enabled, text, colors and onClick.
		if ((46811 & dirty) == 9362 && restartComposer.getSkipping()) {
			restartComposer.skipToGroupEnd();
		} else {
			if (modifierDefault != 0) {
				currentModifier = Modifier.Companion;
			}
			if (enabledDefault != 0) {
				enabled = true;
			}
			if (onClickDefault != 0) {
				currentOnClick = StandardEmptyClick.Instance;
			}
			if (ComposerKt.I()) {
				ComposerKt.T(-377014893, dirty, -1, "com.evberia.messagechecker.ui.util.StandardButton (Button.kt:147)");
			}
			PaddingValues padding = DefaultButtonPadding;
			CornerBasedShape shape = ((app.theme.AppShapes) restartComposer.consume(app.theme.ThemeKt.getLocalAppShapes())).getButtonShape();
			final int flags = dirty;
			final class Content extends Lambda implements tk.Function3 {
				Content() {
					super(3);
				}

				@Override
				public Object invoke(Object scope, Object contentComposer, Object contentChanged) {
					content((RowScope) scope, (Composer) contentComposer, ((Number) contentChanged).intValue());
					return Unit.a;
				}

				public final void content(RowScope textButtonScope, Composer innerComposer, int innerChanged) {
					uk.Intrinsics.i(textButtonScope, "$this$TextButton");
					if ((innerChanged & 81) == 16 && innerComposer.getSkipping()) {
						innerComposer.skipToGroupEnd();
						return;
					}
					if (ComposerKt.I()) {
						ComposerKt.T(1092633040, innerChanged, -1, "com.evberia.messagechecker.ui.util.StandardButton.<anonymous> (Button.kt:161)");
					}
					// (flags >> 6) & 14 moves the text slot (bits 7-9) to slot 0; colour and size
					// are passed as 0L, and only the style is set.
					w1_2.b(
						text,
						null,
						0L,
						0L,
						null,
						null,
						null,
						0L,
						null,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						((app.theme.AppTypography) innerComposer.consume(app.theme.ThemeKt.getLocalAppTypography())).getButton(),
						innerComposer,
						(flags >> 6) & 14,
						0,
						65534
					);
					if (ComposerKt.I()) {
						ComposerKt.S();
					}
				}
			}
			int shifted = dirty << 3;
			// ((dirty >> 12) & 14) moves onClick to slot 0, shifted & 112 moves modifier to slot
			// 1, and shifted & 896 moves enabled from bits 4-6 to slot 2. (dirty << 12) & 29360128
			// moves colors from bits 10-12 to bits 22-24, the eighth argument.
			m0.j_2.d(
				currentOnClick,
				currentModifier,
				enabled,
				null,
				null,
				shape,
				null,
				colors,
				padding,
				x0.ComposableLambdaKt.b(restartComposer, 1092633040, true, new Content()),
				restartComposer,
				((dirty >> 12) & 14) | 905969664 | (shifted & 112) | (shifted & 896) | (29360128 & (dirty << 12)),
				88
			);
			if (ComposerKt.I()) {
				ComposerKt.S();
			}
		}
		ScopeUpdateScope scope = restartComposer.endRestartGroup();
		if (scope != null) {
			final Modifier finalModifier = currentModifier;
			final boolean finalEnabled = enabled;
			final tk.Function0 finalOnClick = currentOnClick;
			final class Recompose extends Lambda implements tk.Function2 {
				Recompose() {
					super(2);
				}

				@Override
				public Object invoke(Object recomposeComposer, Object recomposeChanged) {
					recompose((Composer) recomposeComposer, ((Number) recomposeChanged).intValue());
					return Unit.a;
				}

				public final void recompose(Composer innerComposer, int innerChanged) {
					// text and colors are final parameters captured as passed; neither has a
					// default value to resolve.
					ButtonKt.StandardButton(finalModifier, finalEnabled, text, colors, finalOnClick, innerComposer, a2_2.a(changed | 1), defaults);
				}
			}
			scope.updateScope(new Recompose());
		}
	}

	/**
	 * Outline button whose colours follow enabled: border and text use AppColors primary when it
	 * is true and secondary when it is false, and enabled is also passed on. Because enabled comes
	 * first, the slots shift: enabled uses bits 1-3, modifier 4-6, text 7-9 and onClick 10-12. In
	 * defaults, bit 1 only marks enabled static, 2 is modifier, 4 text (R.string.ok) and 8 onClick
	 * (StatusOutlineEmptyClick.Instance).
	 */
	public static final void StatusOutlineButton(
		final boolean enabled,
		Modifier modifier,
		String text,
		tk.Function0 onClick,
		Composer composer,
		final int changed,
		final int defaults
	) {
		int dirty = changed;
		Composer restartComposer = composer.startRestartGroup(1945804274);
		if ((defaults & 1) != 0) {
			dirty = changed | 6;
		} else if ((changed & 14) == 0) {
			dirty = changed | (restartComposer.changed(enabled) ? 4 : 2);
		}
		int modifierDefault = defaults & 2;
		Modifier currentModifier = modifier;
		if (modifierDefault != 0) {
			dirty |= 48;
		} else if ((changed & 112) == 0) {
			dirty |= restartComposer.changed(modifier) ? 32 : 16;
		}
		if ((changed & 896) == 0) {
			dirty |= ((defaults & 4) == 0 && restartComposer.changed(text)) ? 256 : 128;
		}
		String currentText = text;
		int onClickDefault = defaults & 8;
		tk.Function0 currentOnClick = onClick;
		if (onClickDefault != 0) {
			dirty |= 3072;
		} else if ((changed & 7168) == 0) {
			dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
		}
		if ((dirty & 5851) == 1170 && restartComposer.getSkipping()) {
			restartComposer.skipToGroupEnd();
		} else {
			restartComposer.startDefaults();
			if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
				restartComposer.skipToGroupEnd();
				// -897 clears the text slot, which in this function is bits 7-9.
				if ((defaults & 4) != 0) {
					dirty &= -897;
				}
			} else {
				if (modifierDefault != 0) {
					currentModifier = Modifier.Companion;
				}
				if ((defaults & 4) != 0) {
					currentText = b2.e_2.a(R.string.ok, restartComposer, 0);
					dirty &= -897;
				}
				if (onClickDefault != 0) {
					currentOnClick = StatusOutlineEmptyClick.Instance;
				}
			}
			restartComposer.endDefaults();
			if (ComposerKt.I()) {
				ComposerKt.T(
					1945804274,
					dirty,
					-1,
					"com.evberia.messagechecker.ui.util.StatusOutlineButton (Button.kt:170)"
				);
			}
			long borderColor;
			// Each branch opens its own replaceable group with a distinct key, so flipping enabled
			// swaps groups instead of reusing the other branch's slots.
			if (enabled) {
				restartComposer.startReplaceableGroup(1865448132);
				borderColor = ((app.theme.AppColors) restartComposer.consume(app.theme.ThemeKt.getLocalAppColors())).getPrimary();
			} else {
				restartComposer.startReplaceableGroup(1865448165);
				borderColor = ((app.theme.AppColors) restartComposer.consume(app.theme.ThemeKt.getLocalAppColors())).getSecondary();
			}
			restartComposer.endReplaceableGroup();
			long contentColor;
			if (enabled) {
				restartComposer.startReplaceableGroup(1865448239);
				contentColor = ((app.theme.AppColors) restartComposer.consume(app.theme.ThemeKt.getLocalAppColors())).getPrimary();
			} else {
				restartComposer.startReplaceableGroup(1865448272);
				contentColor = ((app.theme.AppColors) restartComposer.consume(app.theme.ThemeKt.getLocalAppColors())).getSecondary();
			}
			restartComposer.endReplaceableGroup();
			// The mask moves text from bits 7-9 to 4-6, modifier from 4-6 to 1-3, onClick from
			// 10-12 to 13-15, and enabled from 1-3 to 16-18, matching OutlineButton's order;
			// defaults 0 means every argument counts as given.
			int shifted = dirty >> 3;
			OutlineButton(
				currentModifier,
				currentText,
				borderColor,
				contentColor,
				currentOnClick,
				enabled,
				restartComposer,
				(shifted & 112) | (shifted & 14) | (57344 & (dirty << 3)) | ((dirty << 15) & 458752),
				0
			);
			if (ComposerKt.I()) {
				ComposerKt.S();
			}
		}
		ScopeUpdateScope scope = restartComposer.endRestartGroup();
		if (scope != null) {
			final Modifier finalModifier = currentModifier;
			final String finalText = currentText;
			final tk.Function0 finalOnClick = currentOnClick;
			final class Recompose extends Lambda implements tk.Function2 {
				Recompose() {
					super(2);
				}

				@Override
				public Object invoke(Object recomposeComposer, Object recomposeChanged) {
					recompose((Composer) recomposeComposer, ((Number) recomposeChanged).intValue());
					return Unit.a;
				}

				public final void recompose(Composer innerComposer, int innerChanged) {
					// enabled is a final parameter captured as passed, since bit 1 of defaults
					// supplies no replacement value.
					ButtonKt.StatusOutlineButton(enabled, finalModifier, finalText, finalOnClick, innerComposer, a2_2.a(changed | 1), defaults);
				}
			}
			scope.updateScope(new Recompose());
		}
	}
}
