/*
 * Returns a new StringHelper built from the Context and TextProcessor by
 * AppModule.provideStringHelper, passed through sj.b_2.d and then cast.
 */
package app.di;

import android.content.Context;
import app.core.TextProcessor;
import app.messagecheck.StringHelper;

public abstract class StringHelperProvider implements fk.a_2 {
    public static StringHelper provideStringHelper(Context context, TextProcessor stringUseCase) {
        return (StringHelper) sj.b_2.d(AppModule.INSTANCE.provideStringHelper(context, stringUseCase));
    }
}
