/*
 * Exposes the application context as App so classes can inject the concrete application; the cast
 * throws ClassCastException if the application is another class.
 */
package com.evbedex.babyandlittlegirls.di

import android.content.Context
import com.evbedex.babyandlittlegirls.App
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object AppModule {

    @Provides
    @Singleton
    fun provideApplication(@ApplicationContext context: Context): App = context as App
}
