package com.evbedex.babyandlittlegirls.di;

/**
 * This is a shared, dependency-free factory instance that is created once, when the class is
 * initialized.
 */
public abstract class DownloadHttpDataSourceHolder {
  public static final DownloadModule_ProvideHttpDataSourceFactory downloadHttpDataSourceFactory = new DownloadModule_ProvideHttpDataSourceFactory();
}
