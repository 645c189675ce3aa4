/*
 * Exposes the SafeCenterActivity as SafeCenterUi.BindPhoneUi. get resolves the activity and passes
 * it to BindPhoneModule.ui, which returns the same object under the narrower type.
 */
package com.teldafen.mobile.yyanchor.setting.safecenter.di;

import com.teldafen.mobile.yyanchor.setting.safecenter.ui.SafeCenterActivity;
import com.teldafen.mobile.yyanchor.setting.safecenter.ui.SafeCenterUi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BindPhoneModule_UiFactory implements Factory<SafeCenterUi.BindPhoneUi> {
  private final BindPhoneModule module;

  /**
   * This provider is read on every get, and the returned UI is the very activity it yields.
   */
  private final Provider<SafeCenterActivity> activityProvider;

  public BindPhoneModule_UiFactory(BindPhoneModule module, Provider<SafeCenterActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SafeCenterUi.BindPhoneUi get() {
    return provideInstance(module, activityProvider);
  }

  public static SafeCenterUi.BindPhoneUi provideInstance(BindPhoneModule module, Provider<SafeCenterActivity> activityProvider) {
    return proxyUi(module, activityProvider.get());
  }

  public static BindPhoneModule_UiFactory create(BindPhoneModule module, Provider<SafeCenterActivity> activityProvider) {
    return new BindPhoneModule_UiFactory(module, activityProvider);
  }

  public static SafeCenterUi.BindPhoneUi proxyUi(BindPhoneModule instance, SafeCenterActivity activity) {
    // Kotlin's parameter check in ui already rejects a null activity. This check guards the return
    // value and throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.ui(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
