package app.di

import android.content.Context
import app.core.FileUseCase
import app.core.PictureStorage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * The modules' plain `Context` parameters are the application context; FileUseCase is the
 * PictureStorage that UseCaseModule builds.
 */
@Module
@InstallIn(SingletonComponent::class)
object ContextModule {
    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context

    @Provides
    fun provideFileUseCase(pictureStorage: PictureStorage): FileUseCase = pictureStorage
}
