/*
 * Singleton whose D() returns ThemeKt's DefaultAppDimens, the same instance MCTheme supplies
 * through LocalAppDimens.
 */
package app.theme;

import uk.q_2;

public final class AppDimensProvider extends q_2 implements tk.a_2 {
    public static final AppDimensProvider INSTANCE = new AppDimensProvider();

    public AppDimensProvider() {
        super(0);
    }

    @Override
    public final AppDimens D() {
        return ThemeKt.getAppDimens();
    }
}
