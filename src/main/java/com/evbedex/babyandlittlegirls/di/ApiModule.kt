/*
 * Builds the backend stack in dependency order: a trust store, a logging interceptor, an OkHttp
 * client using both, a Gson Retrofit on that client, and the ApiService that Retrofit creates from
 * it. Each binding is a singleton. Each carries an '-api' qualifier, which keeps it apart from the
 * caption stack's '-caption' bindings of the same types.
 */
package com.evbedex.babyandlittlegirls.di

import android.content.Context
import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.domain.util.getRawResourceAsString
import com.evbedex.babyandlittlegirls.source.service.ApiService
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

/**
 * The app's own backend: its own named HTTP stack, built like MemberModule's.
 */
@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    @Singleton
    @Provides
    @Named("certificate-api")
    fun provideHandshakeCertificate(@ApplicationContext context: Context): HandshakeCertificates {
        // Reads the PEM text packaged in res/raw; decodeCertificatePem throws if that text holds
        // no valid certificate, which fails any injection that needs this binding.
        val cert = getRawResourceAsString(context, R.raw.vid)
        // Trusts the bundled certificate in addition to the system CAs, so a server chain ending
        // at either one is accepted.
        return HandshakeCertificates.Builder()
            .addTrustedCertificate(cert.decodeCertificatePem())
            .addPlatformTrustedCertificates()
            .build()
    }

    @Singleton
    @Provides
    @Named("http_logging-api")
    fun provideHttpLogging(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor()
        // At level NONE the interceptor passes requests through and logs nothing.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        return loggingInterceptor
    }

    @Singleton
    @Provides
    @Named("okhttp-api")
    fun provideOkHttp(
        @Named("http_logging-api") httpLoggingInterceptor: HttpLoggingInterceptor,
        @Named("certificate-api") certificates: HandshakeCertificates
    ): OkHttpClient {
        // The socket factory and the trust manager come from the same HandshakeCertificates; each
        // of the three timeouts is thirty minutes.
        return OkHttpClient.Builder()
            .sslSocketFactory(certificates.sslSocketFactory(), certificates.trustManager)
            .connectTimeout(30L, TimeUnit.MINUTES)
            .writeTimeout(30L, TimeUnit.MINUTES)
            .readTimeout(30L, TimeUnit.MINUTES)
            .addInterceptor(httpLoggingInterceptor)
            .build()
    }

    /**
     * A value supplied through the property must end in a slash, or baseUrl throws
     * IllegalArgumentException.
     */
    @Singleton
    @Provides
    @Named("retrofit-api")
    fun provideRetrofit(@Named("okhttp-api") okHttpClient: OkHttpClient): Retrofit {
        // The system property api.base.url, when set, points the backend elsewhere.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url", "https://api.backend.example/api/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Singleton
    @Provides
    fun provideApiService(@Named("retrofit-api") retrofit: Retrofit): ApiService {
        // Retrofit builds the ApiService implementation as a dynamic proxy over the interface.
        return retrofit.create(ApiService::class.java)
    }
}
