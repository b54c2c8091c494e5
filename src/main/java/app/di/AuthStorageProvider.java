/*
 * Builds a NotificationAccessHelper from a Context through
 * UseCaseModule.INSTANCE.createPermissionUseCase. SendUseCaseProvider takes this type as
 * permissionUseCase.
 */
package app.di;

import android.content.Context;
import app.core.NotificationAccessHelper;

public abstract class AuthStorageProvider implements fk.a_2 {
    public static NotificationAccessHelper provideAuthStorage(Context context) {
        return (NotificationAccessHelper) sj.b_2.d(UseCaseModule.INSTANCE.createPermissionUseCase(context));
    }
}
