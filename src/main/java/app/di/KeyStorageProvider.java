/*
 * Returns a new RatingRepository for the Context, built by AppModule.provideSettingStorage.
 */
package app.di;

import android.content.Context;
import app.rating.RatingRepository;

public abstract class KeyStorageProvider implements fk.a_2 {
    public static RatingRepository provideKeyStorage(Context context) {
        return (RatingRepository) sj.b_2.d(AppModule.INSTANCE.provideSettingStorage(context));
    }
}
