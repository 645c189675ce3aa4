/*
 * Builds BindPhoneRepository, which needs no dependencies: get(), provideInstance and
 * newBindPhoneRepository each return a new instance per call, and create returns a new factory
 * each time.
 */
package com.teldafen.mobile.yyanchor.setting.safecenter.model;

import dagger.internal.Factory;

public final class BindPhoneRepository_Factory implements Factory<BindPhoneRepository> {
  public BindPhoneRepository_Factory() {
  }

  @Override
  public BindPhoneRepository get() {
    return provideInstance();
  }

  public static BindPhoneRepository provideInstance() {
    return new BindPhoneRepository();
  }

  public static BindPhoneRepository_Factory create() {
    return new BindPhoneRepository_Factory();
  }

  public static BindPhoneRepository newBindPhoneRepository() {
    return new BindPhoneRepository();
  }
}
