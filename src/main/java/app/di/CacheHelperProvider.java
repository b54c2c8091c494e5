/*
 * Returns the DatabaseHelper from MessageModule.INSTANCE.provideDatabaseHelper, which takes no
 * inputs.
 */
package app.di;

import app.database.DatabaseHelper;

public abstract class CacheHelperProvider implements fk.a_2 {
    public static DatabaseHelper provideCacheHelper() {
        return (DatabaseHelper) sj.b_2.d(MessageModule.INSTANCE.provideDatabaseHelper());
    }
}
