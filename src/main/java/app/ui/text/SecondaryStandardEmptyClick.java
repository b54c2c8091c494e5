/*
 * Holds a shared zero-argument callback that does nothing and returns Unit.a;
 * SecondaryStandardButton uses it when its onClick is omitted.
 */
package app.ui.text;

import gk.Unit;

import uk.Lambda;

public final class SecondaryStandardEmptyClick extends Lambda implements tk.Function0 {

	public static final SecondaryStandardEmptyClick Instance = new SecondaryStandardEmptyClick();

	public SecondaryStandardEmptyClick() {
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
