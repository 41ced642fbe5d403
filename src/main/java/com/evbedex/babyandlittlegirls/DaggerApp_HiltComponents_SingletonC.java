package com.evbedex.babyandlittlegirls;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.evbedex.babyandlittlegirls.di.ApiModule;
import com.evbedex.babyandlittlegirls.di.AppModule;
import com.evbedex.babyandlittlegirls.di.CaptionModule;
import com.evbedex.babyandlittlegirls.di.DatabaseModule;
import com.evbedex.babyandlittlegirls.di.DownloadModule;
import com.evbedex.babyandlittlegirls.di.LibraryModule;
import com.evbedex.babyandlittlegirls.di.MemberModule;
import com.evbedex.babyandlittlegirls.di.NotificationModule;
import com.evbedex.babyandlittlegirls.di.RepositoryModule;
import com.evbedex.babyandlittlegirls.di.WorkManagerModule;
import com.evbedex.babyandlittlegirls.di.YoutubeModule;

import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Root singleton component builder. Only the application context module carries state. Every other
 * module setter only checks its argument for null and then discards it.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerApp_HiltComponents_SingletonC {
  // Returns a fresh builder on each call, so no state is shared between builds.
  public static Builder builder() {
    return new Builder();
  }

  // Collects module instances before build(). The only field it needs is applicationContextModule.
  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      // A null argument still throws here, even though the module itself is never stored.
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Required input. build() fails if this was never called with a non-null module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder captionModule(CaptionModule captionModule) {
      Preconditions.checkNotNull(captionModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder downloadModule(DownloadModule downloadModule) {
      Preconditions.checkNotNull(downloadModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder libraryModule(LibraryModule libraryModule) {
      Preconditions.checkNotNull(libraryModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder memberModule(MemberModule memberModule) {
      Preconditions.checkNotNull(memberModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder notificationModule(NotificationModule notificationModule) {
      Preconditions.checkNotNull(notificationModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder workManagerModule(WorkManagerModule workManagerModule) {
      Preconditions.checkNotNull(workManagerModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder youtubeModule(YoutubeModule youtubeModule) {
      Preconditions.checkNotNull(youtubeModule);
      return this;
    }

    /**
     * Builds the singleton component from the stored application context module.
     */
    public App_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule() was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonComponentImpl(applicationContextModule);
    }
  }
}
