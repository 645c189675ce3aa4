/*
 * Supplies SafeCenterUi.FindPwdUi by resolving the SafeCenterActivity and returning it through
 * FindPwdModule.ui, so the find-password presenter reaches the activity only through that
 * interface.
 */
package com.teldafen.mobile.yyanchor.setting.safecenter.di;

import com.teldafen.mobile.yyanchor.setting.safecenter.ui.SafeCenterActivity;
import com.teldafen.mobile.yyanchor.setting.safecenter.ui.SafeCenterUi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FindPwdModule_UiFactory implements Factory<SafeCenterUi.FindPwdUi> {
  private final FindPwdModule module;

  private final Provider<SafeCenterActivity> activityProvider;

  public FindPwdModule_UiFactory(FindPwdModule module, Provider<SafeCenterActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SafeCenterUi.FindPwdUi get() {
    return provideInstance(module, activityProvider);
  }

  public static SafeCenterUi.FindPwdUi provideInstance(FindPwdModule module, Provider<SafeCenterActivity> activityProvider) {
    // The activity provider is consulted on each get, and this factory keeps no instance.
    return proxyUi(module, activityProvider.get());
  }

  public static FindPwdModule_UiFactory create(FindPwdModule module, Provider<SafeCenterActivity> activityProvider) {
    return new FindPwdModule_UiFactory(module, activityProvider);
  }

  public static SafeCenterUi.FindPwdUi proxyUi(FindPwdModule instance, SafeCenterActivity activity) {
    // ui returns its argument, so this check could only fail for a null activity, and Kotlin's
    // parameter check on ui rejects that first.
    return Preconditions.checkNotNull(instance.ui(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
