/*
 * Builds an AutoReplyChecker from the SettingsStore and AutoReplyManager through
 * UseCaseModule.INSTANCE.createNewFeatureUseCase. UploadUseCaseProvider takes it as
 * saveMessageUseCase.
 */
package app.di;

import app.core.AutoReplyChecker;
import app.core.AutoReplyManager;
import app.rating.SettingsStore;

public abstract class SaveMessageUseCaseProvider implements fk.a_2 {
    public static AutoReplyChecker provideSaveUseCase(SettingsStore settingDataStorage, AutoReplyManager autoReplyManager) {
        return (AutoReplyChecker) sj.b_2.d(UseCaseModule.INSTANCE.createNewFeatureUseCase(settingDataStorage, autoReplyManager));
    }
}
