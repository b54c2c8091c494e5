/*
 * Derives a LocalDataSource from the MessageDatabase through
 * MessageModule.INSTANCE.provideSearchLocalSource. UserRepositoryProvider consumes this source.
 */
package app.di;

import app.message.LocalDataSource;
import com.evberia.messagechecker.data.source.MessageDatabase;

public abstract class UserDaoProvider implements fk.a_2 {
    public static LocalDataSource provideUserDao(MessageDatabase database) {
        return (LocalDataSource) sj.b_2.d(MessageModule.INSTANCE.provideSearchLocalSource(database));
    }
}
