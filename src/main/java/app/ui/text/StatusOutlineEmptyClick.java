/*
 * Holds a shared zero-argument callback that does nothing and returns Unit.a; StatusOutlineButton
 * uses it when its onClick is omitted.
 */
package app.ui.text;

import gk.Unit;

import uk.Lambda;

public final class StatusOutlineEmptyClick extends Lambda implements tk.Function0 {

	public static final StatusOutlineEmptyClick Instance = new StatusOutlineEmptyClick();

	public StatusOutlineEmptyClick() {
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
