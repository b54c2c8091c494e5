/*
 * Holds a shared zero-argument callback that does nothing and returns Unit.a; PrimaryOutlineButton
 * uses it when its onClick is omitted.
 */
package app.ui.text;

import gk.Unit;

import uk.Lambda;

public final class PrimaryOutlineEmptyClick extends Lambda implements tk.Function0 {

	public static final PrimaryOutlineEmptyClick Instance = new PrimaryOutlineEmptyClick();

	public PrimaryOutlineEmptyClick() {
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
