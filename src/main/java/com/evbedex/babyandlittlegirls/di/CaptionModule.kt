/*
 * Assembles the caption stack, which parses XML responses with TikXml. The stack is a logging
 * interceptor, an OkHttp client, a Retrofit on that client and the CaptionService it creates. The
 * '-caption' qualifiers keep these singletons apart from the API stack's.
 */
package com.evbedex.babyandlittlegirls.di

import com.evbedex.babyandlittlegirls.source.caption.CaptionService
import com.tickaroo.tikxml.TikXml
import com.tickaroo.tikxml.retrofit.TikXmlConverterFactory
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

/**
 * Caption XML stack. Every call passes the caption track's full URL, so the base URL is only the
 * one Retrofit requires.
 */
@Module
@InstallIn(SingletonComponent::class)
object CaptionModule {

    @Singleton
    @Provides
    @Named("http_logging-caption")
    fun provideHttpLogging(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor()
        // At level NONE the interceptor logs nothing.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        return loggingInterceptor
    }

    @Singleton
    @Provides
    @Named("okhttp-caption")
    fun provideOkHttp(
        @Named("http_logging-caption") httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // No custom socket factory is set, so only the platform's trusted CAs are accepted; the
        // timeouts match the API client at thirty minutes.
        return OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.MINUTES)
            .writeTimeout(30L, TimeUnit.MINUTES)
            .readTimeout(30L, TimeUnit.MINUTES)
            .addInterceptor(httpLoggingInterceptor)
            .build()
    }

    /**
     * Responses go only through the TikXml converter, so CaptionService return types must be
     * models TikXml can map.
     */
    @Singleton
    @Provides
    @Named("retrofit-caption")
    fun provideRetrofit(@Named("okhttp-caption") okHttpClient: OkHttpClient): Retrofit {
        // Elements and attributes the caption models don't map are skipped.
        return Retrofit.Builder()
            .baseUrl("https://www.youtube.com/")
            .client(okHttpClient)
            .addConverterFactory(
                TikXmlConverterFactory.create(TikXml.Builder().exceptionOnUnreadXml(false).build())
            )
            .build()
    }

    @Singleton
    @Provides
    fun provideCaptionService(@Named("retrofit-caption") retrofit: Retrofit): CaptionService {
        // Creates the CaptionService proxy from the caption Retrofit.
        return retrofit.create(CaptionService::class.java)
    }
}
