/*
 * A static factory that gets a WorkManager for the given context from
 * AppModule.provideWorkManager, passes it through b_2.d and casts it.
 */
package app.di;

import android.content.Context;

import fk.a_2;
import androidx.work.WorkManager;
import sj.b_2;

public abstract class WorkManagerProvider implements a_2 {

    public static WorkManager provideWorkManager(Context context) {
        return (WorkManager) b_2.d(AppModule.INSTANCE.provideWorkManager(context));
    }
}
