/*
 * Holds a shared zero-argument callback that does nothing and returns Unit.a;
 * SecondaryOutlineButton uses it when its onClick is omitted.
 */
package app.ui.text;

import gk.Unit;

import uk.Lambda;

public final class SecondaryOutlineEmptyClick extends Lambda implements tk.Function0 {

	public static final SecondaryOutlineEmptyClick Instance = new SecondaryOutlineEmptyClick();

	public SecondaryOutlineEmptyClick() {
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
