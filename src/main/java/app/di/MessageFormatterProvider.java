/*
 * Returns a new SummaryNotifier built from the Context and AppPackageResolver by
 * AppModule.provideMessageFormatter. MessageStatusProvider takes this type as messageFormatter.
 */
package app.di;

import android.content.Context;
import app.core.AppPackageResolver;
import app.messagecheck.SummaryNotifier;

public abstract class MessageFormatterProvider implements fk.a_2 {
    public static SummaryNotifier provideMessageFormatter(Context context, AppPackageResolver appInfoUseCase) {
        return (SummaryNotifier) sj.b_2.d(AppModule.INSTANCE.provideMessageFormatter(context, appInfoUseCase));
    }
}
