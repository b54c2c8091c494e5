/*
 * Wraps the MessageApi into a MessageRemoteDataSource through
 * MessageModule.INSTANCE.provideMessageRemoteSource. MessageRepositoryProvider consumes this
 * source.
 */
package app.di;

import app.remote.MessageRemoteDataSource;
import com.evberia.messagechecker.api.MessageApi;

public abstract class MessageApiServiceProvider implements fk.a_2 {
    public static MessageRemoteDataSource provideMessageApi(MessageApi messageApi) {
        return (MessageRemoteDataSource) sj.b_2.d(MessageModule.INSTANCE.provideMessageRemoteSource(messageApi));
    }
}
