/*
 * Returns a new KeyStoreCipher built over the given SecureStore, such as the one
 * CryptDataStorageProvider returns.
 */
package app.di;

import app.rating.SecureStore;
import keystore.KeyStoreCipher;

public abstract class KeyManagerProvider implements fk.a_2 {
    public static KeyStoreCipher provideKeyManager(SecureStore cryptDataStorage) {
        return (KeyStoreCipher) sj.b_2.d(AppModule.INSTANCE.provideKeyManager(cryptDataStorage));
    }
}
