/*
 * Produces an InternalFileSystem from the Application returned by the held provider, through
 * LibraryModule's provideInternalFileSystem. The constructor and create() only keep the provider;
 * get() does the work and repeats it on each call.
 */
package com.evbedex.babyandlittlegirls.di;

import android.app.Application;

import com.evbedex.babyandlittlegirls.domain.internalFile.InternalFileSystem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LibraryModule_ProvideInternalFileSystemFactory implements Factory<InternalFileSystem> {
  public final Provider<Application> applicationProvider;

  public LibraryModule_ProvideInternalFileSystemFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InternalFileSystem get() {
    return provideInternalFileSystem(applicationProvider.get());
  }

  // Returns a new factory on every call, so this is the same as calling the constructor directly.
  public static LibraryModule_ProvideInternalFileSystemFactory create(
      Provider<Application> applicationProvider) {
    return new LibraryModule_ProvideInternalFileSystemFactory(applicationProvider);
  }

  public static InternalFileSystem provideInternalFileSystem(Application application) {
    // A null file system from the module causes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideInternalFileSystem(application));
  }
}
