/*
 * Combines the LocalDataSource from UserDaoProvider with the MessageHistoryLocalDataSource from
 * MessageCacheDaoProvider into a MessageRepository through
 * MessageModule.INSTANCE.provideSearchRepository.
 */
package app.di;

import app.history.MessageHistoryLocalDataSource;
import app.message.LocalDataSource;
import app.message.MessageRepository;

public abstract class UserRepositoryProvider implements fk.a_2 {
    public static MessageRepository provideUserRepository(LocalDataSource localDataSource, MessageHistoryLocalDataSource messageHistoryLocalDataSource) {
        return (MessageRepository) sj.b_2.d(MessageModule.INSTANCE.provideSearchRepository(localDataSource, messageHistoryLocalDataSource));
    }
}
