/*
 * Builds the DetectionViewModel through UseCaseModule.INSTANCE.createDashboardUseCase from
 * thirteen inputs. Many match other providers here: AddAuthAppUseCaseProvider,
 * SettingUseCaseProvider, WorkUseCaseProvider, SaveMessageUseCaseProvider, SettingsUseCaseProvider
 * and StorageUseCaseProvider. StatusEventHolder, TutorialViewModel, DirectionsStore and
 * SelectedItemStore match AppModule's scoped objects.
 */
package app.di;

import android.content.Context;
import app.core.AnalyticsUseCase;
import app.core.AutoReplyChecker;
import app.core.AutoStartSettingsResolver;
import app.core.DetectionSettingsUseCase;
import app.core.DetectionViewModel;
import app.core.RedmiDarkModeChecker;
import app.core.ResetWorkScheduler;
import app.core.RootDetector;
import app.navigation.DirectionsStore;
import app.navigation.SelectedItemStore;
import app.rating.SettingsStore;
import app.ui.global.StatusEventHolder;
import tutorial.TutorialViewModel;

public abstract class UploadUseCaseProvider implements fk.a_2 {
    public static DetectionViewModel provideUploadUseCase(Context context, DetectionSettingsUseCase addAuthAppUseCase, AutoStartSettingsResolver settingUseCase, SettingsStore settingDataStorage, StatusEventHolder deviceInfoHelper, TutorialViewModel cryptoHelper, DirectionsStore eventTracker, ResetWorkScheduler workUseCase, SelectedItemStore eventTrackingHelper, AnalyticsUseCase analyticsUseCase, AutoReplyChecker saveMessageUseCase, RootDetector settingsUseCase, RedmiDarkModeChecker storageUseCase) {
        // Arguments are forwarded in declaration order. DirectionsStore arrives as eventTracker
        // and SelectedItemStore as eventTrackingHelper, with workUseCase between them, so keep
        // these positions aligned with createDashboardUseCase.
        return (DetectionViewModel) sj.b_2.d(UseCaseModule.INSTANCE.createDashboardUseCase(context, addAuthAppUseCase, settingUseCase, settingDataStorage, deviceInfoHelper, cryptoHelper, eventTracker, workUseCase, eventTrackingHelper, analyticsUseCase, saveMessageUseCase, settingsUseCase, storageUseCase));
    }
}
