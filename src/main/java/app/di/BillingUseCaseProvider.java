/*
 * Builds a RemoteConfigHelper through UseCaseModule.INSTANCE.createRemoteConfigUseCase from the
 * WorkManager that AppModule provides.
 */
package app.di;

import app.core.RemoteConfigHelper;

public abstract class BillingUseCaseProvider implements fk.a_2 {
    public static RemoteConfigHelper provideBillingUseCase(androidx.work.WorkManager workManager) {
        return (RemoteConfigHelper) sj.b_2.d(UseCaseModule.INSTANCE.createRemoteConfigUseCase(workManager));
    }
}
