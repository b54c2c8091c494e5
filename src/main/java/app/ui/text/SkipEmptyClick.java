/*
 * Holds a shared zero-argument callback that does nothing and returns Unit.a; SkipButton uses it
 * when onClick is omitted.
 */
package app.ui.text;

import gk.Unit;

import uk.Lambda;

public final class SkipEmptyClick extends Lambda implements tk.Function0 {

	public static final SkipEmptyClick Instance = new SkipEmptyClick();

	public SkipEmptyClick() {
		super(0);
	}

	@Override
	public Object invoke() {
		onClick();
		return Unit.a;
	}

	public final void onClick() {
	}
}
