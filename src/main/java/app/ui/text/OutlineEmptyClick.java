/*
 * Holds a shared zero-argument callback that does nothing and returns Unit.a; OutlineButton uses
 * it when onClick is omitted.
 */
package app.ui.text;

import gk.Unit;

import uk.Lambda;

public final class OutlineEmptyClick extends Lambda implements tk.Function0 {

	public static final OutlineEmptyClick Instance = new OutlineEmptyClick();

	public OutlineEmptyClick() {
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
