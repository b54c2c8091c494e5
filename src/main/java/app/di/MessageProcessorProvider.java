/*
 * Builds a MessageHistoryRecorder through AppModule.INSTANCE.provideMessageProcessor, so each call
 * constructs a new recorder. Its inputs match the outputs of IoDispatcherProvider,
 * MessageRepositoryProvider, UserRepositoryProvider and MessageHistoryUseCaseProvider.
 */
package app.di;

import android.content.Context;
import app.core.CacheKeyBuilder;
import app.core.MessageRiskChecker;
import app.core.NotificationIconSaver;
import app.core.PictureStorage;
import app.core.TextProcessor;
import app.history.MessageHistoryRepository;
import app.message.MessageRepository;
import app.messagecheck.MessageHistoryRecorder;

public abstract class MessageProcessorProvider implements fk.a_2 {
    public static MessageHistoryRecorder provideMessageProcessor(
            Context context,
            pn.i0_2 ioDispatcher,
            CacheKeyBuilder getMessageUserIdUseCase,
            PictureStorage fileUseCase,
            NotificationIconSaver getNotificationPictureUseCase,
            TextProcessor stringUseCase,
            MessageHistoryRepository messageHistoryRepository,
            MessageRepository userRepository,
            MessageRiskChecker messageHistoryUseCase) {

        // Arguments follow this method's own order, which matches AppModule's signature. AppModule
        // then reorders them for the MessageHistoryRecorder constructor.
        return (MessageHistoryRecorder) sj.b_2.d(AppModule.INSTANCE.provideMessageProcessor(
                context,
                ioDispatcher,
                getMessageUserIdUseCase,
                fileUseCase,
                getNotificationPictureUseCase,
                stringUseCase,
                messageHistoryRepository,
                userRepository,
                messageHistoryUseCase
        ));
    }
}
