/*
 * Builds the DatabaseCipher from SecureStore and KeyStoreCipher through
 * UseCaseModule.INSTANCE.createCryptoUseCase. MessageDatabaseProvider needs this cipher to build
 * the database.
 */
package app.di;

import app.core.DatabaseCipher;
import app.rating.SecureStore;
import keystore.KeyStoreCipher;

public abstract class MessageUseCaseProvider implements fk.a_2 {
    public static DatabaseCipher provideMessageUseCase(SecureStore cryptDataStorage, KeyStoreCipher keyManager) {
        return (DatabaseCipher) sj.b_2.d(UseCaseModule.INSTANCE.createCryptoUseCase(cryptDataStorage, keyManager));
    }
}
