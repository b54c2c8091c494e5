/*
 * Builds a MessageRiskChecker through UseCaseModule.INSTANCE.createSetupUseCase from six inputs.
 * Two of them are the history repository type that MessageRepositoryProvider returns and the
 * RemoteConfigHelper from BillingUseCaseProvider. The result is the messageHistoryUseCase argument
 * that MessageProcessorProvider needs.
 */
package app.di;

import app.core.AnalyticsUseCase;
import app.core.MessageRiskChecker;
import app.core.RatingLocalization;
import app.core.RemoteConfigHelper;
import app.core.TextProcessor;
import app.core.UrlRedirectChecker;
import app.history.MessageHistoryRepository;

public abstract class MessageHistoryUseCaseProvider implements fk.a_2 {
    public static MessageRiskChecker provideMessageHistoryUseCase(TextProcessor stringUseCase, MessageHistoryRepository messageHistoryRepository, RatingLocalization regionUseCase, UrlRedirectChecker urlRedirectChecker, AnalyticsUseCase analyticsUseCase, RemoteConfigHelper remoteConfigHelper) {
        return (MessageRiskChecker) sj.b_2.d(UseCaseModule.INSTANCE.createSetupUseCase(stringUseCase, messageHistoryRepository, regionUseCase, urlRedirectChecker, analyticsUseCase, remoteConfigHelper));
    }
}
