/*
 * Builds an OnboardingStepList through UseCaseModule.INSTANCE.createPermissionFlowUseCase from the
 * SettingsStore, the NotificationAccessHelper from AuthStorageProvider and the RatingLocalization
 * from RegionUseCaseProvider.
 */
package app.di;

import app.core.NotificationAccessHelper;
import app.core.OnboardingStepList;
import app.core.RatingLocalization;
import app.rating.SettingsStore;

public abstract class SendUseCaseProvider implements fk.a_2 {
    public static OnboardingStepList provideSendUseCase(SettingsStore settingDataStorage, NotificationAccessHelper permissionUseCase, RatingLocalization regionUseCase) {
        return (OnboardingStepList) sj.b_2.d(UseCaseModule.INSTANCE.createPermissionFlowUseCase(settingDataStorage, permissionUseCase, regionUseCase));
    }
}
