/*
 * Builds a NetworkMonitor from the Context through UseCaseModule.INSTANCE.createLanguageUseCase,
 * then passes it through sj.b_2.d.
 */
package app.di;

import android.content.Context;
import app.core.NetworkMonitor;

public abstract class ThemeUseCaseProvider implements fk.a_2 {
    public static NetworkMonitor provideThemeUseCase(Context context) {
        return (NetworkMonitor) sj.b_2.d(UseCaseModule.INSTANCE.createLanguageUseCase(context));
    }
}
