/*
 * Holds a shared zero-argument callback that does nothing and returns Unit.a;
 * PrimaryStandardButton uses it when its onClick is omitted.
 */
package app.ui.text;

import gk.Unit;

import uk.Lambda;

public final class PrimaryStandardEmptyClick extends Lambda implements tk.Function0 {

	public static final PrimaryStandardEmptyClick Instance = new PrimaryStandardEmptyClick();

	public PrimaryStandardEmptyClick() {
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
