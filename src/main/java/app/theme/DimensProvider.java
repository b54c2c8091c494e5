/*
 * Singleton that ThemeKt passes to u_2.d to create LocalDimens; D() returns DimensKt's default
 * Dimens.
 */
package app.theme;

import uk.q_2;

public final class DimensProvider extends q_2 implements tk.a_2 {
    public static final DimensProvider INSTANCE = new DimensProvider();

    public DimensProvider() {
        super(0);
    }

    @Override
    public final Dimens D() {
        return DimensKt.getDefaultDimens();
    }
}
