/*
 * Supplies the violation-query UI: get() takes the SafeCenterActivity from activityProvider and
 * routes it through ViolationQueryModule.ui, which returns the activity itself because it
 * implements SafeCenterUi.ViolationQueryUi. ViolationQueryPresenter_Factory reads the result
 * through its uiProvider.
 */
package com.teldafen.mobile.yyanchor.setting.safecenter.di;

import com.teldafen.mobile.yyanchor.setting.safecenter.ui.SafeCenterActivity;
import com.teldafen.mobile.yyanchor.setting.safecenter.ui.SafeCenterUi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViolationQueryModule_UiFactory implements Factory<SafeCenterUi.ViolationQueryUi> {
  private final ViolationQueryModule module;

  private final Provider<SafeCenterActivity> activityProvider;

  public ViolationQueryModule_UiFactory(ViolationQueryModule module, Provider<SafeCenterActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SafeCenterUi.ViolationQueryUi get() {
    return provideInstance(module, activityProvider);
  }

  public static SafeCenterUi.ViolationQueryUi provideInstance(ViolationQueryModule module, Provider<SafeCenterActivity> activityProvider) {
    // Fetches the activity again on every call; no value is stored in the factory between calls.
    return proxyUi(module, activityProvider.get());
  }

  public static ViolationQueryModule_UiFactory create(ViolationQueryModule module, Provider<SafeCenterActivity> activityProvider) {
    return new ViolationQueryModule_UiFactory(module, activityProvider);
  }

  public static SafeCenterUi.ViolationQueryUi proxyUi(ViolationQueryModule instance, SafeCenterActivity activity) {
    // A null UI becomes a NullPointerException with this message instead of reaching the
    // presenter's constructor.
    return Preconditions.checkNotNull(instance.ui(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
