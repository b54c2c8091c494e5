/*
 * Builds a PictureStorage from the Context through
 * UseCaseModule.INSTANCE.createDeviceStatusUseCase. MessageHandler and MessageHistoryRecorder take
 * this type as fileUseCase.
 */
package app.di;

import android.content.Context;
import app.core.PictureStorage;

public abstract class FileUseCaseProvider implements fk.a_2 {
    public static PictureStorage provideFileUseCase(Context context) {
        return (PictureStorage) sj.b_2.d(UseCaseModule.INSTANCE.createDeviceStatusUseCase(context));
    }
}
