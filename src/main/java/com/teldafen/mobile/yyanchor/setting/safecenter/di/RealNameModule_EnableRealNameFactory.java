/*
 * Supplies the enableRealName flag to Dagger. It resolves the SafeCenterActivity, calls
 * RealNameModule.enableRealName and returns the result boxed as Boolean.
 */
package com.teldafen.mobile.yyanchor.setting.safecenter.di;

import com.teldafen.mobile.yyanchor.setting.safecenter.ui.SafeCenterActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RealNameModule_EnableRealNameFactory implements Factory<Boolean> {
  private final RealNameModule module;

  private final Provider<SafeCenterActivity> activityProvider;

  public RealNameModule_EnableRealNameFactory(RealNameModule module, Provider<SafeCenterActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    return provideInstance(module, activityProvider);
  }

  public static Boolean provideInstance(RealNameModule module, Provider<SafeCenterActivity> activityProvider) {
    // There is no caching here, so each call reads the activity and its intent extra again.
    return proxyEnableRealName(module, activityProvider.get());
  }

  public static RealNameModule_EnableRealNameFactory create(RealNameModule module, Provider<SafeCenterActivity> activityProvider) {
    return new RealNameModule_EnableRealNameFactory(module, activityProvider);
  }

  public static Boolean proxyEnableRealName(RealNameModule instance, SafeCenterActivity activity) {
    // The module method returns a primitive boolean, which autoboxes to a non-null Boolean, so
    // this check never throws. Without the extra the value is false.
    return Preconditions.checkNotNull(instance.enableRealName(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
