/*
 * Builds a RatingLocalization from the Context, SettingsStore and analytics use case through
 * UseCaseModule.INSTANCE.createRegionUseCase. AuthRepositoryProvider and SendUseCaseProvider take
 * this type.
 */
package app.di;

import android.content.Context;
import app.core.AnalyticsUseCase;
import app.core.RatingLocalization;
import app.rating.SettingsStore;

public abstract class RegionUseCaseProvider implements fk.a_2 {
    public static RatingLocalization provideRegionUseCase(Context context, SettingsStore settingDataStorage, AnalyticsUseCase analyticsUseCase) {
        return (RatingLocalization) sj.b_2.d(UseCaseModule.INSTANCE.createRegionUseCase(context, settingDataStorage, analyticsUseCase));
    }
}
