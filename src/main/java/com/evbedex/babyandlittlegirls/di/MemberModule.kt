/*
 * Assembles the HTTP stack for the member backend as a chain of named singletons. A certificate
 * set and a logging interceptor feed the OkHttpClient, which feeds Retrofit, which generates
 * MemberApiService. The @Named strings link these steps, so a qualifier renamed on only one side
 * leaves a missing binding that Dagger reports at compile time.
 */
package com.evbedex.babyandlittlegirls.di

import android.content.Context
import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.domain.util.getRawResourceAsString
import com.evbedex.babyandlittlegirls.source.service.MemberApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.decodeCertificatePem
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object MemberModule {

    @Singleton
    @Provides
    @Named("certificate-member")
    fun provideHandshakeCertificate(@ApplicationContext context: Context): HandshakeCertificates {
        // The PEM text from R.raw.mem is decoded as one certificate, and decodeCertificatePem
        // throws if the text is not a valid PEM certificate. The resulting trust manager accepts
        // chains rooted either in that certificate or in any of the platform's trusted
        // authorities.
        val cert = getRawResourceAsString(context, R.raw.mem)
        return HandshakeCertificates.Builder()
            .addTrustedCertificate(cert.decodeCertificatePem())
            .addPlatformTrustedCertificates()
            .build()
    }

    @Singleton
    @Provides
    @Named("http_logging-member")
    fun provideHttpLogging(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor()
        // Level NONE makes the interceptor pass every request and response through without logging
        // anything.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        return loggingInterceptor
    }

    @Singleton
    @Provides
    @Named("okhttp-member")
    fun provideOkHttp(
        @Named("http_logging-member") httpLoggingInterceptor: HttpLoggingInterceptor,
        @Named("certificate-member") certificates: HandshakeCertificates
    ): OkHttpClient {
        // The socket factory and trust manager come from the same HandshakeCertificates, so they
        // agree on trusted roots. The connect, write and read timeouts are each 30 minutes.
        return OkHttpClient.Builder()
            .sslSocketFactory(certificates.sslSocketFactory(), certificates.trustManager)
            .connectTimeout(30L, TimeUnit.MINUTES)
            .writeTimeout(30L, TimeUnit.MINUTES)
            .readTimeout(30L, TimeUnit.MINUTES)
            .addInterceptor(httpLoggingInterceptor)
            .build()
    }

    @Singleton
    @Provides
    @Named("retrofit-member")
    fun provideRetrofit(@Named("okhttp-member") okHttpClient: OkHttpClient): Retrofit {
        // Retrofit requires the base URL to end with "/" for relative endpoint paths to resolve
        // under it. The system property member.base.url, when set, points it elsewhere.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("member.base.url", "https://member.backend.example/api/client/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Singleton
    @Provides
    fun provideMemberApiService(@Named("retrofit-member") retrofit: Retrofit): MemberApiService {
        // Retrofit builds the service as a runtime proxy of the interface, and every call goes
        // through the client configured above.
        return retrofit.create(MemberApiService::class.java)
    }
}
