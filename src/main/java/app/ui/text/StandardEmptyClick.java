/*
 * Holds a shared zero-argument callback that does nothing and returns Unit.a; StandardButton uses
 * it when onClick is omitted.
 */
package app.ui.text;

import gk.Unit;

import uk.Lambda;

public final class StandardEmptyClick extends Lambda implements tk.Function0 {

	public static final StandardEmptyClick Instance = new StandardEmptyClick();

	public StandardEmptyClick() {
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
