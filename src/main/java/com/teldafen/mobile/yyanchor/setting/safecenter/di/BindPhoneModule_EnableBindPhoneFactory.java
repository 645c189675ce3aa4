/*
 * Supplies the enableBindPhone flag to Dagger. It resolves the SafeCenterActivity, calls
 * BindPhoneModule.enableBindPhone and returns the result boxed as Boolean.
 */
package com.teldafen.mobile.yyanchor.setting.safecenter.di;

import com.teldafen.mobile.yyanchor.setting.safecenter.ui.SafeCenterActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BindPhoneModule_EnableBindPhoneFactory implements Factory<Boolean> {
  private final BindPhoneModule module;

  private final Provider<SafeCenterActivity> activityProvider;

  public BindPhoneModule_EnableBindPhoneFactory(BindPhoneModule module, Provider<SafeCenterActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    return provideInstance(module, activityProvider);
  }

  public static Boolean provideInstance(BindPhoneModule module, Provider<SafeCenterActivity> activityProvider) {
    // This factory does not cache, so each get reads the intent extra again.
    return proxyEnableBindPhone(module, activityProvider.get());
  }

  public static BindPhoneModule_EnableBindPhoneFactory create(BindPhoneModule module, Provider<SafeCenterActivity> activityProvider) {
    return new BindPhoneModule_EnableBindPhoneFactory(module, activityProvider);
  }

  public static Boolean proxyEnableBindPhone(BindPhoneModule instance, SafeCenterActivity activity) {
    // The Kotlin function returns a primitive boolean, and autoboxing always gives a non-null
    // Boolean, so this check cannot throw. An intent without the extra still yields false.
    return Preconditions.checkNotNull(instance.enableBindPhone(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
