/*
 * Singleton whose D() returns ThemeKt's DefaultAppShapes, the same instance MCTheme supplies
 * through LocalAppShapes.
 */
package app.theme;

import uk.q_2;

public final class AppShapesProvider extends q_2 implements tk.a_2 {
    public static final AppShapesProvider INSTANCE = new AppShapesProvider();

    public AppShapesProvider() {
        super(0);
    }

    @Override
    public final AppShapes D() {
        return ThemeKt.getAppShapes();
    }
}
