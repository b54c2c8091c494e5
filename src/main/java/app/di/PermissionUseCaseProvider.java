/*
 * Exposes UseCaseModule.createPermissionStateUseCase as a static factory. It builds a
 * NotificationServiceManager from the given context and NotificationAccessHelper, passes the
 * result through b_2.d and casts it back.
 */
package app.di;

import android.content.Context;

import app.core.NotificationAccessHelper;
import app.core.NotificationServiceManager;

import fk.a_2;
import sj.b_2;

public abstract class PermissionUseCaseProvider implements a_2 {

    public static NotificationServiceManager providePermissionUseCase(
            Context context,
            NotificationAccessHelper permissionUseCase
    ) {
        return (NotificationServiceManager) b_2.d(UseCaseModule.INSTANCE
                .createPermissionStateUseCase(
                        context,
                        permissionUseCase)
                );
    }
}
