/*
 * Builds a ResetWorkScheduler through UseCaseModule.INSTANCE.createResetNotifyUseCase from the
 * WorkManager that AppModule provides.
 */
package app.di;

import app.core.ResetWorkScheduler;

public abstract class WorkUseCaseProvider implements fk.a_2 {
    public static ResetWorkScheduler provideWorkUseCase(androidx.work.WorkManager workManager) {
        return (ResetWorkScheduler) sj.b_2.d(UseCaseModule.INSTANCE.createResetNotifyUseCase(workManager));
    }
}
