/*
 * Holds a shared zero-argument callback that does nothing and returns Unit.a; BorderConfirmButton
 * uses it when its onClick is omitted.
 */
package app.ui.text;

import gk.Unit;

import uk.Lambda;

public final class BorderConfirmEmptyClick extends Lambda implements tk.Function0 {

	public static final BorderConfirmEmptyClick Instance = new BorderConfirmEmptyClick();

	public BorderConfirmEmptyClick() {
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
