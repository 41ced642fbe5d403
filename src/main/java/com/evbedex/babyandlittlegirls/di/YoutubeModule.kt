/*
 * Builds the HTTP stack behind YoutubeService as singletons. A logging interceptor goes into an
 * OkHttp client, the client backs a Gson-converting Retrofit instance, and Retrofit generates the
 * service. The @Named qualifiers link each provider to the instance built in the step before it.
 */
package com.evbedex.babyandlittlegirls.di

import com.evbedex.babyandlittlegirls.source.service.YoutubeService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object YoutubeModule {

    @Singleton
    @Named("http_logging-youtube")
    @Provides
    fun provideHttpLogging(): HttpLoggingInterceptor {
        val httpLoggingInterceptor =  HttpLoggingInterceptor()
        // Level NONE makes the interceptor pass every request through without logging anything.
        // Raising the level turns on output for all calls made by this client.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        return httpLoggingInterceptor
    }

    @Singleton
    @Named("okhttp-youtube")
    @Provides
    fun provideOkHttp(
        @Named("http_logging-youtube") httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // Connect, write and read timeouts are each 30 minutes. A stalled request can therefore
        // wait that long before it fails.
        return OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.MINUTES)
                .writeTimeout(30, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.MINUTES)
                .addInterceptor(httpLoggingInterceptor)
                .build()
    }

    @Singleton
    @Named("retrofit-youtube")
    @Provides
    fun provideRetrofit(
        @Named("okhttp-youtube") okHttpClient: OkHttpClient
    ): Retrofit {
        // The base URL ends with a slash, which Retrofit requires; service paths are resolved
        // relative to it. The system property youtube.base.url, when set, points it elsewhere.
        return Retrofit.Builder()
                .baseUrl(System.getProperty("youtube.base.url", "https://www.youtube.com/youtubei/v1/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
    }

    @Singleton
    @Provides
    fun provideYoutubeService(
            @Named("retrofit-youtube") retrofit: Retrofit
    ): YoutubeService {
        // Retrofit builds a runtime proxy from YoutubeService's annotations. All of its calls
        // share the one client and converter.
        return retrofit.create(YoutubeService::class.java)
    }

}
