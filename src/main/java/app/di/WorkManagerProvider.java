package app.di;

import android.content.Context;

import fk.a_2;
import app.work.b0_2;
import sj.b_2;

public abstract class WorkManagerProvider implements a_2 {

    public static b0_2 provideWorkManager(Context context) {
        // Only the Context is forwarded; the cast to b0_2 is checked at run time.
        return (b0_2) b_2.d(AppModule.INSTANCE.provideWorkManager(context));
    }
}
