/*
 * Singleton whose D() calls TypographyKt.getTypography() on each invocation instead of holding the
 * value itself.
 */
package app.theme;

import androidx.compose.material.Typography;

import uk.q_2;

public final class TypographyProvider extends q_2 implements tk.a_2 {
    public static final TypographyProvider INSTANCE = new TypographyProvider();

    public TypographyProvider() {
        super(0);
    }

    @Override
    public final Typography D() {
        return TypographyKt.getTypography();
    }
}
