/*
 * Builds the MessageDatabase from the Context and the DatabaseCipher that MessageUseCaseProvider
 * returns. The local source providers that take a MessageDatabase depend on this result.
 */
package app.di;

import android.content.Context;
import app.core.DatabaseCipher;
import com.evberia.messagechecker.data.source.MessageDatabase;

public abstract class MessageDatabaseProvider implements fk.a_2 {
    public static MessageDatabase provideMessageDatabase(Context context, DatabaseCipher databaseCipher) {
        return (MessageDatabase) sj.b_2.d(MessageModule.INSTANCE.provideMessageDatabase(context, databaseCipher));
    }
}
