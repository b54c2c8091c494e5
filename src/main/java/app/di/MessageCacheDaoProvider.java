/*
 * Builds a MessageHistoryLocalDataSource from the Context and MessageDatabase through
 * MessageModule.INSTANCE.provideMessageHistorySource. Both MessageRepositoryProvider and
 * UserRepositoryProvider take this source as input.
 */
package app.di;

import android.content.Context;
import app.history.MessageHistoryLocalDataSource;
import com.evberia.messagechecker.data.source.MessageDatabase;

public abstract class MessageCacheDaoProvider implements fk.a_2 {
    public static MessageHistoryLocalDataSource provideMessageCacheDao(Context context, MessageDatabase database) {
        return (MessageHistoryLocalDataSource) sj.b_2.d(MessageModule.INSTANCE.provideMessageHistorySource(context, database));
    }
}
