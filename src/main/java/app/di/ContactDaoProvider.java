/*
 * Builds an AuthAppRepository from the Context and MessageDatabase through
 * MessageModule.INSTANCE.provideAppLocalSource. AuthAppRepositoryProvider turns it into an
 * AuthAppRepository2.
 */
package app.di;

import android.content.Context;
import app.auth.AuthAppRepository;
import com.evberia.messagechecker.data.source.MessageDatabase;

public abstract class ContactDaoProvider implements fk.a_2 {
    public static AuthAppRepository provideContactDao(Context context, MessageDatabase database) {
        return (AuthAppRepository) sj.b_2.d(MessageModule.INSTANCE.provideAppLocalSource(context, database));
    }
}
