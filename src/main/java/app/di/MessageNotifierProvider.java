/*
 * Builds the MessageHandler through AppModule.INSTANCE.provideMessageNotifier, forwarding all
 * fifteen collaborators unchanged, then passes the result through sj.b_2.d and casts it. Each call
 * constructs a new MessageHandler, so a caller that needs one shared handler must keep the
 * instance itself. Several inputs match other providers here, such as IoDispatcherProvider for the
 * dispatcher and FileUseCaseProvider for the PictureStorage.
 */
package app.di;

import app.core.AnalyticsEventTracker;
import app.core.AuthAppNotifier;
import app.core.AuthAppVerifier;
import app.core.AutoReplyHandler;
import app.core.AppPackageResolver;
import app.core.CacheKeyBuilder;
import app.core.MessageAnalysisUseCase;
import app.core.MessageHistoryLogger;
import app.core.MessageHistorySaver;
import app.core.NotificationIconSaver;
import app.core.OutgoingMessageScanner;
import app.core.PictureStorage;
import app.core.ReportAnalyticsUseCase;
import app.core.SummaryNotificationUpdater;
import app.messagecheck.MessageHandler;

public abstract class MessageNotifierProvider implements fk.a_2 {
    public static MessageHandler provideMessageNotifier(pn.i0_2 ioDispatcher, CacheKeyBuilder getMessageUserIdUseCase, PictureStorage fileUseCase, NotificationIconSaver getNotificationPictureUseCase, AppPackageResolver appInfoUseCase, OutgoingMessageScanner sendOutgoingMessageUseCase, MessageHistoryLogger sendMessageReplyTrackingEventsUseCase, SummaryNotificationUpdater updateSummaryNotificationUseCase, AutoReplyHandler checkAndSendAutoReplyUseCase, AnalyticsEventTracker sendWhatsAppEventsUseCase, AuthAppVerifier addAuthAppUseCase, MessageHistorySaver saveMessageUseCase, AuthAppNotifier checkMessageInfoAndSendNotificationUseCase, ReportAnalyticsUseCase sendMessageAnalyticsUseCase, MessageAnalysisUseCase scanMessageUseCase) {
        // The argument list mirrors AppModule.provideMessageNotifier one for one. Adding or
        // reordering a collaborator means changing this call, the AppModule method and the
        // MessageHandler constructor together.
        return (MessageHandler) sj.b_2.d(AppModule.INSTANCE.provideMessageNotifier(ioDispatcher, getMessageUserIdUseCase, fileUseCase, getNotificationPictureUseCase, appInfoUseCase, sendOutgoingMessageUseCase, sendMessageReplyTrackingEventsUseCase, updateSummaryNotificationUseCase, checkAndSendAutoReplyUseCase, sendWhatsAppEventsUseCase, addAuthAppUseCase, saveMessageUseCase, checkMessageInfoAndSendNotificationUseCase, sendMessageAnalyticsUseCase, scanMessageUseCase));
    }
}
