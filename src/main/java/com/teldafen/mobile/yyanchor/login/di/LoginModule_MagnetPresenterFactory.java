/*
 * Supplies a LoginPresenter from LoginModule.magnetPresenter, fed with a PasswordLoginPresenter
 * that get pulls from delegateProvider each time. Calls run get, then provideInstance, then
 * proxyMagnetPresenter, which invokes the module.
 */
package com.teldafen.mobile.yyanchor.login.di;

import com.teldafen.mobile.yyanchor.login.presenter.LoginPresenter;
import com.teldafen.mobile.yyanchor.login.presenter.PasswordLoginPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginModule_MagnetPresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<PasswordLoginPresenter> delegateProvider;

  public LoginModule_MagnetPresenterFactory(LoginModule module, Provider<PasswordLoginPresenter> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(module, delegateProvider);
  }

  public static LoginPresenter provideInstance(LoginModule module, Provider<PasswordLoginPresenter> delegateProvider) {
    // No caching here: each get asks the provider again, so a shared delegate can come only from
    // its own binding.
    return proxyMagnetPresenter(module, delegateProvider.get());
  }

  public static LoginModule_MagnetPresenterFactory create(LoginModule module, Provider<PasswordLoginPresenter> delegateProvider) {
    return new LoginModule_MagnetPresenterFactory(module, delegateProvider);
  }

  public static LoginPresenter proxyMagnetPresenter(LoginModule instance, PasswordLoginPresenter delegate) {
    // A null return from magnetPresenter throws NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(instance.magnetPresenter(delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
