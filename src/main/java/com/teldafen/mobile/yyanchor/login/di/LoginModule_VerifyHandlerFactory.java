/*
 * Supplies the VerifyHandler that LoginModule.verifyHandler builds for the activity in
 * contextProvider. Unlike the ToMainActivity and Ui factories, this factory lets a null result
 * through.
 */
package com.teldafen.mobile.yyanchor.login.di;

import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import com.teldafen.mobile.magnet.core.verify.VerifyHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginModule_VerifyHandlerFactory implements Factory<VerifyHandler> {
  private final LoginModule module;

  private final Provider<FragmentActivity> contextProvider;

  public LoginModule_VerifyHandlerFactory(LoginModule module, Provider<FragmentActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  @Nullable
  public VerifyHandler get() {
    return provideInstance(module, contextProvider);
  }

  @Nullable
  public static VerifyHandler provideInstance(LoginModule module, Provider<FragmentActivity> contextProvider) {
    return proxyVerifyHandler(module, contextProvider.get());
  }

  public static LoginModule_VerifyHandlerFactory create(LoginModule module, Provider<FragmentActivity> contextProvider) {
    return new LoginModule_VerifyHandlerFactory(module, contextProvider);
  }

  @Nullable
  public static VerifyHandler proxyVerifyHandler(LoginModule instance, FragmentActivity context) {
    // There is no checkNotNull here, so a null from verifyHandler is returned as is.
    return instance.verifyHandler(context);
  }
}
