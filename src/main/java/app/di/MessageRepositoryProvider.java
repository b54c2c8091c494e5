/*
 * Combines the remote source from MessageApiServiceProvider and the local history source from
 * MessageCacheDaoProvider into a MessageHistoryRepository through
 * MessageModule.INSTANCE.provideMessageHistoryRepository.
 */
package app.di;

import app.history.MessageHistoryLocalDataSource;
import app.history.MessageHistoryRepository;
import app.remote.MessageRemoteDataSource;

public abstract class MessageRepositoryProvider implements fk.a_2 {
    public static MessageHistoryRepository provideMessageRepository(MessageRemoteDataSource messageRemoteDataSource, MessageHistoryLocalDataSource messageHistoryLocalDataSource) {
        return (MessageHistoryRepository) sj.b_2.d(MessageModule.INSTANCE.provideMessageHistoryRepository(messageRemoteDataSource, messageHistoryLocalDataSource));
    }
}
