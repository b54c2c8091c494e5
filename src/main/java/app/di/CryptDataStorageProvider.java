/*
 * Returns a new SecureStore for the Context on every call. KeyManagerProvider and
 * MessageUseCaseProvider take this type as input.
 */
package app.di;

import android.content.Context;
import app.rating.SecureStore;

public abstract class CryptDataStorageProvider implements fk.a_2 {
    public static SecureStore provideCryptDataStorage(Context context) {
        return (SecureStore) sj.b_2.d(AppModule.INSTANCE.provideCryptDataStorage(context));
    }
}
