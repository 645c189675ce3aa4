/*
 * Supplies Dagger with the ToMainActivityCore returned by LoginModule.toMainActivity, and refuses
 * a null result before any consumer receives it.
 */
package com.teldafen.mobile.yyanchor.login.di;

import com.teldafen.mobile.yyanchor.core.activity.ToMainActivityCore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ToMainActivityFactory implements Factory<ToMainActivityCore> {
  private final LoginModule module;

  public LoginModule_ToMainActivityFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public ToMainActivityCore get() {
    // get delegates to provideInstance, so the instance path and the static path end at the same
    // null check.
    return provideInstance(module);
  }

  public static ToMainActivityCore provideInstance(LoginModule module) {
    return proxyToMainActivity(module);
  }

  public static LoginModule_ToMainActivityFactory create(LoginModule module) {
    return new LoginModule_ToMainActivityFactory(module);
  }

  public static ToMainActivityCore proxyToMainActivity(LoginModule instance) {
    // If toMainActivity returns null, Preconditions.checkNotNull throws a NullPointerException
    // with this message, so BackPressHandler and PasswordLoginPresenter never receive null.
    return Preconditions.checkNotNull(instance.toMainActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
