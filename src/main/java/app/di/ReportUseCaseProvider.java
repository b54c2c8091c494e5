/*
 * Builds a ReplyShareHandler through UseCaseModule.INSTANCE.createMainUseCase from the Context,
 * the SelectedItemStore and DirectionsStore that AppModule provides, the region use case and
 * analytics. The SelectedItemStore arrives as eventTrackingHelper, ahead of the DirectionsStore as
 * eventTracker.
 */
package app.di;

import android.content.Context;
import app.core.AnalyticsUseCase;
import app.core.RatingLocalization;
import app.core.ReplyShareHandler;
import app.navigation.DirectionsStore;
import app.navigation.SelectedItemStore;

public abstract class ReportUseCaseProvider implements fk.a_2 {
    public static ReplyShareHandler provideReportUseCase(Context context, SelectedItemStore eventTrackingHelper, DirectionsStore eventTracker, RatingLocalization regionUseCase, AnalyticsUseCase analyticsUseCase) {
        return (ReplyShareHandler) sj.b_2.d(UseCaseModule.INSTANCE.createMainUseCase(context, eventTrackingHelper, eventTracker, regionUseCase, analyticsUseCase));
    }
}
