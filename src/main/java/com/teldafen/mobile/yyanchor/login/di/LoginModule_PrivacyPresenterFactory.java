/*
 * Supplies a LoginPresenter from LoginModule.privacyPresenter, given a PrivacyCheckPresenter that
 * delegateProvider yields on each get. get, provideInstance and proxyPrivacyPresenter run in that
 * order, and only the last calls the module.
 */
package com.teldafen.mobile.yyanchor.login.di;

import com.teldafen.mobile.yyanchor.login.presenter.LoginPresenter;
import com.teldafen.mobile.yyanchor.login.presenter.PrivacyCheckPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginModule_PrivacyPresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<PrivacyCheckPresenter> delegateProvider;

  public LoginModule_PrivacyPresenterFactory(LoginModule module, Provider<PrivacyCheckPresenter> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(module, delegateProvider);
  }

  public static LoginPresenter provideInstance(LoginModule module, Provider<PrivacyCheckPresenter> delegateProvider) {
    // The delegate is requested from the provider each time, so this factory holds no presenter of
    // its own.
    return proxyPrivacyPresenter(module, delegateProvider.get());
  }

  public static LoginModule_PrivacyPresenterFactory create(LoginModule module, Provider<PrivacyCheckPresenter> delegateProvider) {
    return new LoginModule_PrivacyPresenterFactory(module, delegateProvider);
  }

  public static LoginPresenter proxyPrivacyPresenter(LoginModule instance, PrivacyCheckPresenter delegate) {
    // If privacyPresenter returns null, this throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.privacyPresenter(delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
