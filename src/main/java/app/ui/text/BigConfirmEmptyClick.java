/*
 * Holds a shared zero-argument callback that does nothing and returns Unit.a; BigConfirmButton
 * uses it when onClick is omitted.
 */
package app.ui.text;

import gk.Unit;

import uk.Lambda;

public final class BigConfirmEmptyClick extends Lambda implements tk.Function0 {

	public static final BigConfirmEmptyClick Instance = new BigConfirmEmptyClick();

	public BigConfirmEmptyClick() {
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
