package app.di

import android.content.Context
import app.auth2.AuthInterceptor
import app.auth2.AuthManager
import com.evberia.messagechecker.R
import com.evberia.messagechecker.api.AuthApi
import com.evberia.messagechecker.api.MessageApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import javax.inject.Singleton

/**
 * The app's server APIs (Retrofit, OkHttp, Moshi with the generated adapters). The base URL is the
 * `api_base_url` setting; the system property `messagechecker.api_base_url` overrides it (the start
 * and the tests point it at the local server stand-in).
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    // The token refresh calls AuthApi, so its client carries no auth interceptors.
    @Provides
    @Singleton
    fun provideAuthApi(context: Context, moshi: Moshi): AuthApi =
        retrofit(context, moshi, OkHttpClient()).create(AuthApi::class.java)

    @Provides
    @Singleton
    fun provideMessageApi(context: Context, moshi: Moshi, authManager: AuthManager): MessageApi {
        val auth = AuthInterceptor(authManager)
        val client = OkHttpClient.Builder()
            .addInterceptor(auth.createInterceptor())
            .addInterceptor(auth.createTokenRefreshInterceptor())
            .build()
        return retrofit(context, moshi, client).create(MessageApi::class.java)
    }

    private fun retrofit(context: Context, moshi: Moshi, client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(System.getProperty("messagechecker.api_base_url") ?: context.getString(R.string.api_base_url))
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
}
