/*
 * Keeps one shared MemberModule_ProvideHttpLoggingFactory, created once when this class is
 * initialized.
 */
package com.evbedex.babyandlittlegirls.di;

public abstract class MemberHttpLoggingHolder {
  public static final MemberModule_ProvideHttpLoggingFactory memberHttpLoggingFactory = new MemberModule_ProvideHttpLoggingFactory();
}
